/*
 * Holds an activation code with validated and claimed flags, both false unless set.
 */
package com.solveren.model.program

data class ProgramUpid(val code: String, val validated: Boolean = false, val claimed: Boolean = false)
