/*
 * Loads the navigation_back drawable through painterResource and draws it as an icon without an
 * accessibility label.
 */
package com.solveren.fitnessworkouts.ui.library

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.android.R

@Composable
fun BackIconContent() {
    Icon(
        painter = painterResource(R.drawable.navigation_back),
        contentDescription = null,
    )
}
