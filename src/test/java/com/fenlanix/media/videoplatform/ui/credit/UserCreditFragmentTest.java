/*
 * Robolectric tests for the credit screen. Each test adds a new UserCreditFragment to the main
 * activity's container, clicks its video-ad button, drains the main looper, and then reads the
 * balance and expiry texts. setUp pushes the wall clock forward so the next interstitial is
 * allowed. One test moves the clock past EXPIRY to show that earlier credit is dropped while new
 * credit is kept.
 */
package com.fenlanix.media.videoplatform.ui.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The app's own classes read the Robolectric clock here, so a test can move time on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenlanix.media.videoplatform.usecase")
public class UserCreditFragmentTest {

    /**
     * The first test formats this value as MM/dd/yyyy to build the expected expiry text, so it
     * must equal the app's default expiry time. If that default changes, both tests break.
     */
    private static final long EXPIRY = 4102444800000L; // CREDIT_EXPIRY_TIME in the defaults

    private ContentListActivity activity;

    @Before
    public void setUp() {
        AppHost.setUp();
        // setup() drives the activity through create, start and resume, so its fragment manager
        // and main container exist before show() adds anything.
        activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        // The main screen has just shown an interstitial; the next one waits INTER_AD_WAIT_TIME (60 s).
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 60000);
    }

    @Test
    public void watchingAnAdAddsACreditToTheShownBalance() {
        UserCreditFragment credit = show();
        // A balance of 0 is expected right after AppHost.setUp(), before any ad has been watched.
        assertEquals("Current credit: 0", credit.currentScore.getText().toString());
        String expiry = "Credit expires on: " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(EXPIRY));
        assertEquals(expiry, credit.creditExpirationTime.getText().toString());

        // watchAd idles the main looper after the click, so the toast and the updated balance are
        // in place before they are read.
        watchAd(credit);
        assertEquals(activity.getString(R.string.congrat_extra_one_point), ShadowToast.getTextOfLatestToast());
        assertEquals("Current credit: 1", credit.currentScore.getText().toString());
    }

    @Test
    public void creditFromBeforeTheExpiryTimeIsDroppedOnceItHasPassed() {
        UserCreditFragment now = show();
        watchAd(now);
        assertEquals("Current credit: 1", now.currentScore.getText().toString());
        // One millisecond past EXPIRY, the credit earned just before now counts as earned before
        // the expiry time. A new fragment is shown so the balance is read again under the new
        // clock.
        SystemClock.setCurrentTimeMillis(EXPIRY + 1);
        UserCreditFragment later = show();
        assertEquals("Current credit: 0", later.currentScore.getText().toString());

        // Credit earned after the expiry time is kept and shows no expiry date.
        watchAd(later);
        assertEquals("Current credit: 1", later.currentScore.getText().toString());
        assertEquals("Credit expires on: ---", later.creditExpirationTime.getText().toString());
    }

    @Test
    public void underAnotherHostTheScreenLivesAndEndsWithoutItsAdManager() {
        // A bare FragmentActivity hosts the fragment instead of ContentListActivity. With no
        // asserts, the test passes only if adding the fragment and running pause, stop and destroy
        // throw nothing.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserCreditFragment()).commitNow();
        host.pause().stop().destroy();
    }

    /**
     * Each call makes a new fragment, adds it under the tag "credit" and idles the looper so its
     * views exist before a test reads them.
     */
    private UserCreditFragment show() {
        UserCreditFragment credit = new UserCreditFragment();
        ContentListActivity.Launcher.addFragmentToActivity(activity.getSupportFragmentManager(), credit,
                R.id.mainActivityContainer, "credit");
        shadowOf(Looper.getMainLooper()).idle();
        return credit;
    }

    private static void watchAd(UserCreditFragment credit) {
        credit.showVideoAd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
