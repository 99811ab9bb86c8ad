package com.fenlanix.media.videoplatform.usecase.common.external;

import java.util.Map;

/**
 * A class for containing data of user's action such as opening a deep link, receiving push notification
 *
 */
public class AppActionData {
	private AppActionType type;
	private String contentID;
	/**
	 * Only GAME actions fill this, with "forceScaling" mapped to a Boolean.
	 */
	private Map<String, Object> extendedParams;

	/**
	 * For actions without content, contentID and extendedParams stay null.
	 */
	public AppActionData(AppActionType type) {
		this.type = type;
	}

	public AppActionData(AppActionType type, String contentID, Map<String, Object> extendedParams) {
		this.type = type;
		this.contentID = contentID;
		this.extendedParams = extendedParams;
	}

	public AppActionType getType() {
		return type;
	}

	public String getContentID() {
		return contentID;
	}

	public Map<String, Object> getExtendedParams() {
		return extendedParams;
	}
}
