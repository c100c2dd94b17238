/* Stand-in for an ad SDK's R class (an ad service, not rebuilt): its container id is the app's. */
package com.sigmob.sdk;

public final class R {
    public static final class id {
        public static final int container = gzjm.myyj.myyj.R.id.container;
    }
}
