/*
 * A single Robolectric test for the info list opened from the about action. Row 0 must start a
 * store intent for the app's own package. Rows 1 to 3 must each put a WebViewWrapperFragment in
 * the main container that loads the matching entry of pages. A row tagged with item id 4 must show
 * the coming-soon toast.
 */
package com.fenlanix.media.videoplatform.ui.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.info.adapter.InfoContentItem;
import com.fenlanix.media.videoplatform.ui.info.common.WebViewWrapperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @Test
    public void rowsOpenTheStoreOrTheirPagesOverTheMainScreen() {
        Application app = AppHost.setUp();
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        activity.findViewById(R.id.action_about).performClick();
        // Idling runs the fragment transaction started by the click, so the list view exists
        // before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = activity.findViewById(R.id.information_list);

        row(rows, 0).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        String[] pages = {"https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link",
                "https://www.facebook.com/sample.page", "https://static-pages.example/privacy_policy.html"};
        // id runs from 1 to 3, and pages[id - 1] is the address expected for that row. The
        // fragment is read back by container id after every click, since each click puts a new
        // page there.
        for (int id = 1; id <= 3; id++) {
            row(rows, id).performClick();
            ShadowLooper.idleMainLooper();
            WebViewWrapperFragment page = (WebViewWrapperFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.mainActivityContainer);
            assertEquals(pages[id - 1], shadowOf(page.mWebView).getLastLoadedUrl());
        }

        View row = row(rows, 0);
        // Swapping the tag for an InfoContentItem with id 4 changes what row 0 does, which shows
        // the click handler acts on the tagged item, not on the position.
        row.setTag(new InfoContentItem(4, R.string.rate_us));
        row.performClick();
        assertEquals(app.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A position with no bound view holder yields null here, so this throws a
     * NullPointerException.
     */
    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
