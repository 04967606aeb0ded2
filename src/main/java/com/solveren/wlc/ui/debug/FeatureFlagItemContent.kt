/*
 * Draws one row of the debug feature flag list, showing the flag's name, a "Manual override"
 * label, an optional button that clears the override, and an enable switch, followed by a divider.
 * The row never changes a flag itself. Each user action becomes an action sent to the store, and
 * the row only looks different once it is composed again with a new items list. The background
 * colour marks a pending change: cherry when removal of the override is pending, avocado when an
 * override is pending, and white otherwise.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Holds the list it was built with and reads from it by index, so it shows the data as it was when
 * this instance was created.
 */
class FeatureFlagItemContent(
    private val items: List<DebugFeatureFlags.State.FeatureFlag>,
    private val store: Store<DebugFeatureFlags.State, DebugFeatureFlags.Action>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items; an index outside it throws IndexOutOfBoundsException.
        val featureFlag = items[index]
        val isEnabled = featureFlag.isEnabled
        // Keyed on store and flag, so a new callback is built only when one of them differs from
        // the previous composition.
        val onToggle = remember(store, featureFlag) { toggleFlag(store, featureFlag) }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = with(scope) {
                Modifier
                    .background(
                        when {
                            // Branch order matters: a flag with both shouldRemoveManualOverride
                            // and shouldOverride set shows cherry.
                            featureFlag.shouldRemoveManualOverride -> NoomColor.cherry
                            featureFlag.shouldOverride -> NoomColor.avocado
                            else -> NoomColor.white
                        },
                    )
                    .padding(horizontal = 2.gp, vertical = 1.gp)
                    .animateItemPlacement()
            },
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    style = NoomTypography.p3,
                    text = featureFlag.name,
                )
                // The label still shows while removal is pending, because only isOverridden is
                // checked here.
                if (featureFlag.isOverridden) {
                    Text(
                        style = NoomTypography.label,
                        color = NoomColor.tarocco,
                        text = "Manual override",
                    )
                }
            }
            // Once removal is pending the button is hidden, so it cannot send RemoveManualOverride
            // a second time.
            if (featureFlag.isOverridden && !featureFlag.shouldRemoveManualOverride) {
                Spacer(Modifier.width(1.gp))
                IconButton(
                    onClick = remember(store, featureFlag) {
                        removeManualOverride(
                            store = store,
                            featureFlag = featureFlag,
                        )
                    },
                    modifier = Modifier
                        .background(NoomColor.tarocco, CircleShape)
                        .size(3.gp),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Remove manual override",
                            tint = Color.White,
                        )
                    },
                )
                Spacer(Modifier.width(1.gp))
            }
            // The switch shows only the isEnabled value that was passed in, and the toggle ignores
            // the value it receives.
            Switch(
                checked = isEnabled,
                onCheckedChange = onToggle,
            )
        }
        // The divider is drawn after the row in every item, including the last one.
        Divider(Modifier.fillMaxWidth())
    }
}

/**
 * Discards the Boolean from the switch. Toggle carries only the flag, so the store decides the new
 * value.
 */
private fun toggleFlag(
    store: Store<DebugFeatureFlags.State, DebugFeatureFlags.Action>,
    featureFlag: DebugFeatureFlags.State.FeatureFlag,
): (Boolean) -> Unit = { store.send(DebugFeatureFlags.Action.Toggle(featureFlag)) }

private fun removeManualOverride(
    store: Store<DebugFeatureFlags.State, DebugFeatureFlags.Action>,
    featureFlag: DebugFeatureFlags.State.FeatureFlag,
): () -> Unit = { store.send(DebugFeatureFlags.Action.RemoveManualOverride(featureFlag)) }
