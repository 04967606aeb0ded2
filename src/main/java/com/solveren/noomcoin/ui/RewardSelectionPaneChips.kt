/*
 * Lets the user pick a reward either from preset chips in a wrapping row or by typing a custom
 * one, and reports every change through onRewardUpdate. The two inputs exclude each other:
 * choosing a chip empties the text field, and typing clears the chip selection. So the callback
 * always receives whichever input changed last, including an empty string when the field is
 * cleared.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.google.accompanist.flowlayout.FlowRow
import com.solveren.ui.compass.gp

@Composable
fun RewardSelectionPane(
    rewards: List<String>,
    initialCustomReward: String,
    onRewardUpdate: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current

    // remember keeps only the first initialCustomReward, so later changes to that argument do not
    // reset the field; no chip starts selected.
    var customReward by remember { mutableStateOf(initialCustomReward) }
    var selectedRewardChip by remember { mutableStateOf("") }

    Column(modifier = Modifier.padding(horizontal = 1.gp)) {
        FlowRow {
            for (reward in rewards) {
                TextChip(
                    reward,
                    {
                        // Picking a preset reward discards any custom one and closes the keyboard
                        selectedRewardChip = reward
                        customReward = ""
                        keyboardController?.hide()
                        localFocusManager.clearFocus()
                        onRewardUpdate(reward)
                    },
                    selected = selectedRewardChip == reward
                )
            }
        }
        BasicTextField(
            value = customReward,
            onValueChange = {
                // Typing a custom reward clears any preset chip selection
                customReward = it
                selectedRewardChip = ""
                onRewardUpdate(it)
            },
            singleLine = true,
            modifier = Modifier.padding(top = 1.gp)
        )
    }
}
