/*
 * Shows a dialog that cannot be cancelled, with a Compose interstitial built from a
 * TreatDayNoomcoinEarned, and suspends until its positive button is pressed. render runs two steps
 * in order. renderInterstitial returns an action once the dialog resolves.
 * handleInterstitialAction then records the interstitial as shown and, for a level-up, opens the
 * level-up screen. The level step in levelProgress picks both the button label and that action.
 */
package com.solveren.ui.home.interstitial.treatday

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.solveren.home.TreatDayNoomcoinEarned
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo
import com.solveren.noomcoin.levels.NoomcoinLevelStep
import com.solveren.noomcoin.mapping.positiveButtonId
import com.solveren.noomcoin.mapping.toCoinSlices
import com.solveren.noomcoin.ui.icon
import com.solveren.noomcoin.ui.name
import com.solveren.nx1.isNx1DynamicNoomcoinEnabled
import com.solveren.parameters.Parameters
import com.solveren.treatday.R
import com.solveren.treatday.ui.TreatDayNoomcoinEarnedInterstitial
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpActivity
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the repo that stores the shown state and the parameters that choose the dynamic variation.
 */
class TreatDayNoomcoinEarnedRenderer @Inject constructor(
    private val interstitialRepo: TreatDayNoomcoinEarnedInterstitialRepo,
    private val parameters: Parameters
) {

    /**
     * Returns only after the positive button is pressed and any navigation has been started. The
     * dialog is built on the caller's thread, so callers must be on a thread that can show
     * dialogs.
     */
    suspend fun render(context: Context, interstitial: TreatDayNoomcoinEarned) {
        val interstitialAction = renderInterstitial(context, interstitial)
        handleInterstitialAction(interstitialAction, context)
    }

    /**
     * The shown flag is written for every action, None included, and before any navigation. If
     * that write throws, the level-up screen is never opened.
     */
    private suspend fun handleInterstitialAction(action: InterstitalAction, context: Context) {
        withContext(Dispatchers.IO) {
            interstitialRepo.markInterstitialShown()
        }
        when (action) {
            InterstitalAction.None -> Unit
            InterstitalAction.GoToLevelUp -> {
                // Once withContext(IO) ends, execution is back on the caller's dispatcher, so
                // switching to Main keeps the activity start on the main thread whatever the
                // caller used.
                withContext(Dispatchers.Main) {
                    context.startActivity(Intent(context, NoomcoinLevelUpActivity::class.java))
                }
            }
        }
    }

    /**
     * No timeout applies. Since the dialog cannot be cancelled, the positive button is the only
     * path here that resumes the coroutine.
     */
    private suspend fun renderInterstitial(
        context: Context,
        interstitial: TreatDayNoomcoinEarned
    ): InterstitalAction {
        // Suspends until the dialog callback reports which action to take
        return suspendCoroutine { continuation ->
            val interstitialComposeView = ComposeView(context).apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, not
                // when the view detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // With no end level, the required coin count is 0 and the end icon and name
                    // are null.
                    // The levels graph reads the three counts as the coin balance, the end
                    // level's coin count and the level's span.
                    TreatDayNoomcoinEarnedInterstitial(
                        dayOfCycle = interstitial.totalCoinsEarned,
                        dayOfCycleStreak = interstitial.levelProgress.endLevel?.requiredCoinCount
                            ?: 0,
                        daysToNextLevel = interstitial.levelProgress.graphStep,
                        levelIcon = interstitial.levelProgress.startLevel?.icon(),
                        levelName = interstitial.levelProgress.startLevel?.let { it.name() },
                        nextLevelIcon = interstitial.levelProgress.endLevel?.icon(),
                        nextLevelName = interstitial.levelProgress.endLevel?.let { it.name() },
                        isDynamicVariation = parameters.isNx1DynamicNoomcoinEnabled(),
                        earned = interstitial.requirements.toCoinSlices()
                    )
                }
            }

            // amountOfCoinsEarned both picks the plural form and is formatted into the title, so 1
            // gives the singular wording. The body's balance comes from totalCoinsEarned instead.
            context.simpleDialog(title = context.resources.getQuantityString(
                R.plurals.treat_day_noomcoin_earned_interstitial_title,
                interstitial.amountOfCoinsEarned,
                interstitial.amountOfCoinsEarned
            ),
                isCancellable = false,
                customView = interstitialComposeView,
                positiveButtonId = interstitial.levelProgress.levelStep.positiveButtonId(true),
                onPositive = {
                    continuation.resume(interstitialAction(interstitial.levelProgress.levelStep))
                }).show()
        }
    }

    /**
     * EarnedCoin and EarnedPart both yield None, and only LevelUp navigates. The when has no else,
     * so any new step must be mapped here.
     */
    private fun interstitialAction(step: NoomcoinLevelStep): InterstitalAction {
        return when (step) {
            NoomcoinLevelStep.EarnedCoin,
            NoomcoinLevelStep.EarnedPart -> InterstitalAction.None
            NoomcoinLevelStep.LevelUp -> InterstitalAction.GoToLevelUp
        }
    }

    /**
     * A sealed class with two objects, so the when in handleInterstitialAction is exhaustive
     * without an else branch.
     */
    private sealed class InterstitalAction {
        object None : InterstitalAction()
        object GoToLevelUp : InterstitalAction()
    }

}
