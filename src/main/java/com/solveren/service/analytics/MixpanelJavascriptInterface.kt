package com.solveren.service.analytics

import android.webkit.JavascriptInterface
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.logger.NoomLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Lets a web page track Mixpanel events through the app's Mixpanel client.
 */
class MixpanelJavascriptInterface {

    /**
     * [propertiesJson] is a JSON object whose entries become the event's properties; an unreadable
     * one sends the event without properties.
     */
    @JavascriptInterface
    fun track(eventName: String, propertiesJson: String?) {
        val event = MixpanelClient.getInstance().event(eventName)
        if (!propertiesJson.isNullOrEmpty()) {
            try {
                val properties = JSONObject(propertiesJson)
                properties.keys().forEach { key -> event.property(key, properties.opt(key)) }
            } catch (e: JSONException) {
                NoomLogger.log(e)
            }
        }
        event.track()
    }
}
