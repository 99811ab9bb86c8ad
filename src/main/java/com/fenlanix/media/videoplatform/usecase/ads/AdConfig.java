/*
 * Abstract Parcelable description of ad settings: an emulator-ads switch and two ad unit IDs, read
 * through abstract accessors. builder() returns the AutoParcel_AdConfig builder, whose build()
 * succeeds only after all three properties are set.
 */
package com.fenlanix.media.videoplatform.usecase.ads;

import android.os.Parcelable;

public abstract class AdConfig implements Parcelable {

    public abstract boolean enableEmulatorAds();
    public abstract String fullScreenAdsUnitID();
    public abstract String videoAdsUnitID();

    public static Builder builder() {
        return new AutoParcel_AdConfig.Builder();
    }

    public interface Builder {
        Builder enableEmulatorAds(boolean enableEmulatorAds);
        Builder fullScreenAdsUnitID(String fullScreenAdsUnitID);
        Builder videoAdsUnitID(String videoAdsUnitID);
        AdConfig build();
    }

}
