// Stand-in for the YouTube Android Player API's YouTubePlayerView: a plain player that shows the
// video id as text, starts a video at once and ends it after PLAY_MILLIS on the main looper.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    static final long PLAY_MILLIS = 3000;
    private final TextView videoLabel;

    public YouTubePlayerView(Context context) {
        // The real view needs a YouTubeBaseActivity context; any context works here.
        super(context);
        videoLabel = new TextView(context);
        addView(videoLabel);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        // The key is ignored and initialize never fails, where the real view can report
        // SERVICE_MISSING and other results.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private final class Player implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PlayerStateChangeListener listener;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(final String videoId) {
            handler.removeCallbacksAndMessages(null);
            videoLabel.setText(videoId);
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoading();
                    listener.onLoaded(videoId);
                    listener.onVideoStarted();
                }
            });
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onVideoEnded();
                }
            }, PLAY_MILLIS);
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
            listener = null;
        }
    }
}
