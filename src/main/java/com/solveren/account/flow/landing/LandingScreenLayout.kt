/*
 * Describes a landing screen: its title component, the dp gap and the ordered body components.
 */
package com.solveren.account.flow.landing

import com.solveren.account.flow.components.Component

data class LandingScreenLayout(
    val title: Component,
    val spacing: Int,
    val components: List<Component>,
)
