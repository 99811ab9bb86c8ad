/*
 * Exposes ReactiveNetwork's Internet connectivity check as an Observable of true or false values;
 * the class itself keeps no state.
 */
package com.fenlanix.media.videoplatform.ui.common.vm;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.Observable;

public class CommonViewModel {

    private static final String TAG = CommonViewModel.class.getCanonicalName();


    /**
     * Emits the current Internet connectivity status.
     */
    public Observable<Boolean> internetConnectionObservable() {

        return ReactiveNetwork.observeInternetConnectivity();
    }

}
