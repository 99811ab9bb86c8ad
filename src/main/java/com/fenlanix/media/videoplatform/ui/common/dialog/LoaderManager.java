/*
 * Shows and dismisses blocking progress dialogs through an eager singleton; start returns the
 * dialog, which the caller keeps and later hands back to finish.
 */
package com.fenlanix.media.videoplatform.ui.common.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.fenlanix.media.videoplatform.R;

public class LoaderManager {

    private static final String TAG = LoaderManager.class.getCanonicalName();

    private static LoaderManager contentProgressLoader = new LoaderManager();

    private LoaderManager() {

    }

    public static LoaderManager getInstance() {
        return contentProgressLoader;
    }

    public ProgressDialog start(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // A null message falls back to the loading string resource.
        progressDialog.setMessage(message != null ? message : context.getString(R.string.loading));
        // Not cancelable, so Back cannot dismiss it; it stays up until finish or another dismiss
        // on the returned object.
        progressDialog.setCancelable(false);
        progressDialog.show();

        return progressDialog;
    }

    public void finish(ProgressDialog progressDialog) {
        // Null is accepted, so calling finish is harmless when start never ran.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

}
