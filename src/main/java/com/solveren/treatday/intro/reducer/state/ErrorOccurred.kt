/*
 * Action that wraps the Throwable behind a failure as its only field.
 */
package com.solveren.treatday.intro.reducer.state

data class ErrorOccurred(val error: Throwable) : TreatDayIntroAction
