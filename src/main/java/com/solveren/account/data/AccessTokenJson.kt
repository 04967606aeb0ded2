package com.solveren.account.data

import com.solveren.account.AccessToken
import com.solveren.network.json.JsonAdapter
import com.solveren.util.time.asDate
import com.solveren.util.time.asLocalDateTime
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class AccessTokenJson(
    val accessToken: String,
    val expires: String,
) {
    companion object : JsonAdapter<AccessTokenJson, AccessToken> {
        /**
         * Timestamps are stored as "yyyy-MM-dd HH:mm:ss" with no zone in the text, so this
         * formatter must read and write them as UTC. Each use gets a new one, as tokens are
         * converted on several threads and SimpleDateFormat is not thread-safe.
         */
        private val format get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }

        @FromJson
        override fun AccessTokenJson.fromJson(): AccessToken {
            return AccessToken(
                token = accessToken,
                expiresOn = format.parse(expires)!!.asLocalDateTime(ZoneId.of("UTC"))
            )
        }

        @ToJson
        override fun AccessToken.toJson(): AccessTokenJson {
            return AccessTokenJson(
                accessToken = token,
                expires = format.format(expiresOn.asDate())
            )
        }
    }
}
