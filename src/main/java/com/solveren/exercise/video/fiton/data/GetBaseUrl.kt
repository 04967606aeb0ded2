/*
 * Contract for a flow yielding the FitOn web content base URL.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

import okhttp3.HttpUrl

interface GetBaseUrl {

  operator fun invoke(): Flow<HttpUrl>
}
