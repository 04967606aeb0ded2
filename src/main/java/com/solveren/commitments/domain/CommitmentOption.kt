/*
 * Pairs an option's text with a name that callers may leave out.
 */
package com.solveren.commitments.domain

data class CommitmentOption(
    val text: String,
    val name: String = ""
)
