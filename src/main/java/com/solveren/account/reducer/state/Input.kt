/*
 * Holds the raw email and password text entered into the form.
 */
package com.solveren.account.reducer.state

data class Input(
    val email: String,
    val password: String,
)
