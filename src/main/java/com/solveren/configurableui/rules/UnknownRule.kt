/*
 * Stands for a rule proto that could not be mapped.
 */
package com.solveren.configurableui.rules

internal data object UnknownRule : ConfigurableRule
