/*
 * Decodes and merges the banner-shown message. decodeWithImpl reads wire fields into a new
 * instance, protoMergeImpl backs the class's plus operator, and orDefault replaces null with the
 * shared empty instance.
 */
package com.solveren.contracts.android.events.app.home

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultHomeScreenBannerShownProto")
public fun HomeScreenBannerShownProto?.orDefault(): HomeScreenBannerShownProto = this ?: HomeScreenBannerShownProto.defaultInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun HomeScreenBannerShownProto.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenBannerShownProto {
    var bannerName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field numbers not matched here are not assigned; readMessage returns them as
            // unknownFields.
            1 -> bannerName = fieldValue as String
        }
    }

    return HomeScreenBannerShownProto(bannerName, unknownFields)
}

internal fun HomeScreenBannerShownProto.protoMergeImpl(plus: Message?): HomeScreenBannerShownProto = (plus as? HomeScreenBannerShownProto)?.let {
    it.copy(
        bannerName = it.bannerName ?: this.bannerName,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
