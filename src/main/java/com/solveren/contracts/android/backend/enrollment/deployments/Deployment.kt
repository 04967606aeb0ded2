/*
 * Builds a DeploymentProto from decoded fields, merges two such messages, and gives a non-null
 * fallback. In protoMergeImpl the other message's plain fields win, and a null id, description or
 * internalNotes there keeps this one's value: id 5 merged with an id of null stays 5.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Absent fields keep the proto defaults here (0, empty text, false, enum value 0), while id,
 * description, internalNotes and the date stay null, so their absence stays visible.
 */
internal fun DeploymentProto.Companion.decodeWithImpl(u: MessageDecoder): DeploymentProto {
    var partnerId: Int = 0
    var name: String = ""
    var deployedBy: String = ""
    var reportingStartDate: CivilDateProto? = null
    var isSponsored: Boolean = false
    var pricingType: PricingTypeProto.Value = PricingTypeProto.Value.fromValue(0)
    var businessType: BusinessTypeProto.Value = BusinessTypeProto.Value.fromValue(0)
    var id: Int? = null
    var description: String? = null
    var internalNotes: String? = null

    // The lambda runs once per decoded field, and the result is stored as the message's unknown
    // fields.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Each cast assumes the descriptor decodes this field number to that type; a repeated
            // number simply overwrites the earlier value.
            1 -> id = value as Int
            2 -> partnerId = value as Int
            3 -> name = value as String
            4 -> deployedBy = value as String
            5 -> description = value as String
            6 -> internalNotes = value as String
            7 -> reportingStartDate = value as CivilDateProto
            8 -> isSponsored = value as Boolean
            9 -> pricingType = value as PricingTypeProto.Value
            10 -> businessType = value as BusinessTypeProto.Value
            else -> {
            }
        }
    }

    // Arguments are positional, so this order must match the constructor's parameters, not the
    // field numbers.
    return DeploymentProto(partnerId, name, deployedBy, reportingStartDate, isSponsored, pricingType, businessType, id, description, internalNotes, unknownFields)
}

// Fields of the other message win; optional and message fields fall back to or merge with this one.
internal fun DeploymentProto.protoMergeImpl(plus: Message?): DeploymentProto = when (plus) {
    is DeploymentProto -> plus.copy(
        reportingStartDate = reportingStartDate?.plus(plus.reportingStartDate) ?: plus.reportingStartDate,
        id = plus.id ?: id,
        description = plus.description ?: description,
        internalNotes = plus.internalNotes ?: internalNotes,
        unknownFields = unknownFields + plus.unknownFields
    )
    else -> this
}

/**
 * Inline, so a null receiver yields the shared defaultInstance with no call overhead.
 */
@Export
@JsName("orDefaultForDeploymentProto")
@Suppress("NOTHING_TO_INLINE")
public inline fun DeploymentProto?.orDefault(): DeploymentProto = this ?: DeploymentProto.defaultInstance
