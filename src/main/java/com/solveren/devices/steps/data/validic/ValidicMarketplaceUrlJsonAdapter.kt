/*
 * Converts a parsed ValidicMarketplaceUrlJson into ValidicMarketplaceUrl by parsing result as a
 * URI; a malformed string makes the URI constructor throw URISyntaxException.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import java.net.URI

internal class ValidicMarketplaceUrlJsonAdapter : JsonAdapter<ValidicMarketplaceUrlJson, ValidicMarketplaceUrl> {
    @FromJson
    override fun ValidicMarketplaceUrlJson.fromJson(): ValidicMarketplaceUrl {
        return ValidicMarketplaceUrl(value = URI(result))
    }
}
