/*
 * Sealed root type for states, which the Ui cases extend.
 */
package com.solveren.account.emaillogin

sealed class State
