package com.solveren.maintenancemode

import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.parameters.Parameters
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelResult
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.WeightMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@Singleton
class MaintenanceModeRepo @Inject constructor(
  private val weightGoalAchievedChecker: WeightGoalAchievedChecker,
  private val clock: Clock,
  private val userModelService: UserModelService,
  private val calorieAdjustmentService: CalorieAdjustmentService,
  private val parameters: Parameters,
) {
  private suspend fun isAllowedToAccessMaintenanceMode(): Boolean {
    if (!parameters.get(maintenanceModeFeatureFlag)) {
      return false
    }

    val isSegmentedAsEligible = getWeightMode()?.eligibleModes?.maintenance ?: false
    return isSegmentedAsEligible
  }

  private suspend fun unlockMaintenanceMode() {
    if (getWeightMode()?.unlockedModes?.maintenance == true) {
      // Previously unlocked, no need to unlock again
      return
    }
    userModelService.updateBaseline(WeightModePatch.withUnlockedMaintenance())
  }

  /** Applies the given weight mode patch to the user model baseline. */
  private suspend fun updateWeightMode(patch: WeightModePatch) {
    userModelService.updateBaseline(patch)
  }

  /**
   * Cancels a pending weight mode switch by scheduling a switch to the current mode, effective
   * today, if there is a current mode.
   */
  suspend fun cancelScheduledSwitch() {
    // The flag is cleared even when no current mode exists and nothing is written.
    haveScheduledSwitchDuringThisAppStart = false
    val mode = getWeightMode()?.mode ?: return

    // The pending switch is overwritten rather than removed. Its effective date is today at 00:00
    // in the system zone.
    updateWeightMode(
      WeightModePatch.fromModeSwitch(
        WeightMode.ModeSwitch(
          effectiveDate = clock.date.atStartOfDay().atZone(ZoneId.systemDefault()), // Today
          switchTo = mode,
        ),
      ),
    )
  }

  suspend fun currentModeStartDate(): ZonedDateTime? = getWeightMode()?.modeStartDate

  suspend fun enforceMaintenanceCaloriesOffOutsideMaintenanceMode() {
    when {
      // Inside maintenance mode, the calorie setting is left as it is.
      getWeightMode()?.mode == WeightMode.WeightModeType.MAINTENANCE -> return
      maintenanceCaloriesEnabled() -> {
        turnMaintenanceCaloriesOff()
      }
    }
  }

  suspend fun getCurrentModeSwitchState(): ModeSwitchState {
    val currentMode = getWeightMode() ?: return ModeSwitchState.NoSwitchesScheduled
    val modeSwitch = currentMode.modeSwitch ?: return ModeSwitchState.NoSwitchesScheduled
    // Only the calendar date is kept, and the time and zone are dropped.
    val effectiveDate =
      modeSwitch.effectiveDate?.toLocalDate() ?: return ModeSwitchState.NoSwitchesScheduled

    // A switch to the mode the user is already in counts as nothing scheduled.
    // cancelScheduledSwitch relies on this, because it cancels by writing exactly such a switch.
    if (modeSwitch.switchTo == currentMode.mode) {
      return ModeSwitchState.NoSwitchesScheduled
    }
    // A missing target and UNKNOWN both count as nothing scheduled.
    return when (modeSwitch.switchTo ?: return ModeSwitchState.NoSwitchesScheduled) {
      WeightMode.WeightModeType.UNKNOWN -> ModeSwitchState.NoSwitchesScheduled
      WeightMode.WeightModeType.WEIGHT_LOSS ->
        ModeSwitchState.SwitchToWeightLossScheduled(effectiveDate)
      WeightMode.WeightModeType.MAINTENANCE ->
        ModeSwitchState.SwitchToMaintenanceScheduled(effectiveDate)
    }
  }

  suspend fun getWeightMode(): WeightMode? {
    // Only the first emitted baseline is read. A null baseline gives null.
    val baseline = userModelService.baseline().first()
    return baseline?.features?.weightMode
  }

  /** Checks, blocking the calling thread, whether the weight goal has been newly achieved. */
  fun hasNewlyAchievedWeightGoalBlocking(): Boolean {
    return runBlocking { weightGoalAchievedChecker.hasNewlyAchievedWeightGoal() }
  }

  /**
   * Checks if the user has unlocked maintenance mode. This is true if they are currently in
   * maintenance mode (even if they are segmented out of it) or if they are in a segment that allows
   * access to maintenance mode (and have achieved their goal or unlocked it previously).
   */
  suspend fun hasUnlockedMaintenanceMode(): Boolean {
    val mode = getWeightMode()
    // Users already in maintenance keep access even when the feature flag is off or their segment
    // is no longer eligible, so this check must stay before the access check.
    if (mode?.mode == WeightMode.WeightModeType.MAINTENANCE) {
      return true
    }

    if (!isAllowedToAccessMaintenanceMode()) {
      return false
    }

    if (mode?.unlockedModes?.maintenance == true) {
      return true
    }

    if (weightGoalAchievedChecker.hasAchievedWeightGoal()) {
      // This call has a side effect. Once the goal is reached, the unlock is saved to the
      // baseline, so later calls return true from the check above even if the goal is no longer
      // met.
      unlockMaintenanceMode()
      return true
    }

    return false
  }

  /** See above */
  fun hasUnlockedMaintenanceModeBlocking(): Boolean {
    return runBlocking { hasUnlockedMaintenanceMode() }
  }

  fun isAllowedToAccessMaintenanceModeBlocking(): Boolean {
    return runBlocking { isAllowedToAccessMaintenanceMode() }
  }

  suspend fun isMaintenanceWeightGraphEnabled(): Boolean {
    val weightGraphType = getWeightMode()?.weightGraphType ?: return false
    return weightGraphType == WeightMode.WeightModeType.MAINTENANCE
  }

  /**
   * Returns whether or not the user is in maintenance mode. We do not treat future switches as
   * enabled
   */
  suspend fun isInMaintenanceMode(): Boolean {
    val mode = getWeightMode()?.mode ?: return false
    return mode == WeightMode.WeightModeType.MAINTENANCE
  }

  /** See above function */
  fun isInMaintenanceModeBlocking(): Boolean {
    return runBlocking { isInMaintenanceMode() }
  }

  suspend fun pullNewUserModelData(): UserModelResult {
    return userModelService.pullNewData()
  }

  suspend fun maintenanceCaloriesEnabled(): Boolean {
    return calorieAdjustmentService.latest().isMaintainingWeight
  }

  suspend fun maintenanceCaloriesEnabled(forDate: LocalDate): Boolean {
    return calorieAdjustmentService.adjustment(forDate).first().isMaintainingWeight
  }

  suspend fun scheduleSwitchToMaintenance() {
    haveScheduledSwitchDuringThisAppStart = true
    // The switch takes effect at 00:00 of the next day in the system zone. For example, clock day
    // D gives D+1 at midnight.
    updateWeightMode(
      WeightModePatch.fromModeSwitch(
        WeightMode.ModeSwitch(
          effectiveDate =
            clock.date
              .plusDays(1) // Tomorrow
              .atStartOfDay()
              .atZone(ZoneId.systemDefault()),
          switchTo = WeightMode.WeightModeType.MAINTENANCE,
        ),
      ),
    )
    // Scheduling maintenance also records it as unlocked, so access keeps counting as unlocked.
    // unlockMaintenanceMode writes nothing if it is already unlocked.
    unlockMaintenanceMode()
  }

  suspend fun scheduleSwitchToWeightLoss() {
    haveScheduledSwitchDuringThisAppStart = true
    updateWeightMode(
      WeightModePatch.fromModeSwitch(
        WeightMode.ModeSwitch(
          effectiveDate =
            clock
              .date
              // Tomorrow
              .plusDays(1)
              .atStartOfDay()
              .atZone(ZoneId.systemDefault()),
          switchTo = WeightMode.WeightModeType.WEIGHT_LOSS,
        ),
      ),
    )
  }

  suspend fun turnMaintenanceCaloriesOff() {
    calorieAdjustmentService.setIsMaintainingWeight(false)
  }

  suspend fun turnMaintenanceCaloriesOn() {
    calorieAdjustmentService.setIsMaintainingWeight(true)
  }

  /**
   * This value is shared by every instance and is not persisted, so it resets when the process
   * restarts.
   */
  companion object {
    /**
     * Whether a mode switch has been scheduled during this run of the app. Cleared again when a
     * scheduled switch is cancelled.
     */
    var haveScheduledSwitchDuringThisAppStart = false
  }
}
