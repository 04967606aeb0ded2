/*
 * Holds two composable lambdas. One draws the back-navigation icon with no content description and
 * no tint, keeping its own colors. The other calls TopAppBar with no arguments.
 */
package com.solveren.account

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.solveren.android.R

val emailSignUpIconLambda =
    @Composable { Icon(painterResource(R.drawable.navigation_back), null, tint = Color.Unspecified) }

val emailSignUpTopAppBarLambda = @Composable { TopAppBar() }
