/*
 * Models client credentials for the FitOn config, or their absence.
 */
package com.solveren.exercise.video.fiton.data

sealed interface Credentials {

  data class Client(val clientId: String, val clientSecret: String) : Credentials

  data object None : Credentials
}
