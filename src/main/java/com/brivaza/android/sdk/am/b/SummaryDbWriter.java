/*
 * Wraps a Context so that callers can insert an ActivitySummary into a named table without passing
 * the context each time.
 */
package com.brivaza.android.sdk.am.b;

import android.content.Context;

import com.brivaza.android.sdk.util.SdkRecord;

/** Keeps activity summaries in the SDK's local database. */
public class SummaryDbWriter {
    private final Context context;

    public SummaryDbWriter(Context context) {
        this.context = context;
    }

    /**
     * Returns SdkRecord.insert's result unchanged.
     */
    public long insert(String table, ActivitySummary summary) {
        return SdkRecord.insert(context, table, summary);
    }
}
