/*
 * Describes an Iterable analytics event named submittedSupporterPlanEmail whose data fields carry
 * only the entered supporter email.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.iterable.analytics.IterableEvent
import org.json.JSONObject

internal data class SupporterEmail(
    val supporterEmail: String,

    ) : IterableEvent {
    override val dataFields: JSONObject? = JSONObject(mapOf("supporterEmail" to supporterEmail))

    override val name: String
        get() = "submittedSupporterPlanEmail"
}
