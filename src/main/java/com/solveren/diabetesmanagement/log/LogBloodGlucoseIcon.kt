package com.solveren.diabetesmanagement.log

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.solveren.common.ui.R
import com.solveren.ui.compass.gp

/**
 * Draws the chevron_down drawable, padded by 1.gp on each side and sized 2.gp; its content
 * description is the ArrowDropDown icon's name.
 */
@Composable
internal fun LogBloodGlucoseIcon() {
    Icon(
        modifier = Modifier
            .padding(horizontal = 1.gp)
            .size(2.gp),
        painter = painterResource(R.drawable.chevron_down),
        contentDescription = Icons.Default.ArrowDropDown.name,
    )
}
