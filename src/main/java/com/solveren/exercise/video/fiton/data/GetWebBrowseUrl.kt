/*
 * Contract for a flow of web browse URL strings.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

interface GetWebBrowseUrl {
    operator fun invoke(): Flow<String>
}
