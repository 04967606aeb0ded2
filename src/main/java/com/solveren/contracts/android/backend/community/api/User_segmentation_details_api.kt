/*
 * Decodes and merges the request and response messages used to fetch a user's segmentation
 * details, and gives both types a helper that turns null into the shared default instance.
 */
package com.solveren.contracts.android.backend.community.api

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultGetUserSegmentationDetailsRequestProto")
fun GetUserSegmentationDetailsRequestProto?.orDefault() = this ?: GetUserSegmentationDetailsRequestProto.defaultInstance

internal fun GetUserSegmentationDetailsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserSegmentationDetailsRequestProto {
    var accessCode = ""
    // readMessage calls the lambda for each recognised field as it is read and returns whatever
    // unknown fields it collected. A repeated field number overwrites the earlier value, so the
    // last occurrence wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }
    return GetUserSegmentationDetailsRequestProto(accessCode, unknownFields)
}

internal fun GetUserSegmentationDetailsRequestProto.protoMergeImpl(plus: Message?): GetUserSegmentationDetailsRequestProto =
    (plus as? GetUserSegmentationDetailsRequestProto)?.let {
        // Every declared field comes from the incoming message, even an empty access code; only
        // the unknown fields from both sides are combined, and on a shared key the incoming entry
        // wins. A message of any other type leaves the receiver unchanged.
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

@Export
@JsName("orDefaultGetUserSegmentationDetailsResponseProto")
fun GetUserSegmentationDetailsResponseProto?.orDefault() = this ?: GetUserSegmentationDetailsResponseProto.defaultInstance

internal fun GetUserSegmentationDetailsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserSegmentationDetailsResponseProto {
    var accessCode = ""
    var locale: LocaleProto? = null
    // Starts at the enum entry for 0, so a response without field 3 still has a business type.
    var businessType: BusinessTypeProto.Value = com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto.Value.fromValue(0)
    var partnerId: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> locale = _fieldValue as LocaleProto
            3 -> businessType = _fieldValue as BusinessTypeProto.Value
            4 -> partnerId = _fieldValue as Int
        }
    }
    return GetUserSegmentationDetailsResponseProto(accessCode, locale, businessType, partnerId, unknownFields)
}

internal fun GetUserSegmentationDetailsResponseProto.protoMergeImpl(plus: Message?): GetUserSegmentationDetailsResponseProto =
    (plus as? GetUserSegmentationDetailsResponseProto)?.let {
        // The copy starts from the incoming message, so its access code and business type replace
        // the receiver's. Locale is merged recursively when both sides have one. partnerId keeps
        // the receiver's value only when the incoming one is null: with a receiver value of 7, an
        // incoming null gives 7 and an incoming 3 gives 3.
        it.copy(
            locale = locale?.plus(it.locale) ?: it.locale,
            partnerId = it.partnerId ?: partnerId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
