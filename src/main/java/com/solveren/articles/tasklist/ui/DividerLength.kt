/*
 * Three divider lengths, visible only inside this module.
 */
package com.solveren.articles.tasklist.ui

internal enum class DividerLength {
    Full,
    AboveIndicator,
    BelowIndicator,
}
