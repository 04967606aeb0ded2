package com.solveren.wlc.ui.drawer

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * A drawer header item that renders its title, with fixed gp-based spacing and an optional
 * divider above it.
 */
class NavDrawerSectionTitle(
    override val context: Context,
    @StringRes private val titleResId: Int,
    private val addTopPadding: Boolean = false,
    private val includeDivider: Boolean = false,
) :
    BaseNavDrawerItem {
    @Composable
    override fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A divider sets the section apart from the one above it, only when requested.
            if (includeDivider) {
                Divider()
            }
            // Extra getGp(5) gap above the title, only when requested.
            if (addTopPadding) {
                Spacer(modifier = Modifier.height(5.gp))
            }
            Text(
                text = stringResource(id = titleResId),
                modifier = Modifier.padding(horizontal = 3.gp),
                style = NoomTypography.h3
            )
            // A getGp(1) gap always separates the title from whatever follows.
            Spacer(modifier = Modifier.height(1.gp))
        }
    }
}
