/*
 * An opt-in marker: using an annotated API without opting in is a compile error.
 */
package com.solveren.tea.reducers

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This API is experimental and may be changed or removed",
)
annotation class ExperimentalTransitionReducerApi
