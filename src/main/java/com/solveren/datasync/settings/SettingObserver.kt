package com.solveren.datasync.settings

import com.solveren.datasync.model.setting.Setting

/**
 * Told of every change to the settings table: oldSetting is null when the name was not stored
 * before.
 */
interface SettingObserver {
    fun onObjectInsertOrUpdate(oldSetting: Setting?, newSetting: Setting)
    fun onObjectRemove(oldSetting: Setting)
}
