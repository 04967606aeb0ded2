/*
 * Sealed, so every rule subtype must be declared in this package.
 */
package com.solveren.configurableui.rules

sealed interface ConfigurableRule
