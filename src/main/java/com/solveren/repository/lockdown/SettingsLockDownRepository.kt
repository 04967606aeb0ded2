/*
 * Keeps the lock-down flag as the SHOULD_LOCK_DOWN_APP entry of the injected settings table. Both
 * methods wrap the table call in a deferred Rx source, so nothing is read or written until
 * subscription, and the subscriber's scheduler decides the thread.
 */
package com.solveren.repository.lockdown

import com.solveren.shared.Setting
import com.lorbebex.calorific.SettingsTable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsLockDownRepository @Inject constructor(private val settings: SettingsTable) : LockDownRepository {

  override fun getLockedDownStatus(): Single<Boolean> {
    return Single.fromCallable<Boolean> {
      // A flag that was never stored reads as false, meaning not locked down.
      settings.getBooleanSetting(Setting.SettingName.SHOULD_LOCK_DOWN_APP, false)
    }
  }

  override fun setLockedDownStatus(status: Boolean): Completable {
    return Completable.fromAction {
      settings.storeSettingWithName(Setting.SettingName.SHOULD_LOCK_DOWN_APP, status)
    }
  }
}
