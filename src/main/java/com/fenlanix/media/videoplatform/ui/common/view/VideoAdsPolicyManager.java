package com.fenlanix.media.videoplatform.ui.common.view;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenlanix.media.videoplatform.ui.common.dialog.DialogManager;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.RewardDialogFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.RewardDialogCallback;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

public class VideoAdsPolicyManager {

    private AppConfigManager appConfigManager;

    public VideoAdsPolicyManager(CacheManager cacheManager, AppConfigManager appConfigManager) {

        this.appConfigManager = appConfigManager;
    }


    /**
     * When shouldSkipVideoAd is true, returns false and shows nothing. Otherwise it shows the
     * reward prompt and returns true. The context must be a FragmentActivity.
     */
    public boolean showVideoAdIfRequired(Context context, RewardDialogCallback dialogCallback) {

        // Show the prompt dialog only when video ad validation is not skipped
        if (shouldSkipVideoAd()) {
            return false;
        }

        showVideoAdPromptDialog(context, dialogCallback);
        return true;
    }


    /**
     * True only when the configuration sets skipVideoAdValidation. It is read fresh on each call,
     * so a config change applies at once.
     */
    public boolean shouldSkipVideoAd() {

        if (appConfigManager.appConfigModel().skipVideoAdValidation()) {
            // Video ad validation is skipped by configuration
            return true;
        }


        return false;
    }


    /**
     * The cast throws ClassCastException for any context that is not a FragmentActivity, an
     * application context included.
     */
    public void showVideoAdPromptDialog(Context context, RewardDialogCallback dialogCallback) {
        RewardDialogFragment dialog = RewardDialogFragment.newInstance(dialogCallback);
        DialogManager.getInstance().show((FragmentActivity) context, dialog);
    }
}
