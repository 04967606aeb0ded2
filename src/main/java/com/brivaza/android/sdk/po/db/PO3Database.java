/*
 * Stores a PO3Record in the SDK's local database through SdkRecord.insert.
 */
package com.brivaza.android.sdk.po.db;

import android.content.Context;

import com.brivaza.android.sdk.util.SdkRecord;

/** Keeps PO3 results in the SDK's local database. */
public class PO3Database {
    private final Context context;

    public PO3Database(Context context) {
        this.context = context;
    }

    /**
     * True for any row id other than -1, the failure value.
     */
    public Boolean insert(String table, PO3Record record) {
        return SdkRecord.insert(context, table, record) != -1;
    }
}
