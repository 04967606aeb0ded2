// Stand-in for the upload of activity summaries to the device vendor's cloud, which can't be had:
// nothing is sent, and the summaries stay in the local table.
package com.brivaza.android.sdk.am.b;

import android.content.Context;

public class SummaryUploader {
    public SummaryUploader(Context context, String deviceAddress) {
    }

    public void upload() {
    }
}
