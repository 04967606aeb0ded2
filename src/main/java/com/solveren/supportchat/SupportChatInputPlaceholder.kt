/*
 * Composable showing the chat input placeholder string from resources in grey3 with p2 style. It
 * takes no parameters, so callers cannot change its wording or look.
 */
package com.solveren.supportchat

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.supportchat.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun SupportChatInputPlaceholder() {
    Text(
        text = stringResource(id = R.string.support_chat_screen_input_placeholder),
        color = NoomColor.grey3,
        style = NoomTypography.p2
    )
}
