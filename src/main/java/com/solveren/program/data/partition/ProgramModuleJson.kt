package com.solveren.program.data.partition

import arrow.core.NonEmptyList
import com.solveren.network.json.JsonAdapter
import com.solveren.program.curriculum.ContentId
import com.solveren.program.partition.Graduation
import com.solveren.program.partition.ProgramModule
import com.solveren.program.partition.ProgramModuleId
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.net.URI

/**
 * JSON data class for a [ProgramModule]. Should only be used when encoding/decoding the data.
 *
 * Its companion is the [JsonAdapter] that is registered in the JSON encoder/decoder, like
 * [ProgramLevelJson]'s.
 */
@JsonClass(generateAdapter = true)
data class ProgramModuleJson(
    val id: String,
    val title: String,
    val description: String,
    val iconURL: String? = null,
    val articleIDs: List<String> = emptyList(),
    val graduationArticleID: String,
    val nextModuleIDs: List<String> = emptyList(),
    val graduation: Graduation
) {
    /**
     * A module without articles fails to decode, since a [ProgramModule] holds at least one.
     */
    companion object : JsonAdapter<ProgramModuleJson, ProgramModule> {
        @FromJson override fun ProgramModuleJson.fromJson(): ProgramModule =
            ProgramModule(
                id = ProgramModuleId(id),
                title = title,
                description = description,
                iconUrl = iconURL?.let(::URI),
                articleIds = NonEmptyList.fromListUnsafe(articleIDs.map(::ContentId)),
                graduationArticleId = ContentId(graduationArticleID),
                nextModuleIds = nextModuleIDs.map(::ProgramModuleId),
                graduation = graduation
            )

        @ToJson override fun ProgramModule.toJson(): ProgramModuleJson =
            ProgramModuleJson(
                id = id.value,
                title = title,
                description = description,
                iconURL = iconUrl?.toString(),
                articleIDs = articleIds.map { it.value },
                graduationArticleID = graduationArticleId.value,
                nextModuleIDs = nextModuleIds.map { it.value },
                graduation = graduation
            )
    }
}
