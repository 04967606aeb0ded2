/*
 * Helpers for the field-less InstallmentPlanTypeProto: merging joins the unknown-field maps with
 * the other message winning on shared tags, and decoding keeps only unknown fields.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JvmSynthetic
internal fun InstallmentPlanTypeProto.protoMergeImpl(plus: Message?): InstallmentPlanTypeProto = plus?.let { it as? InstallmentPlanTypeProto }?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@JvmSynthetic
internal fun InstallmentPlanTypeProto.Companion.decodeWithImpl(u: MessageDecoder): InstallmentPlanTypeProto {
    val unknownFields = u.readMessage(InstallmentPlanTypeProto) { _, _ -> Unit }

    return InstallmentPlanTypeProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForInstallmentPlanTypeProto")
fun InstallmentPlanTypeProto?.orDefault(): InstallmentPlanTypeProto = this ?: InstallmentPlanTypeProto.defaultInstance
