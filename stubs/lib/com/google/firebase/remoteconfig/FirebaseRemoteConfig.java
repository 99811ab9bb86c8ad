// Stand-in for the old Firebase Remote Config API (firebase-config as served lacks it): defaults from
// an XML resource, fetch from the remote-config backend over HTTP, activateFetched, typed getters.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Active and fetched values live only in memory here, so each process starts from the defaults
     * until it fetches, where the real client keeps them on disk across restarts.
     */
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long lastFetchMillis = -1;
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp, as the real one is a component of that app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read; developer mode, which lifts the real client's
        // fetch throttling, changes nothing here, as no throttling is done.
        this.settings = settings;
    }

    /** Reads a defaultsMap resource: entry elements with key and value children. */
    public synchronized void setDefaults(int xmlResId) {
        XmlResourceParser parser = app.getApplicationContext().getResources().getXml(xmlResId);
        try {
            String element = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                    if ("entry".equals(element)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        defaults.put(key, value);
                    }
                    element = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(element)) {
                        key = parser.getText();
                    } else if ("value".equals(element)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read the defaults XML", e);
        } finally {
            parser.close();
        }
    }

    /**
     * Succeeds at once when the last successful fetch is younger than cacheExpirationSeconds;
     * otherwise asks the backend on a background thread.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (this) {
            if (lastFetchMillis >= 0 && System.currentTimeMillis() - lastFetchMillis < cacheExpirationSeconds * 1000) {
                source.setResult(null);
                return source.getTask();
            }
        }
        // Nothing throttles these calls, where the real client fails too frequent fetches with
        // FirebaseRemoteConfigFetchThrottledException; errors reach the task as the raw
        // IOException or JSON exception.
        new Thread(() -> {
            try {
                Map<String, String> values = download();
                synchronized (FirebaseRemoteConfig.this) {
                    fetched = values;
                    lastFetchMillis = System.currentTimeMillis();
                }
                source.setResult(null);
            } catch (Exception e) {
                Log.w(TAG, "Fetch failed", e);
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    /** Returns true when fetched values were made active, false when there was nothing new. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        for (String value : new String[]{active.get(key), defaults.get(key)}) {
            if (value != null && TRUE.matcher(value).matches()) {
                return true;
            }
            if (value != null && FALSE.matcher(value).matches()) {
                return false;
            }
        }
        return false;
    }

    public synchronized long getLong(String key) {
        for (String value : new String[]{active.get(key), defaults.get(key)}) {
            try {
                if (value != null) {
                    return Long.parseLong(value);
                }
            } catch (NumberFormatException ignored) {
                // falls back to the default, then 0
            }
        }
        return 0;
    }

    private Map<String, String> download() throws Exception {
        FirebaseOptions options = app.getOptions();
        URL url = new URL("https://firebaseremoteconfig.googleapis.com/v1/projects/"
                + options.getProjectId() + "/namespaces/firebase:fetch");
        JSONObject body = new JSONObject()
                .put("appId", options.getApplicationId())
                .put("appInstanceId", appInstanceId());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new java.io.IOException("Remote config backend answered HTTP " + code);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            JSONObject entries = new JSONObject(bytes.toString("UTF-8")).optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    /** A random id kept in the app's preferences, so it stays the same for this install. */
    private String appInstanceId() {
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("remote_config_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            // The real client reports the app's Firebase instance id here instead of a separate
            // random one.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_instance_id", id).apply();
        }
        return id;
    }
}
