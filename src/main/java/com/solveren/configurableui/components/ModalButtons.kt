/*
 * Describes a set of buttons arranged along one axis, with surrounding spacing.
 */
package com.solveren.configurableui.components

data class ModalButtons(
    val buttons: List<Button>,
    val axis: Axis,
    val insets: Spacing
): ConfigurableComponent
