package com.fenlanix.media.videoplatform.usecase.common.external;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * A class that parses deep link or push notification payload and return the data
 * in the form of AppActionData
 *
 */
public class ExternalActionManager {
	// Identify if the activity is launched due to an external action like deep link or
	// from push notification.
	public static String LAUNCHED_FROM_EXTERNAL_ACTION = "launchedFromExternalAction";

	private Activity activity;

	public ExternalActionManager(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Whenever the intent carries a data URI, the deep link takes precedence over push extras.
	 */
	public AppActionData retrieveActionData() {
		if (activity.getIntent().getData() == null) {
			// not from deep linking
			return retrieveAppActionDataFromPushNotification();
		} else {
			// Deep link is handled here
			return DeepLinkManager.retrieveAppActionDataFromDeepLink(activity);
		}
	}


	private AppActionData retrieveAppActionDataFromPushNotification() {
		if (activity.getIntent().getExtras() == null) {
			return null;
		}

		// Extras are cast to String. A non-string value throws ClassCastException.
		String type = (String) activity.getIntent().getExtras().get("type");

		// Type names are matched ignoring case, e.g. "PlayVideo" also matches.
		if (type != null && type.equalsIgnoreCase("playVideo")) {
			String videoID = (String) activity.getIntent().getExtras().get("videoID");

			if (videoID != null) {
				return new AppActionData(AppActionType.VIDEO, videoID, null);
			}
		} else if (type != null && type.equalsIgnoreCase("playGame")) {
			// True only for "true", ignoring case. A missing value gives false.
			Boolean forceScaling = new Boolean((String) activity.getIntent().getExtras().get("forceScaling"));
			String gameID = (String) activity.getIntent().getExtras().get("gameID");

			Map<String, Object> appHintParams = new HashMap<>();
			appHintParams.put("forceScaling", forceScaling);

			// A playGame or playVideo payload without its ID falls through to null.
			if (gameID != null) {
				return new AppActionData(AppActionType.GAME, gameID, appHintParams);
			}
		} else if (type != null && type.equalsIgnoreCase("rateApp")) {
			return new AppActionData(AppActionType.RATE_APP);
		}

		return null;
	}
}
