/*
 * Closed set of profile-screen events, from creation and field input to fetch, store and error
 * outcomes; a when over Event needs no else branch.
 */
package com.solveren.ui.profile

import com.solveren.buyflow.Gender
import com.solveren.model.profile.UnitSystem
import com.solveren.model.profile.UserProfile

sealed class Event {

    data object Created : Event()
    /**
     * Values arrive as raw, nullable text, while StoringProfileIo holds height as a centimetre
     * Int.
     */
    data class DataSubmitted(val age: String?, val bio: String?, val gender: Gender, val height: String?, val name: String?, val unitSystem: UnitSystem) : Event()
    data class ErrorOccurred(val throwable: Throwable) : Event()
    data class FocusChanged(val field: ProfileInputField) : Event() {
        enum class ProfileInputField {
            NAME, AGE, HEIGHT
        }
    }
    data class HeightTextChanged(val text: CharSequence, val count: Int) : Event()
    data class ProfileFetched(val userProfile: UserProfile?) : Event()
    data object ProfileStored : Event()
    data class UnitSystemChanged(val unitSystem: UnitSystem) : Event()

}
