/*
 * Builds the photo-logging reducer for State and Action by composing exactly one child, the
 * injected PageReducer, through the ComposedReducer builder block.
 */
package com.solveren.foodlogging.ai.photo

import com.solveren.foodlogging.ai.photo.PhotoLogging.Action
import com.solveren.foodlogging.ai.photo.PhotoLogging.State
import com.solveren.tea.reducers.ComposedReducer
import javax.inject.Inject

class PhotoLoggingReducer @Inject constructor(
    private val pageReducer: PageReducer
) : ComposedReducer<State, Action>({
    reducer(pageReducer)
})
