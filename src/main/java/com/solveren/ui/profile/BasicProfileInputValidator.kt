/*
 * Builds three validators, for first name, age and height, from the messages and limits in
 * BasicProfileResourceProvider, and exposes one method per field that runs the matching
 * FieldValidator on the raw input. Each validator pairs an error message with a predicate that the
 * input must satisfy to pass.
 */
package com.solveren.ui.profile

import com.solveren.util.FieldValidator

import javax.inject.Inject

class BasicProfileInputValidator @Inject constructor(
    private val basicProfileResourceProvider: BasicProfileResourceProvider
) {

    private val firstNameValidator = FieldValidator().apply {
        add(basicProfileResourceProvider.emptyErrorMessage) { text -> !text.isNullOrBlank() }
    }

    private val ageValidator = FieldValidator().apply {
        // A null input counts as age 0, and non-numeric text fails through the caught exception.
        // With an ageLimit of 18, "17" fails and "18" passes.
        add(basicProfileResourceProvider.ageErrorMessage) { text ->
            try {
                (text?.toString()?.toInt() ?: 0) >= basicProfileResourceProvider.ageLimit
            } catch (numberFormatExeception: Exception) {
                false
            }
        }
        add(basicProfileResourceProvider.emptyErrorMessage) { text -> !text.isNullOrBlank() }
    }

    private val heightValidator = FieldValidator().apply {
        // The text must parse as a whole number, so "170.5" fails. The range is inclusive, so
        // "250" passes and "251" fails.
        add(basicProfileResourceProvider.invalidHeightErrorMessage) { text ->
            try {
                text.toString().toInt().toFloat() in
                        basicProfileResourceProvider.minHeightCm..basicProfileResourceProvider.maxHeightCm
            } catch (numberFormatExeception: Exception) {
                false
            }
        }
        add(basicProfileResourceProvider.emptyErrorMessage) { text -> !text.isNullOrBlank() }
    }

    fun validateFirstName(text: CharSequence?) = firstNameValidator.validateOrError(text)

    fun validateAge(text: CharSequence?) = ageValidator.validateOrError(text)

    fun validateHeight(text: CharSequence?) = heightValidator.validateOrError(text)

}
