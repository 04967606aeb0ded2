/*
 * Wire form of WebBuyflowUrlData with snake_case field names for Moshi. Its companion maps it to
 * the domain type.
 */
package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebBuyflowUrlDataJson(
        val redirect_url: String,
        val data_provided: WebBuyflowDataJson?,
) {
    companion object : JsonAdapter<WebBuyflowUrlDataJson, WebBuyflowUrlData> by object :
            JsonAdapter<WebBuyflowUrlDataJson, WebBuyflowUrlData> {

        /**
         * A null data_provided stays null. Otherwise it is converted by the fromJson from
         * WebBuyflowDataJson's companion.
         */
        override fun WebBuyflowUrlDataJson.fromJson(): WebBuyflowUrlData {
            return WebBuyflowUrlData(
                    redirectUrl = redirect_url,
                    dataProvided = data_provided?.let { with(WebBuyflowDataJson) { it.fromJson() } },
            )
        }
    }
}
