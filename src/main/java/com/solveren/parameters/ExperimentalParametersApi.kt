package com.solveren.parameters

/**
 * Annotation for marking experimental API
 */
@RequiresOptIn(
    "This API is experimental and may be changed or removed in future releases"
)
/**
 * Runtime retention keeps this marker visible through reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class ExperimentalParametersApi
