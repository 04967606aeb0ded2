/*
 * Builds the app's program configuration as shared reactive state. Each section (trackers,
 * reading, reminders, coach, type, tutorial, group, referral, support chat) is derived from the
 * user's app status stream, sometimes mixed with parameters, experiment definitions or program
 * state, and yields null while no status is present. Most sections are turned into lazily started
 * StateFlows in the injected scope, so their upstream work is shared by all collectors and their
 * latest value can be read without suspending. Reminders are derived from the tracker and reading
 * sections, and the full ProgramConfig is combined from all sections last, which fixes the order
 * of assignments in init.
 */
package com.solveren.repository.program

import com.solveren.devices.isHealthIntegrationV2Enabled
import com.solveren.home.hideHistoryInSideMenu
import com.solveren.macros.hasMacroMonitoring
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramParameters
import com.solveren.program.ProgramRepo
import com.solveren.program.isSuperswitcherFlow
import com.solveren.program.latestStartedProgram
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.CoachConfig
import com.solveren.program.config.ExerciseLoggingConfig
import com.solveren.program.config.GroupConfig
import com.solveren.program.config.HistoryScreenConfig
import com.solveren.program.config.LiveCoachingConfig
import com.solveren.program.config.ProgramConfig
import com.solveren.program.config.ProgramType
import com.solveren.program.config.ReferralConfig
import com.solveren.program.config.ReminderType
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.SupportChatConfig
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.program.config.TutorialConfig
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.curriculum.DefaultReadingGoalIs15Minutes
import com.solveren.program.curriculum.UseArticleTriggers
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.experiment.backendContentReminders
import com.solveren.program.experiment.courchNovo7
import com.solveren.program.experiment.hideLocalContentReminders
import com.solveren.program.experiment.historyScreenAblation
import com.solveren.program.experiment.moodB2BVideoCoaching
import com.solveren.program.experiment.moodB2BVideoCoachingOptIn
import com.solveren.program.experiment.moodIntroductoryVideoCoaching
import com.solveren.program.experiment.moodIntroductoryVideoCoachingOptIn
import com.solveren.program.model.CurriculumCode
import com.solveren.referral.ShareReferralService
import com.solveren.service.refer.WelnovikReferralService
import com.solveren.system.SystemRepo
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.collections.nonEmptyOrNull
import com.solveren.util.coroutines.IoSupervisor
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgramConfigRepoImpl
/**
 * shareInScope hosts every StateFlow built by stateInConfig, so those upstreams live as long as
 * that scope, not as long as any one collector.
 */
@Inject
constructor(
    userAppStatusRepo: UserAppStatusRepository,
    experimentRepo: ExperimentRepo,
    programRepo: ProgramRepo,
    systemRepo: SystemRepo,
    welnovikReferralService: WelnovikReferralService,
    shareReferralService: ShareReferralService,
    private val curriculumRepo: CurriculumRepo,
    private val parameters: Parameters,
    private val savedArticleResolver: PresavedArticleResolver,
    @IoSupervisor private val shareInScope: CoroutineScope
) : ProgramConfigRepo {

    // Returns the same shared StateFlow on every call, so repeated callers do not restart the
    // combined pipeline.
    override fun config(): Flow<ProgramConfig?> {
        return configInternal
    }

    // Recomputed from parameters on each read and never cached; it yields the HistoryScreenConfig
    // object only when both historyScreenAblation and hideHistoryInSideMenu are false, otherwise
    // null.
    override val historyConfig: HistoryScreenConfig?
        get() =
            if (
                !parameters.get(historyScreenAblation) &&
                    !parameters.hideHistoryInSideMenu
            ) {
                HistoryScreenConfig
            } else {
                null
            }

    // Not cached here: each read returns the repo's flow, and every collector subscribes to it
    // separately. The repo's null before the first app status is not passed on.
    override val eligibleProgramSwitchTargetsConfig: Flow<List<CurriculumType>>
        get() = curriculumRepo.eligibleSwitchTargets().filterNotNull()

    // Assigned a StateFlow in init, so it shares one upstream and starts as null.
    override val programType: Flow<ProgramType?>

    // Unlike the other sections this flow is not shared: each collector runs its own status
    // subscription and calls liveCoachingConfig() again on every status emission.
    override val coachConfig: Flow<CoachConfig?>

    // Backing StateFlows like this one exist so the non-suspending *Blocking() getters below can
    // read .value while the public properties expose only Flow.
    private val remindersConfigInternal: StateFlow<RemindersConfig?>
    override val remindersConfig: Flow<RemindersConfig?>
        get() = remindersConfigInternal

    private val configInternal: StateFlow<ProgramConfig?>
    private val supportChatConfigInternal: StateFlow<SupportChatConfig?>
    override val supportChatConfig: Flow<SupportChatConfig?>
        get() = supportChatConfigInternal

    private val trackersConfigInternal: StateFlow<TrackerLoggingConfig?>
    override val trackersConfig: Flow<TrackerLoggingConfig?>
        get() = trackersConfigInternal

    private val readingConfigInternal: StateFlow<ArticleReadingConfig?>
    override val readingConfig: Flow<ArticleReadingConfig?>
        get() = readingConfigInternal

    // Shared StateFlow under a plain Flow type; no non-suspending getter reads it.
    override val groupConfig: Flow<GroupConfig?>

    private val tutorialConfigInternal: StateFlow<TutorialConfig?>
    override val tutorialConfig: Flow<TutorialConfig?>
        get() = tutorialConfigInternal

    override val referralConfig: Flow<ReferralConfig?>

    // With SharingStarted.Lazily the upstream starts at the first subscriber and then stays active
    // in shareInScope, keeping its last value; until then .value is the given initial value.
    private fun <T> Flow<T>.stateInConfig(initialValue: T): StateFlow<T> =
        stateIn(shareInScope, SharingStarted.Lazily, initialValue)

    // Assignment order matters: reminders reads the tracker and reading StateFlows, and
    // configInternal reads every public section property, so each must already be assigned when
    // those later chains are built.
    init {
        trackersConfigInternal =
            userAppStatusRepo
                .appStatus()
                .asFlow()
                .map { it.orNull() }
                .combine(programRepo.isSuperswitcherFlow()) { status, isSuperswitcher ->
                    status?.let {
                        // Suspends this transform until LOGIN-scope parameters are initialized, so
                        // the parameter reads below see loaded values; meanwhile the StateFlow
                        // keeps its previous value, null at first.
                        parameters.waitForInitialization(ProviderScope.LOGIN)
                        val curriculumAssignment = status.curriculumAssignment
                        val activitiesLoggingConfig =
                            activitiesLoggingConfig(curriculumAssignment)
                        val bloodGlucoseLoggingConfig =
                            bloodGlucoseLoggingConfig(curriculumAssignment)
                        val bloodPressureLoggingConfig =
                            bloodPressureLoggingConfig(curriculumAssignment)
                        // Set unconditionally, so every non-null TrackerLoggingConfig carries an
                        // exercise config, which in turn makes Exercise appear in non-HM reminders
                        // whenever trackers are present.
                        val exerciseLoggingConfig = ExerciseLoggingConfig
                        val mealLoggingConfig =
                            mealLoggingConfig(
                                curriculumAssignment,
                                isSuperswitcher,
                                parameters.get(ProgramParameters.recipesEnabledParameter)
                            )
                        val medicationLoggingConfig =
                            medicationLoggingConfig(
                                curriculumAssignment,
                                parameters.get(courchNovo7)
                            )
                        val moodLoggingConfig = moodLoggingConfig(curriculumAssignment)
                        // Steps depend on the superswitcher flag and on whether health integration
                        // v2 is on.
                        val stepsLoggingConfig =
                            stepsLoggingConfig(
                                curriculumAssignment,
                                isSuperswitcher,
                                parameters.isHealthIntegrationV2Enabled
                            )
                        val waterLoggingConfig =
                            waterLoggingConfig(curriculumAssignment, isSuperswitcher)
                        val weightLoggingConfig =
                            weightLoggingConfig(parameters, curriculumAssignment, isSuperswitcher)
                        // macroEnabled is passed as a lambda, so hasMacroMonitoring() is evaluated
                        // each time it is invoked rather than once when this config is built.
                        TrackerLoggingConfig(
                            activities = activitiesLoggingConfig,
                            bloodGlucose = bloodGlucoseLoggingConfig,
                            bloodPressure = bloodPressureLoggingConfig,
                            exercise = exerciseLoggingConfig,
                            meal = mealLoggingConfig,
                            medication = medicationLoggingConfig,
                            mood = moodLoggingConfig,
                            steps = stepsLoggingConfig,
                            water = waterLoggingConfig,
                            weight = weightLoggingConfig,
                            macroEnabled = { parameters.hasMacroMonitoring() }
                        )
                    }
                }
                .stateInConfig(null)

        // Recomputed whenever either the status or the experiment definition emits; a missing
        // definition is passed on as null rather than suppressing the config.
        readingConfigInternal =
            combine(
                    userAppStatusRepo.appStatus().asFlow().map { it.orNull() },
                    experimentRepo.definition().asFlow().map { it.orNull() }
                ) { status, experimentDefinitions ->
                    status?.let {
                        parameters.waitForInitialization(ProviderScope.LOGIN)
                        // The locale is read at emission time; a locale change alone does not
                        // re-trigger this chain.
                        val locale = systemRepo.locale
                        val useArticleTriggers = parameters.get(UseArticleTriggers)
                        // Example: with DefaultReadingGoalIs15Minutes on the goal is 15 minutes,
                        // with it off 5 minutes.
                        val defaultReadingGoal =
                            if (parameters.get(DefaultReadingGoalIs15Minutes)) 15.minutes
                            else 5.minutes
                        articleReadingConfig(
                            locale,
                            status,
                            experimentDefinitions,
                            savedArticleResolver,
                            useArticleTriggers,
                            defaultReadingGoal,
                            parameters
                        )
                    }
                }
                .stateInConfig(null)

        // Depends on the two shared StateFlows above, so it re-runs whenever trackers or reading
        // change, including their initial null values before they are computed.
        remindersConfigInternal =
            combine(
                    userAppStatusRepo.appStatus().asFlow().map { it.orNull() },
                    trackersConfigInternal,
                    readingConfigInternal
                ) { status, trackersConfig, readingConfig ->
                    status?.let {
                        // A status without a curriculum assignment gives null here and falls into
                        // the non-HM branch.
                        val curriculum = status.curriculumAssignment?.curriculum
                        val reminders: List<ReminderType>
                        // The HM curriculum only offers mood and activity reminders
                        if (curriculum == CurriculumCode.HM) {
                            reminders =
                                listOfNotNull(
                                    if (trackersConfig?.mood != null) ReminderType.Mood else null,
                                    if (trackersConfig?.activities != null)
                                        ReminderType.Activities
                                    else null
                                )
                        } else {
                            // The list order here is the order of reminder types handed to
                            // RemindersConfig. Example: trackers with exercise, steps and mood,
                            // reading null, and Tasks hidden gives [Exercise, Steps, Mood].
                            reminders =
                                listOfNotNull(
                                    if (trackersConfig?.exercise != null) ReminderType.Exercise
                                    else null,
                                    if (readingConfig != null) ReminderType.Articles else null,
                                    if (trackersConfig?.steps != null) ReminderType.Steps else null,
                                    if (trackersConfig?.mood != null) ReminderType.Mood else null,
                                    if (trackersConfig?.activities != null) ReminderType.Activities
                                    else null,
                                    if (trackersConfig?.meal != null) ReminderType.Meals else null,
                                    ReminderType.Tasks.takeIf {
                                        // Tasks is kept only when both hideLocalContentReminders
                                        // and backendContentReminders are off.
                                        !parameters.get(hideLocalContentReminders) &&
                                            !parameters.get(backendContentReminders)
                                    }
                                )
                        }
                        // An empty list yields null, e.g. an HM user whose trackers have neither
                        // mood nor activities gets no RemindersConfig at all.
                        reminders.nonEmptyOrNull()?.let { RemindersConfig(it) }
                    }
                }
                .stateInConfig(null)

        // Emits only after the first status, which in turn holds back configInternal until then,
        // since combine waits for every source to emit once.
        coachConfig =
            userAppStatusRepo
                .appStatus()
                .asFlow()
                .map { it.orNull() }
                .map { status -> status?.coachConfig(liveCoachingConfig()) }

        // Program type is derived from the status with help from systemRepo.
        programType =
            userAppStatusRepo
                .appStatus()
                .asFlow()
                .map { it.orNull() }
                .map { status -> status?.programType(systemRepo) }
                .stateInConfig(null)

        tutorialConfigInternal =
            userAppStatusRepo
                .appStatus()
                .asFlow()
                .map { it.orNull() }
                .map { status -> status?.tutorialConfig() }
                .stateInConfig(null)

        groupConfig =
            userAppStatusRepo
                .appStatus()
                .asFlow()
                .map { it.orNull() }
                .map { status -> status?.groupConfig() }
                .stateInConfig(null)

        // Also recomputed when the latest started program changes, not only on status changes.
        referralConfig =
            combine(
                    userAppStatusRepo.appStatus().asFlow().map { it.orNull() },
                    programRepo.latestStartedProgram()
                ) { status, latestProgram ->
                    status?.referralConfig(
                        latestProgram,
                        shareReferralService,
                        welnovikReferralService,
                        systemRepo
                    )
                }
                .stateInConfig(null)

        supportChatConfigInternal =
            userAppStatusRepo
                .appStatus()
                .asFlow()
                .map { it.orNull() }
                .map { status -> status?.supportChatConfig(systemRepo) }
                .stateInConfig(null)

        // Sources are grouped into triples because combine has fixed-arity overloads; the four
        // groups are then joined with the switch targets. Because
        // eligibleProgramSwitchTargetsConfig drops nulls and coachConfig has no initial value, no
        // ProgramConfig is produced until a status and a non-null target list have both arrived.
        configInternal =
            combine(
                    combine(
                        trackersConfig,
                        readingConfig,
                        remindersConfig,
                        ::Triple
                    ),
                    combine(
                        coachConfig,
                        programType,
                        tutorialConfig,
                        ::Triple
                    ),
                    combine(
                        groupConfig,
                        referralConfig,
                        supportChatConfig,
                        ::Triple
                    ),
                    eligibleProgramSwitchTargetsConfig
                ) { baseConfig, superswitcherConfig, testerConfig, targets ->
                    val (trackersConfig, readingConfig, remindersConfig) = baseConfig
                    // The second and third triples hold coach/type/tutorial and
                    // group/referral/support chat respectively, matching the order in which they
                    // were combined above.
                    val (coachConfig, programType, tutorialConfig) = superswitcherConfig
                    val (groupConfig, referralConfig, supportChatConfig) = testerConfig
                    // Only type and tutorial are required; all other sections may be null inside a
                    // valid ProgramConfig.
                    if (programType != null && tutorialConfig != null) {
                        // historyConfig is read from the getter here, so its parameters are
                        // sampled only when some section emits.
                        ProgramConfig(
                            type = programType,
                            trackerLogging = trackersConfig,
                            articleReading = readingConfig,
                            reminders = remindersConfig,
                            tutorial = tutorialConfig,
                            coach = coachConfig,
                            group = groupConfig,
                            referral = referralConfig,
                            supportChat = supportChatConfig,
                            eligibleProgramSwitchTargets = targets ?: listOf(),
                            historyConfig = historyConfig
                        )
                    } else {
                        null
                    }
                }
                .stateInConfig(null)
    }

    // The introductory opt-in parameter wins over the B2B one; parameters missing a value count as
    // false, and with neither set the result is None.
    internal fun liveCoachingConfig(): LiveCoachingConfig {
        return when {
            parameters.get(moodIntroductoryVideoCoachingOptIn, false) ->
                liveCoachingConfig(
                    moodIntroductoryVideoCoaching,
                    LiveCoachingConfig.Type.MoodIntroductoryVideoCoaching
                )
            parameters.get(moodB2BVideoCoachingOptIn, false) ->
                liveCoachingConfig(
                    moodB2BVideoCoaching,
                    LiveCoachingConfig.Type.MoodB2BVideoCoaching
                )
            else -> LiveCoachingConfig.None
        }
    }

    // The caller's outer check has already matched, so the type is fixed; this parameter only
    // picks OptedIn when on or Enrolled otherwise. Example: moodIntroductoryVideoCoachingOptIn on
    // and moodIntroductoryVideoCoaching off gives Enrolled(MoodIntroductoryVideoCoaching).
    internal fun liveCoachingConfig(
        optedInFeature: FeatureParameterKey,
        type: LiveCoachingConfig.Type
    ): LiveCoachingConfig {
        return if (parameters.get(optedInFeature, false)) {
            LiveCoachingConfig.OptedIn(type)
        } else {
            LiveCoachingConfig.Enrolled(type)
        }
    }

    // These getters read the StateFlow's current value without suspending; they return null before
    // any collector has started the lazy flow or before its first computed value.
    override fun readingConfigBlocking(): ArticleReadingConfig? {
        return readingConfigInternal.value
    }

    override fun remindersConfigBlocking(): RemindersConfig? {
        return remindersConfigInternal.value
    }

    override fun supportChatConfigBlocking(): SupportChatConfig? {
        return supportChatConfigInternal.value
    }

    // Returns the last tracker config computed, which may lag a status change still waiting on
    // parameter initialization.
    override fun trackersConfigBlocking(): TrackerLoggingConfig? {
        return trackersConfigInternal.value
    }

    override fun tutorialConfigBlocking(): TutorialConfig? {
        return tutorialConfigInternal.value
    }
}
