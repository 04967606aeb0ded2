/*
 * Holds a UPID code with its validated and claimed flags, both false by default.
 */
package com.solveren.program

data class ProgramUpid constructor(
    val code: String,
    val validated: Boolean = false,
    val claimed: Boolean = false
)
