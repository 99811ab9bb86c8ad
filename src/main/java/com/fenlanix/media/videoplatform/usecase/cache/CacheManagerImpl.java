/*
 * Persists values in one private SharedPreferences file, serialising collections to JSON with Gson
 * and keeping primitives and strings as native preference entries. Every store writes the value
 * under the key and the current wall-clock time under the key plus a suffix, in one editor commit,
 * so a value and its timestamp change together. Retrieval reads the key back: collections through
 * Gson, primitives and strings with a caller-supplied default. Nothing is held in fields besides
 * the Context, so every call reopens the preferences file by name.
 */
package com.fenlanix.media.videoplatform.usecase.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Provide basic CRUD service to persist data into shared preferences via:
 * <ul>
 *     <li>store</li>
 *     <li>retrieve</li>
 *     <li>get updated timestamp</li>
 * </ul>
 * <p>
 * Current support data types:
 * <ul>
 *     <li>Java's build-in types: String, Integer, Long</li>
 *     <li>Java's Collection: Set, ArrayList, HashMap<String, Long></li>
 * </ul>
 *
 */

class CacheManagerImpl implements CacheManager {

	/**
	 * When false, every store becomes a no-op and the three collection retrieves return null; the
	 * String, Integer and Long retrieves and the timestamp lookup do not check it.
	 */
	private static final boolean IS_ENABLED = true;

	/**
	 * Timestamps share the value namespace: for key "videos" the time is stored under "videosts".
	 */
	private static final String TS = "ts";

	/**
	 * All methods read and write this single file, so keys from different callers must not clash.
	 */
	private final static String CACHE_PREFS_NAME =
			"com.fenlanix.media.videoplatform.data.cache";

	private final Context context;

	public CacheManagerImpl(Context context) {
		this.context = context;
	}

	public void storeArrayList(String key, ArrayList array) {
		if (!IS_ENABLED) {
			return;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		Gson gson = new Gson();
		String json = gson.toJson(array);

		prefsEditor.putString(key, json);
		// Written in the same editor as the value, so after apply() the value and its timestamp
		// become visible together.
		prefsEditor.putLong(key+TS, System.currentTimeMillis());

		// apply() updates the in-memory preferences at once and writes to disk asynchronously, so
		// an immediate retrieve already sees the new value.
		prefsEditor.apply();
	}

	public ArrayList retrieveArrayList(String key) {
		if (!IS_ENABLED) {
			return null;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);

		Gson gson = new Gson();
		String json = settings.getString(key, null);
		// A missing key gives a null JSON string, and Gson then returns null. With only the raw
		// ArrayList class, Gson picks element types itself, so numbers come back as Double rather
		// than their original type.
		return gson.fromJson(json, ArrayList.class);
	}

	public void storeSet(String key, Set set) {
		if (!IS_ENABLED) {
			return;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		Gson gson = new Gson();
		String json = gson.toJson(set);

		prefsEditor.putString(key, json);
		prefsEditor.putLong(key+TS, System.currentTimeMillis());

		prefsEditor.apply();
	}

	public Set retrieveSet(String key) {
		if (!IS_ENABLED) {
			return null;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);

		Gson gson = new Gson();
		String json = settings.getString(key, null);
		// As with the list, a missing key yields null and elements lose their original types; the
		// concrete Set class is chosen by Gson.
		return gson.fromJson(json, Set.class);
	}

	public void storeHashMap(String key, HashMap map) {
		if (!IS_ENABLED) {
			return;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		Gson gson = new Gson();
		String json = gson.toJson(map);
		prefsEditor.putString(key, json);
		prefsEditor.putLong(key+TS, System.currentTimeMillis());

		prefsEditor.apply();
	}

	public HashMap<String, Long> retrieveHashMap(String key) {
		if (!IS_ENABLED) {
			return null;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);

		Gson gson = new Gson();
		String json = settings.getString(key, null);
		// The TypeToken keeps the generic type, so values are rebuilt as Long; a map stored with
		// other value types may fail to parse here.
		return gson.fromJson(
				json, new TypeToken<HashMap<String, Long>>() {
				}.getType());
	}

	public void storeInteger(String key, Integer n) {
		if (!IS_ENABLED) {
			return;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		// n must not be null: unboxing it for putInt throws NullPointerException, and then nothing
		// is written.
		prefsEditor.putInt(key, n);
		prefsEditor.putLong(key+TS, System.currentTimeMillis());

		prefsEditor.apply();
	}

	public Integer retrieveInteger(String key, int defaultValue) {
		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);

		// The default is returned only when the key is absent, not when it holds zero.
		return settings.getInt(key, defaultValue);
	}

	public void storeLong(String key, Long n) {
		if (!IS_ENABLED) {
			return;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		// Like storeInteger, a null n fails when unboxed, before either entry is written.
		prefsEditor.putLong(key, n);
		prefsEditor.putLong(key+TS, System.currentTimeMillis());

		prefsEditor.apply();
	}

	public Long retrieveLong(String key, long defaultValue) {

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getLong(key, defaultValue);

	}

	public void storeString(String key, String s) {
		if (!IS_ENABLED) {
			return;
		}

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		prefsEditor.putString(key, s);
		prefsEditor.putLong(key+TS, System.currentTimeMillis());

		prefsEditor.apply();
	}

	public String retrieveString(String key, String defaultValue) {

		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getString(key, defaultValue);

	}

	/**
	 * Return last time key-value was updated.
	 *
	 * @return -1 if never update before
	 */
	public Long retrieveUpdateTimeStamp(String cacheKey) {
		// Retrieved update timestamp for each key-value
		SharedPreferences settings = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
		// The stored value is System.currentTimeMillis() at the last store, so the age in
		// milliseconds is now minus this.
		return settings.getLong(cacheKey + TS, -1);
	}

}
