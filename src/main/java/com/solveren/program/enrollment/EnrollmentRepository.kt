/*
 * Keeps a single ProgramUpid as JSON under one key in the account SharedPreferences and reads it
 * back. Both calls are wrapped in Rx types, so no preference access happens until subscription.
 */
package com.solveren.program.enrollment

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import com.solveren.account.AccountPreferences
import com.solveren.common.utils.JsonUtils
import com.solveren.program.ProgramUpid
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnrollmentRepository @Inject constructor(
    @param:AccountPreferences private val accountPreferences: SharedPreferences
) {
    /**
     * The read runs on subscribe. A missing key gives None rather than an error.
     */
    fun getProgramUpid(): Single<Option<ProgramUpid>> {
        return Single.fromCallable { getProgramUpid(accountPreferences).toOption() }
    }

    private fun getProgramUpid(prefs: SharedPreferences): ProgramUpid? {
        val programUpidJson = prefs.getString(PROGRAM_UPID_KEY, null)
        return programUpidJson?.let { JsonUtils.fromJson(it, ProgramUpid::class.java) }
    }

    fun storeProgramUpid(programUpid: ProgramUpid): Completable {
        return Completable.fromCallable {
            val prefs = accountPreferences
            val prefsEditor = prefs.edit()
            prefsEditor.putString(
                PROGRAM_UPID_KEY,
                JsonUtils.toJson(programUpid)
            )
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the Completable can finish before the disk write does.
            prefsEditor.apply()
        }
    }

    companion object {
        private const val PROGRAM_UPID_KEY = "PROGRAM_UPID"
    }
}
