/*
 * Supplies the null fallback, merge and decode logic behind the message class, each returning a
 * new immutable message.
 */
package com.solveren.contracts.android.events.privacy

import com.solveren.contracts.android.backend.privacy.PolicyEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForUserPolicyConsentSubmittedProto")
fun UserPolicyConsentSubmittedProto?.orDefault() = this ?: UserPolicyConsentSubmittedProto.defaultInstance

// Repeated fields are concatenated, the timestamp is merged, and the access code is left as it is.
internal fun UserPolicyConsentSubmittedProto.protoMergeImpl(plus: Message?): UserPolicyConsentSubmittedProto =
    (plus as? UserPolicyConsentSubmittedProto)?.let {
        // The copy starts from the incoming message, so its access code wins, and [A] merged with
        // [B] gives [A, B]. An unknown field number on both sides takes the incoming value.
        it.copy(
            requiredConsents = requiredConsents + plus.requiredConsents,
            createdAtTimestampUtc = createdAtTimestampUtc?.plus(plus.createdAtTimestampUtc) ?: plus.createdAtTimestampUtc,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun UserPolicyConsentSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): UserPolicyConsentSubmittedProto {
    var accessCode = ""
    // This stays null until field 2 appears, and then one builder gathers every occurrence.
    var requiredConsents: ListWithSize.Builder<PolicyEnumProto>? = null
    var createdAtTimestampUtc: Timestamp? = null

    // Numbers other than 1 to 3 come back from readMessage as unknown fields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field 1 or 3 keeps only its last value.
            1 -> accessCode = _fieldValue as String
            2 -> requiredConsents = (requiredConsents ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<PolicyEnumProto>
            }
            3 -> createdAtTimestampUtc = _fieldValue as Timestamp
        }
    }
    return UserPolicyConsentSubmittedProto(
        accessCode,
        ListWithSize.Builder.fixed(requiredConsents),
        createdAtTimestampUtc,
        unknownFields
    )
}
