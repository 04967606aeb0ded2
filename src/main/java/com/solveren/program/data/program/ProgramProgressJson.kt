/*
 * Holds the JSON shape of ProgramProgress as a single progressContentId string. Its companion
 * converts between the two forms: progressContentId becomes the anchorId ContentId on read, and
 * anchorId.value is written back. The @FromJson and @ToJson markers let Moshi use the companion as
 * an adapter.
 */
package com.solveren.program.data.program

import com.solveren.network.json.JsonAdapter
import com.solveren.program.ProgramProgress
import com.solveren.program.curriculum.ContentId
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class ProgramProgressJson(
    val progressContentId: String
) {
    companion object : JsonAdapter<ProgramProgressJson, ProgramProgress> {
        @FromJson
        override fun ProgramProgressJson.fromJson(): ProgramProgress {
            return ProgramProgress(anchorId = ContentId(progressContentId))
        }

        @ToJson
        override fun ProgramProgress.toJson(): ProgramProgressJson {
            return ProgramProgressJson(anchorId.value)
        }
    }
}
