/*
 * Defines fixed-value composable lambdas, each held as one shared instance and grouped under the
 * tracker UI it renders. TrackerCardOldKt calls TrackerCard once with every optional argument set
 * and once with only title and icon. It also adds two aliases that refer to those same lambdas.
 * TrackerProgressKt stacks three TrackerProgress bars built through rememberTrackerProgressState.
 * Every click callback passed here is empty.
 */
package com.solveren.home.ui.trackers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.userTools.ToolType

internal object ComposableSingletonObjects {

    object TrackerCardOldKt {
        /**
         * Sets progress 5 against goal 10 with isCompleted false, plus both subtitle lines, so
         * every parameter shown for TrackerCard gets a value.
         */
        internal val `lambda$1582334425`: @Composable () -> Unit = {
            TrackerCard(
                onClick = {},
                title = "Card title",
                icon = TrackerIcon.Tool(ToolType.Move),
                color = NoomColor.Tarocco,
                progress = 5,
                goal = 10,
                isCompleted = false,
                subtitle = "Upper subtitle",
                secondarySubtitle = "Lower subtitle"
            )
        }

        /**
         * Every argument besides onClick, title and icon is left to TrackerCard's defaults.
         */
        internal val `lambda$1838196913`: @Composable () -> Unit = {
            TrackerCard(
                onClick = {},
                title = "This is a tracker card",
                icon = TrackerIcon.Tool(ToolType.Move)
            )
        }

        /**
         * The underscored names are the same two lambdas under their second keys (the leading
         * underscore stands for the minus sign).
         */
        internal val `lambda$_73924987`: @Composable () -> Unit = `lambda$1838196913`

        internal val `lambda$_732082897`: @Composable () -> Unit = `lambda$1582334425`
    }

    object TrackerProgressKt {
        /**
         * Padding insets the whole stack by 16.dp, and spacedBy puts 16.dp between bars. Two bars
         * pass progressCurrent 15 over progressMax 10 with progressOverachievable true. Of those,
         * only the first sets progressColor and only the second sets progressDone.
         */
        internal val `lambda$_1141234883`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Normal active progress
                TrackerProgress(rememberTrackerProgressState(progressCurrent = 5, progressMax = 10))

                // Overgoal progress
                TrackerProgress(rememberTrackerProgressState(progressCurrent = 15, progressMax = 10, progressOverachievable = true, progressColor = NoomColor.Blueberry, progressTitle = "Over 10!"))

                // Custom description progress
                TrackerProgress(rememberTrackerProgressState(progressCurrent = 15, progressMax = 10, progressOverachievable = true, progressTitle = "Done~", progressDone = true))
            }
        }
    }
}
