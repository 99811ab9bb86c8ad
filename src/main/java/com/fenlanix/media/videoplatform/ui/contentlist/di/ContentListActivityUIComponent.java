/*
 * Declares the entry point that injects dependencies into a ContentListActivity.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;

public interface ContentListActivityUIComponent {

    void inject(ContentListActivity contentListActivity);

}
