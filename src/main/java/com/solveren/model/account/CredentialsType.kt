/*
 * Enumerates credential kinds that Jackson decodes from strings through forValue.
 */
package com.solveren.model.account

import com.fasterxml.jackson.annotation.JsonCreator

enum class CredentialsType {
    EMAIL_AND_PASSWORD, FACEBOOK, GOOGLE;

    companion object {
        @JvmStatic
        @JsonCreator
        fun forValue(value: String) = when(value) {
            "GOOGLE_PLUS" -> GOOGLE
            else -> valueOf(value)
        }
    }
}
