package com.lorbebex.calorific;

import com.solveren.shared.Setting;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Interface for observing changes to the settings table.
 */
public interface SettingObserver
{
    /**
     * Called whenever we make a change to a setting. The new settings value is
     * passed along with the previous setting, which can be null if the setting doesn't exist
     *
     * @param prevSetting the previous setting value or null if it isn't in the database yet
     * @param newSetting the new setting value
     */
    void onObjectInsertOrUpdate(@Nullable Setting prevSetting, @Nonnull Setting newSetting);

    /**
     * The setting has been removed from the database.
     *
     * @param deletedSetting the setting that was deleted
     */
    void onObjectRemove(@Nonnull Setting deletedSetting);
}
