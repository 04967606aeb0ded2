/*
 * Shows a ListPreference as a row displaying its current value, and tapping the row opens a dialog
 * with one button per entry. Choosing a button closes the dialog, stores the matching entry value,
 * then reports the preference to the click callback.
 */
package com.solveren.ui.compose.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun ListPreferenceItem(
    preference: ListPreference,
    onPreferenceClicked: ((Preference) -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
) {
    val isDialogOpenKey = preference.key
    // Dialog visibility is remembered per preference key, so a different key starts closed.
    var isDialogOpen by remember(isDialogOpenKey) { mutableStateOf(false) }

    if (isDialogOpen)
        // Dismiss requests are ignored, so the dialog closes only when an entry is chosen.
        Dialog(onDismissRequest = { /* TODO disable to force user make selection? */ }) {
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(NoomColor.white)
                    .padding(2.gp),
            ) {
                // Index i picks the stored value from entryValues, so entries and entryValues must
                // line up; for example, choosing entry 2 stores entryValues[2].
                preference.entries.forEachIndexed { i, it ->
                    Button(onClick = {
                        isDialogOpen = false
                        preference.value = preference.entryValues[i].toString()
                        onPreferenceClicked?.invoke(preference)
                    }) {
                        Text(text = it.toString())
                    }
                }
            }
        }

    PreferenceItem(
        preference = preference,
        onClick = {
            isDialogOpen = true
        },
        primaryWidget = {
            Text(text = preference.value ?: "")
        },
        secondaryWidget = content,
    )
}
