/*
 * Shares a GIF URL from a fragment to WhatsApp, Twitter or Facebook, first checking whether a
 * video ad must be shown. All three share methods follow the same steps. A null URL is skipped.
 * Otherwise the method builds a platform reward dialog callback carrying the block action manager,
 * the URL and the GIF type, then hands it to the ad policy manager. When that manager reports that
 * it showed an ad, the method returns at once; otherwise it shares straight away through the block
 * action manager.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.view;

import androidx.fragment.app.Fragment;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.FacebookRewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.RewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.TwitterRewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.WhatsAppRewardDialogCallback;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

public class GiphyViewManager {

    // Fragment ==> UI
    private final Fragment giphyFragment;

    /**
     * The same manager goes into each callback and serves the direct share calls, so one object
     * performs the share whether or not an ad is shown.
     */
    private final BlockActionManager blockActionManager;

    /**
     * Decides from each call whether a video ad comes before the share; its boolean result picks
     * the path.
     */
    private final VideoAdsPolicyManager videoAdsPolicyManager;
    private final AppConfigManager appConfigManager;

    // TAG
    private static final String GIPHY = "giphy";

    public GiphyViewManager(
            Fragment giphyFragment,
            VideoAdsPolicyManager videoAdsPolicyManager,
            AppConfigManager appConfigManager,
            BlockActionManager blockActionManager,
            CacheManager cacheManager) {

        this.giphyFragment = giphyFragment;

        this.videoAdsPolicyManager = videoAdsPolicyManager;

        this.appConfigManager = appConfigManager;

        this.blockActionManager = blockActionManager;
    }

    /**
     * Share image on WhatsApp
     *
     * @param imageUrl Image URL -- to share
     */
    public void shareOnWhatsApp(String imageUrl) {
        // A null URL makes the method do nothing: it shows no ad and makes no share.
        if (imageUrl != null) {
            appConfigManager.appConfigModel().minRequiredCredit();
            // Shows a video ad first when the policy requires it; the callback shares afterwards
            WhatsAppRewardDialogCallback.WhatsAppRewardDialogCallbackBuilder rewardDialogCallbackBuilder = new WhatsAppRewardDialogCallback.WhatsAppRewardDialogCallbackBuilder(giphyFragment.getContext());
            rewardDialogCallbackBuilder.blockActionManager(blockActionManager);
            // The callback carries the URL so that it can share the same image once the ad is
            // done.
            rewardDialogCallbackBuilder.giphyImageURL(imageUrl);
            rewardDialogCallbackBuilder.type(RewardDialogCallback.Type.GIF);

            // The built callback must hold everything the later share needs, because this method
            // has already returned by the time the ad ends.
            WhatsAppRewardDialogCallback rewardDialogCallback = rewardDialogCallbackBuilder.build();

            // True means the ad took over, and returning here keeps a second, immediate share from
            // running alongside the callback's.
            if (videoAdsPolicyManager.showVideoAdIfRequired(giphyFragment.getContext(), rewardDialogCallback)) {
                return;
            }

            // Reached only when no ad is required, so the image is shared at once.
            blockActionManager.shareImageInWhatsApp(giphyFragment.getContext(), imageUrl);
        }

    }

    /**
     * Share image on Twitter
     *
     * @param imageUrl Image URL -- to share
     */
    public void shareOnTwitter(String imageUrl) {
        // A null URL is ignored here, as in shareOnWhatsApp.
        if (imageUrl != null) {
            appConfigManager.appConfigModel().minRequiredCredit();
            // Shows a video ad first when the policy requires it; the callback shares afterwards
            TwitterRewardDialogCallback.TwitterRewardDialogCallbackBuilder rewardDialogCallbackBuilder = new TwitterRewardDialogCallback.TwitterRewardDialogCallbackBuilder(giphyFragment.getContext());
            rewardDialogCallbackBuilder.blockActionManager(blockActionManager);
            rewardDialogCallbackBuilder.giphyImageURL(imageUrl);
            rewardDialogCallbackBuilder.type(RewardDialogCallback.Type.GIF);

            TwitterRewardDialogCallback rewardDialogCallback = rewardDialogCallbackBuilder.build();

            // Same rule as the WhatsApp path: a true result hands the share to the callback, so
            // the direct share below is skipped.
            if (videoAdsPolicyManager.showVideoAdIfRequired(giphyFragment.getContext(), rewardDialogCallback)) {
                return;
            }

            // Reached only when no ad was shown.
            blockActionManager.shareImageInTwitter(giphyFragment.getContext(), imageUrl);
        }

    }

    /**
     * Share image on Facebook
     *
     * @param imageUrl Image URL -- to share
     */
    public void shareOnFacebook(String imageUrl) {
        // A null URL is ignored, with no ad and no share.
        if (imageUrl != null) {
            appConfigManager.appConfigModel().minRequiredCredit();
            // Shows a video ad first when the policy requires it; the callback shares afterwards
            FacebookRewardDialogCallback.FacebookRewardDialogCallbackBuilder rewardDialogCallbackBuilder = new FacebookRewardDialogCallback.FacebookRewardDialogCallbackBuilder(giphyFragment.getContext());
            rewardDialogCallbackBuilder.blockActionManager(blockActionManager);
            rewardDialogCallbackBuilder.giphyImageURL(imageUrl);
            rewardDialogCallbackBuilder.type(RewardDialogCallback.Type.GIF);

            FacebookRewardDialogCallback rewardDialogCallback = rewardDialogCallbackBuilder.build();

            // A true result leaves the Facebook share to the callback after the ad, so the direct
            // share below does not run.
            if (videoAdsPolicyManager.showVideoAdIfRequired(giphyFragment.getContext(), rewardDialogCallback)) {
                return;
            }

            blockActionManager.shareImageInFacebook(giphyFragment.getContext(), imageUrl);
        }

    }

}
