/*
 * At startup, subscribes to the user's app status stream and pushes the branding from each emitted
 * status into BrandingConfiguration. The subscription is held in disposableBag.
 */
package com.solveren.service.branding

import com.solveren.common.android.branding.BrandingConfiguration
import com.solveren.di.AppInitializer
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.util.plusAssign
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrandingAppInitializer @Inject constructor(
        private val userAppStatusRepository: UserAppStatusRepository
) : AppInitializer() {
    private val disposableBag = CompositeDisposable()

    override fun initialize() {
        disposableBag += userAppStatusRepository.appStatus()
                // apply the branding from each emitted app status
                .flatMapCompletable { userAppStatus ->
                    Completable.fromCallable {
                        // An absent status, or one with no program configuration or branding,
                        // passes null to update.
                        BrandingConfiguration.update(userAppStatus.orNull()?.programConfiguration?.branding)
                    }
                }
                .subscribe()
    }
}
