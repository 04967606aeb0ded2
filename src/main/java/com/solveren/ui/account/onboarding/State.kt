/*
 * Sealed root of every onboarding setup state the store can hold.
 */
package com.solveren.ui.account.onboarding

sealed class State
