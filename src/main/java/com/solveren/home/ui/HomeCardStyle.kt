/*
 * Provides the elevated card style from NeoCardDefaults as the home screen's modern card style.
 */
package com.solveren.home.ui

import androidx.compose.runtime.Composable

import com.solveren.ui.neo.components.NeoCardDefaults
import com.solveren.ui.neo.styles.CardStyle

@Composable
fun rememberModernCardStyle(): CardStyle = NeoCardDefaults.elevatedCardStyle()
