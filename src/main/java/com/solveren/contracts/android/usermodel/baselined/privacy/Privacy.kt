/*
 * Provides the null fallback, merging and decoding for PrivacyProto, whose single field at tag 1
 * holds a LatestDataSharingElectionProto.
 */
package com.solveren.contracts.android.usermodel.baselined.privacy

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForPrivacyProto")
fun PrivacyProto?.orDefault(): PrivacyProto = this ?: PrivacyProto.defaultInstance

/**
 * When both sides hold an election, the two are merged field by field through its plus; otherwise
 * plus's value, which may be null, is taken. A non-PrivacyProto argument leaves the receiver
 * unchanged.
 */
internal fun PrivacyProto.protoMergeImpl(plus: Message?): PrivacyProto = (plus as? PrivacyProto)?.let {
    it.copy(
        latestDataSharingElection = latestDataSharingElection?.plus(it.latestDataSharingElection) ?: it.latestDataSharingElection,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PrivacyProto.Companion.decodeWithImpl(u: MessageDecoder): PrivacyProto {
    var latestDataSharingElection: LatestDataSharingElectionProto? = null

    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when(tag) {
            1 -> latestDataSharingElection = fieldValue as LatestDataSharingElectionProto?
        }
    }

    return PrivacyProto(latestDataSharingElection, unknownFields)
}
