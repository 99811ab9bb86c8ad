/*
 * Result contract the reward dialog calls: onSuccess after a rewarded ad, onError otherwise.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback;

import java.io.Serializable;

public interface RewardDialogCallback extends Serializable {

    void onSuccess();
    void onError();

    enum Type {
        VIDEO, GIF
    }
}
