/*
 * Clears the preloaded databases' version-check timestamps whenever the user state moves from no
 * user to a signed-in user. onStart subscribes this trigger on the IO scheduler and sends errors
 * to onErrorCrashlytics. It then signals the listener without waiting for any clearing. The
 * subscription sits in a CompositeDisposable that onStop disposes.
 */
package com.solveren.service.preloadeddatabase

import androidx.annotation.VisibleForTesting
import com.solveren.account.UserStateService
import com.solveren.account.UserStateService.UserState.NoUser
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.di.qualifiers.IoScheduler
import com.solveren.util.onErrorCrashlytics
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreloadedDatabasesInitializer @Inject constructor(
    @IoScheduler private val ioScheduler: Scheduler,
    private val preloadedDatabasesService: PreloadedDatabasesService,
    private val userStateService: UserStateService
) : Initializer {

    private val disposableBag = CompositeDisposable()

    override fun onStart(initializerListener: InitializerListener) {
        disposableBag += triggerVersionCheckOnAuthentication()
            .subscribeOn(ioScheduler)
            .subscribeBy(onError = onErrorCrashlytics)

        // Runs right after subscribing, so the update stream, which may keep emitting, does not
        // hold up initialization.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // A disposed CompositeDisposable disposes anything added later, so a later onStart on this
        // singleton would not keep its subscription.
        disposableBag.dispose()
    }

    @VisibleForTesting
    internal fun triggerVersionCheckOnAuthentication(): Completable =
        userStateService
            .updates()
            .flatMapCompletable { update ->
                // Clear the timestamps when going from no user to a signed-in user
                if (update.previous is NoUser && update.current !is NoUser) {
                    preloadedDatabasesService.clearVersionCheckTimestamps()
                } else {
                    Completable.complete()
                }
            }

}
