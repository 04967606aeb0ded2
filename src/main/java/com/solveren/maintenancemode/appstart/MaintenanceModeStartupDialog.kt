/*
 * Runs a check at app start that refreshes the user model when it is stale, then compares the
 * current weight mode with the mode last saved in preferences. A difference during a start in
 * which a switch was scheduled shows a dialog that can't be dismissed, and its button ends the
 * process. Any other difference saves the new mode and opens the welcome splash activity.
 * ModeSwitchIsReadyDialog supplies that dialog's content for the target mode.
 */
package com.solveren.maintenancemode.appstart

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.content.edit

import com.solveren.maintenancemode.MaintenanceCommunityTooltip
import com.solveren.maintenancemode.MaintenanceModePreferences
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.maintenancemode.maintenanceModeFeatureFlag
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelResult
import com.solveren.usermodel.data.baseline.features.WeightMode
import com.solveren.usermodel.data.baseline.features.WeightMode.WeightModeType
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.delay
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.ThemedSurface

class MaintenanceModeStartupDialog @Inject constructor(
  private val maintenanceModeRepo: MaintenanceModeRepo,
  private val clock: Clock,
  private val parameters: Parameters,
  @MaintenanceModePreferences private val maintenancePreferences: SharedPreferences,
  private val maintenanceCommunityTooltip: MaintenanceCommunityTooltip,
) {
  companion object {
    /**
     * The mode is stored as its enum ordinal, so reordering WeightModeType would change how saved
     * values are read back.
     */
    const val LAST_KNOWN_MODE_KEY = "LAST_KNOWN_MODE_KEY"
    /**
     * Milliseconds passed to delay before pulling user model data.
     */
    const val USERMODEL_DELAY = 1_000L
    const val MOST_RECENT_USERMODEL_PULL_KEY = "MOST_RECENT_USERMODEL_PULL_KEY"
    /**
     * One hour, compared against epoch seconds: with a last pull at 1000, a start at 4600 skips
     * the pull and a start at 4601 makes it.
     */
    const val USERMODEL_TTL_SECONDS = 60 * 60
  }

  private suspend fun getWeightMode(): WeightMode? {
    return maintenanceModeRepo.getWeightMode()
  }

  private fun needToRestartApp(weightMode: WeightMode, lastKnownMode: WeightModeType): Boolean {
    // A null weightMode.mode differs from any saved mode, so it also counts as a change here; the
    // second condition is a flag on the MaintenanceModeRepo companion.
    return lastKnownMode != weightMode.mode && MaintenanceModeRepo.haveScheduledSwitchDuringThisAppStart
  }

  private fun needToShowSplashScreen(weightMode: WeightMode, lastKnownMode: WeightModeType): Boolean {
    return weightMode.mode != lastKnownMode
  }

  private fun showAppRestartDialog(context: Context, switchingTo: WeightModeType) {
    // Accepting ends the process with status 0. The saved mode isn't updated on this path, so a
    // later start still compares against the old mode.
    context.simpleComposeDialog(isCancellable = false) { ModeSwitchIsReadyDialog(switchingTo) { exitProcess(0) } }.show()
  }

  private fun showSplashScreen(context: Context, weightMode: WeightMode) {
    // The mode is saved before the activity starts, so the next start finds no difference and the
    // splash shows once per change; a null mode is saved as WEIGHT_LOSS.
    maintenancePreferences.edit {
      putInt(LAST_KNOWN_MODE_KEY, (weightMode.mode ?: WeightModeType.WEIGHT_LOSS).ordinal)
    }
    maintenanceCommunityTooltip.unlockTooltip()
    val intent = Intent(context, WelcomeToMaintenanceModeSplashActivity::class.java).apply {
      // True only for MAINTENANCE; a null or UNKNOWN mode gives false.
      putExtra("IS_MAINTENANCE_KEY", weightMode.mode == WeightModeType.MAINTENANCE)
    }
    context.startActivity(intent)
  }

  suspend fun performAppStartCheck(context: Context) {
    // With the flag off, nothing is pulled, read or shown.
    if (!parameters.get(maintenanceModeFeatureFlag)) {
      return
    }

    // A missing timestamp defaults to 0, so the first start always pulls.
    val lastPull = maintenancePreferences.getLong(MOST_RECENT_USERMODEL_PULL_KEY, 0L)
    val now = clock.instant.epochSecond
    if (lastPull + USERMODEL_TTL_SECONDS < now) {
      delay(USERMODEL_DELAY)
      val result = maintenanceModeRepo.pullNewUserModelData()
      // The time is saved only on Success, so a failed pull is retried on the next start instead
      // of waiting out the TTL.
      if (result == UserModelResult.Success) {
        maintenancePreferences.edit {
          putLong(MOST_RECENT_USERMODEL_PULL_KEY, now)
        }
      }
    }

    val weightMode = getWeightMode() ?: return
    // Without a pending mode switch there is nothing to announce, even if the mode differs from
    // the saved one.
    val switchTo = weightMode.modeSwitch?.switchTo ?: return
    val lastKnownMode = maintenancePreferences.getInt(LAST_KNOWN_MODE_KEY, WeightModeType.WEIGHT_LOSS.ordinal)
      .let { WeightModeType.values()[it] }
    when {
      needToRestartApp(weightMode, lastKnownMode) -> showAppRestartDialog(context, switchTo)
      needToShowSplashScreen(weightMode, lastKnownMode) -> {
        showSplashScreen(context, weightMode)
        maintenanceModeRepo.enforceMaintenanceCaloriesOffOutsideMaintenanceMode()
      }
    }
  }
}

@Composable
fun ModeSwitchIsReadyDialog(
    switchingTo: WeightModeType,
    onAccept: () -> Unit,
) {
    @StringRes
    val titleTextRes: Int
    @StringRes
    val bodyTextRes: Int
    @StringRes
    val confirmTextRes: Int
    // Each listed branch assigns all three resource ids, which lets the vals be declared without
    // initializers.
    when (switchingTo) {
        // Nothing to show for an unknown mode.
        WeightModeType.UNKNOWN -> return
        WeightModeType.MAINTENANCE -> {
            titleTextRes = R.string.maintenance_mode_is_now_ready_for_you_to_explore
            bodyTextRes = R.string.tap_the_button_below_maintenance_mode
            confirmTextRes = R.string.get_maintenance_mode
        }
        WeightModeType.WEIGHT_LOSS -> {
            titleTextRes = R.string.welcome_back_to_weight_loss_mode
            bodyTextRes = R.string.tap_the_button_below_weight_loss_mode
            confirmTextRes = R.string.get_weight_loss_mode
        }
    }

    ThemedSurface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(start = 2.gp, top = 4.gp, end = 2.gp, bottom = 4.gp)
        ) {
            Text(
                text = stringResource(titleTextRes),
                style = NoomTypography.h2,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.size(2.gp))

            Text(
                text = stringResource(bodyTextRes),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.size(4.gp))

            // The accept callback is passed through unchanged; from the startup check it ends the
            // process.
            CompassButton(
                onClick = onAccept,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(confirmTextRes))
            }
        }
    }
}

@Preview
@Composable
private fun Preview_MaintenanceModeIsReadyDialog_maintenance() {
    // Both previews pass a no-op accept, so tapping the button does nothing.
    ModeSwitchIsReadyDialog(WeightModeType.MAINTENANCE) {}
}
@Preview
@Composable
private fun Preview_MaintenanceModeIsReadyDialog_weightloss() {
    ModeSwitchIsReadyDialog(WeightModeType.WEIGHT_LOSS) {}
}
