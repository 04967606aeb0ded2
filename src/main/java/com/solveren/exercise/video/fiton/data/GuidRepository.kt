/*
 * Declares a source of GUID strings delivered as a flow.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

interface GuidRepository {
    fun guid(): Flow<String>
}
