/*
 * Maps the platform names used in JSON to the domain StepSource.Platform values and back. The
 * companion acts as the adapter and forwards both directions to a BiMapJsonAdapter built from the
 * four enum-to-platform pairs.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.solveren.network.json.BiMapJsonAdapter
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class StepSourcePlatformJson {
    ANDROID, IOS, SERVER, WEB;

    companion object : JsonAdapter<StepSourcePlatformJson, StepSource.Platform> {

        private val delegate: JsonAdapter<StepSourcePlatformJson, StepSource.Platform> =
            BiMapJsonAdapter(
                arrayOf(
                    ANDROID to StepSource.Platform.Android,
                    IOS to StepSource.Platform.Ios,
                    SERVER to StepSource.Platform.Server,
                    WEB to StepSource.Platform.Web,
                )
            )

        @FromJson
        override fun StepSourcePlatformJson.fromJson(): StepSource.Platform =
            with(delegate) { this@fromJson.fromJson() }

        @ToJson
        override fun StepSource.Platform.toJson(): StepSourcePlatformJson =
            with(delegate) { this@toJson.toJson() }
    }
}
