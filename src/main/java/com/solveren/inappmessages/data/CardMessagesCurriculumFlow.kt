/*
 * Presents a UserAppStatus flow as a curriculum-code flow by collecting upstream through
 * CardMessagesCurriculumCollector, so every status emission yields one curriculum emission,
 * possibly null.
 */
package com.solveren.inappmessages.data

import com.solveren.program.model.CurriculumCode
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardMessagesCurriculumFlow(private val upstream: Flow<UserAppStatus?>) : Flow<CurriculumCode?> {
    override suspend fun collect(collector: FlowCollector<CurriculumCode?>) =
        upstream.collect(
            CardMessagesCurriculumCollector(collector)
        )
}
