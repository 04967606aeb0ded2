/*
 * Shows a coin-earned interstitial dialog and turns its dismissal into a follow-up navigation.
 * render tracks the view, picks a dialog variant from the experiment in the interstitial's
 * features, and suspends until that dialog is dismissed. After dismissal it tracks the
 * interstitial and marks it shown on the IO dispatcher, then may start the rewards or level-up
 * activity. Each variant wraps a ComposeView in a simple dialog and resumes a suspendCoroutine
 * continuation from onDismiss. The Baseline variant derives its action from the level step and met
 * requirements; the UserPickedRewards variant derives it from the reward step.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.content.Intent

import com.solveren.home.Noomcoin
import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo
import com.solveren.nx1.isNx1DynamicNoomcoinEnabled
import com.solveren.parameters.Parameters
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpActivity
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.solveren.noomcoin.NoomcoinCareerStats
import com.solveren.noomcoin.NoomcoinExperiment.Baseline
import com.solveren.noomcoin.NoomcoinExperiment.UserPickedRewards
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.noomcoin.NoomcoinRequirementStatus
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep.EarnedCoin
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep.EarnedPart
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep.EarnedReward
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep.RewardNotSet
import com.solveren.noomcoin.earnedNoomcoinForProgramDay
import com.solveren.noomcoin.isTodaySelected
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevelStep
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.noomcoin.mapping.message
import com.solveren.noomcoin.mapping.positiveButtonId
import com.solveren.noomcoin.mapping.toCoinSlices
import com.solveren.noomcoin.ui.NoomcoinBaselineDialog
import com.solveren.noomcoin.ui.NoomcoinRewardDialog
import com.solveren.noomcoin.ui.R
import com.solveren.noomcoin.ui.earnedRequirementTitleResId
import com.solveren.noomcoin.ui.icon
import com.solveren.noomcoin.ui.name
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each render call shows one dialog and handles its result; the class keeps no state beyond its
 * three injected collaborators.
 */
class NoomcoinRenderer @Inject constructor(
    private val interstitialRepo: NoomcoinInterstitialRepo,
    private val parameters: Parameters,
    private val analytics: NoomcoinInterstitialAnalytics,
) {
    /**
     * Runs only after the dialog has been dismissed. withContext suspends until tracking and
     * marking finish, so both complete before any activity is started.
     */
    private suspend fun handleInterstitialAction(
        action: NoomcoinInterstitialAction,
        interstitial: Noomcoin,
        context: Context,
    ) {
        withContext(Dispatchers.IO) {
            analytics.track(interstitial)
            // The shown state is recorded by the interstitial's status, not by the whole
            // interstitial object.
            interstitialRepo.markInterstitialShown(interstitial.status)
        }

        // Only GoToLevelUp is reported as "LevelUp"; None, GoToCelebration and GoToCreateReward
        // are all reported as "Close".
        if (action == NoomcoinInterstitialAction.GoToLevelUp) {
            analytics.trackNoomcoinEarnedDialogDismissTapped("LevelUp")
        } else {
            analytics.trackNoomcoinEarnedDialogDismissTapped("Close")
        }

        // GoToCelebration and GoToCreateReward open the same rewards activity, and None starts
        // nothing.
        when (action) {
            NoomcoinInterstitialAction.None -> {}
            NoomcoinInterstitialAction.GoToCelebration,
            NoomcoinInterstitialAction.GoToCreateReward ->
                context.startActivity(Intent(context, NoomcoinRewardsActivity::class.java))
            NoomcoinInterstitialAction.GoToLevelUp ->
                context.startActivity(Intent(context, NoomcoinLevelUpActivity::class.java))
        }
    }

    suspend fun render(context: Context, interstitial: Noomcoin) {
        // The viewed event fires before the dialog appears; the dismiss event fires later, in
        // handleInterstitialAction.
        analytics.trackNoomcoinEarnedDialogViewed()
        // The dynamic flag is read once here. It becomes useDynamicImage in the Baseline dialog
        // and animated in the UserPickedRewards dialog.
        val action = context.renderInterstitial(
            interstitial,
            parameters.isNx1DynamicNoomcoinEnabled(),
        )
        handleInterstitialAction(action, interstitial, context)
    }
}

/**
 * Suspends until the dialog's onDismiss resumes the continuation with the action chosen by
 * baselineInterstitialAction.
 */
private suspend fun Context.baselineInterstitial(
    interstitial: Noomcoin,
    isDynamicNoomcoinEnabled: Boolean
): NoomcoinInterstitialAction {
    return suspendCoroutine { continuation ->
        val isTreatDayEnabled = interstitial.features.isTreatDayEnabled

        // The Compose content runs when the view is composed inside the dialog, not when this
        // apply block runs.
        val contentView = ComposeView(this).apply {
            setViewCompositionStrategy(
                // Disposes the composition when the view tree's lifecycle owner is destroyed
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // The Baseline message always uses isToday = false, whereas the other variant asks
                // the weekly calendar whether today is selected.
                val message = interstitial.status.message(isToday = false)
                val totalCoinsEarned = interstitial.weeklyCalendar.stats.totalCoinsEarned
                val nextLevel = interstitial.levelProgress.endLevel
                // With no next level, the graph target falls back to 0.
                val nextRequiredCoinCount = nextLevel?.requiredCoinCount ?: 0
                val graphStep = interstitial.levelProgress.graphStep
                // All slices are the met plus the unmet requirements, earned slices are the met
                // ones only, and the animated slice is the single last met requirement. For
                // example, met {A, B}, unmet {C} and last B give all A, B, C, earned A, B and
                // animated B.
                val requirements =
                    (interstitial.status.metRequirements + interstitial.status.unmetRequirements).toCoinSlices()
                val metRequirements = interstitial.status.metRequirements.toCoinSlices()
                val lastMetRequirement =
                    setOf(interstitial.status.lastMetRequirement).toCoinSlices()
                val currentLevelIcon = interstitial.levelProgress.startLevel?.icon()
                val currentLevelName = interstitial.levelProgress.startLevel?.name()
                val nextLevelIcon = nextLevel?.icon()
                val nextLevelName = nextLevel?.name()
                val levelStep = interstitial.levelProgress.levelStep
                val treatDayIcon = interstitial.weeklyCalendar.stats.shouldShowTreatDayIcon(
                    isTreatDayEnabled = isTreatDayEnabled,
                    levels = interstitial.levels
                )

                // Levels are shown only when the treat-day flag is on. The same flag gates the
                // button label and the level-up action below.
                // The dialog hands fromLevel, toLevel, coins and the four graph resources on to
                // LevelsGraph in its order: balance, coins to the next level, level span, then the
                // current level's icon and name and the next level's icon and name.
                NoomcoinBaselineDialog(
                    animate = isTreatDayEnabled,
                    titleRes = message,
                    allParts = requirements,
                    earnedParts = metRequirements,
                    animatedParts = lastMetRequirement,
                    fromLevel = totalCoinsEarned,
                    toLevel = nextRequiredCoinCount,
                    coins = graphStep,
                    graphIconRes = currentLevelIcon,
                    graphTitleRes = currentLevelName,
                    graphImageRes = nextLevelIcon,
                    graphMessageRes = nextLevelName,
                    levelStep = levelStep,
                    useDynamicImage = isDynamicNoomcoinEnabled,
                    showUnlockMessage = treatDayIcon
                )
            }
        }

        // If a coin was earned for the program day, the title is the generic earned string;
        // otherwise it is the title tied to the last met requirement. The other variant uses the
        // same rule.
        simpleDialog(
            titleId = if (interstitial.weeklyCalendar.earnedNoomcoinForProgramDay()) {
                R.string.noomcoin_interstitial_earned
            } else {
                interstitial.status.lastMetRequirement.earnedRequirementTitleResId()
            },

            positiveButtonId = interstitial.levelProgress.levelStep.positiveButtonId(
                areLevelsEnabled = isTreatDayEnabled
            ),
            customView = contentView,

            isAutoDismiss = true,
            onDismiss = {
                continuation.resume(
                    baselineInterstitialAction(
                        areLevelsEnabled = isTreatDayEnabled,
                        levelUpStep = interstitial.levelProgress.levelStep,
                        requirementStatus = interstitial.status
                    )
                )
            },
        ).show()
    }
}

/**
 * Branch order matters. A met ArticlesRead requirement yields None even on a LevelUp step with
 * levels enabled. Only LevelUp with levels enabled yields GoToLevelUp, and this function never
 * returns a reward action.
 */
private fun baselineInterstitialAction(
    areLevelsEnabled: Boolean,
    levelUpStep: NoomcoinLevelStep,
    requirementStatus: NoomcoinRequirementStatus
): NoomcoinInterstitialAction = when {
    requirementStatus.metRequirements
        .contains(NoomcoinRequirement.NoomcoinEarningArticlesRead) ->
        NoomcoinInterstitialAction.None
    levelUpStep == NoomcoinLevelStep.LevelUp && areLevelsEnabled ->
        NoomcoinInterstitialAction.GoToLevelUp
    else -> NoomcoinInterstitialAction.None
}

/**
 * EarnedCoin and EarnedPart lead nowhere, while EarnedReward and RewardNotSet both lead to the
 * rewards activity through handleInterstitialAction.
 */
private fun NoomcoinRewardStep.interstitialAction() = when (this) {
    EarnedCoin,
    EarnedPart,
    -> NoomcoinInterstitialAction.None
    EarnedReward -> NoomcoinInterstitialAction.GoToCelebration
    RewardNotSet -> NoomcoinInterstitialAction.GoToCreateReward
}

/**
 * EarnedCoin takes its close label from the common UI resources; the other steps use this module's
 * noomcoin strings.
 */
@StringRes
private fun NoomcoinRewardStep.positiveButtonId() = when (this) {
    EarnedCoin -> com.solveren.common.ui.R.string.action_close
    EarnedPart -> R.string.noomcoin_button_return_home
    EarnedReward -> R.string.noomcoin_button_lets_celebrate
    RewardNotSet -> R.string.noomcoin_button_create_my_reward
}

/**
 * The when is exhaustive over the two experiments, so any new experiment value needs its own
 * branch here.
 */
internal suspend fun Context.renderInterstitial(
    interstitial: Noomcoin,
    isDynamicNoomcoinEnabled: Boolean
): NoomcoinInterstitialAction = when (interstitial.features.experiment) {
    Baseline -> baselineInterstitial(interstitial, isDynamicNoomcoinEnabled)
    UserPickedRewards -> userPickedRewardsInterstitial(interstitial, isDynamicNoomcoinEnabled)
}

/**
 * The comparison is inclusive. If Apprentice required 20 coins, totals from 0 to 20 would show the
 * icon and 21 would not. It is always false when treat day is disabled.
 */
private fun NoomcoinCareerStats.shouldShowTreatDayIcon(
    isTreatDayEnabled: Boolean,
    levels: NoomcoinLevels
): Boolean {
    return isTreatDayEnabled && totalCoinsEarned <= levels
        .getLevel(NoomcoinLevel.Apprentice::class.java)
        .requiredCoinCount
}

/**
 * Suspends until dismissal and resumes with the action mapped from the reward step.
 */
private suspend fun Context.userPickedRewardsInterstitial(
    interstitial: Noomcoin,
    isDynamicNoomcoinEnabled: Boolean
): NoomcoinInterstitialAction = suspendCoroutine { continuation ->
    val contentView = ComposeView(this).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            val lastMetRequirement = setOf(interstitial.status.lastMetRequirement).toCoinSlices()
            // Earned slices add the last met requirement to the met set, while the animated slice
            // is that requirement alone.
            val previousRequirements =
                (interstitial.status.metRequirements + interstitial.status.lastMetRequirement)
                    .toCoinSlices()
            // Unlike the Baseline variant, the message reflects whether today is selected in the
            // weekly calendar.
            val message = interstitial.status.message(isToday = interstitial.weeklyCalendar.isTodaySelected())

            // When reward progress is absent, the start, target and amount all fall back to 0.
            val rewardProgress = interstitial.rewardProgress.rewardProgress?.totalCoins ?: 0
            val rewardTarget = interstitial.rewardProgress.rewardProgress?.rewardTarget ?: 0
            val rewardAmount = interstitial.rewardProgress.rewardProgress?.rewardAmount ?: 0
            // No reward name is shown until a reward has been set.
            val rewardName = if (interstitial.rewardProgress.rewardStep == RewardNotSet) {
                null
            } else {
                interstitial.rewardProgress.rewardName
            }

            // The graph runs from the coins so far through the target to the reward amount.
            NoomcoinRewardDialog(
                animatedParts = lastMetRequirement,
                titleRes = message,
                graphStart = rewardProgress,
                graphMid = rewardTarget,
                graphEnd = rewardAmount,
                earnedParts = previousRequirements,
                graphTitle = rewardName?.value,
                rewardStep = interstitial.rewardProgress.rewardStep,
                animated = isDynamicNoomcoinEnabled,
            )
        }
    }

    // The step is read once, and both the button label and the resulting action come from it, so
    // the action matches the label the user saw.
    val rewardStep = interstitial.rewardProgress.rewardStep
    val positiveButton = rewardStep.positiveButtonId()
    simpleDialog(
        titleId = if (
            interstitial.weeklyCalendar.earnedNoomcoinForProgramDay()
        ) {
            R.string.noomcoin_interstitial_earned
        } else {
            interstitial.status.lastMetRequirement.earnedRequirementTitleResId()
        },

        positiveButtonId = positiveButton,
        customView = contentView,

        isAutoDismiss = true,
        onDismiss = {
            continuation.resume(rewardStep.interstitialAction())
        },
    ).show()
}
