/*
 * Declares the injection entry point that fills the dependencies of a RewardDialogFragment
 * instance.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di;

import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.RewardDialogFragment;

public interface RewardDialogFragmentUIComponent {

    void inject(RewardDialogFragment rewardDialogFragment);
}
