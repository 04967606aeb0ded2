/*
 * Maps the JSON shape of the referral config, an optional URL string, to the domain
 * ShareReferralConfig. The companion is the Moshi-annotated adapter and forwards both directions
 * to a private delegate that holds the conversion.
 */
package com.solveren.referral.model

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.net.URI

@JsonClass(generateAdapter = true)
data class ShareReferralConfigJson(
    val shareReferralUrl: String? = null
) {

    companion object : JsonAdapter<ShareReferralConfigJson, ShareReferralConfig?> {
        private val delegate = object : JsonAdapter<ShareReferralConfigJson, ShareReferralConfig?> {
            @FromJson
            override fun ShareReferralConfigJson.fromJson(): ShareReferralConfig? {
                // A missing or null URL yields null instead of a config; a malformed string makes
                // URI(it) throw URISyntaxException.
                return shareReferralUrl?.let {
                    ShareReferralConfig(shareReferralUri = URI(it))
                }
            }
        }

        @FromJson
        override fun ShareReferralConfigJson.fromJson(): ShareReferralConfig? {
            return with(delegate) { this@fromJson.fromJson() }
        }

        @ToJson
        override fun ShareReferralConfig?.toJson(): ShareReferralConfigJson {
            // The delegate defines only fromJson, so this uses the toJson inherited from the
            // JsonAdapter interface.
            return with(delegate) { this@toJson.toJson() }
        }
    }
}
