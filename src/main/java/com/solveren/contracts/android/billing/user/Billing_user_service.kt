/*
 * Decodes, null-defaults and merges the get and update billing user requests. Decoding collects
 * values by field number into locals and then builds an instance, and merging combines two
 * instances of the same type.
 */
package com.solveren.contracts.android.billing.user

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldMask

/**
 * Missing fields keep the empty access code and null messages, so an update sent without a mask
 * decodes with updateMask as null.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
internal inline fun UpdateBillingUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateBillingUserRequestProto {
    var accessCode = ""
    var billingUser: BillingUserProto? = null
    var updateMask: FieldMask? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> billingUser = fieldValue as BillingUserProto
            3 -> updateMask = fieldValue as FieldMask
        }
    }
    return UpdateBillingUserRequestProto(accessCode, billingUser, updateMask, unknownFields)
}

@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
@Export @JsName("UpdateBillingUserRequestProtoOrDefault")
inline fun UpdateBillingUserRequestProto?.orDefault(): UpdateBillingUserRequestProto = this ?: UpdateBillingUserRequestProto.defaultInstance

/**
 * When both sides carry a billing user or a mask, the two are merged through their own plus. When
 * only one side has it, that side's value is kept, because plus with null returns the receiver.
 * The access code is taken from the incoming request.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
internal fun UpdateBillingUserRequestProto.protoMergeImpl(plus: pbandk.Message?): UpdateBillingUserRequestProto = (plus as? UpdateBillingUserRequestProto)?.let {
    it.copy(
        billingUser = billingUser?.plus(it.billingUser) ?: it.billingUser,
        updateMask = updateMask?.plus(it.updateMask) ?: it.updateMask,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
@Export @JsName("GetBillingUserRequestProtoOrDefault")
inline fun GetBillingUserRequestProto?.orDefault(): GetBillingUserRequestProto = this ?: GetBillingUserRequestProto.defaultInstance

/**
 * Only field 1 is read, because this request holds nothing beyond the access code and its unknown
 * fields.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
internal inline fun GetBillingUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBillingUserRequestProto {
    var accessCode = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) { 1 -> accessCode = fieldValue as String }
    }
    return GetBillingUserRequestProto(accessCode, unknownFields)
}

/**
 * With one scalar field, merging takes the incoming access code and joins the unknown fields, and
 * incoming entries win on a shared number. An argument of any other type returns this.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
internal fun GetBillingUserRequestProto.protoMergeImpl(plus: pbandk.Message?): GetBillingUserRequestProto = (plus as? GetBillingUserRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
