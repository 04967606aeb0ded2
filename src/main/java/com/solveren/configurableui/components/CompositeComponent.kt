/*
 * Groups child components, which can include nested composites, along one Axis with Spacing
 * insets.
 */
package com.solveren.configurableui.components

data class CompositeComponent(
    val components: List<ConfigurableComponent>, val axis: Axis, val insets: Spacing
) : ConfigurableComponent
