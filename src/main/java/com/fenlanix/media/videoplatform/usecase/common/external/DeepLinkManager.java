/*
 * Turns the data URI of an activity's launching intent into an AppActionData. A videoID query
 * parameter gives a VIDEO action, otherwise a gameID gives a GAME action with a forceScaling hint,
 * otherwise null.
 */
package com.fenlanix.media.videoplatform.usecase.common.external;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * A class that parses deep link and returns the info of user's action
 *
 */
class DeepLinkManager {
	static AppActionData retrieveAppActionDataFromDeepLink(Activity activity) {
		// The URI must be non-null; ExternalActionManager calls this only after checking that the
		// intent data is present.
		Uri uri = activity.getIntent().getData();

		String videoID = getParam(uri.toString(), "videoID");
		String gameID = getParam(uri.toString(), "gameID");

		// videoID takes priority: "?videoID=v1&gameID=g2" yields a VIDEO action for "v1".
		if (videoID != null) {
			return new AppActionData(AppActionType.VIDEO, videoID, null);
		} else if (gameID != null) {
			Map<String, Object> appHintParams = getGameExtendedParams(uri);
			return new AppActionData(AppActionType.GAME, gameID, appHintParams);
		} else {
			return null;
		}
	}

	private static Map<String, Object> getGameExtendedParams(Uri uri) {
		Map<String, Object> appHintParams = new HashMap<>();
		// parseBoolean returns true only for "true" in any case; a missing parameter or "yes"
		// gives false.
		Boolean forceScaling = Boolean.parseBoolean(getParam(uri.toString(), "forceScaling"));
		appHintParams.put("forceScaling", forceScaling);
		return appHintParams;
	}

	private static String getParam(
			String url,
			String paramName
	) {
		Uri uri = Uri.parse(url);
		return uri.getQueryParameter(paramName);
	}
}
