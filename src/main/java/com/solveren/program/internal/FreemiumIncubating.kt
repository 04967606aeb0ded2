/*
 * Opt-in marker: using annotated APIs without opting in gives a compiler warning, not an error.
 */
package com.solveren.program.internal

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

@RequiresOptIn(
    message = "This relies on an incubating Freemium feature. See DYNGOALS-437.",
    level = RequiresOptIn.Level.WARNING,
)
@Retention(AnnotationRetention.BINARY)
annotation class FreemiumIncubating
