/*
 * Stores data sync bookkeeping in the application preference file: when the last sync happened and
 * the last server generation seen. Timestamps are saved as ZonedDateTime text and parsed back on
 * read.
 */
package com.solveren.android.datasync;

import android.content.Context;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class DataSyncSettings {

    private final PreferenceFileHelper helper;
    private static final String KEY_LAST_DATASYNC_TIMESTAMP = "key_datasync_last_sync_timestamp";
    private static final String KEY_SERVER_GENERATION = "key_datasync_server_generation";

    public DataSyncSettings(@Nonnull Context context) {
        helper = new PreferenceFileHelper(context, ApplicationPreferences.getApplicationPrefsName());
    }

    @Nullable
    public ZonedDateTime getLastDataSyncTimestamp() {
        String timestamp = helper.getString(KEY_LAST_DATASYNC_TIMESTAMP, null);

        // A value that was never written, or is empty, means no sync has been recorded, so the
        // method returns null instead of failing to parse.
        if (StringUtils.isEmpty(timestamp)) {
            return null;
        }
        else {
            return ZonedDateTime.parse(timestamp);
        }
    }

    public int getLastServerGeneration() {
        // -1 means no server generation has been stored yet.
        return helper.getInt(KEY_SERVER_GENERATION, -1);
    }

    public void setLastServerGeneration(int serverGeneration) {
        helper.setInt(KEY_SERVER_GENERATION, serverGeneration);
    }

    public void updateLastDataSyncTimestamp() {
        // This is the current time in the system default zone; its toString gives ISO text, which
        // ZonedDateTime.parse reads back with the zone included.
        ZonedDateTime now = ZonedDateTime.now();
        helper.setString(KEY_LAST_DATASYNC_TIMESTAMP, now.toString());
    }
}
