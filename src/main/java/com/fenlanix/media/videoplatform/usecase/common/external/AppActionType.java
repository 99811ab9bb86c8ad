/*
 * Kinds of user action that a deep link or push notification can request.
 */
package com.fenlanix.media.videoplatform.usecase.common.external;

public enum AppActionType {
	VIDEO, GAME, RATE_APP
}
