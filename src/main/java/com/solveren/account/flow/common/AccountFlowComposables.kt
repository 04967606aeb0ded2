/*
 * Draws the account flow's top app bar: a flat bar with no title and a single back-arrow button
 * that calls the caller's onBackClick when tapped.
 */
package com.solveren.account.flow.common

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.android.R
import com.solveren.ui.compass.NoomColor

@Composable
fun AccountFlowTopAppBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(id = R.drawable.navigation_back),
                    contentDescription = null,
                    tint = NoomColor.almostBlack()
                )
            }
        },
        backgroundColor = NoomColor.offWhite,
        elevation = 0.dp
    )
}
