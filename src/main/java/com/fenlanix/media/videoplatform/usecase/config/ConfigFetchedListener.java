/*
 * Receives the outcome of fetchConfig: onSuccess after activation, onFailure otherwise.
 */
package com.fenlanix.media.videoplatform.usecase.config;

public interface ConfigFetchedListener {
    void onSuccess();

    void onFailure();
}
