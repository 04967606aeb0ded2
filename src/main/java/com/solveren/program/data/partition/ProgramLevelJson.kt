package com.solveren.program.data.partition

import com.solveren.network.json.JsonAdapter
import com.solveren.program.partition.ProgramLevel
import com.solveren.program.partition.ProgramLevelId
import com.solveren.program.partition.ProgramModuleId
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

/**
 * JSON data class for a [ProgramLevel]. Should only be used when encoding/decoding the data.
 *
 * It also contains a static [JsonAdapter] that can be registered in the JSON encoder/decoder to be transparently used when
 * translating JSON to/from [ProgramLevel] classes.
 *
 * To register use:
 * -------------------------------------------------------------------------------
 * Moshi.Builder()
 *      .add(ProgramLevelJson)
 *      .build()
 * -------------------------------------------------------------------------------
 *
 * To convert an object use:
 * -------------------------------------------------------------------------------
 * val level = moshi.adapter(ProgramLevelJson).fromJson(json)
 * -------------------------------------------------------------------------------
 */
@JsonClass(generateAdapter = true)
internal data class ProgramLevelJson(
    val id: String,
    val title: String,
    val color: String?,
    val moduleIDs: List<String> = emptyList(),
    val nextLevelID: String?
) {
    /**
     * Registering the companion with Moshi lets ProgramLevel be read from JSON without callers
     * touching ProgramLevelJson.
     */
    companion object : JsonAdapter<ProgramLevelJson, ProgramLevel> {
        private val delegate: JsonAdapter<ProgramLevelJson, ProgramLevel> = object : JsonAdapter<ProgramLevelJson, ProgramLevel> {
            // Module IDs keep their JSON order, and an empty list yields no modules. A null
            // nextLevelID gives a null next level rather than a wrapped empty ID.
            @FromJson override fun ProgramLevelJson.fromJson() =
                ProgramLevel(
                    id = ProgramLevelId(id),
                    title = title,
                    color = levelColorFrom(color),
                    moduleIds = moduleIDs.map(::ProgramModuleId),
                    nextLevelId = nextLevelID?.let(::ProgramLevelId)
                )
        }

        /**
         * Forwards to the delegate so the companion can act as the adapter Moshi calls.
         */
        @FromJson override fun ProgramLevelJson.fromJson(): ProgramLevel = with(delegate) { this@fromJson.fromJson() }

        @ToJson override fun ProgramLevel.toJson(): ProgramLevelJson = with(delegate) { this@toJson.toJson() }
    }
}
