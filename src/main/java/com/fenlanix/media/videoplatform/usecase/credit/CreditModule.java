/*
 * Dagger module that binds UserCreditRepository to UserCreditRepositoryImpl, built from the
 * injected Context and AppConfigManager. Each call creates a new instance.
 */
package com.fenlanix.media.videoplatform.usecase.credit;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditModule {

    @Provides
    UserCreditRepository provideUserCreditManager(Context context, AppConfigManager appConfigManager) {
        return new UserCreditRepositoryImpl(context, appConfigManager);
    }
}
