/*
 * Keeps Crashlytics custom keys and the user id in step with the signed-in account, the user's app
 * status and the device doze state. onStart subscribes to all three sources and then reports the
 * initializer as ready without waiting for any value, and onStop releases them. Rx subscriptions
 * live in a shared CompositeDisposable and the doze collector in a Job, so the pair can be started
 * again after a stop.
 */
package com.solveren.service.analytics

import arrow.core.toOption
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solveren.account.AccountRepo
import com.solveren.account.CredentialsType
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.doze.DozeStateFlow
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.di.qualifiers.IoScheduler
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.coroutines.Default
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsInitializer @Inject constructor(
    private val accountRepo: AccountRepo,
    @IoScheduler private val ioScheduler: Scheduler,
    private val settingsTable: SettingsTableImpl,
    private val userAppStatusRepository: UserAppStatusRepository,
    private val dozeState: DozeStateFlow,
    @Default private val scope: CoroutineScope,
) : Initializer {
    /**
     * clear() in onStop disposes the held subscriptions but leaves the bag usable, so a later
     * onStart can add to it again.
     */
    private val disposableBag = CompositeDisposable()
    private var dozeJob: Job? = null
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    private fun emailFromSettings(): String? = settingsTable
        .getByName(Setting.SettingName.EMAIL_ADDRESS)?.value

    private fun initialize() {
        disposableBag += accountRepo.accountFlow()
            .map { it.toOption() }
            .asObservable(Dispatchers.IO)
            .subscribeOn(ioScheduler)
            .subscribe { optionalAccount ->
                val account = optionalAccount.orNull()
                // Falls back to the email stored in settings when there is no account or it lacks
                // an email. If neither exists, preferredEmail is not set.
                val email = account?.email?.value ?: emailFromSettings()
                email?.let { crashlytics.setCustomKey("preferredEmail", it) }
                crashlytics.setCustomKey("signedIn", account != null)
                account?.let {
                    // The account's access code serves as the Crashlytics user id.
                    crashlytics.setUserId(it.accessCode.value)
                    crashlytics.setCustomKey("credentialsType", it.type.loggingName)
                    crashlytics.setCustomKey("principal", it.principal.value)
                }
                crashlytics.setCustomKey("debug", false)
            }

        disposableBag += userAppStatusRepository.appStatus()
            .subscribeOn(ioScheduler)
            .subscribe { optionalAppStatus ->
                optionalAppStatus.orNull()?.let { appStatus ->
                    crashlytics.setCustomKey("isProUser", appStatus.isProUser())
                    crashlytics.setCustomKey("isProgramUser", appStatus.isProgramUser())
                }
            }

        // Cancels any earlier doze collector, so repeated initialize calls do not leave two
        // collectors running in the scope.
        dozeJob?.cancel()
        dozeJob = dozeState.onEach { dozeState ->
            crashlytics.setCustomKey("dozeState", dozeState.name)
        }.launchIn(scope)
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        disposableBag.clear()
        dozeJob?.cancel()
        dozeJob = null
    }
}

/**
 * Maps each credential type to the name logged under credentialsType; for example, LoginToken
 * becomes LOGIN_REF.
 */
private val CredentialsType.loggingName: String
    get() = when (this) {
        CredentialsType.Email -> "EMAIL_AND_PASSWORD"
        CredentialsType.Facebook -> "FACEBOOK"
        CredentialsType.Google -> "GOOGLE"
        CredentialsType.LoginToken -> "LOGIN_REF"
    }
