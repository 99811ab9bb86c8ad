/*
 * Callbacks through which VideoAdsHandler reports a reward, a close or an error.
 */
package com.fenlanix.media.videoplatform.usecase.ads.video;

public interface VideoAdsListener {
    void onRewarded();

    void onClosed();

    void onError(int errorCode);
}
