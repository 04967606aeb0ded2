/*
 * Sealed base with no members; subclasses must share its package and module.
 */
package com.solveren.weeklyinsights

sealed class Content {
}
