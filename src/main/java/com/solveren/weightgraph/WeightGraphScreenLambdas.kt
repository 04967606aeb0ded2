package com.solveren.weightgraph

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * The first argument is the group key, so it must stay unique and unchanged for this lambda; the
 * name drops its minus sign.
 */
val lambda1676582756 =
    composableLambdaInstance(-1676582756, false, WeightGraphScreenLambda1676582756)

val lambda2134707437 =
    composableLambdaInstance(-2134707437, false, WeightGraphScreenLambda2134707437)

val lambda1232928706 =
    composableLambdaInstance(1232928706, false, WeightGraphScreenLambda1232928706)

/**
 * The icon has no content description because the share text beside it already labels the row.
 */
val lambda2030937547: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 1.gp)
            .size(2.gp)
    )
    Text(stringResource(R.string.action_share), style = NoomTypography.tinyCopyMedium)
}

val lambda1072862095 =
    composableLambdaInstance(-1072862095, false, WeightGraphScreenLambda1072862095)

val lambda1337033413 =
    composableLambdaInstance(1337033413, false, WeightGraphScreenLambda1337033413)

/**
 * Shown alone, so the close icon carries its own description.
 */
val lambda2055266487: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.action_close),
        modifier = Modifier.size(16.dp),
        tint = Color.Black
    )
}
