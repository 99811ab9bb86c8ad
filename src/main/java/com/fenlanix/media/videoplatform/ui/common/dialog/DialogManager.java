/*
 * Shows dialog fragments one at a time through an eager, process-wide singleton instance.
 */
package com.fenlanix.media.videoplatform.ui.common.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class DialogManager {

    private static final String TAG = DialogManager.class.getCanonicalName();

    private static DialogManager dialogManager = new DialogManager();

    private DialogManager() {

    }

    public static DialogManager getInstance() {
        return dialogManager;
    }

    public void show(FragmentActivity activity, DialogFragment dialogFragment) {
        // The lookup, the removal and the show share one transaction, so the old dialog goes away
        // in the same commit that adds the new one. Both use the tag "dialog", so only fragments
        // shown under that tag are replaced.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        // only one dialog can be shown at a time, remove the previous one
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Because the transaction is on the back stack, popping it removes the new dialog and
        // brings back the one removed here.
        ft.addToBackStack(null);
        dialogFragment.show(ft, "dialog");

    }

}
