/*
 * Decodes, merges and null-defaults three pbandk subscription event messages: charged, past due
 * entered and cancelled. Each decodeWithImpl seeds every field with its proto3 default, lets the
 * MessageDecoder feed field numbers and values to a callback that assigns the matching local, then
 * builds the message from those locals plus the unknown fields readMessage returns. orDefault
 * swaps a null receiver for the shared default instance.
 */
package com.solveren.contracts.android.events.backend.third_party_addons

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultThirdPartyAddonSubscriptionChargedProto")
fun ThirdPartyAddonSubscriptionChargedProto?.orDefault(): ThirdPartyAddonSubscriptionChargedProto =
    this ?: ThirdPartyAddonSubscriptionChargedProto.defaultInstance

/**
 * When plus is the same type, the copy is taken from plus, so plus's declared fields win (receiver
 * id "a", plus id "b" gives "b"), while unknown fields become the receiver's followed by plus's; a
 * null or other-typed plus returns the receiver unchanged.
 */
internal fun ThirdPartyAddonSubscriptionChargedProto.protoMergeImpl(plus: Message?): ThirdPartyAddonSubscriptionChargedProto =
    ((plus as? ThirdPartyAddonSubscriptionChargedProto)?.run {
        copy(unknownFields = (this@protoMergeImpl.unknownFields + unknownFields))
    }) ?: this@protoMergeImpl

internal fun ThirdPartyAddonSubscriptionChargedProto.Companion.decodeWithImpl(decoder: MessageDecoder): ThirdPartyAddonSubscriptionChargedProto {
    // Fields absent from the input keep these defaults, so an empty message decodes to three empty
    // strings; if a field number repeats, the last value assigned wins.
    var thirdPartyPurchaseId: String = ""
    var mobileDevice: String = ""
    var type: String = ""

    val unknownFields =
        decoder.readMessage(
            this@decodeWithImpl,
        ) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // Field numbers not listed fall through the when without effect and are carried
                // only through the unknownFields that readMessage returns.
                1 -> thirdPartyPurchaseId = _fieldValue as String
                2 -> mobileDevice = _fieldValue as String
                3 -> type = _fieldValue as String
            }
        }
    return ThirdPartyAddonSubscriptionChargedProto(thirdPartyPurchaseId, mobileDevice, type, unknownFields)
}

@Export
@JsName(name = "orDefaultThirdPartyAddonSubscriptionPastDueEnteredProto")
fun ThirdPartyAddonSubscriptionPastDueEnteredProto?.orDefault(): ThirdPartyAddonSubscriptionPastDueEnteredProto =
    this ?: ThirdPartyAddonSubscriptionPastDueEnteredProto.defaultInstance

internal fun ThirdPartyAddonSubscriptionPastDueEnteredProto.protoMergeImpl(plus: Message?): ThirdPartyAddonSubscriptionPastDueEnteredProto =
    ((plus as? ThirdPartyAddonSubscriptionPastDueEnteredProto)?.run {
        copy(unknownFields = (this@protoMergeImpl.unknownFields + unknownFields))
    }) ?: this@protoMergeImpl

internal fun ThirdPartyAddonSubscriptionPastDueEnteredProto.Companion.decodeWithImpl(decoder: MessageDecoder): ThirdPartyAddonSubscriptionPastDueEnteredProto {
    var mobileDevice: String = ""
    var type: String = ""
    var thirdPartyPurchaseId: String = ""

    val unknownFields =
        decoder.readMessage(
            this@decodeWithImpl,
        ) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // Numbering differs from the charged message, where 1 is the purchase id and 2 the
                // device, so bytes of one type do not decode into the same fields of the other.
                1 -> mobileDevice = _fieldValue as String
                2 -> type = _fieldValue as String
                3 -> thirdPartyPurchaseId = _fieldValue as String
            }
        }
    // Arguments are positional and follow this message's field order, not the charged message's.
    return ThirdPartyAddonSubscriptionPastDueEnteredProto(mobileDevice, type, thirdPartyPurchaseId, unknownFields)
}

@Export
@JsName(name = "orDefaultThirdPartyAddonSubscriptionCancelledProto")
fun ThirdPartyAddonSubscriptionCancelledProto?.orDefault(): ThirdPartyAddonSubscriptionCancelledProto =
    this ?: ThirdPartyAddonSubscriptionCancelledProto.defaultInstance

internal fun ThirdPartyAddonSubscriptionCancelledProto.protoMergeImpl(plus: Message?): ThirdPartyAddonSubscriptionCancelledProto =
    ((plus as? ThirdPartyAddonSubscriptionCancelledProto)?.run {
        copy(unknownFields = (this@protoMergeImpl.unknownFields + unknownFields))
    }) ?: this@protoMergeImpl

internal fun ThirdPartyAddonSubscriptionCancelledProto.Companion.decodeWithImpl(decoder: MessageDecoder): ThirdPartyAddonSubscriptionCancelledProto {
    var mobileDevice: String = ""
    var type: String = ""
    var isInOneTime: Boolean = false
    var thirdPartyPurchaseId: String = ""

    val unknownFields =
        decoder.readMessage(
            this@decodeWithImpl,
        ) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> mobileDevice = _fieldValue as String
                2 -> type = _fieldValue as String
                // Field 3 is read as a Boolean, and isInOneTime stays false when it is absent.
                3 -> isInOneTime = _fieldValue as Boolean
                4 -> thirdPartyPurchaseId = _fieldValue as String
            }
        }
    return ThirdPartyAddonSubscriptionCancelledProto(mobileDevice, type, isInOneTime, thirdPartyPurchaseId, unknownFields)
}
