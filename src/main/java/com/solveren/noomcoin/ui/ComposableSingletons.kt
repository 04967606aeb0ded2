/*
 * Holds one shared instance of each composable lambda used by the rewards wizard and rewards graph
 * previews, so each lambda is built once and then reused rather than recreated on every call. The
 * wizard group mixes three kinds: lambdas wrapped by composableLambdaInstance that call a preview
 * function, plain lambdas that run one of those inside CompassTheme, and plain lambdas that render
 * a screen directly with fixed sample values. The graph group renders one column of graph
 * variants.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

// Shared composable lambdas used by the rewards wizard and rewards graph previews.
internal object ComposableSingletonObjects {

    internal object NoomcoinRewardsWizardKt {

        /**
         * Each wrapped lambda passes composableLambdaInstance a key equal to the number in its
         * name and false as the tracked flag, then casts the result back to a plain composable
         * function type.
         */
        internal val `lambda$_1445182837`: @Composable () -> Unit = composableLambdaInstance(
            -1445182837,
            false,
            @Composable { InitialSelectionScreenPreview() }
        ) as @Composable () -> Unit

        internal val `lambda$_1139246770`: @Composable () -> Unit = composableLambdaInstance(
            -1139246770,
            false,
            @Composable { LoadingScreenPreview() }
        ) as @Composable () -> Unit

        internal val `lambda$_1096198618`: @Composable () -> Unit = composableLambdaInstance(
            -1096198618,
            false,
            @Composable { ReachedGoalNoWeightLossPreview() }
        ) as @Composable () -> Unit

        internal val `lambda$_1034790389`: @Composable () -> Unit = composableLambdaInstance(
            -1034790389,
            false,
            @Composable { TextChipPreview() }
        ) as @Composable () -> Unit

        internal val `lambda$_1039936293`: @Composable () -> Unit = composableLambdaInstance(
            -1039936293,
            false,
            @Composable { ReachedGoalPreview() }
        ) as @Composable () -> Unit

        internal val `lambda$_476023868`: @Composable () -> Unit = composableLambdaInstance(
            -476023868,
            false,
            @Composable { FirstRewardProgressScreenPreview() }
        ) as @Composable () -> Unit

        internal val `lambda$_38678901`: @Composable () -> Unit = composableLambdaInstance(
            -38678901,
            false,
            @Composable { NextSelectionScreenPreview() }
        ) as @Composable () -> Unit

        /**
         * This lambda reads the sample lambda declared further down only when it runs, after the
         * object has finished initializing, so the later declaration order does not leave it
         * reading an unset field.
         */
        internal val `lambda$370940228`: @Composable () -> Unit = {
            CompassTheme(`lambda$1244096424`)
        }

        internal val `lambda$842785143`: @Composable () -> Unit = {
            CompassTheme(`lambda$_1039936293`)
        }

        internal val `lambda$975493999`: @Composable () -> Unit = {
            CompassTheme(`lambda$_1445182837`)
        }

        /**
         * NextSelectionScreen gets a list of six reward names, true, the string "Dinner Out"
         * (which is one of the six list entries) and a fixed ComputedGoalProgress.
         */
        internal val `lambda$1244096424`: @Composable () -> Unit = {
            NextSelectionScreen(
                listOf("Movie Night", "Dinner Out", "Night with Friends", "New Clothes", "New Book", "Yoga Class"),
                true,
                "Dinner Out",
                NoomcoinRewardsService.ComputedGoalProgress(5, 10, 10, 15, 7)
            )
        }

        internal val `lambda$1443877159`: @Composable () -> Unit = {
            CompassTheme(`lambda$_38678901`)
        }

        internal val `lambda$1172230794`: @Composable () -> Unit = composableLambdaInstance(
            1172230794,
            false,
            @Composable { RewardCelebrationScreenPreview() }
        ) as @Composable () -> Unit

        /**
         * ReachedGoal gets a long reward string, true and a weight string, and, unlike the themed
         * lambdas above, is not wrapped in CompassTheme.
         */
        internal val `lambda$720752584`: @Composable () -> Unit = {
            ReachedGoal("This is a very long reward", true, "1.3 lbs")
        }
    }

    internal object RewardsGraphKt {

        internal val `lambda$641462469`: @Composable () -> Unit = {
            Column {
                // The five graphs are stacked with 1.gp spacers between them. Their first argument
                // steps through 1, 1, 3, 5, 5 while the next two arguments stay at 5, and only
                // this first graph passes a null label.
                RewardsGraph(1, 5, 5, null)
                Spacer(Modifier.height(1.gp))
                RewardsGraph(1, 5, 5, "Dinner out")
                Spacer(Modifier.height(1.gp))
                RewardsGraph(3, 5, 5, "Dinner out")
                Spacer(Modifier.height(1.gp))
                RewardsGraph(5, 5, 5, "Dinner out")
                Spacer(Modifier.height(1.gp))
                // Only this call passes Modifier and false explicitly, filling the fifth and sixth
                // arguments that the other calls leave at their defaults.
                RewardsGraph(5, 5, 5, "Dinner out", Modifier, false)
            }
        }
    }
}
