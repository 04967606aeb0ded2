package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.iterable.analytics.IterableEvent
import org.json.JSONObject

internal data class SupporterEmail(
    val supporterEmail: String,

    ) : IterableEvent {
    /**
     * This is built once at construction. Its key matches the property name.
     */
    private val dataFields: JSONObject? = JSONObject(mapOf("supporterEmail" to supporterEmail))

    override fun getName(): String {
        // This is the event name sent through Iterable.
        return "submittedSupporterPlanEmail"
    }

    override fun getDataFields(): JSONObject? {
        return dataFields
    }
}
