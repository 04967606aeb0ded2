/*
 * Renders a full-width outlined search field that keeps its own text state and forwards every edit
 * to the caller. The text starts from initialValue and goes back to it whenever resetKey changes.
 * A close icon is shown only while the text is non-empty; tapping it clears the field and notifies
 * both onValueCleared and onValueChange with an empty string.
 */
package com.solveren.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

/**
 * initialValue is read only when the remembered state is created, so changing it alone leaves the
 * shown text as it is; pass a different resetKey, such as 1 after 0, to apply it.
 */
@Composable
fun SearchTextField(
    placeholder: String,
    leadingIcon: Painter?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialValue: String = "",
    onValueCleared: () -> Unit = {},
    resetKey: Long = 0
) {
    // The text is re-initialized from initialValue whenever resetKey changes.
    var value by remember(resetKey) { mutableStateOf(initialValue) }
    // Local state is updated before the callback, so the field shows the typed text even if the
    // caller does nothing with it.
    OutlinedTextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(2.gp),
        placeholder = {
            Text(text = placeholder)
        },
        leadingIcon = leadingIcon?.let { painter ->
            {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = NoomColor.grey2
                )
            }
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // The minimum interactive size keeps the small close icon large enough to tap.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .minimumInteractiveComponentSize()
                        .clickable {
                            // Clearing the local text first removes this icon on the next
                            // recomposition; callers receive onValueCleared before
                            // onValueChange("").
                            value = ""
                            onValueCleared()
                            onValueChange("")
                        },
                    tint = NoomColor.grey2
                )
            }
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = NoomColor.grey2,
            focusedBorderColor = NoomColor.grey2,
            unfocusedBorderColor = NoomColor.grey2
        )
    )
}
