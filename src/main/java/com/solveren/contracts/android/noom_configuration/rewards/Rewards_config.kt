/*
 * Decodes the rewards configuration from the wire and merges two instances, with the result taking
 * the right-hand operand's menu slug.
 */
package com.solveren.contracts.android.noom_configuration.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

internal fun RewardsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): RewardsConfigProto {
    // Stays null when field 1 is absent, which lets merge tell a missing expiration apart from a
    // present one.
    var seedsExpiration: pbandk.wkt.Duration? = null
    var menuSlug: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> seedsExpiration = _fieldValue as pbandk.wkt.Duration
            2 -> menuSlug = _fieldValue as String
        }
    }

    return RewardsConfigProto(seedsExpiration, menuSlug, unknownFields)
}

@Export
@JsName("orDefaultRewardsConfigProto")
fun RewardsConfigProto?.orDefault() = this ?: RewardsConfigProto.defaultInstance
internal fun RewardsConfigProto.protoMergeImpl(plus: pbandk.Message?): RewardsConfigProto =
    (plus as? RewardsConfigProto)?.let {
        // When this side holds a duration, plus's is merged into it; when this side has none,
        // plus's is taken as is. Unknown fields combine, with plus winning on clashing numbers.
        it.copy(
            seedsExpiration = seedsExpiration?.plus(plus.seedsExpiration) ?: plus.seedsExpiration,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
