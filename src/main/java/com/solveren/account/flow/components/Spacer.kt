/*
 * Data for a spacer component with an optional height.
 */
package com.solveren.account.flow.components

data class Spacer(
    val height: Int? = null
) : Component
