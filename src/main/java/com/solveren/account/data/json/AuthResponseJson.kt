/*
 * Models the successful auth response body. Its companion acts as a Moshi @FromJson/@ToJson
 * adapter that converts between this JSON shape and the domain AuthResponse by delegating both
 * directions to AuthResponseMapper. expires_in defaults to 86400 seconds when absent.
 */
package com.solveren.account.data.json

import com.solveren.account.AuthResponse
import com.solveren.account.CredentialsType
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.net.URISyntaxException
import java.text.ParseException

@JsonClass(generateAdapter = true)
data class AuthResponseJson(
   val type: CredentialsType,
   val principal: String,
   val accessCode: String,
   val accountEmail: String,
   val refresh_token: String,
   val access_token: String,
   val expires_in: Int = 86400,
) {
   /**
    * Moshi calls these annotated extension functions. Each one runs the matching function of the
    * delegate inside with(delegate).
    */
   companion object: JsonAdapter<AuthResponseJson, AuthResponse> {
      private val delegate: JsonAdapter<AuthResponseJson, AuthResponse> = AuthResponseMapper()

      @FromJson
      @Throws(URISyntaxException::class, ParseException::class)
      override fun AuthResponseJson.fromJson(): AuthResponse = with(delegate) { this@fromJson.fromJson() }

      @ToJson
      override fun AuthResponse.toJson(): AuthResponseJson = with(delegate) { this@toJson.toJson() }
   }
}

/**
 * One day, in seconds.
 */
private const val ONE_DAY_IN_SECONDS = 24 * 60 * 60
