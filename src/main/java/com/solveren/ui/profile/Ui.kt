/*
 * Holds the states a profile form can be in: ShowingProfileUi carries the field values as strings
 * plus an error string for name, age and height, and Finish marks the form as done.
 */
package com.solveren.ui.profile

import com.solveren.buyflow.Gender
import com.solveren.model.profile.UnitSystem

sealed class Ui : State() {
    /**
     * With no arguments this gives a female, imperial form with every text field and error null.
     */
    data class ShowingProfileUi(
            val age: String? = null,
            val bio: String? = null,
            val gender: Gender = Gender.FEMALE,
            val height: String? = null,
            val name: String? = null,
            val unitSystem: UnitSystem = UnitSystem.IMPERIAL,

            // And error messages
            val nameError: String? = null,
            val ageError: String? = null,
            val heightError: String? = null
    ) : Ui()

    /**
     * Finish carries no data, so one shared object is enough.
     */
    object Finish : Ui()
}
