package com.fenlanix.media.videoplatform.usecase.identity;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import io.reactivex.Single;

import java.util.UUID;

/**
 * The app's user. Sign-in is anonymous: the first authentication creates an id that is kept in
 * preferences and reused on later launches. No sign-in service is involved.
 */
public class CurrentUser {

    private static final String IDENTITY_PREFS_NAME = "com.fenlanix.media.videoplatform.data.identity";
    private static final String USER_ID = "USER_ID";

    private final AppConfigManager appConfigManager;
    private String userId;

    public CurrentUser(AppConfigManager appConfigManager) {
        this.appConfigManager = appConfigManager;
    }

    /**
     * Emits false when the like feature is off in the config, as the user then needs no identity.
     * Nothing runs until it is subscribed.
     */
    public Single<Boolean> authenticate(StartupActivity startupActivity) {
        return Single.fromCallable(() -> {
            if (!appConfigManager.appConfigModel().enableLikeContent()) {
                return false;
            }
            SharedPreferences settings = startupActivity.getApplicationContext()
                    .getSharedPreferences(IDENTITY_PREFS_NAME, Context.MODE_PRIVATE);
            String id = settings.getString(USER_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                settings.edit().putString(USER_ID, id).apply();
            }
            userId = id;
            return true;
        });
    }

    /**
     * Null until authenticate has succeeded.
     */
    public String userId() {
        return userId;
    }
}
