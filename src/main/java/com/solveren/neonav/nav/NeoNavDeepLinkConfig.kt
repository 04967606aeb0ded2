/*
 * Describes where the neonav host should land, as parcelable variants that each carry a uuid, and
 * maps each variant onto the Tab it opens.
 */
package com.solveren.neonav.nav

import android.os.Parcelable
import java.time.LocalDate
import java.util.UUID
import kotlinx.parcelize.Parcelize

sealed interface NeoNavDeepLinkConfig : Parcelable {
    /**
     * Defaults to a random UUID, so two configs built with equal data still compare unequal as
     * data classes unless the same uuid is passed.
     */
    val uuid: UUID

    /**
     * Both progress variants open the Progress tab; only ProgressWeightGraph turns
     * isNeoNavProgressEnabled off.
     */
    fun toTab(): Tab = when (this) {
        is Today -> Tab.Today
        is ProgressWeightGraph -> Tab.Progress(isNeoNavProgressEnabled = false)
        is Progress -> Tab.Progress(isNeoNavProgressEnabled = true)
        is SuccessKit -> Tab.SuccessKit
        is Community -> Tab.Community
    }

    @Parcelize
    data class Today(override val uuid: UUID = UUID.randomUUID()) :
        NeoNavDeepLinkConfig

    @Parcelize
    data class ProgressWeightGraph @JvmOverloads constructor(
        val date: LocalDate?,
        override val uuid: UUID = UUID.randomUUID(),
    ) : NeoNavDeepLinkConfig

    @Parcelize
    data class Progress(
        val page: Page,
        val shouldOpenTreatDayIntro: Boolean,
        override val uuid: UUID = UUID.randomUUID(),
    ) : NeoNavDeepLinkConfig {
        enum class Page {
            Trends,
            CourseMap
        }
    }

    @Parcelize
    data class SuccessKit(
        override val uuid: UUID = UUID.randomUUID(),
        val scrollToSectionId: String?,
    ) : NeoNavDeepLinkConfig

    @Parcelize
    data class Community(
        val url: String?,
        override val uuid: UUID = UUID.randomUUID()
    ) : NeoNavDeepLinkConfig
}
