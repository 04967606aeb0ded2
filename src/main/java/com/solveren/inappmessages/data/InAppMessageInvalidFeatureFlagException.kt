/*
 * Runtime exception for a feature-flag entry in in-app message configuration that fails
 * validation.
 */
package com.solveren.inappmessages.data

internal class InAppMessageInvalidFeatureFlagException(cause: Throwable?) :
    RuntimeException(
        "NoomFeatureFlag invalid: Please double check your Firebase in-app message configuration. " +
                "Make sure flag is added to the activeFeatureFlags.",
        cause
    )
