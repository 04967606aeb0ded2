/*
 * Validates a typed upid and returns either an error message or null. Its single rule rejects
 * null, empty or whitespace-only text with the provider's empty-field message.
 */
package com.solveren.ui.program

import com.solveren.util.FieldValidator
import javax.inject.Inject

class VerifyUpidInputValidator @Inject constructor(
    private val verifyUpidResourceProvider: VerifyUpidResourceProvider
) {

    private val upidValidator = FieldValidator().apply {
        add(verifyUpidResourceProvider.emptyErrorMessage) { value ->
            !value.isNullOrBlank()
        }
    }

    fun validateUpid(text: CharSequence?): String? = upidValidator.validateOrError(text)
}
