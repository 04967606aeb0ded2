package com.brivaza.android.sdk.hs.db;

import android.content.Context;

import com.brivaza.android.sdk.util.SdkRecord;

/** Keeps scale results in the SDK's local database. */
public class HsResultDao {
    private final Context context;

    public HsResultDao(Context context) {
        this.context = context;
    }

    /** Returns the new row id, or -1 when the insert failed. */
    public long insert(String table, HsResultRecord record) {
        return SdkRecord.insert(context, table, record);
    }

    public long insertRecord(String table, HsResultRecord record) {
        return insert(table, record);
    }
}
