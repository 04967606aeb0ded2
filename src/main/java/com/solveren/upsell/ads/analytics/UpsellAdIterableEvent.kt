/*
 * Reports an ad click to Iterable as an event named AppUpsellAdClicked whose data fields carry the
 * clicked ad's identifier under ad_id.
 */
package com.solveren.upsell.ads.analytics

import com.solveren.iterable.analytics.IterableEvent
import org.json.JSONObject

/**
 * Iterable event for tracking clicks on specific ads
 */
class UpsellAdIterableEvent(val adId: String): IterableEvent {

    override val name: String
        get() = "AppUpsellAdClicked"

    override val dataFields: JSONObject?
        get() {
            return JSONObject((mapOf(
                "ad_id" to adId ))
            )
        }
}
