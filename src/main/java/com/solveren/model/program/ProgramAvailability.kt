/*
 * Records whether a curriculum in a given language can be offered; unavailableReason is nullable,
 * so an available entry can carry no reason.
 */
package com.solveren.model.program

import com.solveren.model.curriculum.Curriculum

data class ProgramAvailability(val curriculum: Curriculum,
                               val language: String,
                               val isAvailable: Boolean,
                               val unavailableReason: ProductUnavailableReason?) {

    enum class ProductUnavailableReason { COMING_SOON, SOLD_OUT }
}
