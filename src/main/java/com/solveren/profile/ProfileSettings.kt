package com.solveren.profile

import android.content.Context
import arrow.core.Option
import arrow.core.toOption
import com.solveren.model.profile.NoomProfile
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The stored Noom profile of [com.solveren.wlc.profiles.data.storage.ProfileSettings], with a
 * stream of it that emits the stored profile at once and again after each save through this class.
 */
open class ProfileSettings(context: Context) :
    com.solveren.wlc.profiles.data.storage.ProfileSettings(context) {

    override fun setUserNoomProfile(profile: NoomProfile?) {
        super.setUserNoomProfile(profile)
        profileSaved.onNext(Unit)
    }

    fun userNoomProfile(): Observable<Option<NoomProfile>> =
        profileSaved.startWith(Unit).map { getUserNoomProfile().toOption() }

    private companion object {
        // Shared by every instance, since callers also create their own to save a profile.
        val profileSaved: PublishSubject<Unit> = PublishSubject.create()
    }
}
