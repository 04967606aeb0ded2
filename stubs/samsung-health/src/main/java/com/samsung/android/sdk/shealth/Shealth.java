// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.shealth;

import android.content.Context;

public class Shealth {
    /** S Health is not installed here: initializing always fails. */
    public void initialize(Context context) throws Exception {
        throw new IllegalStateException("S Health is not installed");
    }
}
