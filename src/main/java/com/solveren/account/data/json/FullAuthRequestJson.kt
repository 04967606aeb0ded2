/*
 * Turns a FullAuthRequest into a flat JSON record and exposes that conversion as a Moshi adapter
 * through the companion object. Both annotated companion methods forward to an anonymous delegate
 * adapter. The delegate unwraps each value wrapper and moves the access code and client info into
 * an ExtrasJson.
 */
package com.solveren.account.data.json

import com.solveren.account.CredentialsType
import com.solveren.account.FullAuthRequest
import com.solveren.account.RequestMode
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.net.URISyntaxException
import java.text.ParseException

@JsonClass(generateAdapter = true)
data class FullAuthRequestJson(
    val mode: RequestMode,
    val type: CredentialsType,
    val principal: String,
    val email: String,
    val credentials: String,
    val extras: ExtrasJson
) {
    companion object : JsonAdapter<FullAuthRequestJson, FullAuthRequest> {
        // Only the outgoing direction is defined; fromJson keeps the interface's default.
        private val delegate = object : JsonAdapter<FullAuthRequestJson, FullAuthRequest> {
            override fun FullAuthRequest.toJson(): FullAuthRequestJson {
                // The access code is optional, so a request without one yields a null access code
                // in extras.
                val accessCodeValue = accessCode?.value
                // The version code is converted with toString, so extras holds it as a string.
                val versionCode = clientInfo.versionCode.value.toString()
                val versionName = clientInfo.versionName.value
                val packageName = clientInfo.packageName.value
                val locale = clientInfo.locale.toString()

                val extras = ExtrasJson(accessCodeValue, versionCode, versionName, packageName, locale)
                return FullAuthRequestJson(
                    request.mode,
                    request.type,
                    request.principal.value,
                    request.email.value,
                    request.credentials.value,
                    extras
                )
            }
        }

        @FromJson
        @Throws(URISyntaxException::class, ParseException::class)
        override fun FullAuthRequestJson.fromJson(): FullAuthRequest {
            // Inside with(delegate) the bare this means the delegate, so the label this@fromJson
            // keeps the JSON record as the receiver.
            return with(delegate) { this@fromJson.fromJson() }
        }

        @ToJson
        override fun FullAuthRequest.toJson(): FullAuthRequestJson {
            // The same qualified receiver picks the domain request, not the delegate.
            return with(delegate) { this@toJson.toJson() }
        }
    }
}
