package com.lorbebex.common.sql.replication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The replication generations of the app's databases, kept in the app's shared preferences so they
 * survive restarts. Local changes start in generation 1; no server generation is known at first.
 */
public class SharedPreferencesReplicationSettings implements ReplicationSettings
{
    private static final String PREFERENCES_NAME = "replicationSettings";
    private static final String KEY_REPLICATION_GENERATION = "replicationGeneration";
    private static final String KEY_LAST_SERVER_GENERATION = "lastServerGeneration";

    private final SharedPreferences preferences;

    public SharedPreferencesReplicationSettings(Context context)
    {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public int getReplicationGeneration()
    {
        return preferences.getInt(KEY_REPLICATION_GENERATION, 1);
    }

    @Override
    public int getLastServerGeneration()
    {
        return preferences.getInt(KEY_LAST_SERVER_GENERATION, 0);
    }

    @Override
    public synchronized void incrementReplicationGeneration()
    {
        preferences.edit().putInt(KEY_REPLICATION_GENERATION, getReplicationGeneration() + 1).apply();
    }

    @Override
    public void setLastServerGeneration(int newLastServerGeneration)
    {
        preferences.edit().putInt(KEY_LAST_SERVER_GENERATION, newLastServerGeneration).apply();
    }
}
