package com.solveren.parameters

/**
 * Annotation for marking internal API
 */
@RequiresOptIn(
    "For internal use only",
    RequiresOptIn.Level.ERROR
)
/**
 * Unlike ExperimentalParametersApi, using this API without opting in is a compile error.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class InternalParametersApi
