/*
 * Copies account, widget, environment, business-type and curriculum details into the analytics
 * client as user properties, and logs each doze state as an event. onStart starts three Rx
 * streams, two coroutine collectors and one coroutine that waits for the curriculum type. onStop
 * disposes or cancels all of them. Failures are wrapped in AnalyticsException and logged, not
 * rethrown.
 */
package com.solveren.service.analytics

import androidx.annotation.VisibleForTesting
import com.solveren.account.Email
import com.solveren.account.UserStateService
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.doze.DozeStateFlow
import com.solveren.logger.NoomLogger
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.service.WidgetService
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.coroutines.IoSupervisor
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@Singleton
class FirebaseAnalyticsInitializer @Inject constructor(
    private val analytics: FirebaseAnalytics,
    private val userStateService: UserStateService,
    private val widgetService: WidgetService,
    private val curriculumRepo: CurriculumRepo,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val dozeState: DozeStateFlow,
    @IoSupervisor private val scope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)
) : Initializer {
    /**
     * The curriculum coroutine. initialize cancels any earlier one before relaunching, so only one
     * waits at a time.
     */
    private var job: Job? = null

    /**
     * Collector jobs from watchProperties. onStop cancels each one and empties the list.
     */
    private val propertyJobs = mutableListOf<Job>()

    /**
     * onStop uses clear() rather than dispose(), so the bag stays usable and a later onStart can
     * add to it again.
     */
    private val disposableBag = CompositeDisposable()

    private fun initialize() {
        rxInitializers()

        watchProperties()

        job?.cancel()
        // Runs in the injected scope, which falls back to an EmptyCoroutineContext scope when none
        // is supplied.
        job = scope.launch { userCurriculumTypeInitializer() }
    }

    private fun logError(error: Throwable) {
        NoomLogger.log(AnalyticsException(error))
    }

    private fun rxInitializers() {
        disposableBag += userIdInitializer().subscribeBy(onError = ::logError)
        disposableBag += widgetEnabledInitializer().subscribeBy(onError = ::logError)
        disposableBag += environmentPropertyInitializer().subscribeBy(onError = ::logError)
    }

    @VisibleForTesting
    fun environmentPropertyInitializer(): Completable {
        return Completable.fromAction {
            analytics.setUserProperty(UserProperty.ENVIRONMENT, "prod")
        }
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()

        // Signalled as soon as the work has started, not when it ends. The streams and coroutines
        // keep running after this.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        disposableBag.clear()
        job?.cancel()
        job = null
        propertyJobs.forEach { it.cancel() }
        propertyJobs.clear()
    }

    @VisibleForTesting
    suspend fun userCurriculumTypeInitializer() {
        try {
            // first() suspends until a non-null type arrives, then stops collecting. If the flow
            // completes without one, it throws, and the catch below logs that.
            val curriculumType = curriculumRepo.type().filterNotNull().first()
            analytics.setUserProperty(UserProperty.CURRICULUM, curriculumType.toString())
        } catch (e: Throwable) {
            logError(e)
        }
    }

    @VisibleForTesting
    fun userIdInitializer() = userStateService.userStates
        .flatMapCompletable {
            if (it is UserStateService.UserState.LoggedInUser) {
                Completable.fromCallable {
                    analytics.userId = it.account.accessCode.value
                    analytics.setUserProperty(
                        UserProperty.ACCESS_CODE,
                        it.account.accessCode.value
                    )

                    getDomain(it.account.email)?.let {
                        analytics.setUserProperty(UserProperty.EMAIL_DOMAIN, it)
                    }
                }

            } else {
                Completable.complete()
            }
        }

    @VisibleForTesting
    fun watchProperties() {
        propertyJobs += userAppStatusRepo.appStatus().asFlow()
            .map { it.orNull()?.programConfiguration?.businessType?.name }
            .onEach {
                analytics.setUserProperty(UserProperty.BUSINESS_TYPE, it)
            }
            .catch { logError(it) }
            .launchIn(scope)

        // This collector has no catch, so an exception thrown while logging goes to the scope.
        propertyJobs += dozeState
            .onEach { doze ->
                analytics.log("DozeState") {
                    mapOf("dozeState" to doze.name)
                }
            }
            .launchIn(scope)

    }

    @VisibleForTesting
    fun widgetEnabledInitializer() = widgetService.isWidgetShown().flatMapCompletable { isShown ->
        Completable.fromCallable {
            // The Boolean is stored as one of the two string constants below.
            analytics.setUserProperty(UserProperty.WIDGET_SHOWN, if (isShown) SHOWN else NOT_SHOWN)
        }
    }

    companion object {
        const val NOT_SHOWN = "not-shown"
        const val SHOWN = "shown"
    }
}

/**
 * The part of the email after its last "@", such as "example.com"; null when there is none.
 */
private fun getDomain(email: Email): String? =
    email.value.substringAfterLast('@', "").takeIf { it.isNotEmpty() }
