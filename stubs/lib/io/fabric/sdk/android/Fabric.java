// Stand-in for Fabric (not served here): keeps the first instance given to with(); sends nothing.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
            Log.i("Fabric", "initialised");
        }
        return singleton;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Kits are dropped here, unlike Fabric, which registers and starts each kit given.
         */
        public Builder kits(Object... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
