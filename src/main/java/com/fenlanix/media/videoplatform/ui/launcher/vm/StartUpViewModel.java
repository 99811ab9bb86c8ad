/*
 * Runs the startup checks for the content-like feature and reports each one as an RxJava Single.
 * appConfigObservable fetches remote config and emits true or false, never an error.
 * syncUserDataObservable decides once, remembered in the cache, whether this user gets the
 * feature. If so, it chains authentication, an upload of pending likes and a stats fetch, each
 * started from the previous step's success callback with a five-second timeout. These steps write
 * the FORCE_DISABLE_LIKE cache flag, 1 on failure and 0 on success, so the last one to finish
 * decides its value. Inner subscriptions are collected in a CompositeDisposable that dispose()
 * ends.
 */
package com.fenlanix.media.videoplatform.ui.launcher.vm;

import android.util.Log;

import com.fenlanix.media.videoplatform.ui.common.vm.CommonViewModel;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.config.ConfigFetchedListener;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class StartUpViewModel extends CommonViewModel {

    private static final String TAG = "com.fenlanix.media.videoplatform.ui.launcher.vm.StartUpViewModel";
    /**
     * Held weakly so the view model does not keep the activity alive. get() may return null once
     * the activity is collected, and that null is passed on to fetchConfig and authenticate.
     */
    private WeakReference<StartupActivity> startupActivityWeakReference;
    /**
     * Set to null by dispose(), which is why the chained success callbacks check it before adding.
     */
    private CompositeDisposable compositeDisposable;
    private CacheManager cacheManager;
    private CurrentUser currentUser;
    private ContentLikeViewModel contentLikeViewModel;

    public StartUpViewModel(StartupActivity startupActivity, CacheManager cacheManager, CurrentUser currentUser, ContentLikeViewModel contentLikeViewModel) {
        this.startupActivityWeakReference = new WeakReference<>(startupActivity);
        compositeDisposable = new CompositeDisposable();
        this.cacheManager = cacheManager;
        this.currentUser = currentUser;
        this.contentLikeViewModel = contentLikeViewModel;
    }

    /**
     * Turns the callback-based fetchConfig into a Single that always succeeds. It emits true if
     * the config loaded and false if not, so a config failure never stops a subscriber that
     * combines this with other steps.
     */
    public Single<Boolean> appConfigObservable(AppConfigManager appConfigManager) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                //We also need our own app configurations
                appConfigManager.fetchConfig(startupActivityWeakReference.get(), new ConfigFetchedListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void onFailure() {
                        //Even in failure state, we need to continue processing
                        emitter.onSuccess(false);
                        // The flag is written after emitting, so code run synchronously from
                        // onSuccess(false) still sees its previous value.
                        cacheManager.storeInteger("FORCE_DISABLE_LIKE", 1);
                    }
                });
            }
        });
    }


    /**
     * Ends every inner subscription added so far and drops the container. A second call does
     * nothing.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable  = null;
        }
    }


    public Single<Boolean> syncUserDataObservable(AppConfigManager appConfigManager) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // -1 means no choice is stored yet, 0 means the user was left out, and any other
                // value means the user was picked.
                int likeFeatureSelection = cacheManager.retrieveInteger("FEATURE_LIKE_SELECTED_FOR_USER", -1);
                if(likeFeatureSelection == -1) {
                    int dividingFactor = appConfigManager.appConfigModel().showLikeFeatureEvery();
                    Random random = new Random();
                    // Only a draw of 0 picks the user, so the odds are one in dividingFactor: with
                    // 4, values 0 to 3 are possible and 1 in 4 users are picked. A zero or
                    // negative bound makes nextInt throw IllegalArgumentException, which
                    // Single.create delivers as onError.
                    int random_number = random.nextInt(dividingFactor);

                    if(random_number > 0) {
                        // The choice is cached, so later runs skip the draw and take the outer
                        // else branch.
                        cacheManager.storeInteger("FEATURE_LIKE_SELECTED_FOR_USER", 0);
                        cacheManager.storeInteger("FORCE_DISABLE_LIKE", 1);
                        emitter.onSuccess(false);
                    } else {
                        cacheManager.storeInteger("FEATURE_LIKE_SELECTED_FOR_USER", 1);
                        // Cleared up front; authenticateUser and the steps after it overwrite this
                        // with the real outcome.
                        cacheManager.storeInteger("FORCE_DISABLE_LIKE", 0);
                        compositeDisposable.add(authenticateUser(emitter));
                    }
                } else {
                    if(likeFeatureSelection == 0) {
                        emitter.onSuccess(false);
                    } else {
                        compositeDisposable.add(authenticateUser(emitter));
                    }
                }
            }
        });
    }

    /**
     * Authenticates on the io scheduler and handles the result on the main thread. If nothing
     * arrives within five seconds, a TimeoutException reaches the error callback below.
     */
    private Disposable authenticateUser(SingleEmitter<Boolean> emitter) {
        return currentUser.authenticate(startupActivityWeakReference.get())
                .timeout(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((b) -> {
                    if(b) {
                        Log.e("STARTUP", "Complete authenticateUser(): " + b);
                        cacheManager.storeInteger("FORCE_DISABLE_LIKE", 0);
                        // Only a true result moves on to the upload step. The emitter stays
                        // pending until a later step completes it.
                        Disposable disposable = uploadContentLikeInformation(emitter);
                        if(compositeDisposable != null) {
                            compositeDisposable.add(disposable);
                        }
                    } else {
                        Log.e("STARTUP", "Forcing disabling content like as authenticateUser() failed !!!");
                        cacheManager.storeInteger("FORCE_DISABLE_LIKE", 1);
                        emitter.onSuccess(false);
                    }
                }, e -> {cacheManager.storeInteger("FORCE_DISABLE_LIKE", 1);
                            Log.e("STARTUP", "Exception in authenticateUser: " + e.getMessage());
                            // If the subscriber has already gone away, skipping onError keeps
                            // RxJava from routing the error to its global error handler.
                            if(!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                });
    }

    private Disposable uploadContentLikeInformation(SingleEmitter<Boolean> emitter) {
        // Sends the batch of pending likes. On success the flag is cleared and the stats fetch
        // starts; on failure or timeout the flag is set and the error is passed to the emitter.
        return contentLikeViewModel.performBatch().timeout(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    Log.e("STARTUP", "uploadContentLikeInformation(): " + b.toString());
                    Log.e("STARTUP", "Complete uploadContentLikeInformation()");
                    cacheManager.storeInteger("FORCE_DISABLE_LIKE", 0);
                    Disposable disposable = fetchContentLikeInformation(emitter);
                    if(compositeDisposable != null) {
                        compositeDisposable.add(disposable);
                    }
                }, e ->{
                    cacheManager.storeInteger("FORCE_DISABLE_LIKE", 1);
                    Log.e("STARTUP", "Exception in uploadContentLikeInformation ...");
                    if(!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                });
    }

    private Disposable fetchContentLikeInformation(SingleEmitter<Boolean> emitter) {
        // Single.concat subscribes to video stats first and to user stats only after that
        // completes, producing a Flowable of two items. The timeout here applies to each item, not
        // to the pair.
        return Single.concat(contentLikeViewModel.retrieveVideoStats(), contentLikeViewModel.retrieveUserStats()).timeout(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->{
                            Log.e("STARTUP", "Some map or set received ...");
                            if(o instanceof Map) {

                            } else if(o instanceof Set) {

                            }


                            Log.e("STARTUP", "Complete fetchContentLikeInformation()");
                            cacheManager.storeInteger("FORCE_DISABLE_LIKE", 0);
                            // This runs for each of the two items, but a Single emitter honours
                            // only the first onSuccess. The caller therefore gets true once the
                            // video stats arrive, and the second call is ignored.
                            emitter.onSuccess(true);
                        }, e -> { cacheManager.storeInteger("FORCE_DISABLE_LIKE", 1);
                                    Log.e("STARTUP", "Exception in ContentLikeFetching ...");
                                    if(!emitter.isDisposed()) {
                                        emitter.onError(e);
                                    }
        });
    }

}
