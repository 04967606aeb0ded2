/*
 * Supplies the user-facing text for the movement slides: a localized label for each Interest,
 * Feel, Motivation and Enjoy value, plus slide descriptions and call-to-action strings.
 */
package com.solveren.move.slides

import com.solveren.move.model.Enjoy
import com.solveren.move.model.Feel
import com.solveren.move.model.Interest
import com.solveren.move.model.Motivation

interface MoveSlidesResources {
    /**
     * The labels are member extensions, so callers need a MoveSlidesResources in scope, for
     * example with(res) { interest.label() }.
     */
    fun Interest.label(): String
    fun Feel.label(): String
    fun Motivation.label(): String
    fun Enjoy.label(): String

    fun ctaFinalTitle(): String
    fun ctaPrimaryButtonLabel(): String
    fun ctaSecondaryButtonLabel(): String
    fun ctaTitle(): String
    fun enjoymentDescription(): String
    fun feelingDescription(): String
    fun interestDescription(): String
    fun motivationDescription(): String
}
