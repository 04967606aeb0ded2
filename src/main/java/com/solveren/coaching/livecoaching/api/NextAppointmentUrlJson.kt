/*
 * Wire form of the next-appointment response and its conversion to and from NextAppointmentUrl.
 * Moshi reads the keys nextAppointmentUrl and isIntroCall into NextAppointmentUrlJson through the
 * generated adapter. The companion's @FromJson and @ToJson methods then map between that form and
 * the domain class. Both methods forward to a private delegate, calling its extension functions
 * inside with(delegate).
 */
package com.solveren.coaching.livecoaching.api

import com.solveren.coaching.livecoaching.NextAppointmentUrl
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

import java.net.URISyntaxException
import java.text.ParseException

@JsonClass(generateAdapter = true)
internal data class NextAppointmentUrlJson(
    @Json(name = "nextAppointmentUrl") val url: String,
    @Json(name = "isIntroCall") val isIntroCall: Boolean
) {
    companion object : JsonAdapter<NextAppointmentUrlJson, NextAppointmentUrl> {
        private val delegate = object : JsonAdapter<NextAppointmentUrlJson, NextAppointmentUrl> {
            @FromJson
            override fun NextAppointmentUrlJson.fromJson() = NextAppointmentUrl(
                url = url,
                isIntroCall = isIntroCall
            )
        }

        @FromJson
        @Throws(URISyntaxException::class, ParseException::class)
        override fun NextAppointmentUrlJson.fromJson(): NextAppointmentUrl =
            with(delegate) { this@fromJson.fromJson() }

        @ToJson
        override fun NextAppointmentUrl.toJson(): NextAppointmentUrlJson =
            with(delegate) { this@toJson.toJson() }
    }
}
