/*
 * Calls LoginLinkApi and turns any unsuccessful response into a LoginLinkSendingException. When an
 * error body is present, it is parsed with a Moshi adapter.
 */
package com.solveren.account.flow.data

import com.solveren.moshi.toMoshiType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException

import javax.inject.Inject

import kotlin.reflect.typeOf

class LoginLinkRepoImpl
@Inject
constructor(private val loginLinkApi: LoginLinkApi, moshi: Moshi) : LoginLinkRepo {

  private val adapter: JsonAdapter<LoginLinkErrorJson> =
      moshi.adapter<LoginLinkErrorJson>(typeOf<LoginLinkErrorJson>().toMoshiType())

  @Throws(LoginLinkSendingException::class, IOException::class)
  override suspend fun sendLoginLink(email: String) {
    val response = loginLinkApi.sendLoginLink(SendLoginLinkBody(email))
    if (!response.isSuccessful) {
        // A missing error body gives null, which falls through to the Unknown cause below. A
        // malformed body makes fromJson throw instead.
        val json = response.errorBody()?.source()?.let { adapter.fromJson(it) }
        val error = json?.toLoginLinkError() ?: LoginLinkSendingError(
            cause = LoginLinkSendingError.Cause.Unknown,
            message = "Unknown error occurred."
        )
        throw LoginLinkSendingException(error)
    }
  }
}
