/*
 * A reward-dialog callback that, on success, shares either a video (by ID and title) or an image
 * URL to Facebook through BlockActionManager, with its Type choosing which. Instances come from
 * the nested builder because the constructor is private, and failure does nothing.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback;

import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;

import java.io.Serializable;

public class FacebookRewardDialogCallback implements RewardDialogCallback, Serializable {

    /**
     * Context and BlockActionManager are transient and are lost if the object is serialized, while
     * the ID, title, URL and type survive. A restored copy therefore shares nothing, because
     * onSuccess returns on a null manager.
     */
    private transient Context context;
    private transient BlockActionManager blockActionManager;
    private String videoID;
    private String videoTitle;
    private String giphyImageURL;
    private Type type; //[video, gif]

    private FacebookRewardDialogCallback(Context context,
                                         BlockActionManager blockActionManager,
                                         String videoID,
                                         String videoTitle,
                                         final String giphyImageURL,
                                         Type type) {
        this.context = context;
        this.blockActionManager = blockActionManager;
        this.videoID = videoID;
        this.videoTitle = videoTitle;
        this.giphyImageURL = giphyImageURL;
        this.type = type;
    }

    @Override
    public void onSuccess() {
        if(blockActionManager == null) return;

        // VIDEO uses videoID and videoTitle, and GIF uses only giphyImageURL. A null type makes
        // this switch throw NullPointerException.
        switch (type) {
            case VIDEO: {
                blockActionManager.shareVideoInFacebook(context, videoID, videoTitle);
                return;
            }
            case GIF: {
                blockActionManager.shareImageInFacebook(context, giphyImageURL);
                return;
            }
        }
    }

    @Override
    public void onError() {

    }

    /**
     * Each setter returns the builder for chaining. build() checks nothing, so unset values reach
     * the callback as null.
     */
    public static class FacebookRewardDialogCallbackBuilder {
        protected transient Context context;
        protected transient BlockActionManager blockActionManager;
        protected String videoID;
        protected String videoTitle;
        protected String giphyImageURL;
        protected Type type;

        /**
         * The context is the only value the builder's constructor requires; everything else is
         * optional.
         */
        public FacebookRewardDialogCallbackBuilder(Context context) {
            this.context = context;
        }

        public FacebookRewardDialogCallbackBuilder blockActionManager(BlockActionManager blockActionManager) {
            this.blockActionManager = blockActionManager;
            return this;
        }

        public FacebookRewardDialogCallbackBuilder videoID(String videoID) {
            this.videoID = videoID;
            return this;
        }

        public FacebookRewardDialogCallbackBuilder videoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public FacebookRewardDialogCallbackBuilder giphyImageURL(String giphyImageURL) {
            this.giphyImageURL = giphyImageURL;
            return this;
        }

        public FacebookRewardDialogCallbackBuilder type(Type type) {
            this.type = type;
            return this;
        }

        public FacebookRewardDialogCallback build() {
            return new FacebookRewardDialogCallback(context,
                    blockActionManager,
                    videoID,
                    videoTitle,
                    giphyImageURL,
                    type);
        }
    }
}
