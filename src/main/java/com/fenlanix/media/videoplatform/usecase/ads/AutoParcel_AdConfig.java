/*
 * Package-private AdConfig implementation with value equality and Parcel support. Its Builder
 * tracks which of the three properties were set, build() throws until all are set, and the
 * constructor then rejects null IDs. A config crosses a Parcel as three values written and read
 * back in one fixed order, and CREATOR rebuilds it on the receiving side.
 */
package com.fenlanix.media.videoplatform.usecase.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_AdConfig extends AdConfig {

  public static final Parcelable.Creator<AutoParcel_AdConfig> CREATOR =
      new Parcelable.Creator<AutoParcel_AdConfig>() {
        @Override
        public AutoParcel_AdConfig createFromParcel(Parcel in) {
          return new AutoParcel_AdConfig(in);

        }

        @Override
        public AutoParcel_AdConfig[] newArray(int size) {
          return new AutoParcel_AdConfig[size];
        }
      };

  private final boolean enableEmulatorAds;
  private final String fullScreenAdsUnitID;
  private final String videoAdsUnitID;


  /**
   * Both build() and the Parcel constructor pass through here, so a null ID is rejected on either
   * path with a NullPointerException naming the property.
   */
  private AutoParcel_AdConfig(
      boolean enableEmulatorAds,
      String fullScreenAdsUnitID,
      String videoAdsUnitID) {
    this.enableEmulatorAds = enableEmulatorAds;
    if (fullScreenAdsUnitID == null) {
      throw new NullPointerException("Null fullScreenAdsUnitID");
    }
    this.fullScreenAdsUnitID = fullScreenAdsUnitID;
    if (videoAdsUnitID == null) {
      throw new NullPointerException("Null videoAdsUnitID");
    }
    this.videoAdsUnitID = videoAdsUnitID;
  }

  @Override
  public boolean enableEmulatorAds() {
    return enableEmulatorAds;
  }

  @Override
  public String fullScreenAdsUnitID() {
    return fullScreenAdsUnitID;
  }

  @Override
  public String videoAdsUnitID() {
    return videoAdsUnitID;
  }


  @Override
  public String toString() {
    return "AdConfig{"
        + "enableEmulatorAds=" + enableEmulatorAds
        + ", fullScreenAdsUnitID=" + fullScreenAdsUnitID
        + ", videoAdsUnitID=" + videoAdsUnitID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AdConfig is compared through its accessors, so equal values match across
    // implementations.
    if (o instanceof AdConfig) {
      AdConfig that = (AdConfig) o;
      return (this.enableEmulatorAds == that.enableEmulatorAds())
           && (this.fullScreenAdsUnitID.equals(that.fullScreenAdsUnitID()))
           && (this.videoAdsUnitID.equals(that.videoAdsUnitID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property's hash, using 1231 for true and
    // 1237 for false as Boolean.hashCode does, so configs that are equal also hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.enableEmulatorAds ? 1231 : 1237;
    h *= 1000003;
    h ^= this.fullScreenAdsUnitID.hashCode();
    h *= 1000003;
    h ^= this.videoAdsUnitID.hashCode();
    return h;
  }

  static final class Builder implements AdConfig.Builder {
    /**
     * Bits 0, 1 and 2 mark enableEmulatorAds, fullScreenAdsUnitID and videoAdsUnitID as set; the
     * primitive boolean cannot show by itself that it was never set.
     */
    private final BitSet set$ = new BitSet();
    private boolean enableEmulatorAds;
    private String fullScreenAdsUnitID;
    private String videoAdsUnitID;

    Builder() {
    }

    @Override
    public AdConfig.Builder enableEmulatorAds(boolean enableEmulatorAds) {
      this.enableEmulatorAds = enableEmulatorAds;
      set$.set(0);
      return this;
    }

    @Override
    public AdConfig.Builder fullScreenAdsUnitID(String fullScreenAdsUnitID) {
      this.fullScreenAdsUnitID = fullScreenAdsUnitID;
      set$.set(1);
      return this;
    }

    @Override
    public AdConfig.Builder videoAdsUnitID(String videoAdsUnitID) {
      this.videoAdsUnitID = videoAdsUnitID;
      set$.set(2);
      return this;
    }

    @Override
    public AdConfig build() {
      // Fewer than three bits means a setter was skipped; for example, setting only
      // enableEmulatorAds fails with "Missing required properties: fullScreenAdsUnitID
      // videoAdsUnitID". Setting an ID to null passes this check but fails in the constructor.
      if (set$.cardinality() < 3) {
        String[] propertyNames = new String[3];
        propertyNames[0] = "enableEmulatorAds";
        propertyNames[1] = "fullScreenAdsUnitID";
        propertyNames[2] = "videoAdsUnitID";
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; ++i) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_AdConfig(
          this.enableEmulatorAds,
          this.fullScreenAdsUnitID,
          this.videoAdsUnitID);
    }
  }

  private static final ClassLoader CL = AutoParcel_AdConfig.class.getClassLoader();

  /**
   * Reads in the same order writeToParcel writes; the Boolean is unboxed into the boolean
   * parameter, so a null there would throw before the ID checks.
   */
  private AutoParcel_AdConfig(Parcel in) {
    this(
        (Boolean) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type for readValue, and changing this order breaks the
    // Parcel constructor.
    dest.writeValue(enableEmulatorAds);
    dest.writeValue(fullScreenAdsUnitID);
    dest.writeValue(videoAdsUnitID);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
