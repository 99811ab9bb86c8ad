/*
 * Module type for the reward dialog's component, built with the RewardDialogFragment it serves.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di;

import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.RewardDialogFragment;

public class RewardDialogFragmentUIModule {

    public RewardDialogFragmentUIModule(RewardDialogFragment rewardDialogFragment) {
    }
}
