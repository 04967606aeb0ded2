// Stand-in for the upload of scale results to the device vendor's cloud, which can't be had:
// nothing is sent, and the records stay in the local table.
package com.brivaza.android.sdk.hs.upload;

import android.content.Context;

public class HsUploadTask {
    public HsUploadTask(Context context, String deviceAddress) {
    }

    public void execute() {
    }

    public void upload() {
    }
}
