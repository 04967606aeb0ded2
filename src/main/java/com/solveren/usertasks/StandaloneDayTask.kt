/*
 * Models a dated day task holding a list of standalone content entries; its id is derived from the
 * date, and its recording is a stateless singleton.
 */
package com.solveren.usertasks

import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import java.net.URI
import java.time.LocalDate

data class StandaloneDayTask(
    override val date: LocalDate,
    override val config: Config,
    override val recording: Record = Record
) : AnyDayTask<StandaloneDayTask.Id, StandaloneDayTask.Config, StandaloneDayTask.Record> {
    override val id: Id = Id(date)
    /**
     * Returns true regardless of the config or the per-entry isCompleted flags.
     */
    val isCompleted: Boolean
        get() = true

    data class Id(override val date: LocalDate) : DayTaskId {
        /**
         * Mixes the Id class hash into the date hash, so ids of other types on the same date hash
         * differently.
         */
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }

    data class Config(
        val sectionTitle: String?,
        val refreshContentLabel: String?,
        val standaloneContentList: List<StandaloneContentConfig>
    ) : InMemoryDayTaskConfig {
        data class StandaloneContentConfig(
            val contentId: ContentId,
            val contentUrl: ContentUri,
            val title: String,
            val label: String?,
            val imageUrl: URI?,
            val audioResource: AudioResource?,
            val isCompleted: Boolean,
            val contentConsumedPayload: String?,
        )
    }

    object Record
}
