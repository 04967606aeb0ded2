/*
 * Reads one setting row by name as a reactive stream, turning each row's raw uuid bytes and
 * timestamp text into a Setting. Both public methods share one query builder and differ only in
 * how each emitted query result becomes a value.
 */
package com.solveren.repository.setting

import arrow.core.Option

import com.solveren.common.utils.UuidUtils
import com.solveren.repository.sqldelight.CalorificDelightDatabase
import com.solveren.shared.Setting
import com.solveren.shared.Setting.SettingName
import com.solveren.util.mapToOption
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToOne

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

@Singleton
class SettingsRepository
@Inject
constructor(private val calorificDatabase: CalorificDelightDatabase) {

    // asObservable makes the stream emit again whenever the query is notified of changes;
    // ZonedDateTime.parse throws if the stored timestamp text is malformed.
    private fun settingByNameQuery(name: SettingName): Observable<Query<Setting>> {
        return calorificDatabase
            .settingsQueries
            .selectByName(name.toString()) { id, uuid, name, value, clientTimeUpdated ->
                Setting(UuidUtils.uuidFromBytes(uuid), name, value, ZonedDateTime.parse(clientTimeUpdated))
            }.asObservable()
    }

    // mapToOne expects exactly one row, and the unique name column keeps it to at most one.
    fun settingByName(name: SettingName): Observable<Setting> =
        settingByNameQuery(name).mapToOne()

    fun settingByNameOption(name: SettingName): Observable<Option<Setting>> =
        settingByNameQuery(name).mapToOption()
}
