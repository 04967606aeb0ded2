/*
 * Shows a debug screen of feature flags with a search field, a row of filter chips and one
 * checkbox row per flag, all driven by a single Store. The Store starts from a fixed initial
 * State, and the fragment's reducer handles every Action. A FlowEffectRunner bound to this
 * composable's coroutine scope runs the effects. The UI only reads state and sends actions (Load,
 * UpdateSearchQuery, SelectFilter, Toggle, Save), so nothing on screen changes until the reducer
 * emits a new state. Load is sent once on entry, and the Save button is overlaid only while some
 * flag has a pending change.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.wlc.ui.debug.DebugFeatureFlags.Action.Save
import com.solveren.wlc.ui.debug.DebugFeatureFlags.Action.Toggle
import com.solveren.wlc.ui.debug.DebugFeatureFlags.Action.SelectFilter
import com.solveren.wlc.ui.debug.DebugFeatureFlags.Action.UpdateSearchQuery
import com.solveren.wlc.ui.debug.DebugFeatureFlags.State.Filter

/**
 * FilterChip is experimental Material API, so this opt-in is needed for the chip row to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DebugFeatureFlagsContent(fragment: DebugFeatureFlagsFragment) {
    // rememberCoroutineScope ties this scope to the composition, so the scope handed to the effect
    // runner is cancelled when this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // remember has no keys, so the Store is built once and kept across recompositions. A different
    // fragment argument will not rebuild it, and it is lost when the composable leaves
    // composition.
    val store = remember {
        // The flag list starts empty until Load is handled. The order of this filter list fixes
        // the chip order, and ShowAll starts active with an empty query.
        Store.create(
            DebugFeatureFlags.State(
                emptyList(),
                listOf(Filter.ShowAll, Filter.Changed, Filter.ManualOverride),
                Filter.ShowAll,
                searchQuery = "",
            ),
            fragment.reducer,
            FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                coroutineScope
            )
        )
    }
    // Collection pauses while the lifecycle is below STARTED. Each new state emitted afterwards
    // recomposes the screen.
    val state by store.state.collectAsStateWithLifecycle()

    // The constant key makes this run once per entry into composition, so recompositions do not
    // resend Load. Re-entering composition also recreates the Store, which then gets its own Load.
    LaunchedEffect(true) {
        store.send(DebugFeatureFlags.Action.Load)
    }

    // A Box lets the Save button overlay the column at the bottom. The list's 12.gp bottom padding
    // lets its last rows scroll clear of the button.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The field is fully controlled: its text comes from state.searchQuery, so a typed
            // character appears only after the reducer applies UpdateSearchQuery.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { text -> store.send(UpdateSearchQuery(text)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp, vertical = 1.gp),
                placeholder = { Text(text = "Search") },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = NoomColor.blueberry,
                    unfocusedBorderColor = NoomColor.grey2,
                    cursorColor = NoomColor.grey2,
                ),
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = "Search",
                        tint = NoomColor.blueberry
                    )
                },
                trailingIcon = {
                    // Clears the current search query
                    if (state.searchQuery.isNotEmpty()) {
                        // Clearing goes through the same action with an empty string, so the field
                        // and the filtered list both update from the resulting state.
                        IconButton(onClick = { store.send(UpdateSearchQuery("")) }) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = "Clear",
                                tint = NoomColor.grey2
                            )
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true
            )
            // Horizontal scrolling keeps every chip reachable however many filters the state
            // lists.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 2.gp, vertical = 1.gp),
                horizontalArrangement = Arrangement.spacedBy(1.gp)
            ) {
                // Chips appear in the order of state.filters, and a chip counts as selected when
                // it equals state.activeFilter.
                items(state.filters) { filter ->
                    FilterChip(
                        selected = state.activeFilter == filter,
                        colors = ChipDefaults.outlinedFilterChipColors(
                            backgroundColor = NoomColor.skyLight,
                            contentColor = NoomColor.grey1,
                            leadingIconColor = NoomColor.grey1,
                            selectedBackgroundColor = NoomColor.grey1,
                            selectedContentColor = NoomColor.skyLight,
                            selectedLeadingIconColor = NoomColor.skyLight
                        ),
                        border = BorderStroke(0.125.gp, NoomColor.grey1),
                        onClick = { store.send(SelectFilter(filter)) },
                    ) {
                        // The chip's text comes straight from filter.label. The reduced line
                        // height with a small top padding sets the text's vertical position inside
                        // the chip.
                        Text(
                            filter.label,
                            style = NoomTypography.label.copy(lineHeight = 14.sp),
                            modifier = Modifier.padding(top = 0.25.gp)
                        )
                    }
                }
            }
            // fillMaxSize gives the list all height left below the search field and chips.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(bottom = 12.gp),
            ) {
                // Recomputed from the current state whenever this content recomposes, so search
                // and filter changes reach the list without extra bookkeeping. Keys are flag
                // names, and a lazy list requires each key to be unique.
                val filteredFeatureFlags = state.filteredFeatureFlags()
                items(
                    filteredFeatureFlags,
                    key = { featureFlag -> featureFlag.name }) { featureFlag ->
                    // The same test as the Changed filter.
                    val hasPendingChange = featureFlag.shouldOverride || featureFlag.shouldRemoveManualOverride
                    // One row per flag: a weighted text column on the left and the checkbox pushed
                    // to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(NoomColor.white)
                            .padding(vertical = 0.5.gp)
                            .padding(start = 2.gp, end = 1.gp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the text take the width the checkbox leaves, and
                        // maxLines = 1 keeps long names from growing the row.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                        ) {
                            // Both lines turn tarocco while the flag has a pending change, so
                            // edited rows stand out before saving.
                            Text(
                                text = featureFlag.name,
                                style = NoomTypography.label,
                                maxLines = 1,
                                color = if (hasPendingChange) NoomColor.tarocco else NoomColor.grey1
                            )
                            // This line reflects isOverridden, the flag's current override status,
                            // while the colour reflects pending edits. A flag with a pending
                            // removal can therefore still read "Manual override" in tarocco.
                            Text(
                                text = if (featureFlag.isOverridden) "Manual override" else "Default",
                                style = NoomTypography.label,
                                maxLines = 1,
                                color = if (hasPendingChange) NoomColor.tarocco else NoomColor.grey1
                            )
                        }

                        // The checkbox holds no local state. A tap only sends Toggle,
                        // and the box changes once the reducer updates the flag's state.
                        Checkbox(
                            checked = featureFlag.isEnabled,
                            onCheckedChange = { store.send(Toggle(featureFlag)) },
                            colors = CheckboxDefaults.colors(
                                checkedColor = NoomColor.papaya,
                                uncheckedColor = NoomColor.grey1,
                                checkmarkColor = NoomColor.grey1,
                            )
                        )
                    }
                    // The divider is emitted inside each item, so every flag, the last one
                    // included, gets a line under its row.
                    Divider(modifier = Modifier.padding(horizontal = 2.gp), thickness = 0.0625.gp, color = NoomColor.grey1)
                }
            }
        }

        // Evaluated on every recomposition of the Box, so the button appears as soon as one flag
        // has a pending change and disappears once none do.
        if (state.changedFeatureFlags().isNotEmpty()) {
            // The button only sends Save. Whatever happens next is decided by the reducer and its
            // effects.
            PrimaryButton(
                text = "Save changes and restart",
                onClick = { store.send(Save) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(2.gp)
            )
        }
    }
}
