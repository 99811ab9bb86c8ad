/*
 * Dagger subcomponent, reached through the app component's plus with a UserCreditUIModule, that
 * injects a UserCreditFragment.
 */
package com.fenlanix.media.videoplatform.ui.credit.di;

import com.fenlanix.media.videoplatform.ui.credit.UserCreditFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {UserCreditUIModule.class})
public interface UserCreditUIComponent {
    void inject(UserCreditFragment userCreditFragment);
}
