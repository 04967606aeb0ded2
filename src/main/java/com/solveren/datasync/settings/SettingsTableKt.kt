/*
 * Adds reactive reads on top of SettingsTable. observe emits the named setting's current value,
 * then a value on each matching insert or update and None on removal. Disposal unregisters its
 * observer. observeDate parses those strings into dates.
 */
@file:JvmName("SettingsTableKt")

package com.solveren.datasync.settings

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import com.solveren.datasync.model.setting.Setting
import io.reactivex.Observable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Text must match the whole date-and-time pattern, and LocalDate.parse then keeps only the date
 * fields.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

fun SettingsTable.observe(name: Setting.SettingName): Observable<Option<String>> {
	return Observable.create { emitter ->
		val setting = getByName(name)
		emitter.onNext(setting?.value.toOption())

		val observer: SettingObserver = object : SettingObserver {
			override fun onObjectInsertOrUpdate(
				oldSetting: Setting?,
				newSetting: Setting
			) {
				if (newSetting.name == name) {
					emitter.onNext(newSetting.value.toOption())
				}
			}

			override fun onObjectRemove(oldSetting: Setting) {
				if (oldSetting.name == name) {
					emitter.onNext(None)
				}
			}
		}

		addSettingObserver(observer)
		// Disposal removes the observer, so the table stops calling this emitter.
		emitter.setCancellable {
			removeSettingObserver(observer)
		}
	}
}

fun SettingsTable.observeDate(name: Setting.SettingName): Observable<Option<LocalDate>> {
	return observe(name).map { possibleValue ->

		possibleValue.flatMap {
			// A value that does not match the pattern becomes None instead of an error in the
			// stream.
			try {
				LocalDate.parse(it, dateFormatter).toOption()
			} catch (e: DateTimeParseException) {
				None
			}
		}
	}
}
