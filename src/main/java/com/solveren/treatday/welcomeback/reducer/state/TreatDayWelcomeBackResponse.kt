/*
 * Lists the possible answers as singleton objects; None is a value of its own, so holders of a
 * selection need not be nullable.
 */
package com.solveren.treatday.welcomeback.reducer.state

sealed class TreatDayWelcomeBackResponse {
    object None : TreatDayWelcomeBackResponse()
    object GuiltFreeDay : TreatDayWelcomeBackResponse()
    object PracticedHealthyHabits : TreatDayWelcomeBackResponse()
    object PrivacyRequested : TreatDayWelcomeBackResponse()
}
