// Stand-in for the upload of PO3 results to the device vendor's cloud, which can't be had: nothing
// is sent, and the records stay in the local table with UploadFlag 0.
package com.brivaza.android.sdk.po.db;

import android.content.Context;

public class PO3Uploader {
    public PO3Uploader(Context context, String deviceId) {
    }

    public void upload() {
    }
}
