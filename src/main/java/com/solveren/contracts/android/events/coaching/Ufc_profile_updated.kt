/*
 * Decodes, merges and null-defaults the profile-update message, which holds two access-code
 * strings and eight nullable old/new pairs for name, description, picture URL and referral link.
 * Decoding fills local variables from field numbers 1 to 10 and builds the message once at the
 * end. Merging lets fields set on the incoming message replace this message's values.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UfcProfileUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): UfcProfileUpdatedProto {
    var userAccessCode: String = ""
    var ufcAccessCode: String = ""
    // Null marks a field that is absent from the input, which lets protoMergeImpl tell an unset
    // field from one set to an empty string.
    var oldName: String? = null
    var newName: String? = null
    var oldDescription: String? = null
    var newDescription: String? = null
    var oldProfilePictureUrl: String? = null
    var newProfilePictureUrl: String? = null
    var oldReferralLink: String? = null
    var newReferralLink: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userAccessCode = fieldValue as String
            2 -> ufcAccessCode = fieldValue as String
            3 -> oldName = fieldValue as String
            4 -> newName = fieldValue as String
            5 -> oldDescription = fieldValue as String
            6 -> newDescription = fieldValue as String
            7 -> oldProfilePictureUrl = fieldValue as String
            8 -> newProfilePictureUrl = fieldValue as String
            9 -> oldReferralLink = fieldValue as String
            10 -> newReferralLink = fieldValue as String
        }
    }

    // The arguments are positional, so their order must match the constructor's parameter order.
    return UfcProfileUpdatedProto(
        userAccessCode,
        ufcAccessCode,
        oldName,
        newName,
        oldDescription,
        newDescription,
        oldProfilePictureUrl,
        newProfilePictureUrl,
        oldReferralLink,
        newReferralLink,
        unknownFields
    )
}

@Export @JsName("orDefaultUfcProfileUpdatedProto")
fun UfcProfileUpdatedProto?.orDefault() = this ?: UfcProfileUpdatedProto.defaultInstance

/**
 * Both access codes always come from the incoming message; each nullable field keeps this
 * message's value only when the incoming one is null. For example, this oldName "A" with an
 * incoming null gives "A", and an incoming newName "B" gives "B".
 */
internal fun UfcProfileUpdatedProto.protoMergeImpl(plus: Message?): UfcProfileUpdatedProto = (plus as? UfcProfileUpdatedProto)?.let {
    it.copy(
        oldName = it.oldName ?: this.oldName,
        newName = it.newName ?: this.newName,
        oldDescription = it.oldDescription ?: this.oldDescription,
        newDescription = it.newDescription ?: this.newDescription,
        oldProfilePictureUrl = it.oldProfilePictureUrl ?: this.oldProfilePictureUrl,
        newProfilePictureUrl = it.newProfilePictureUrl ?: this.newProfilePictureUrl,
        oldReferralLink = it.oldReferralLink ?: this.oldReferralLink,
        newReferralLink = it.newReferralLink ?: this.newReferralLink,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
