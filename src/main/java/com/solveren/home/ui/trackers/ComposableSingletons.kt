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

/**
 * Holds composable lambdas as properties of an object, so each is built once when the object
 * initialises and the same instance is reused.
 */
internal object ComposableSingletons {

    object TrackerCardOldKt {
        internal val `lambda$1582334425`: @Composable () -> Unit = {
            TrackerCard(
                onClick = {},
                title = "Card title",
                iconModel = TrackerIcon.Tool(ToolType.Move),
                color = NoomColor.Tarocco,
                progress = 5,
                max = 10,
                isChecked = false,
                upperSubtitle = "Upper subtitle",
                lowerSubtitle = "Lower subtitle"
            )
        }

        /**
         * Passes only onClick, title and iconModel, so every other TrackerCard parameter falls
         * back to its default.
         */
        internal val `lambda$1838196913`: @Composable () -> Unit = {
            TrackerCard(
                onClick = {},
                title = "This is a tracker card",
                iconModel = TrackerIcon.Tool(ToolType.Move)
            )
        }

        /**
         * The key passed here matches the number in the property name, with the leading underscore
         * standing for the minus sign; keep the two in step.
         */
        @Suppress("UNCHECKED_CAST")
        internal val `lambda$_73924987`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-73924987, false, `ComposableSingletons$TrackerCardOldKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

        @Suppress("UNCHECKED_CAST")
        internal val `lambda$_732082897`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-732082897, false, `ComposableSingletons$TrackerCardOldKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    }

    object TrackerProgressKt {
        /**
         * Shows three states: 5 of 10 under goal, 15 of 10 (5 over) with a legend, and the same
         * overgoal marked completed.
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
