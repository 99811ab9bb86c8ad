/*
 * Contract for the actions that content blocks can trigger: rating the app, opening a Facebook
 * page, support ads, launching games and videos, and sharing videos or image URLs to social apps.
 * Every method takes the Context used to start the resulting screen.
 */
package com.fenlanix.media.videoplatform.ui.common.actions;

import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.ads.AdPlayer;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;

public interface BlockActionManager {
    void rateApp(Context context);

    void joinFacebookPage(Context context, String facebookFanPage);

    void displaySupportAds(Context context, AdPlayer adPlayer);

    /**
     * The launchedFromExternalAction flag tells the implementation that the launch came from an
     * external action rather than from in-app navigation.
     */
    void launchGame(Context context, Game game, boolean launchedFromExternalAction);

    void playVideo(Context context, VideoWrapper videoWrapper, boolean launchedFromExternalAction);

    void shareVideoInWhatsApp(Context context, String videoId, String videoTitle);

    void shareVideoInFacebook(Context context, String videoId, String videoTitle);

    void shareVideoInTwitter(Context context, String videoId, String videoTitle);

    void shareVideoInMessenger(Context context, String videoId, String videoTitle);

    /**
     * The image variants take only a URL, which is shared as text rather than as an attached file.
     */
    void shareImageInWhatsApp(Context context, String imageURL);

    void shareImageInFacebook(Context context, String imageURL);

    void shareImageInTwitter(Context context, String imageURL);
}
