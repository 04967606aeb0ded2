/*
 * Decides which screen the app opens at launch, and where an auth redirect should send the user.
 * getLaunchIntent checks the app version first, then builds a candidate intent from a community
 * app link or a deeplink, then branches on the current user state. That branch can wait for
 * parameters or the program, check lockdown and onboarding, and may discard the candidate.
 * getRedirectIntent applies a smaller version of the same user-state switch and records each
 * redirect target in analytics.
 */
package com.solveren.service.startup

import android.content.Intent

import com.solveren.account.OnboardingState
import com.solveren.account.OnboardingStateRepository
import com.solveren.account.UserStateService
import com.solveren.account.isOnboardingRequired
import com.solveren.analytics.StallMonitor
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.base.interfaces.LauncherService
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.Program
import com.solveren.program.ProgramRepo
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.analyticsUnsafe
import com.solveren.service.analytics.warnUnsafe
import com.solveren.service.config.ForcedAppUpdateLauncherService
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.DeeplinkService
import com.solveren.service.lockdown.LockDownLauncherService
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.system.appVersion
import com.solveren.system.isAppVersionSupported
import com.solveren.ui.account.AccountFlowLauncherService
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService
import com.solveren.ui.community.CommunityAppLinkService
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.userappstatus.shouldLockDownApp

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only injected collaborators are held, so each call reads the user, onboarding and lockdown state
 * fresh and nothing carries over between launches.
 */
@Singleton
class LauncherServiceImpl @Inject constructor(
    private val accountFlowLauncherService: AccountFlowLauncherService,
    private val accountReloginFlowLauncherService: AccountReloginFlowLauncherService,
    private val lockDownLauncherService: LockDownLauncherService,
    private val forcedAppUpdateLauncherService: ForcedAppUpdateLauncherService,
    private val deeplinkService: DeeplinkService,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val userStateService: UserStateService,
    private val analytics: FirebaseAnalytics,
    private val mixpanelClient: MixpanelClient,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val userAppStatusService: UserAppStatusService,
    private val systemRepo: SystemRepo,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val stallMonitor: StallMonitor,
    private val parameters: Parameters,
    private val communityAppLinkService: CommunityAppLinkService
) : LauncherService {

    private fun forcedAppUpdateIntent(): Intent {
        return forcedAppUpdateLauncherService.openIntent()
    }

    private suspend fun getIntentForLockDown(): Intent {
        return lockDownLauncherService.openIntent()
    }

    private fun getIntentForLoggedInUser(
        metadataIntent: Intent?,
        onboardingState: OnboardingState,
    ): Intent? {
        return if (onboardingState.isOnboardingRequired()) {
            // Required onboarding takes precedence over comm app metadata
            accountFlowLauncherService.onboardingIntent()
        } else {
            metadataIntent
        }
    }

    private fun getIntentForLoggedOutUser(): Intent {
        return accountReloginFlowLauncherService.openIntent()
    }

    private fun getIntentForNoUser(metadataIntent: Intent?): Intent {
        // Prefer the metadata intent, otherwise fall back to the welcome screen
        return metadataIntent ?: accountFlowLauncherService.welcomeIntent()
    }

    private suspend fun isAppVersionSupported(): Boolean {
        // A null app version yields true, so an unknown version never forces an update screen.
        return systemRepo.appVersion()?.let { parameters.isAppVersionSupported(it) } ?: true
    }

    /**
     * Sends out an event with the target of the redirect.
     */
    private fun log(target: String) {
        // Only getRedirectIntent calls this, with one of the targets "welcome", "onboarding" or
        // "relogin".
        analytics.warnUnsafe(Event.AUTH_REDIRECT) {
            mapOf("target" to target)
        }
    }

    private fun logParametersInitState(parametersInitialised: Boolean) {
        // Firebase gets the flag as a string such as "true", while Mixpanel gets it as a Boolean
        // property.
        analytics.analyticsUnsafe(Event.PARAMETERS_INIT_STATE) {
            mapOf("initialised" to parametersInitialised.toString())
        }

        mixpanelClient.track(CoachMixpanelEvent.PARAMETERS_INIT_STATE) {
            property("initialised", parametersInitialised)
        }
    }

    private suspend fun shouldLockDown(): Boolean {
        // The fetch result is thrown away; awaiting it only ensures fresh statuses are stored
        // before the repository is asked. Any exception in either step yields false, so a failed
        // check lets the launch go on unlocked.
        return try {
            // ensure user app statuses fetched
            userAppStatusService.fetchAndStore().await().orNull()

            userAppStatusRepo.shouldLockDownApp().await()
        } catch (e: Exception) {
            // Ignore lockdown errors and simply continue the flow.
            false
        }
    }

    private suspend fun waitForParametersInitialisation() {
        try {
            // On expiry withTimeout throws TimeoutCancellationException, which is caught here, so
            // the launch continues with parameters still uninitialised. Other exceptions still
            // propagate to the caller.
            withTimeout(PARAMETERS_INIT_TIMEOUT_DURATION) {
                parameters.waitForInitialization(ProviderScope.LOGOUT)
            }

            logParametersInitState(true)
        } catch (ex: TimeoutCancellationException) {
            logParametersInitState(false)
        }
    }

    private suspend fun waitForProgram() {
        // This suspends until the program flow for the clock's current date emits a Started value;
        // other program states are skipped, and there is no timeout here.
        programRepo.program(clock.date).filterIsInstance<Program.Started>().first()
    }

    override suspend fun getLaunchIntent(params: Map<String, String>, sourceIntent: Intent): Intent? {
        // The version check runs before any user state is read, so an unsupported version always
        // gets the forced-update screen.
        if (!isAppVersionSupported()) {
            return forcedAppUpdateIntent()
        }

        val metadataIntent = communityAppLinkService.intent(sourceIntent)
        // A community app link intent wins over a deeplink; both can be null, which leaves intent
        // null.
        val intent = metadataIntent ?: deeplinkService.getIntent(DeeplinkParams(params))

        val userState = userStateService.userState()
        val tag = "LauncherService-PT-965-${userState::class.simpleName}"
        NoomLogger.d(tag, "Fetching launch intent.")

        // Only the NoUser and LoggedInUser branches use intent; a logged-out user always goes to
        // relogin.
        return when (userState) {
            is UserStateService.UserState.NoUser -> {
                // Wait for parameters to be initialised
                stallMonitor.monitor(tag = tag) {
                    // Parameters are awaited for the LOGOUT scope before a screen is chosen for a
                    // user with no account.
                    waitForParametersInitialisation()
                }

                // there is no logged in user: use the metadata or deeplink intent, or show the welcome screen
                getIntentForNoUser(metadataIntent = intent)
            }
            is UserStateService.UserState.LoggedOutUser -> {
                getIntentForLoggedOutUser()
            }
            is UserStateService.UserState.LoggedInUser -> {
                stallMonitor.monitor(tag = tag) {
                    // The program must have started before the lockdown check runs, so a logged-in
                    // launch waits on both in that order.
                    waitForProgram()
                }
                if (shouldLockDown()) {
                    getIntentForLockDown()
                } else {
                    // Unlike shouldLockDown, this call has no catch, so an onboarding state error
                    // fails the whole launch. For example, a required onboarding returns the
                    // onboarding intent even when a deeplink was present.
                    val onboardingState = onboardingStateRepository.getOnboardingState().await()
                    getIntentForLoggedInUser(
                        metadataIntent = intent,
                        onboardingState = onboardingState
                    )
                }
            }
        }
    }

    /**
     * Unlike getLaunchIntent, this skips the version, lockdown, program and deeplink checks, and
     * it returns null for a logged-in user who needs no onboarding.
     */
    override suspend fun getRedirectIntent(): Intent? =
        when (userStateService.userState()) {
            UserStateService.UserState.NoUser -> {
                accountFlowLauncherService.welcomeIntent().also { log("welcome") }
            }
            is UserStateService.UserState.LoggedInUser -> {
                val onboardingState = onboardingStateRepository.getOnboardingState().await()

                if (onboardingState.isOnboardingRequired()) {
                    accountFlowLauncherService.onboardingIntent().also { log("onboarding") }
                } else {
                    null
                }
            }
            is UserStateService.UserState.LoggedOutUser -> {
                accountReloginFlowLauncherService.openIntent().also { log("relogin") }
            }
        }?.apply {
            // The safe call means the flags are added only when a redirect intent exists.
            // CLEAR_TOP together with RESET_TASK_IF_NEEDED brings the target to the top of its
            // task.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
        }
}
