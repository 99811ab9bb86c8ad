/*
 * Holds what is needed to share a video or an image to WhatsApp, and shares it through
 * BlockActionManager when the reward dialog reports success, with Type choosing video or image.
 * Construction goes through the nested builder because the constructor is private, and onError
 * does nothing.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback;

import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;

import java.io.Serializable;

public class WhatsAppRewardDialogCallback implements Serializable, RewardDialogCallback {

    /**
     * These are transient, so after deserialization the context and manager are null and onSuccess
     * returns before sharing, while the string fields and type are kept.
     */
    private transient Context context;
    private transient BlockActionManager blockActionManager;
    private String videoID;
    private String videoTitle;
    private String giphyImageURL;
    private Type type; //[video, gif]

    private WhatsAppRewardDialogCallback(Context context,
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

        // For example, type VIDEO calls shareVideoInWhatsApp with videoID and videoTitle, and type
        // GIF calls shareImageInWhatsApp with giphyImageURL. A null type throws
        // NullPointerException at the switch.
        switch (type) {
            case VIDEO: {
                blockActionManager.shareVideoInWhatsApp(context, videoID, videoTitle);
                return;
            }
            case GIF: {
                blockActionManager.shareImageInWhatsApp(context, giphyImageURL);
                return;
            }
        }
    }

    @Override
    public void onError() {

    }

    /**
     * Fluent setters for the same fields; build() passes them on unchanged, nulls included.
     */
    public static class WhatsAppRewardDialogCallbackBuilder {
        protected transient Context context;
        protected transient BlockActionManager blockActionManager;
        protected String videoID;
        protected String videoTitle;
        protected String giphyImageURL;
        protected Type type;

        /**
         * The context is fixed when the builder is created.
         */
        public WhatsAppRewardDialogCallbackBuilder(Context context) {
            this.context = context;
        }

        public WhatsAppRewardDialogCallbackBuilder blockActionManager(BlockActionManager blockActionManager) {
            this.blockActionManager = blockActionManager;
            return this;
        }

        public WhatsAppRewardDialogCallbackBuilder videoID(String videoID) {
            this.videoID = videoID;
            return this;
        }

        public WhatsAppRewardDialogCallbackBuilder videoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public WhatsAppRewardDialogCallbackBuilder giphyImageURL(String giphyImageURL) {
            this.giphyImageURL = giphyImageURL;
            return this;
        }

        public WhatsAppRewardDialogCallbackBuilder type(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Repeated calls return separate callbacks that hold the builder's current values.
         */
        public WhatsAppRewardDialogCallback build() {
            return new WhatsAppRewardDialogCallback(context,
                    blockActionManager,
                    videoID,
                    videoTitle,
                    giphyImageURL,
                    type);
        }
    }
}
