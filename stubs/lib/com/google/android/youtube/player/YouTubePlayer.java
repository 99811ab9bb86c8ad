// Stand-in for the YouTube Android Player API's YouTubePlayer; YouTubePlayerView's Player implements it.
package com.google.android.youtube.player;

/**
 * Only three of the real player's methods are here; play, pause, cueVideo and seeking are absent.
 */
public interface YouTubePlayer {
    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void loadVideo(String videoId);

    void release();

    enum ErrorReason {
        NOT_PLAYABLE,
        NETWORK_ERROR,
        INTERNAL_ERROR,
        UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
