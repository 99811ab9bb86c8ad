/*
 * A reward-dialog callback that plays a video through BlockActionManager after a rewarded ad and
 * logs the result to Firebase Analytics. Success logs and then plays, while failure only logs.
 * Instances are built through the nested builder, since the constructor is private.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback;

import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;

import java.io.Serializable;

public class VideoPlayRewardDialogCallback implements RewardDialogCallback, Serializable {

    private transient VideoWrapper videoWrapper;
    private transient Context context;
    private transient BlockActionManager blockActionManager;
    private transient FirebaseAnalyticsManager firebaseAnalyticsManager;

    private VideoPlayRewardDialogCallback(Context context,
                                          BlockActionManager blockActionManager,
                                          VideoWrapper videoWrapper,
                                          FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.context = context;
        this.blockActionManager = blockActionManager;
        this.videoWrapper = videoWrapper;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    @Override
    public void onSuccess() {
        // Logged before the playback check, so a success is counted even when playback is skipped.
        // A copy restored from its Bundle has no analytics, as every field is transient.
        if(firebaseAnalyticsManager != null) {
            this.firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_VIDEO_TO_VIDEO_AD_SUCCESS);
        }

        if(blockActionManager != null) {
            // The video and context are the ones given to the builder and are used as they are;
            // the third argument is always false here.
            this.blockActionManager.playVideo(context, this.videoWrapper, false);
        }
    }

    @Override
    public void onError() {
        // Failure only logs; there is no playback or retry here, and for ad errors the dialog
        // itself shows the toast.
        if(firebaseAnalyticsManager != null) {
            this.firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_VIDEO_TO_VIDEO_AD_FAILURE);
        }
    }


    /**
     * firebaseAnalyticsManager may be omitted, which only skips the logging. blockActionManager may
     * be omitted, which only skips playback.
     */
    public static class VideoPlayRewardDialogCallbackBuilder {
        protected transient Context context;
        protected transient VideoWrapper video;
        protected transient BlockActionManager blockActionManager;
        protected transient FirebaseAnalyticsManager firebaseAnalyticsManager;

        /**
         * Only the context is required when the builder is created; the video, manager and
         * analytics are set through chained calls.
         */
        public VideoPlayRewardDialogCallbackBuilder(Context context) {
            this.context = context;
        }

        public VideoPlayRewardDialogCallbackBuilder blockActionManager(BlockActionManager blockActionManager) {
            this.blockActionManager = blockActionManager;
            return this;
        }

        public VideoPlayRewardDialogCallbackBuilder video(VideoWrapper video) {
            this.video = video;
            return this;
        }

        public VideoPlayRewardDialogCallbackBuilder firebaseAnalyticsManager(FirebaseAnalyticsManager firebaseAnalyticsManager) {
            this.firebaseAnalyticsManager = firebaseAnalyticsManager;
            return this;
        }

        /**
         * Builds without any checks, so a video that was never set is passed to playVideo as null.
         */
        public VideoPlayRewardDialogCallback build() {
            return new VideoPlayRewardDialogCallback(context,
                    blockActionManager,
                    video,
                    firebaseAnalyticsManager);
        }
    }
}
