/*
 * Logo data holding a height, which the composable reads as dp.
 */
package com.solveren.account.flow.components

data class Logo(
    val height: Int = 32,
) : Component
