/*
 * Declares an empty internal singleton object with no members or behaviour.
 */
package com.solveren.application.initializers.application

internal object ClearInAppCards
