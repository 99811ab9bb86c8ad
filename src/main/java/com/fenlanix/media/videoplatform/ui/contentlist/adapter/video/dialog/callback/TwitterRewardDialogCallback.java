/*
 * Shares a video or an image to Twitter through BlockActionManager when the reward dialog reports
 * success, choosing the method by Type, and ignores failure. The private constructor leaves the
 * nested builder as the only way to create one.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback;

import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;

import java.io.Serializable;

public class TwitterRewardDialogCallback implements RewardDialogCallback, Serializable {

    /**
     * Only videoID, videoTitle, giphyImageURL and type are written during serialization. The
     * context and manager come back null, and onSuccess then does nothing.
     */
    private transient Context context;
    private transient BlockActionManager blockActionManager;
    private String videoID;
    private String videoTitle;
    private String giphyImageURL;
    private Type type; //[video, gif]

    private TwitterRewardDialogCallback(Context context,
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

        // VIDEO passes the ID and title, and GIF passes the image URL. Once a manager is set, a
        // null type makes this switch throw NullPointerException.
        switch (type) {
            case VIDEO: {
                blockActionManager.shareVideoInTwitter(context, videoID, videoTitle);
                return;
            }
            case GIF: {
                blockActionManager.shareImageInTwitter(context, giphyImageURL);
                return;
            }
        }
    }

    @Override
    public void onError() {

    }

    /**
     * Collects the same six values through chainable setters without checking any of them, so an
     * unset value is passed on as null.
     */
    public static class TwitterRewardDialogCallbackBuilder {
        protected transient Context context;
        protected transient BlockActionManager blockActionManager;
        protected String videoID;
        protected String videoTitle;
        protected String giphyImageURL;
        protected Type type;

        /**
         * Only the context is taken when the builder is created.
         */
        public TwitterRewardDialogCallbackBuilder(Context context) {
            this.context = context;
        }

        public TwitterRewardDialogCallbackBuilder blockActionManager(BlockActionManager blockActionManager) {
            this.blockActionManager = blockActionManager;
            return this;
        }

        public TwitterRewardDialogCallbackBuilder videoID(String videoID) {
            this.videoID = videoID;
            return this;
        }

        public TwitterRewardDialogCallbackBuilder videoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public TwitterRewardDialogCallbackBuilder giphyImageURL(String giphyImageURL) {
            this.giphyImageURL = giphyImageURL;
            return this;
        }

        public TwitterRewardDialogCallbackBuilder type(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Each call makes a new callback from the builder's current values, so one builder can
         * produce several callbacks.
         */
        public TwitterRewardDialogCallback build() {
            return new TwitterRewardDialogCallback(context,
                    blockActionManager,
                    videoID,
                    videoTitle,
                    giphyImageURL,
                    type);
        }
    }
}
