/*
 * Fills UserCreditFragment's userCreditAdManager field from a Provider, writing straight to the
 * package-private field. The static create method wraps the constructor.
 */
package com.fenlanix.media.videoplatform.ui.credit;

import com.fenlanix.media.videoplatform.ui.credit.view.UserCreditAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCreditFragment_MembersInjector implements MembersInjector<UserCreditFragment> {
    private final Provider<UserCreditAdManager> userCreditAdManagerProvider;

    public UserCreditFragment_MembersInjector(Provider<UserCreditAdManager> userCreditAdManagerProvider) {
        this.userCreditAdManagerProvider = userCreditAdManagerProvider;
    }

    public static MembersInjector<UserCreditFragment> create(Provider<UserCreditAdManager> userCreditAdManagerProvider) {
        return new UserCreditFragment_MembersInjector(userCreditAdManagerProvider);
    }

    @Override
    public void injectMembers(UserCreditFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, and the module's provider method constructs a new
        // manager each time, so injecting again replaces the previous one.
        instance.userCreditAdManager = userCreditAdManagerProvider.get();
    }

}
