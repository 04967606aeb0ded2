/*
 * Declares a store of Setting records, kept by UUID and looked up by name, with typed getters that
 * take a default and typed writers. Observers added here get insert, update and removal callbacks,
 * which the observe extension turns into a stream. Stopping them needs removeSettingObserver with
 * the same instance.
 */
package com.solveren.datasync.settings

import com.solveren.datasync.model.setting.Setting
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.UUID

interface SettingsTable {
	val allSettings: List<Setting>
	fun getByName(name: Setting.SettingName?): Setting?
	fun getSetting(uuid: UUID): Setting?
	fun store(setting: Setting)
	fun delete(uuid: UUID)
	fun getLocalTimeSetting(name: Setting.SettingName, defaultValue: LocalTime?): LocalTime
	/**
	 * This generic overload accepts any value, null included, while the LocalTime and Calendar
	 * overloads take non-null values.
	 */
	fun <T : Any?> storeSettingWithName(name: Setting.SettingName?, value: T)
	fun storeSettingWithName(name: Setting.SettingName, value: LocalTime)
	fun addSettingObserver(observer: SettingObserver)
	fun removeSettingObserver(observer: SettingObserver)

	fun getBooleanSetting(name: Setting.SettingName, defaultValue: Boolean): Boolean
	fun getCalendarSetting(
		name: Setting.SettingName,
		defaultValue: Calendar?
	): Calendar?

	fun getZonedDateTimeSetting(
		name: Setting.SettingName,
		defaultValue: ZonedDateTime?
	): ZonedDateTime?

	fun storeSettingWithName(name: Setting.SettingName, value: Calendar)
}
