/*
 * Carries out the content-block actions. Most methods first call recordShareAction to tell the
 * full-screen ad policy about a non-ad action, then log an analytics event, then start an activity
 * or dialog. Share text comes from getShareTextValue for videos and getGiphyShareText for images,
 * and both end with a Play Store link built from this app's package name. Facebook share dialogs
 * are created on the stored host activity, while intents are started from the Context passed into
 * each call.
 */
package com.fenlanix.media.videoplatform.ui.common.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.ads.AdPlayer;
import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.GenericVideoViewerActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.YouTubeViewerActivity;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.CommonUtil;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class BlockActionManagerImpl implements BlockActionManager {

    /**
     * Serves both as the package checked by appInstalled and as the package an intent is pinned
     * to. TWITTER_ID, by contrast, is matched as a prefix of resolved activity packages.
     */
    private static final String WHATSAPP_ID = "com.whatsapp";
    private static final String TWITTER_ID = "com.twitter.android";
    private final AppConfigManager appConfigManager;
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final FullScreenAdPolicyManager fullScreenAdPolicyManager;
    /**
     * This field is read only when building a Facebook ShareDialog.
     */
    private Activity hostActivity;

    public BlockActionManagerImpl(Activity hostActivity, AppConfigManager appConfigManager, FirebaseAnalyticsManager firebaseAnalyticsManager, FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        this.hostActivity = hostActivity;
        this.appConfigManager = appConfigManager;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.fullScreenAdPolicyManager = fullScreenAdPolicyManager;
    }

    @Override
    public void rateApp(Context context) {
        recordShareAction();
        firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_RATE_APP);
        CommonUtil.LauncherUtil.launchAppInGooglePlay(context);
    }

    @Override
    public void joinFacebookPage(Context context, String facebookFanPage) {
        recordShareAction();
        firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.JOIN_FACEBOOK_PAGE);
        CommonUtil.LauncherUtil.launchFacebookPage(context, facebookFanPage);

    }

    @Override
    public void displaySupportAds(Context context, AdPlayer adPlayer) {
        // The config flag picks the branch. When true, the app-rating flow runs, which also
        // records a non-ad action. When false, an interstitial ad is played through adPlayer.
        if (appConfigManager.appConfigModel().showRateAppInSupport()) {
            rateApp(context);
        } else {
            handleInterstitialAdClick(adPlayer, context);
        }

    }

    @Override
    public void launchGame(Context context, Game game, boolean launchedFromExternalAction) {

        CommonUtil.GameUtil.launchGame(context, GameActivity.class, game, firebaseAnalyticsManager, launchedFromExternalAction);
    }

    @Override
    public void playVideo(Context context, VideoWrapper videoWrapper, boolean launchedFromExternalAction) {
        // Whether the YouTube app is installed decides which viewer activity opens the video.
        final boolean youTubeAppInstalled = CommonUtil.InstallUtil.isAppInstalled(context, "com.google.android.youtube");
        final Intent viewerIntent;

        if (youTubeAppInstalled) {
            Crashlytics.log(Log.INFO, "VIDEO_APP", "Loading a complete native player ...");
            viewerIntent = new Intent(context, YouTubeViewerActivity.class);
        } else {
            Crashlytics.log(Log.INFO, "VIDEO_APP", "Loading a lighter weight player because of DEVICE CAPABILITIES ...");
            viewerIntent = new Intent(context, GenericVideoViewerActivity.class);
        }

        // Only the video id and the external-launch flag travel in the intent, so
        // videoWrapper.video() must be non-null.
        viewerIntent.putExtra("videoID", videoWrapper.video().getId());
        viewerIntent.putExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, launchedFromExternalAction);

        // The deep-link event is logged only for externally triggered launches.
        if (launchedFromExternalAction) {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_VIDEO_DEEP_LINK_STARTED);
        }

        // Unlike the share methods, any exception from startActivity here reaches the caller.
        context.startActivity(viewerIntent);
    }

    @Override
    public void shareVideoInWhatsApp(Context context, String videoId, String videoTitle) {
        Toast.makeText(context, R.string.share_video_whatsapp, Toast.LENGTH_SHORT).show();

        Intent sendIntent = new Intent();
        recordShareAction();
        sendIntent.setAction(Intent.ACTION_SEND);

        // With WhatsApp installed, the intent is pinned to its package. Otherwise the intent is
        // left unpinned so the system picks a receiver, and a subject line is added for that
        // receiver.
        if (appInstalled(context, WHATSAPP_ID)) {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_WHATSAPP);
            sendIntent.setPackage(WHATSAPP_ID);
        } else {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_OTHERS);
            Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_LONG).show();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.watch_on_youtube) + " \"" + videoTitle + "\"");

        }

        // The body text is the same in both branches. Only the subject and the target package
        // differ.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getShareTextValue(context, videoId, videoTitle));

        sendIntent.setType("text/plain");

        // A failure to start the activity is reported to Crashlytics; the user sees nothing beyond
        // the earlier toasts.
        try {
            context.startActivity(sendIntent);
        } catch (Exception exception) {
            Crashlytics.logException(exception);
        }
    }


    @Override
    public void shareVideoInFacebook(Context context, String videoId, String videoTitle) {
        Toast.makeText(context, R.string.share_video_facebook, Toast.LENGTH_SHORT).show();

        try {
            recordShareAction();
            String shareText = getShareTextValue(context, videoId, videoTitle);
            // The dialog is built on hostActivity rather than on the context argument.
            ShareDialog shareDialog = new ShareDialog(hostActivity);
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setQuote(shareText)
                    .setContentUrl(Uri.parse(getShareYouTubeURL(videoId)))
                    .build();
            shareDialog.show(content);
            // The event is logged only if show returned without throwing, because any Throwable
            // skips it.
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_FACEBOOK);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    @Override
    public void shareVideoInTwitter(Context context, String videoId, String videoTitle) {
        Toast.makeText(context, R.string.share_video_twitter, Toast.LENGTH_SHORT).show();

        try {
            recordShareAction();
            String shareText = getShareTextValue(context, videoId, videoTitle);
            final Intent tweetIntent = new Intent(Intent.ACTION_SEND);
            tweetIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            tweetIntent.setType("text/plain");

            final PackageManager packManager = context.getPackageManager();
            // The query lists activities that accept a plain-text ACTION_SEND. The loop targets
            // the first one whose package starts with TWITTER_ID explicitly by class name.
            final List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

            boolean resolved = false;
            for (final ResolveInfo resolveInfo : resolvedInfoList) {
                if (resolveInfo.activityInfo.packageName.startsWith(TWITTER_ID)) {
                    tweetIntent.setClassName(
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name);
                    resolved = true;
                    break;
                }
            }
            if (resolved) {
                context.startActivity(tweetIntent);
            } else {
                final Intent intent = new Intent();
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setAction(Intent.ACTION_VIEW);
                final String data = "https://twitter.com/intent/tweet?text=" + urlEncode(shareText);
                intent.setData(Uri.parse(data));
                context.startActivity(intent);
            }
            // Reached after either branch starts successfully, so both paths count as a Twitter
            // share.
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_TWITTER);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void shareVideoInMessenger(Context context, String videoId, String videoTitle) {
        Toast.makeText(context, R.string.share_video_messenger, Toast.LENGTH_SHORT).show();

        try {
            recordShareAction();
            String shareText = getShareTextValue(context, videoId, videoTitle);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

            sendIntent.setType("text/plain");
            // The intent is pinned to one package. If that package is absent, startActivity throws
            // ActivityNotFoundException, which shows the install prompt and skips the analytics
            // event.
            sendIntent.setPackage("com.facebook.orca");

            context.startActivity(sendIntent);
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_MESSENGER);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, R.string.please_install_messenger, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void shareImageInWhatsApp(Context context, String imageURL) {
        try {
            // Unlike shareVideoInWhatsApp, the toast and startActivity share a single try block,
            // and any exception goes to Crashlytics.
            Toast.makeText(context, R.string.sharing_gif_whatsapp, Toast.LENGTH_SHORT).show();

            Intent sendIntent = new Intent();
            recordShareAction();
            sendIntent.setAction(Intent.ACTION_SEND);
            if (appInstalled(context, WHATSAPP_ID)) {
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_WHATSAPP);
                sendIntent.setPackage(WHATSAPP_ID);
            } else {
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_OTHERS);
                Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_LONG).show();
                // In the fallback, the subject carries the same full text as the body.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getGiphyShareText(context, imageURL));
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, getGiphyShareText(context, imageURL));

            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void shareImageInFacebook(Context context, String imageURL) {
        try {
            recordShareAction();
            String shareText = getGiphyShareText(context, imageURL);
            ShareDialog shareDialog = new ShareDialog(hostActivity);
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setQuote(shareText)
                    .setContentUrl(Uri.parse(imageURL))
                    .build();
            shareDialog.show(content);
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_FACEBOOK);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void shareImageInTwitter(Context context, String imageURL) {
        try {
            // The logic matches shareVideoInTwitter, with the image share text in place of the
            // video text.
            recordShareAction();
            String shareText = getGiphyShareText(context, imageURL);
            final Intent tweetIntent = new Intent(Intent.ACTION_SEND);
            tweetIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            tweetIntent.setType("text/plain");

            final PackageManager packManager = context.getPackageManager();
            final List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

            boolean resolved = false;
            for (final ResolveInfo resolveInfo : resolvedInfoList) {
                if (resolveInfo.activityInfo.packageName.startsWith(TWITTER_ID)) {
                    tweetIntent.setClassName(
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name);
                    resolved = true;
                    break;
                }
            }
            if (resolved) {
                context.startActivity(tweetIntent);
            } else {
                final Intent intent = new Intent();
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setAction(Intent.ACTION_VIEW);
                final String data = "https://twitter.com/intent/tweet?text=" + urlEncode(shareText);
                intent.setData(Uri.parse(data));
                context.startActivity(intent);
            }
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SHARE_TWITTER);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Form-encodes the text as UTF-8. If the checked exception occurs, an empty string is
     * returned, so the tweet URL would end in "text=".
     */
    private String urlEncode(final String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("VIDEO_APP", "UTF-8 should always be supported", e);
            return "";
        }
    }

    private String getShareTextValue(Context context, String videoId, String videoTitle) {
        return context.getString(R.string.watch_on_youtube) + "\n" +
                "\"" + videoTitle + "\"" + "\n" +
                getShareYouTubeURL(videoId) + "\n\n" +
                context.getString(R.string.provided_by) + "\n" +
                getAppLink(context);
    }

    /**
     * Same layout as the video text, but with the image URL in place of the title and video URL.
     */
    private String getGiphyShareText(Context context, String giphyImageURL) {
        return context.getString(R.string.checkout_giphy_image) + "\n" +
                giphyImageURL + "\n\n" +
                context.getString(R.string.provided_by) + "\n" +
                getAppLink(context);
    }

    /**
     * Uses the running package name, so the link follows whatever application id the build
     * installs under.
     */
    private String getAppLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    private String getShareYouTubeURL(String videoId) {
        return "http://www.youtube.com/watch?v=" + videoId;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that is mapped to
     * false. The returned info is discarded, so the GET_ACTIVITIES flag does not affect the
     * result.
     */
    private boolean appInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Logs the support-ad click and then asks the ad player to show its interstitial.
     */
    private void handleInterstitialAdClick(AdPlayer adPlayer, Context contextParent) {
        firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SUPPORT_INTERSTITIAL_AD_CLICK);
        adPlayer.playInterstitialAd();
    }

    /**
     * Every share, rate and Facebook-page action passes through here, so each one counts as a
     * non-ad action for the full-screen ad policy.
     */
    private void recordShareAction() {
        fullScreenAdPolicyManager.recordNonAdAction();
    }
}
