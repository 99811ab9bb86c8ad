/*
 * Declares the key-value cache used by the use-case layer: collections, strings and boxed numbers
 * are stored under a string key, read back by the same key, and each store also records when that
 * key was last written, which retrieveUpdateTimeStamp exposes.
 */
package com.fenlanix.media.videoplatform.usecase.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public interface CacheManager {

	void storeArrayList(String key, ArrayList array);

	void storeHashMap(String key, HashMap map);

	void storeSet(String key, Set set);

	void storeString(String key, String s);

	ArrayList retrieveArrayList(String key);

	HashMap<String, Long> retrieveHashMap(String key);

	Set retrieveSet(String key);

	String retrieveString(String key, String defaultValue);

	void storeInteger(String key, Integer n);

	Integer retrieveInteger(String key, int defaultValue);

	void storeLong(String key, Long n);

	Long retrieveLong(String key, long defaultValue);

	/**
	 * Returns the time of the last store for this key, so callers can judge how old a cached value
	 * is.
	 */
	Long retrieveUpdateTimeStamp(String cacheKey);

}
