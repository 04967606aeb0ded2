package com.solveren.services

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks services APIs that are not yet stable; callers must explicitly opt in to use them.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This API is incubating."
)
/**
 * BINARY retention keeps the marker in compiled classes, so the opt-in is enforced across modules.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Incubating
