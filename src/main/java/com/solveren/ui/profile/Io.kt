/*
 * Io subclasses are States standing for pending profile I/O: a fetch, or a store whose name and
 * age are non-null and height is whole centimetres.
 */
package com.solveren.ui.profile

import com.solveren.buyflow.Gender
import com.solveren.model.profile.UnitSystem

sealed class Io : State() {

    object FetchingProfileIo : Io()

    data class StoringProfileIo(
        val age: String,
        val bio: String?,
        val gender: Gender,
        val heightInCm: Int,
        val name: String,
        val unitSystem: UnitSystem
    ) : Io()

}
