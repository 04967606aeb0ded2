/*
 * Send-button label that can only be called inside a Row. It shows the resource string uppercased
 * and black, in tinyCopyMedium style.
 */
package com.solveren.supportchat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.solveren.supportchat.ui.R
import com.solveren.ui.compass.NoomTypography
import java.util.Locale

@Composable
fun RowScope.SupportChatSendLabel() {
    Text(
        text = stringResource(id = R.string.support_chat_screen_input_btn_send).uppercase(Locale.ROOT),
        color = Color.Black,
        style = NoomTypography.tinyCopyMedium
    )
}
