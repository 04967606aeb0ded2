// Stand-in for the upload of measurements to the device vendor's cloud, which can't be had:
// nothing is sent, and the records stay in the local table with UploadFlag 0.
package com.brivaza.android.sdk.bp.data;

import android.content.Context;

public class MeasureUploader {
    private final Context context;
    private final String userId;

    public MeasureUploader(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    public void upload(String userId) {
    }
}
