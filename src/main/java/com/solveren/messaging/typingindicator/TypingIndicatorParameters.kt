/*
 * Declares a boolean parameter key for the typing indicator, off unless set.
 */
package com.solveren.messaging.typingindicator

import com.solveren.parameters.BooleanParameterKey

val typingIndicatorEnabled = BooleanParameterKey(
    name = "typingIndicatorEnabled",
    defaultValue = false,
)
