/*
 * Drives the program progress screen through a list of feedbacks, each pairing a query on the
 * current State with an effect that produces Events. Initialization combines progress,
 * capabilities, curriculum, feature blocking and onboarding streams into a DataLoaded or
 * ErrorOccurred event. The other feedbacks react to state changes: they persist the last reached
 * module, detect module completion, load the treat day balance and start refreshes. Last reached
 * positions are written through the progress repo, stamped with the clock's current time. Module
 * order for position comparisons comes from the loaded module list.
 */
package com.solveren.programprogress

import arrow.core.NonEmptyList
import arrow.core.toOption
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.neonav.nav.neoNavProgressEnabled
import com.solveren.noomcoin.NoomcoinParameters
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.NoomcoinService
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.nx1.isNx1Enabled
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.repo.ProgramProgressState
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import com.solveren.treatday.NoomcoinLevelsRepo
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import com.solveren.treatday.treatDayBalance
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.util.arrow.component1
import com.solveren.util.rx.Feedback
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import com.solveren.moduleinfo.isModuleSharingEnabled as moduleSharingEnabledParameter

/**
 * Compares positions by their index in modules. For [A, B, C], A before C gives 0 < 2, which is
 * true. A module missing from the list gets index -1, so it counts as before any listed module.
 * The program finish position is never before anything.
 */
internal fun ProgramProgressPosition.isBefore(
    other: ProgramProgressPosition.ModulePosition,
    modules: NonEmptyList<ProgramProgressModule>
): Boolean {
    return when(this) {
        is ProgramProgressPosition.ModulePosition -> {
            val indexOfCurrent = modules.indexOfFirst { it.id == this.module.id }
            val indexOfOther = modules.indexOfFirst { it.id == other.module.id }
            indexOfCurrent < indexOfOther
        }
        ProgramProgressPosition.ProgramFinishPosition -> false
    }
}

public class ProgramProgressFeedbacks @Inject constructor(
  private val progressRepo: ProgramProgressModuleRepo,
  private val clock: Clock,
  private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
  private val noomcoinLevelsRepo: NoomcoinLevelsRepo,
  private val noomcoinService: NoomcoinService,
  private val noomcoinRewardsService: NoomcoinRewardsService,
  private val parameters: Parameters,
  private val systemRepo: SystemRepo,
  private val curriculumRepo: CurriculumRepo,
  private val treatDayRepo: TreatDayRepo,
  private val featureBlocker: FeatureBlocker,
  private val maintenanceModeRepo: MaintenanceModeRepo,
  private val userCapabilitiesRepo: UserCapabilitiesRepo,
  private val onboardingRepo: OnboardingRepo,
) {

  /**
   * The query ignores state. The combined transform re-runs whenever any of the five streams
   * emits, so each emission can yield a fresh event. A Progress state maps to null, which
   * filterNotNull drops, so nothing is emitted while loading.
   */
  private val initializationFeedback = Feedback<State, Unit, Event>(
    query = { Unit },
    effect = {
      combine(
        isModuleSharingEnabled(),
        noomcoinLevelsRepo.isFeatureEnabled(),
        featureBlocker.softBlockedFeatures(),
        progressAndCapabilities(),
        onboardingRepo.shouldShowLibraryTooltip()
      ) { isModuleSharingEnable, noomcoinLevelsEnabled, softBlockedFeatures, pair, shouldShowLibraryTooltip ->
        when (val progress = pair.first) {
          is ProgramProgressState.Progress -> null
          is ProgramProgressState.Error -> Event.ErrorOccurred(progress.isFatal)
          is ProgramProgressState.Loaded -> {
            // With no recorded last reached position, the head of the module list becomes the
            // current position.
            val lastReached =
              progress.lastReached ?: ProgramProgressPosition.ModulePosition(progress.modules.head)
            val isNx1Enabled = parameters.isNx1Enabled()
            // Nx1 takes precedence over module sharing, and Interstitial applies only when both
            // are off.
            val moduleInfoStyle = when {
              isNx1Enabled -> ModuleInfoStyle.FullScreenNx1
              isModuleSharingEnable -> ModuleInfoStyle.FullScreen
              else -> ModuleInfoStyle.Interstitial
            }
            val weightModeType = maintenanceModeRepo.getWeightMode()?.mode
            // Under Nx1 the maintenance mode lookup is skipped and treated as not unlocked.
            val hasUnlockedMaintenanceMode = if (isNx1Enabled) false else maintenanceModeRepo.hasUnlockedMaintenanceMode()
            val weightModeButtonState = State.ProgressState.WeightModeButtonState(weightModeType, hasUnlockedMaintenanceMode)
            val levels = noomcoinLevelsProvider.levels()
            val userCapabilities = pair.second
            // noomcoinsState suspends inside the combine transform, so this event is emitted only
            // after the coin lookup finishes.
            Event.DataLoaded(
              isTreatDayEnabled = noomcoinLevelsEnabled,
              modules = progress.modules,
              currentPosition = lastReached,
              activePosition = progress.active,
              isLastReachedRecordInvalid = progress.isLastReachedRecordInvalid,
              moduleInfoStyle = moduleInfoStyle,
              noomcoinLevels = levels,
              pathEnd = progress.pathEndNode,
              weightModeButtonState = weightModeButtonState,
              softBlockedFeatures = softBlockedFeatures,
              userCapabilities = userCapabilities,
              isNx1Enabled = isNx1Enabled,
              pendingActions = State.ProgressState.PendingDeepLinkActions(progress.shouldShowModuleLibrary),
              noomcoinsState = noomcoinsState(),
              shouldShowLibraryTooltip = shouldShowLibraryTooltip,
              neoNavProgressEnabled = parameters.neoNavProgressEnabled,
            )
          }
        }
      }.filterNotNull().asObservable(Dispatchers.IO)
    },
  )
  /**
   * The query extracts the SavingLastReached activity from a progress state. The effect saves its
   * position with the current time and then reports LastReachedModuleSaved.
   */
  private val lastReachedModuleFeedback = Feedback<State, ProgramProgressActivity.SavingLastReached, Event>(
    query = {
      val progressState = it as? State.ProgressState
      (progressState?.activity as? ProgramProgressActivity.SavingLastReached)
    },
    effect = {
      rxSingle(Dispatchers.Unconfined) {
        progressRepo.setLastReached(position = it.position, time = clock.zonedDateTime)
        Event.LastReachedModuleSaved
      }.toObservable()
    },
  )

  /**
   * The query yields the state paired with its current module only for a progress state with no
   * activity in progress whose current position is a module. Otherwise it yields null.
   */
  private val activeModuleFeedback = Feedback<State, Pair<State.ProgressState, ProgramProgressPosition.ModulePosition>, Event>(
    query = {
      val progressState = it as? State.ProgressState
      when {
        progressState == null -> null
        progressState.activity != null -> null
        else -> (progressState.currentPosition as? ProgramProgressPosition.ModulePosition)
          ?.let { position -> progressState to position }
      }
    },
    effect = { (progressState, currentPosition) ->
      rxSingle(Dispatchers.Unconfined) {
        // The nullable event is wrapped in an Option because an RxJava Single cannot carry null.
        // It is unwrapped by destructuring, and a null event becomes an empty Observable.
        handleActiveModuleChange(
          active = progressState.activePosition,
          current = currentPosition,
          modules = progressState.modules
        ).toOption()
      }.flatMapObservable { (event) ->
        event?.let { Observable.just(it) } ?: Observable.empty()
      }
    }
  )

  /**
   * The current position is reused as the corrected record. When that position is not a module,
   * the query yields null.
   */
  private val fixLastReachedFeedback = Feedback<State, ProgramProgressPosition.ModulePosition, Event>(
    query = { state ->
      (state as? State.ProgressState)?.takeIf { progressState ->
        // Only an invalid last reached record needs to be rewritten.
        progressState.isLastReachedRecordInvalid
      }?.let { progressState ->
        progressState.currentPosition as? ProgramProgressPosition.ModulePosition
      }
    },
    effect = {
      rxSingle(Dispatchers.Unconfined) {
        progressRepo.setLastReached(it, clock.zonedDateTime)
        Event.LastReachedModuleSaved
      }.toObservable()
    }
  )

  /**
   * Runs for any progress state. flatMapLatest drops the previous balance stream whenever
   * availability changes. While the feature is unavailable it emits null, which filterNotNull
   * removes, so no TreatDaysLoaded event is produced.
   */
  private val treatDayFeedback = Feedback<State, Unit, Event>(
    query = { if (it is State.ProgressState) Unit else null },
    effect = {
      treatDayRepo.isFeatureAvailable()
        .flatMapLatest {
          if (it) treatDayRepo.treatDayBalance() else flowOf(null)
        }
        .filterNotNull()
        .map { Event.TreatDaysLoaded(it) }
        .asObservable(Dispatchers.IO)
    }
  )

  /**
   * Starts a repo refresh when the state requests one, and reports RefreshInitiated once refresh
   * returns.
   */
  private val refreshFeedback = Feedback<State, State.RefreshRequested, Event>(
    query = { it as? State.RefreshRequested },
    effect = {
      rxSingle(Dispatchers.Unconfined) {
        progressRepo.refresh()
        Event.RefreshInitiated
      }.toObservable()
    }
  )

  /**
   * Exposes all six feedbacks together; initialization is the only one whose query ignores state.
   */
  val feedbacks = listOf(
    initializationFeedback,
    lastReachedModuleFeedback,
    activeModuleFeedback,
    fixLastReachedFeedback,
    treatDayFeedback,
    refreshFeedback,
  )

  /**
   * Pairs each progress state with the latest capabilities. distinctUntilChanged keeps a repeated,
   * equal capabilities value from re-emitting the pair.
   */
  private fun progressAndCapabilities() = combine(
    progressRepo.progressState(),
    userCapabilitiesRepo.userCapabilities().distinctUntilChanged(),
  ) { state, capabilities -> state to capabilities }

  /**
   * Interprets the relation between the active and current positions. Equal positions give no
   * event. An earlier active position is saved as last reached. A later active position, or the
   * finish position, completes the current module. checkNotNull throws when that module has no
   * graduation, which makes the Single fail.
   */
  private suspend fun handleActiveModuleChange(
    active: ProgramProgressPosition,
    current: ProgramProgressPosition.ModulePosition,
    modules: NonEmptyList<ProgramProgressModule>,
  ): Event? {
    return when {
      active == current -> null
      // The active position lies before the current one: only save it as last reached
      active.isBefore(current, modules) -> setLastReached(active)
      // Otherwise the current module has been completed
      else -> {
        val graduation = checkNotNull(current.module.graduation) {
          "No graduation present for ${current.module.id}"
        }
        Event.ModuleCompleted(
          module = current.module,
          graduation = graduation,
        )
      }
    }
  }

  /**
   * A boolean feed which indicates whether the user has module sharing enabled. It is true iff
   * the curriculum is HealthyWeight or Telehealth, the module sharing parameter is on and the
   * user is an English speaker.
   */
  private fun isModuleSharingEnabled(): Flow<Boolean> {
    // Because && short-circuits, the English-speaker check is awaited only when the curriculum
    // matches and the parameter is on. The check runs again for each curriculum emission.
    return curriculumRepo.type().map { type ->
      val isNwpCurriculum = when (type) {
        CurriculumType.Structured.HealthyWeight,
        CurriculumType.Structured.Telehealth -> true
        else -> false
      }
      val featureIsEnabled = isNwpCurriculum && parameters.get(moduleSharingEnabledParameter)
      featureIsEnabled && systemRepo.isEnglishSpeaker.await()
    }
  }

  /**
   * Reward goals take precedence over the plain coin total. With neither reward flag nor the
   * Noomcoin flag on, the result is null.
   */
  private suspend fun noomcoinsState(): NoomcoinsState? {
    val isNoomcoinEnabled = parameters.get(NoomcoinParameters.isNoomcoin)
    val hasRewardGoal = parameters.get(NoomcoinParameters.isNoomcoinUserRewardsCompoundGoal) ||
      parameters.get(NoomcoinParameters.isNoomcoinUserRewardsRepeatingGoal)
    val levels = noomcoinLevelsProvider.levels()
    return if (hasRewardGoal) {
      noomcoinRewardsService.todaysRewardProgressFlow()
        .map { (it as NoomcoinRewardsService.NoomcoinUserRewardProgress).rewardProgress }
        .map {
          it?.run {
            // For example, totalCoins 0 with rewardTarget 50 gives a null amount and a target of
            // 50. Only the first emission is taken, and a null rewardProgress yields null.
            NoomcoinsState.RewardProgress(
              amount = if (totalCoins > 0) NoomcoinAmount(totalCoins) else null,
              target = NoomcoinAmount(rewardTarget)
            )
          }
        }.firstOrNull()

    } else if (isNoomcoinEnabled) {
      // The target is the required coin count of the level after the one the current balance
      // reaches. With no coins, or when next yields null, the target is null while the amount is
      // kept.
      noomcoinService.noomcoinsAmount()
        .map { (coins) ->
          val levelProgress = coins?.let { levels.next(levels.currentLevelFrom(it.value)) }
          NoomcoinsState.Total(
            amount = coins,
            target = levelProgress?.let { NoomcoinAmount(it.requiredCoinCount) }
          )
        }
        .await()
    } else {
      null
    }
  }

  /**
   * Shared by the active-module path to save an earlier active position with the current time.
   */
  private suspend fun setLastReached(position: ProgramProgressPosition): Event {
    progressRepo.setLastReached(position, clock.zonedDateTime)
    return Event.LastReachedModuleSaved
  }
}
