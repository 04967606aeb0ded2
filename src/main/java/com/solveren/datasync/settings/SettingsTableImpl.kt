/*
 * Stores settings in a synced SQLite table, one row per name, and tells registered SettingObserver
 * instances about each write and delete. store reuses the uuid already held by the same name
 * before handing the row to SyncedTable. The storeInternal and deleteInternal overrides change the
 * table and pass observers the setting as it stood before. Typed getters parse a row's text value
 * or return the given default.
 */
package com.solveren.datasync.settings

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.solveren.android.common.database.ISQLiteCursor
import com.solveren.common.utils.SqlDateUtils
import com.solveren.common.utils.UuidUtils
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.CrudOperation
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.model.setting.SettingDataSyncOperation
import com.solveren.system.Clock
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The synced Settings table: one row per setting name, written through [store] so that a name
 * keeps its uuid, and observed through [SettingObserver]s.
 */
class SettingsTableImpl(
    sqliteOpenHelper: SQLiteOpenHelper,
    dataSyncOperationRepo: DataSyncOperationRepo,
    clock: Clock,
) : SyncedTable<Setting>(sqliteOpenHelper, dataSyncOperationRepo, clock), SettingsTable {

    /**
     * Copy-on-write, so observers can be added or removed while a notification loop runs; the loop
     * sees the list as it was when it started.
     */
    private val observers = CopyOnWriteArrayList<SettingObserver>()

    override val tableName: String = TABLE_NAME

    override val dataSyncOperationClass: Class<out AbstractDataSyncOperation<Setting>> =
        SettingDataSyncOperation::class.java

    override val allSettings: List<Setting>
        get() = query(SELECT_SETTING, emptyArray()).filter { it.name != null }

    override fun getByName(name: Setting.SettingName?): Setting? =
        name?.let { query("$SELECT_SETTING WHERE name = ?", arrayOf(it.toString())).firstOrNull() }

    /**
     * SQLite's hex() yields uppercase digits, so each byte is formatted as two uppercase hex
     * digits; Java formats a Byte as unsigned, so -1 becomes FF.
     */
    override fun getSetting(uuid: UUID): Setting? =
        query("$SELECT_SETTING WHERE hex(uuid) = ?", arrayOf(UuidUtils.encodeToByteArray(uuid).joinToString("") { "%02X".format(it) }))
            .firstOrNull()

    /** A setting whose name is already stored takes over that row's uuid. */
    override fun store(setting: Setting) {
        // Example: if the name is stored under uuid A and the new setting carries uuid B, the row
        // is rebuilt and written under A.
        val uuid = getByName(setting.name)?.uuid ?: setting.uuid
        super.store(uuid, Setting(uuid, setting.nameString, setting.value, setting.clientTimeUpdated))
    }

    /**
     * Only stored text equal to true, ignoring case, gives true; other text gives false, and
     * defaultValue applies only when no row exists.
     */
    override fun getBooleanSetting(name: Setting.SettingName, defaultValue: Boolean): Boolean =
        getByName(name)?.let { it.value.toBoolean() } ?: defaultValue

    override fun getCalendarSetting(name: Setting.SettingName, defaultValue: Calendar?): Calendar? =
        getByName(name)?.let { SqlDateUtils.getCalendarFromLocalDateTimeString(it.value) } ?: defaultValue

    /**
     * An unparsable stored value throws DateTimeParseException rather than returning defaultValue.
     */
    override fun getZonedDateTimeSetting(name: Setting.SettingName, defaultValue: ZonedDateTime?): ZonedDateTime? =
        getByName(name)?.let { ZonedDateTime.parse(it.value) } ?: defaultValue

    /**
     * With no row and a null defaultValue, the !! throws NullPointerException.
     */
    override fun getLocalTimeSetting(name: Setting.SettingName, defaultValue: LocalTime?): LocalTime =
        (getByName(name)?.let { SqlDateUtils.getLocalTimeFromLocalTimeSecondPrecisionString(it.value) } ?: defaultValue)!!

    override fun <T : Any?> storeSettingWithName(name: Setting.SettingName?, value: T) {
        // A null name throws NullPointerException here; the value is stored as toString(), so a
        // null value becomes the text null.
        store(Setting(name!!, value.toString(), clock))
    }

    override fun storeSettingWithName(name: Setting.SettingName, value: LocalTime) {
        store(Setting(name, SqlDateUtils.getSQLTimeSecondPrecisionString(value), clock))
    }

    override fun storeSettingWithName(name: Setting.SettingName, value: Calendar) {
        store(Setting(name, SqlDateUtils.getSQLDateTimeString(value), clock))
    }

    override fun addSettingObserver(observer: SettingObserver) {
        observers.add(observer)
    }

    override fun removeSettingObserver(observer: SettingObserver) {
        observers.remove(observer)
    }

    override fun createDataSyncOperation(
        uuid: UUID,
        crudOperation: CrudOperation,
        timestamp: ZonedDateTime,
        payload: Setting?,
    ): AbstractDataSyncOperation<Setting> = SettingDataSyncOperation(uuid, crudOperation, timestamp, payload)

    override fun storeInternal(payload: Setting, isSync: Boolean, vararg associatedUuidsAndParams: Any) {
        // Read before the replace, so observers get the prior value rather than the one just
        // written.
        val oldSetting = getByName(payload.name)
        val values = ContentValues(4).apply {
            put("uuid", UuidUtils.encodeToByteArray(payload.uuid))
            put("name", payload.nameString)
            put("value", payload.value)
            put("clientTimeUpdated", payload.clientTimeUpdated.toString())
        }
        // A row with the same uuid or name is replaced, so each name has one row.
        getDatabase().replace(TABLE_NAME, "", values)
        observers.forEach { it.onObjectInsertOrUpdate(oldSetting, payload) }
    }

    override fun deleteInternal(uuid: UUID) {
        // Looked up before the delete, since the row is gone afterwards; observers are told only
        // when a row existed.
        val oldSetting = getSetting(uuid)
        super.deleteInternal(uuid)
        oldSetting?.let { removed -> observers.forEach { it.onObjectRemove(removed) } }
    }

    private fun query(sql: String, args: Array<String>): List<Setting> {
        val cursor = getDatabase().query(sql, args)
        // The cursor is closed in finally, even when reading a row throws.
        return try {
            buildList { while (cursor.moveToNext()) add(cursor.toSetting()) }
        } finally {
            cursor.close()
        }
    }

    /**
     * Columns are read by position, so they must stay in SELECT_SETTING's order: uuid, name,
     * value, clientTimeUpdated.
     */
    private fun ISQLiteCursor.toSetting(): Setting = Setting(
        uuid = UuidUtils.uuidFromBytes(getBlob(0)),
        nameString = getString(1),
        value = getString(2),
        // A row written before clientTimeUpdated existed reads as updated now.
        clientTimeUpdated = getString(3)?.let(ZonedDateTime::parse) ?: clock.zonedDateTime,
    )

    private companion object {
        const val TABLE_NAME = "Settings"
        const val SELECT_SETTING = "SELECT uuid, name, value, clientTimeUpdated FROM $TABLE_NAME"
    }
}
