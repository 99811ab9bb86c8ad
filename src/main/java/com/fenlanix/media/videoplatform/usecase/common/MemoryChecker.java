/*
 * Reads the system's low-memory flag once, when the object is built, and reports that saved value
 * afterwards.
 */
package com.fenlanix.media.videoplatform.usecase.common;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;

/**
 * Check if the system reports low memory
 *
 */

public class MemoryChecker {

	boolean isLowMemory;

	public MemoryChecker(Context context) {
		MemoryInfo memoryInfo = getAvailableMemory(context);
		// Sampled only here; later calls to isMemoryLow do not query the system again.
		isLowMemory = memoryInfo.lowMemory;
	}

	public boolean isMemoryLow() {
		return isLowMemory;
	}

	private MemoryInfo getAvailableMemory(Context context) {
		ActivityManager activityManager =
				(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		MemoryInfo memoryInfo = new MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		return memoryInfo;
	}

}
