package com.solveren.util

/**
 * Field validator class that produces a single error text from several (possibly)
 * failed validation conditions
 *
 * For example, to validate a password we may want to check that it is not empty,
 * that it does not include whitespaces at its first and last position, and that
 * it contains only ASCII characters.
 *
 * The FieldValidator class accepts several lambdas which each check different validation
 * conditions.
 *
 * For validating a single value use validateOrError. The class returns a (nullable)
 * string error message pertaining to the failed validation that was added last,
 * or null if no validation failed
 */
class FieldValidator {
    private val validators = mutableListOf<Pair<CharSequence, (CharSequence?) -> Boolean>>()

    fun add(errorMessage: CharSequence, validator: (CharSequence?) -> Boolean): FieldValidator {
        // Inserting at index 0 keeps the newest check first, so the last-added failing condition
        // is the one reported.
        validators.add(0, errorMessage to validator)
        return this
    }

    fun validateOrError(
        text: CharSequence?
    ): String? {
        // Every validator runs even after one fails; with no validators, or none failing, this
        // returns null.
        return validators
            .filterNot { it.second(text) }
            .map { it.first.toString() }
            .firstOrNull()
    }
}
