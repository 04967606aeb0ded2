/*
 * A sealed root with no members of its own.
 */
package com.solveren.ui.account.signuplogin

sealed class State
