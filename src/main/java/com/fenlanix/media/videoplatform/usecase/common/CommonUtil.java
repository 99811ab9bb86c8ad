package com.fenlanix.media.videoplatform.usecase.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

/**
 * Small helpers shared by the screens.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    public static final class LauncherUtil {

        /**
         * The store listing of the given package.
         */
        public static Intent getAppLaunchIntent(String packageName) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }

        /**
         * Opens this app's store listing. NEW_TASK lets an application context start it too.
         */
        public static void launchAppInGooglePlay(Context context) {
            Intent intent = getAppLaunchIntent(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public static void launchFacebookPage(Context context, String facebookPageURL) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookPageURL));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static final class GameUtil {

        /**
         * Starts the game screen with the game under "game" and the external-launch flag under
         * ExternalActionManager's key, as the game screen reads them.
         */
        public static void launchGame(Context context, Class<?> gameActivity, Game game,
                                      FirebaseAnalyticsManager firebaseAnalyticsManager,
                                      boolean launchedFromExternalAction) {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_PLAY_GAME);
            Intent intent = new Intent(context, gameActivity);
            intent.putExtra("game", game);
            intent.putExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, launchedFromExternalAction);
            context.startActivity(intent);
        }
    }

    public static final class InstallUtil {

        public static boolean isAppInstalled(Context context, String packageName) {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    public static final class StringUtil {

        /**
         * Cuts text longer than maxLength to its first maxLength characters followed by "...".
         */
        public static String ellipsis(String text, int maxLength) {
            if (text == null || text.length() <= maxLength) {
                return text;
            }
            return text.substring(0, maxLength) + "...";
        }
    }
}
