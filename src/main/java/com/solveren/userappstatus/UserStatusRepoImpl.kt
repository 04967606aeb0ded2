/*
 * Exposes the program start date, the display name and the program-user flag as streams built from
 * the settings table, the profile preferences and the app status repository. The name comes from
 * the nickname setting when that has a value. Otherwise it comes from the profile JSON in
 * preferences, which a change listener watches for as long as the nickname stays unset.
 */
package com.solveren.userappstatus

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import com.solveren.account.UserStatusRepo
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.datasync.settings.observe
import com.solveren.datasync.settings.observeDate
import com.solveren.di.ProfilePreferences
import io.reactivex.Observable
import java.time.LocalDate
import javax.inject.Inject

class UserStatusRepoImpl @Inject constructor(
    private val userAppStatusRepo: UserAppStatusRepository,
    private val settingsTable: SettingsTableImpl,
    @ProfilePreferences private val preferences: SharedPreferences,
) : UserStatusRepo {

  override fun getProgramStartDate(): Observable<Option<LocalDate>> =
    settingsTable.observeDate(Setting.SettingName.FIRST_DAY_SEEN_PROGRAM)


  // When no nickname is set, the name is read from the stored profile data
  // and re-emitted whenever that preference changes.
  override fun getUserName(): Observable<Option<String>> =
    settingsTable.observe(Setting.SettingName.NICKNAME)
        .switchMap { nicknameOption ->
          if (nicknameOption.orNull() == null) {
            // Emits the current name first and only then registers the listener, so each
            // subscriber gets an initial value. A missing profile or a null parse result gives
            // None.
            Observable.create<Option<String>> { emitter ->
              val key = "PREFERENCES_USER_PROFILE_DATA"
              val preferencesListener: SharedPreferences.OnSharedPreferenceChangeListener =
                  SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                    if (changedKey == key) {
                      val profileJson = preferences.getString(key, null)
                      val profile = profileJson?.let {
                        JsonUtils.fromJsonNoRethrow(it, NoomProfile::class.java)
                      }
                      emitter.onNext(profile?.name.toOption())
                    }
                  }

              val profileJson = preferences.getString(key, null)
              val profile = profileJson?.let {
                JsonUtils.fromJsonNoRethrow(it, NoomProfile::class.java)
              }
              emitter.onNext(profile?.name.toOption())
              preferences.registerOnSharedPreferenceChangeListener(preferencesListener)

              // Disposing this stream unregisters the listener. This includes switchMap dropping
              // the inner stream when the nickname changes.
              emitter.setCancellable {
                preferences.unregisterOnSharedPreferenceChangeListener(preferencesListener)
              }
            }.replay(1).refCount()
          } else {
            Observable.just(nicknameOption)
          }
        }

  /**
   * When no status has been stored yet, the result is false.
   */
  override fun isProgramUser(): Observable<Boolean> =
    userAppStatusRepo.appStatus().map { status ->
      status.orNull()?.isProgramUser() ?: false
    }

}
