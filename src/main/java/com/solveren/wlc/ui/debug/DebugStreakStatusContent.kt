/*
 * Renders a scrollable debug screen that shows the streak header view and lets a tester build one
 * streak day from a typed length and a picked status. The form values live in remembered Compose
 * state inside invoke, so they survive recomposition but not leaving the composition. The two
 * bottom buttons read that state only when clicked. They hand the work to the fragment's ioScope
 * through saveStreakDay and resetStreakDays, keeping it off the click handler.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.rewards.model.StreakDay
import com.solveren.rewards.streaks.StreakStatusView
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The fragment is used for its ioScope and is also passed whole to the save and reset helpers.
 */
class DebugStreakStatusContent(private val fragment: DebugStreakStatusFragment) {

    /**
     * As an operator, invoke lets the owner call an instance directly inside a composition, as if
     * it were a composable function.
     */
    @Composable
    operator fun invoke() {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Header: ", style = NoomTypography.h3)
                Spacer(Modifier.width(16.dp))
                StreakStatusView()
            }

            Spacer(Modifier.height(4.gp))

            Text(text = "Create Streak Day", style = NoomTypography.h3)

            Spacer(Modifier.height(2.gp))

            // Streak Length
            val streakLength = remember { mutableStateOf("1") }

            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = "Streak Length:", style = NoomTypography.p1)

                OutlinedTextField(
                    value = streakLength.value,
                    onValueChange = { input ->
                        if (input.isEmpty() || input.all { it.isDigit() }) {
                            streakLength.value = input
                        }
                    },
                    modifier = Modifier.wrapContentSize(),
                    label = {},
                )
            }

            Spacer(Modifier.height(2.gp))

            //Streak Status
            val isStatusDropdownOpen = remember { mutableStateOf(false) }
            // The status defaults to Incremented, which matches the first entry in the options
            // list.
            val streakStatus = remember { mutableStateOf(StreakDay.Status.Incremented) }
            // The list is rebuilt on each recomposition and offers only these two statuses.
            val streakStatusOptions = listOf(StreakDay.Status.Incremented, StreakDay.Status.Pending)

            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = "Streak Status:", style = NoomTypography.p1)

                // The Column holds the Button and the DropdownMenu together so the menu opens
                // beside the button that toggles it.
                Column {
                    Button(
                        onClick = { isStatusDropdownOpen.value = true },
                        modifier = Modifier
                            .wrapContentSize(),
                        content = {
                            DebugStreakStatusButtonLabel(streakStatus)
                        }
                    )

                    // The items get the MutableState holders themselves, not their values, so they
                    // can write the selection and the open flag back into this form.
                    DropdownMenu(
                        expanded = isStatusDropdownOpen.value,
                        onDismissRequest = { isStatusDropdownOpen.value = false },
                        content = {
                            DebugStreakStatusDropdownItems(
                                items = streakStatusOptions,
                                selectedItem = streakStatus,
                                isOpen = isStatusDropdownOpen
                            )
                        }
                    )
                }
            }

            Spacer(Modifier.height(4.gp))

            //Create Button
            val modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)

            // The click reads the state at that moment. For example, a field of "7" with Pending
            // builds StreakDay(7, today, Pending), where today comes from LocalDate.now() in the
            // system default zone.
            Button(
                modifier = modifier,
                onClick = {
                    // Ignore the click while the length field is empty or out of range
                    val length = streakLength.value.toIntOrNull() ?: return@Button
                    val streakDay = StreakDay(
                        length,
                        LocalDate.now(),
                        streakStatus.value
                    )

                    fragment.ioScope.launch { saveStreakDay(fragment, streakDay) }
                },
                content = { Text("Create Streak Day") }
            )

            // Reset runs on the same ioScope but leaves the length and status state untouched, so
            // the form keeps its values afterwards.
            Spacer(Modifier.height(2.gp))

            //Reset Button
            Button(
                modifier = modifier,
                onClick = { fragment.ioScope.launch { resetStreakDays(fragment) } },
                content = { Text("Reset Streak Days") },
            )
        }
    }
}
