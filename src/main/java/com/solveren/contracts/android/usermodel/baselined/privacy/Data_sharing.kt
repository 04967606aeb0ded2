/*
 * Supplies the null fallback, merging and wire decoding for LatestDataSharingElectionProto, which
 * the class's plus and its companion's decodeWith delegate to. Decoding collects fields into local
 * variables before building one instance, while merging copies the incoming message and fills its
 * unset fields from the receiver.
 */
package com.solveren.contracts.android.usermodel.baselined.privacy

import com.solveren.contracts.android.backend.privacy.PolicyEnumProto
import com.solveren.contracts.android.backend.privacy.StatusEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForLatestDataSharingElectionProto")
fun LatestDataSharingElectionProto?.orDefault(): LatestDataSharingElectionProto = this ?: LatestDataSharingElectionProto.defaultInstance

/**
 * A null or non-LatestDataSharingElectionProto argument returns the receiver unchanged. Otherwise
 * plus's non-null fields win: receiver status A and ageInDays 30 merged with plus status null and
 * ageInDays 45 gives A and 45. Two present timestamps are merged with Timestamp's plus, and plus's
 * unknown-field entries replace the receiver's entries under the same key.
 */
internal fun LatestDataSharingElectionProto.protoMergeImpl(plus: Message?): LatestDataSharingElectionProto = (plus as? LatestDataSharingElectionProto)?.let {
    it.copy(
        timestamp = timestamp?.plus(it.timestamp) ?: it.timestamp,
        status = it.status ?: status,
        policy = it.policy ?: policy,
        ageInDays = it.ageInDays ?: ageInDays,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Tags other than 1 to 4 are left to readMessage, whose returned map becomes unknownFields; a tag
 * seen twice keeps its last value.
 */
internal fun LatestDataSharingElectionProto.Companion.decodeWithImpl(u: MessageDecoder): LatestDataSharingElectionProto {
    var timestamp: Timestamp? = null
    var status: StatusEnumProto.Value? = null
    var policy: PolicyEnumProto.Value? = null
    var ageInDays: Int? = null

    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            1 -> timestamp = fieldValue as Timestamp?
            2 -> status = fieldValue as StatusEnumProto.Value?
            3 -> policy = fieldValue as PolicyEnumProto.Value?
            4 -> ageInDays = fieldValue as Int?
        }
    }

    return LatestDataSharingElectionProto(timestamp, status, policy, ageInDays, unknownFields)
}
