/*
 * Supplies button content as a lambda whose receiver is RowScope, so a Material button can call it
 * inside its own row. The lambda nests a further Row that centres a share icon and its label on
 * both axes, so the pair stays centred however wide the button grows. It reads no state and only
 * resolves resources at composition.
 */
package com.solveren.foodlogging.breakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp

// Content of the "share analysis" primary button: share icon followed by its label.
internal val shareAnalysisButtonContent: @Composable RowScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        val contentDescription: String = stringResource(id = R.string.share_analysis)
        Icon(
            painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_share),
            contentDescription = contentDescription,
            modifier = Modifier.size(3.gp)
        )
        // The start padding separates the label from the icon. Without it, the text would sit
        // flush against the drawable.
        Text(text = stringResource(id = R.string.share_analysis), modifier = Modifier.padding(start = 1.gp))
    }
}
