package com.solveren.contracts.android.backend.content.personalization

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export@JsName("orDefaultRefreshUserModelWithBuyflowSegmentsDataRequestProto")
fun RefreshUserModelWithBuyflowSegmentsDataRequestProto?.orDefault() = this ?: RefreshUserModelWithBuyflowSegmentsDataRequestProto.defaultInstance

/**
 * The result keeps plus's access code, even an empty one. Unknown fields are combined, and plus
 * wins on a shared field number. A null or differently typed plus returns this unchanged.
 */
internal infix fun RefreshUserModelWithBuyflowSegmentsDataRequestProto.protoMergeImpl(plus: Message?): RefreshUserModelWithBuyflowSegmentsDataRequestProto = (plus as? RefreshUserModelWithBuyflowSegmentsDataRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun RefreshUserModelWithBuyflowSegmentsDataRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RefreshUserModelWithBuyflowSegmentsDataRequestProto {
    var accessCode = ""

    // Field numbers without a branch below go into unknownFields and are kept. If a field number
    // repeats, the last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
        }
    }

    return RefreshUserModelWithBuyflowSegmentsDataRequestProto(accessCode, unknownFields)
}

@Export@JsName("orDefaultRefreshUserModelWithBuyflowSegmentsDataResponseProto")
fun RefreshUserModelWithBuyflowSegmentsDataResponseProto?.orDefault() = this ?: RefreshUserModelWithBuyflowSegmentsDataResponseProto.defaultInstance

/**
 * The user model is merged recursively when this side has one. Otherwise plus's model is taken as
 * it is.
 */
internal infix fun RefreshUserModelWithBuyflowSegmentsDataResponseProto.protoMergeImpl(plus: Message?): RefreshUserModelWithBuyflowSegmentsDataResponseProto = (plus as? RefreshUserModelWithBuyflowSegmentsDataResponseProto)?.let {
    it.copy(
        userModel = userModel?.plus(it.userModel) ?: it.userModel,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun RefreshUserModelWithBuyflowSegmentsDataResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RefreshUserModelWithBuyflowSegmentsDataResponseProto {
    var accessCode = ""
    // This stays null when field 2 is absent, unlike accessCode, which falls back to "".
    var userModel: UserModelProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> userModel = fieldValue as UserModelProto
        }
    }

    return RefreshUserModelWithBuyflowSegmentsDataResponseProto(accessCode, userModel, unknownFields)
}
