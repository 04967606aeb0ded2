/*
 * Maps the wire names of credential types to the app's CredentialsType and back, through Moshi
 * @FromJson and @ToJson methods on the companion.
 */
package com.solveren.account.data.json

import com.solveren.account.CredentialsType
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class CredentialsTypeJson {
  EMAIL_AND_PASSWORD,
  FACEBOOK,
  GOOGLE,
  GOOGLE_PLUS,
  LOGIN_REF;

  companion object : JsonAdapter<CredentialsTypeJson, CredentialsType> {
    /**
     * GOOGLE and GOOGLE_PLUS both read as Google, so a value read as GOOGLE_PLUS is written back
     * as GOOGLE.
     */
    @FromJson override fun CredentialsTypeJson.fromJson(): CredentialsType {
      return when (this) {
        CredentialsTypeJson.EMAIL_AND_PASSWORD -> CredentialsType.Email
        CredentialsTypeJson.FACEBOOK -> CredentialsType.Facebook
        CredentialsTypeJson.GOOGLE -> CredentialsType.Google
        CredentialsTypeJson.GOOGLE_PLUS -> CredentialsType.Google
        CredentialsTypeJson.LOGIN_REF -> CredentialsType.LoginToken
      }
    }

    /**
     * Because this is an exhaustive when expression, it stops compiling if CredentialsType gains a
     * case without a mapping here.
     */
    @ToJson override fun CredentialsType.toJson(): CredentialsTypeJson {
      return when (this) {
        CredentialsType.Email -> CredentialsTypeJson.EMAIL_AND_PASSWORD
        CredentialsType.Facebook -> CredentialsTypeJson.FACEBOOK
        CredentialsType.Google -> CredentialsTypeJson.GOOGLE
        CredentialsType.LoginToken -> CredentialsTypeJson.LOGIN_REF
      }
    }
  }
}
