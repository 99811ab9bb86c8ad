/*
 * On success, shares the given video to Messenger through BlockActionManager; failure does
 * nothing.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback;

import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;

import java.io.Serializable;

public class RewardDialogMessengerCallback implements RewardDialogCallback, Serializable {

    private transient Context context;
    private transient BlockActionManager blockActionManager;
    private String videoID;
    private String videoTitle;

    /**
     * Public constructor with no builder; all four values are stored as given.
     */
    public RewardDialogMessengerCallback(Context context, BlockActionManager blockActionManager, String videoID, String videoTitle) {
        this.context = context;
        this.blockActionManager = blockActionManager;
        this.videoID = videoID;
        this.videoTitle = videoTitle;
    }

    @Override
    public void onSuccess() {
        // The manager and context are transient, so once the object is rebuilt from serialized
        // form this returns without sharing.
        if(blockActionManager == null) return;

        blockActionManager.shareVideoInMessenger(context, videoID, videoTitle);
    }

    @Override
    public void onError() {

    }
}
