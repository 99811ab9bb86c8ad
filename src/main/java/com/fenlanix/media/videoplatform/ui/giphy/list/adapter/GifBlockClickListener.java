/*
 * Callback that the adapter calls with the tapped image view and its row position.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.adapter;

import android.view.View;

public interface GifBlockClickListener {

    void onMainImageClick(View view, int position);

}
