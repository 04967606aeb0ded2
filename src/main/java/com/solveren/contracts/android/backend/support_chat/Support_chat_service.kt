/*
 * Decodes, merges and null-defaults four protobuf messages for the support chat: two requests
 * carrying a single string key, a signature token and an unread-count reply. Each decodeWithImpl
 * starts its fields at their defaults, lets the MessageDecoder overwrite them field by field, then
 * builds the immutable message. Each protoMergeImpl returns a copy of the incoming message,
 * combining unknown fields and, for the token, keeping the receiver's optional fields that the
 * incoming one leaves null. Any other message type leaves the receiver unchanged.
 */
package com.solveren.contracts.android.backend.support_chat

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultCreateDecagonSignatureTokenRequestProto")
public fun CreateDecagonSignatureTokenRequestProto?.orDefault(): CreateDecagonSignatureTokenRequestProto = this ?: CreateDecagonSignatureTokenRequestProto.defaultInstance

@Suppress("RedundantVisibilityModifier")
internal fun CreateDecagonSignatureTokenRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateDecagonSignatureTokenRequestProto {
    // Stays empty when field 1 is absent from the wire data.
    var deploymentKey: String = ""

    // readMessage calls the lambda once for each decoded field, and the map it returns is kept as
    // unknownFields so field numbers this code ignores survive re-encoding.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If field 1 occurs more than once, the later assignment overwrites the earlier, so
            // the last value wins.
            1 -> deploymentKey = fieldVal as String
        }
    }

    return CreateDecagonSignatureTokenRequestProto(deploymentKey, unknownFields)
}

/**
 * When plus is another type or null, the receiver comes back as it is; otherwise plus's
 * deploymentKey replaces the receiver's, and on a duplicate key the Map addition keeps plus's
 * unknown field.
 */
@Suppress("RedundantVisibilityModifier")
internal fun CreateDecagonSignatureTokenRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateDecagonSignatureTokenRequestProto = (plus as? CreateDecagonSignatureTokenRequestProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("orDefaultFetchSupportChatUnreadMessagesRequestProto")
public fun FetchSupportChatUnreadMessagesRequestProto?.orDefault(): FetchSupportChatUnreadMessagesRequestProto = this ?: FetchSupportChatUnreadMessagesRequestProto.defaultInstance

@Suppress("RedundantVisibilityModifier")
internal fun FetchSupportChatUnreadMessagesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): FetchSupportChatUnreadMessagesRequestProto {
    var userId: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> userId = fieldVal as String
        }
    }

    return FetchSupportChatUnreadMessagesRequestProto(userId, unknownFields)
}

@Export
@JsName("orDefaultDecagonSignatureTokenProto")
public fun DecagonSignatureTokenProto?.orDefault(): DecagonSignatureTokenProto = this ?: DecagonSignatureTokenProto.defaultInstance

@Suppress("RedundantVisibilityModifier")
internal fun DecagonSignatureTokenProto.Companion.decodeWithImpl(u: MessageDecoder): DecagonSignatureTokenProto {
    // The required fields start at their defaults, while the last three start at null so an absent
    // field stays distinguishable from a zero or an empty value.
    var encryptedToken: String = ""
    var expiresOn: Int = 0
    var userId: String = ""
    var businessType: BusinessTypeProto.Value? = null
    var partnerId: Int? = null
    var partnerName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> encryptedToken = fieldVal as String
            2 -> expiresOn = fieldVal as Int
            3 -> userId = fieldVal as String
            4 -> businessType = fieldVal as BusinessTypeProto.Value
            5 -> partnerId = fieldVal as Int
            6 -> partnerName = fieldVal as String
        }
    }

    return DecagonSignatureTokenProto(encryptedToken, expiresOn, userId, businessType, partnerId, partnerName, unknownFields)
}

@Export
@JsName("orDefaultSupportChatUnreadMessagesProto")
public fun SupportChatUnreadMessagesProto?.orDefault(): SupportChatUnreadMessagesProto = this ?: SupportChatUnreadMessagesProto.defaultInstance

/**
 * Non-optional fields come from plus even when they are default, while null optional fields fall
 * back, e.g. receiver expiresOn 100 and partnerId 7 merged with plus expiresOn 0 and partnerId
 * null gives expiresOn 0, partnerId 7.
 */
@Suppress("RedundantVisibilityModifier")
internal fun DecagonSignatureTokenProto.protoMergeImpl(plus: pbandk.Message?): DecagonSignatureTokenProto = (plus as? DecagonSignatureTokenProto)?.copy(
    businessType = plus.businessType ?: businessType,
    partnerId = plus.partnerId ?: partnerId,
    partnerName = plus.partnerName ?: partnerName,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Suppress("RedundantVisibilityModifier")
internal fun SupportChatUnreadMessagesProto.protoMergeImpl(plus: pbandk.Message?): SupportChatUnreadMessagesProto = (plus as? SupportChatUnreadMessagesProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Suppress("RedundantVisibilityModifier")
internal fun SupportChatUnreadMessagesProto.Companion.decodeWithImpl(u: MessageDecoder): SupportChatUnreadMessagesProto {
    // An absent field 1 leaves the count at zero, the same as an explicit zero.
    var unreadCount: Int = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> unreadCount = fieldVal as Int
        }
    }

    return SupportChatUnreadMessagesProto(unreadCount, unknownFields)
}

/**
 * As with the other single-field messages, userId comes from plus when it is the same type;
 * otherwise the receiver is returned.
 */
@Suppress("RedundantVisibilityModifier")
internal fun FetchSupportChatUnreadMessagesRequestProto.protoMergeImpl(plus: pbandk.Message?): FetchSupportChatUnreadMessagesRequestProto = (plus as? FetchSupportChatUnreadMessagesRequestProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
