/*
 * Maps a nullable config proto to Credentials: null gives None, otherwise its id and secret.
 */
@file:JvmName("CredentialsRepositoryKt")

package com.solveren.exercise.video.fiton.data

import com.solveren.contracts.android.noom_configuration.FitonConfigProto

internal fun FitonConfigProto?.credentials(): Credentials = this?.let {
  Credentials.Client(clientId = it.clientId, clientSecret = it.clientSecret)
} ?: Credentials.None
