/*
 * Lists the distinct pieces a coin requirement can be built from, each a singleton object compared
 * by identity.
 */
package com.solveren.noomcoin.ui

sealed interface RequirementPiece {
    object Move : RequirementPiece
    object Share : RequirementPiece
    object Reading : RequirementPiece
    object Stress : RequirementPiece
    object Water : RequirementPiece
    object Meals : RequirementPiece
    object Weight : RequirementPiece
    object Mood : RequirementPiece
}
