/*
 * Wraps an email address string in its own type with data-class equality.
 */
package com.solveren.buyflow

data class Email(
    val value: String
)
