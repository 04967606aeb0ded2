/*
 * Turns a deeplink URL or an intent's data URI into a map of query parameters, then asks a chain
 * of handlers for an Intent to launch. getIntent first reads the user's login state, app status,
 * community access, movement course pack, entitlements and features, all within a three-second
 * limit. It then builds a fresh handler chain from those values and returns whatever the chain
 * produces. When the clickedBranchLink parameter is "true", it also records in Mixpanel whether a
 * handler produced an Intent. Collaborators are held behind delegated properties, so the service's
 * constructor does not call any of them.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.solveren.account.UserStateService
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.community.CommunityAccess
import com.solveren.community.CommunityAccessRepo
import com.solveren.curriculum.TrackerRepo
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.kickstart.KickstartRepo
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.move.repo.MoveRepo
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.parameters.Parameters
import com.solveren.programprogress.ProgramProgressAvailabilityRepo
import com.solveren.progress.api.ProgressIntentFactory
import com.solveren.service.deeplink.branchhandlers.FitnessLibraryHandler
import com.solveren.service.deeplink.branchhandlers.FutureMeHandler
import com.solveren.service.deeplink.branchhandlers.LoginTokenHandler
import com.solveren.service.deeplink.branchhandlers.OpenNextArticleHandler
import com.solveren.service.deeplink.branchhandlers.ZumbaClassHandler
import com.solveren.service.deeplink.branchhandlers.ZumbaLibraryHandler
import com.solveren.service.upsell.UpsellService
import com.solveren.system.Clock
import com.solveren.telehealth.TelehealthRepo
import com.solveren.ui.account.AccountFlowLauncherService
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.entitlements.Entitlements
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.util.getValue
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeoutOrNull

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * One shared instance that keeps no per-link state: each getIntent call reads current user data
 * and builds its own handler chain, so concurrent calls do not share handler objects.
 */
@Singleton
class DeeplinkService @Inject constructor(
    private val appContext: Context,
    private val clock: Clock,
    private val parameters: Parameters,
    accountFlowLauncherService: dagger.Lazy<AccountFlowLauncherService>,
    upsellService: dagger.Lazy<UpsellService>,
    trackerRepo: dagger.Lazy<TrackerRepo>,
    userStateService: dagger.Lazy<UserStateService>,
    userAppStatusRepo: dagger.Lazy<UserAppStatusRepository>,
    communityAccessRepo: dagger.Lazy<CommunityAccessRepo>,
    mixpanel: dagger.Lazy<MixpanelClient>,
    webViewActivityLauncher: dagger.Lazy<WebViewActivityLauncher>,
    progressAvailabilityRepo: dagger.Lazy<ProgramProgressAvailabilityRepo>,
    moveRepo: dagger.Lazy<MoveRepo>,
    kickstartRepo: dagger.Lazy<KickstartRepo>,
    fitnessWorkoutsIntentFactory: dagger.Lazy<FitnessWorkoutsIntentFactory>,
    telehealthRepo: dagger.Lazy<TelehealthRepo>,
    neoNavHostLauncher: dagger.Lazy<NeoNavHostLauncher>,
    userModelService: dagger.Lazy<UserModelService>,
    webActivityIntentProvider: dagger.Lazy<WebActivityIntentProvider>,
    hostLauncher: dagger.Lazy<NeoNavHostLauncher>,
    zumbaIntentFactory: dagger.Lazy<ZumbaIntentFactory>,
    progressIntentFactory: dagger.Lazy<ProgressIntentFactory>,
    channelRepository: dagger.Lazy<ChannelRepository>,
    bodyScanRepo: Provider<BodyScanRepo>,
) {
    /**
     * Each of these properties is delegated to the injected Lazy or Provider through the imported
     * getValue extension. Nothing is fetched while the service is being constructed, only when a
     * property is read, which for most of them happens during getIntent or constructChain.
     */
    private val bodyScanRepo by bodyScanRepo
    private val accountFlowLauncherService by accountFlowLauncherService
    private val upsellService by upsellService
    private val trackerRepo by trackerRepo
    private val userStateService by userStateService
    private val userAppStatusRepo by userAppStatusRepo
    private val communityAccessRepo by communityAccessRepo
    private val mixpanel by mixpanel
    private val webViewActivityLauncher by webViewActivityLauncher
    private val progressAvailabilityRepo by progressAvailabilityRepo
    private val moveRepo by moveRepo
    private val kickstartRepo by kickstartRepo
    private val fitnessWorkoutsIntentFactory by fitnessWorkoutsIntentFactory
    private val telehealthRepo by telehealthRepo
    /**
     * Has the same type as hostLauncher but is injected separately. The chain passes this one to
     * the community, community group and success kit handlers.
     */
    private val neoNavHostLauncher by neoNavHostLauncher
    private val userModelService by userModelService
    private val webActivityIntentProvider by webActivityIntentProvider
    /**
     * Passed to the weigh-in reminders, activity setup and story handlers, while the community and
     * success kit handlers receive neoNavHostLauncher.
     */
    private val hostLauncher by hostLauncher
    private val zumbaIntentFactory by zumbaIntentFactory
    private val progressIntentFactory by progressIntentFactory
    private val channelRepository by channelRepository

    /**
     * An intent without a data URI yields empty params rather than null, so callers can always
     * hand the result to getIntent and simply get no match.
     */
    fun getDeeplinkParams(intent: Intent): DeeplinkParams {
        val data: Uri? = intent.data
        return if (data != null) {
            getDeeplinkParams(data)
        } else {
            DeeplinkParams(mapOf())
        }
    }

    /**
     * Keeps only the query string; scheme, host and path are not stored, so routing rests entirely
     * on parameter names and values.
     */
    private fun getDeeplinkParams(uri: Uri): DeeplinkParams {
        val map = if (uri.host == null) {
            // malformed
            mapOf()
        } else {
            // getQueryParameter returns the first value for a name, so for "?a=1&a=2" the map
            // holds a to "1". orEmpty turns a null result into "", so a key is never mapped to
            // null.
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        }
        return DeeplinkParams(map)
    }

    /**
     * The URL is parsed before the runCatching and timeout in the other overload, so parsing is
     * not counted against TIMEOUT_MILLIS.
     */
    suspend fun getIntent(deeplinkUrl: String): Intent? {
        return getIntent(getDeeplinkParams(deeplinkUrl))
    }

    /**
     * Returns null in three cases: no handler produced an Intent, the whole block ran past
     * TIMEOUT_MILLIS, or any step threw something other than CancellationException. The caller
     * cannot tell these cases apart.
     */
    suspend fun getIntent(deeplinkParams: DeeplinkParams): Intent? {
        return runCatching {
            // The limit covers data loading, chain construction, handling and the analytics call
            // together. If it expires, no Mixpanel event is sent for that link.
            withTimeoutOrNull(TIMEOUT_MILLIS) {
                val userState = userStateService.userState()
                // The awaited status is converted to a nullable value, and the coach message and
                // healthy mind reminder handlers receive it even when it is null.
                val userAppStatus = userAppStatusRepo.getUserAppStatus().await().orNull()
                // Only logged-in users query community access. Logged-out and no-user states get
                // null without calling the repo, so the community handlers see null for them.
                val communityAccess = when (userState) {
                    is UserStateService.UserState.LoggedInUser -> communityAccessRepo.access()
                    is UserStateService.UserState.LoggedOutUser, UserStateService.UserState.NoUser -> null
                }
                // Waits for the flow's first emission. If it never emits, the timeout ends the
                // wait and getIntent returns null.
                val hasMovementCoursePack = moveRepo.hasMovementCoursePack().first()
                // Null for anyone who is not a LoggedInUser. The selector lambda is written to
                // accept a null baseline, in which case it yields null entitlements.
                val entitlements =
                    (userState as? UserStateService.UserState.LoggedInUser)?.let {
                        userModelService.baseline { it?.entitlements }.first()
                    }
                val features =
                    (userState as? UserStateService.UserState.LoggedInUser)?.let {
                        userModelService.baseline { it?.features }.first()
                    }

                // Built anew on every call, so handlers capture values from this moment. For
                // example, date is clock.date at the time of the call, not at service creation.
                val chain = constructChain(
                    appContext = appContext,
                    userState = userState,
                    userAppStatus = userAppStatus,
                    date = clock.date,
                    communityAccess = communityAccess,
                    parameters = parameters,
                    hasMovementCoursePack = hasMovementCoursePack,
                    neoNavHostLauncher = neoNavHostLauncher,
                    webViewActivityLauncher = webViewActivityLauncher,
                    hostLauncher = hostLauncher,
                    entitlements = entitlements,
                    features = features,
                    webActivityIntentProvider = webActivityIntentProvider,
                    channelRepository = channelRepository,
                )

                // also passes the chain's result through unchanged, and this block only adds
                // tracking around it.
                chain.handle(deeplinkParams).also {
                    val deeplinkClickedValue = deeplinkParams.get("clickedBranchLink")

                    // Tracking needs the exact string "true"; any other value skips it. A null
                    // result from the chain is reported as DEEPLINK_NOT_PROCESSED, and a non-null
                    // one as DEEPLINK_OPENED.
                    if (deeplinkClickedValue == "true") {
                        val event = if (it != null) {
                            CoachMixpanelEvent.DEEPLINK_OPENED
                        } else {
                            CoachMixpanelEvent.DEEPLINK_NOT_PROCESSED
                        }
                        mixpanel.trackBranchEvent(event, deeplinkParams)
                    }
                }
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    /**
     * Public entry for a raw URL string. It reuses the Uri path, so a string whose parsed host is
     * null yields empty params.
     */
    fun getDeeplinkParams(deeplinkUrl: String): DeeplinkParams {
        return getDeeplinkParams(Uri.parse(deeplinkUrl))
    }

    /**
     * Takes the data already read by getIntent as parameters, but several handlers also receive
     * repos and factories read from this service's delegated properties. These are upsellService,
     * progressAvailabilityRepo, progressIntentFactory, accountFlowLauncherService, trackerRepo,
     * kickstartRepo, fitnessWorkoutsIntentFactory, zumbaIntentFactory, telehealthRepo and
     * bodyScanRepo. Reading them here fetches those dependencies whenever a chain is built.
     */
    @Suppress("LongParameterList")
    private fun constructChain(
        appContext: Context,
        userState: UserStateService.UserState,
        userAppStatus: UserAppStatus?,
        date: LocalDate,
        communityAccess: CommunityAccess?,
        parameters: Parameters,
        hasMovementCoursePack: Boolean,
        neoNavHostLauncher: NeoNavHostLauncher,
        webViewActivityLauncher: WebViewActivityLauncher,
        hostLauncher: NeoNavHostLauncher,
        entitlements: Entitlements?,
        features: Features?,
        webActivityIntentProvider: WebActivityIntentProvider,
        channelRepository: ChannelRepository,
    ): DeeplinkHandler<*> {
        // Handlers are given to DeeplinkHandler.chain in this order, and the returned chain's
        // handle decides which one supplies the Intent. Moving or removing an entry changes what
        // chain receives.
        return DeeplinkHandler.chain(
            AiSettingsHandler(appContext, userState),
            CoachMessageHandler(appContext, userState, userAppStatus),
            MealAnalysisHandler(appContext, userState),
            LogMealHandler(appContext, userState),
            RecipesHandler(appContext, userState),
            FoodLookupHandler(appContext, userState),
            FutureMeHandler(appContext),
            WeighInHandler(appContext, userState),
            LogExerciseHandler(appContext, userState),
            WaterGoalSettingsHandler(appContext, userState),
            AdditionalDevicesHandler(appContext, userState),
            ReferHandler(appContext, userState),
            AddOnsHandler(appContext, userState, upsellService),
            SettingsHandler(appContext, userState),
            WeighInRemindersHandler(appContext, userState, hostLauncher),
            MealRemindersHandler(appContext, userState),

            // curriculum daily content
            WebTaskHandler(appContext, userState, date),
            NonCurriculumArticle(appContext, userState, webViewActivityLauncher),
            ProgramProgressHandler(appContext, userState, progressAvailabilityRepo, progressIntentFactory),
            LoginTokenHandler(appContext, userState, accountFlowLauncherService),
            LoginHandler(appContext, userState, accountFlowLauncherService),
            HealthyMindReminderHandler(appContext, userState, userAppStatus),
            CommunityHandler(appContext, userState, communityAccess, neoNavHostLauncher),
            CommunityGroupHandler(appContext, userState, communityAccess, neoNavHostLauncher),
            ActivitySetupHandler(appContext, userState, date, trackerRepo, hostLauncher),
            StoryHandler(appContext, userState, hostLauncher),
            OpenNextArticleHandler(appContext, userState, date),
            PulseSurveyHandler(appContext, userState, parameters),
            PulseIntroSurveyHandler(appContext, userState),

            // move workout plan
            MoveHandler(appContext, userState, date),
            MoveVideosHandler(appContext, userState, hasMovementCoursePack, zumbaIntentFactory),
            WorkoutPlanHandler(appContext, entitlements),

            // kickstart
            KickstartOffBoardingHandler(appContext, kickstartRepo, userState),

            CalorieGoalAndSettingsScreenHandler(appContext, userState),

            // fitness workouts
            ModuleLibraryHandler(appContext, parameters, userState),
            ModuleDetailsHandler(appContext, parameters, userState),
            FitnessLibraryHandler(
                appContext,
                parameters,
                userState,
                fitnessWorkoutsIntentFactory,
            ),
            ZumbaClassHandler(appContext, parameters),
            ZumbaLibraryHandler(appContext, parameters, userState, zumbaIntentFactory),

            ToolbeltHandler(appContext, parameters, userState, clock),

            // success kit
            SuccessKitHandler(appContext, userState, parameters, neoNavHostLauncher),
            SupportChat(appContext, userState),
            SwitchToPremium(appContext, userState),

            // telehealth
            ScheduleLabsHandler(appContext, userState, telehealthRepo),
            MedicationCompanionInfoHandler(appContext, userState),
            TelehealthPatientPortalLabsHandler(appContext, userState, webViewActivityLauncher),
            TelehealthPatientPortalVisitsHandler(appContext, userState, webViewActivityLauncher),
            YourPrescriptionsHandler(appContext, userState, telehealthRepo),

            // meal
            MealPlanHandler(appContext, entitlements),
            ExplorePremiumHandler(appContext, entitlements),
            MealWorkoutPlanSurveyHandler(appContext, parameters, entitlements, webActivityIntentProvider),

            // Medication
            FinishPremiumPersonalizationHandler(appContext, parameters, entitlements, webActivityIntentProvider),
            ChatHandler(appContext, parameters),
            EnrollInMedHandler(appContext, parameters, webActivityIntentProvider),
            MedicationTrackerHandler(appContext),
            MedicationHistoryHandler(appContext),

            MacroSettingsHandler(appContext, userState),
            WeightGraphHandler(appContext, userState),
            BodyScanFlowHandler(appContext, userState, parameters, bodyScanRepo, clock),
            TaperingHandler(appContext, userState),
            UpsellBuyflowHandler(appContext, parameters),
            WebBuyFlow(appContext, entitlements, features, userState, webViewActivityLauncher),

            MealbotHandler(appContext, channelRepository),
            ClinicianMessageHandler(appContext, channelRepository),
            CareMessageHandler(appContext, channelRepository),
            UserPortalHandler(appContext, parameters, webActivityIntentProvider),
        )
    }

    companion object {
        /**
         * Three seconds for the whole getIntent block. Raising it makes callers wait longer before
         * a null result, while lowering it makes slow user or baseline loads more likely to drop a
         * deeplink.
         */
        private const val TIMEOUT_MILLIS = 3000L
    }
}
