/*
 * Decodes and merges the feature flag protobuf message. decodeWithImpl starts each field at its
 * default, assigns values as the decoder reports them by field number, and builds the message from
 * those values plus any unrecognized fields. protoMergeImpl overlays another instance onto this
 * one.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun FeatureFlagProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureFlagProto {
    var id = ""
    var title = ""
    var description = ""
    var owner = ""
    // Message-typed fields stay null when absent, unlike strings and booleans, which default to
    // empty or false.
    var createdOn: Timestamp? = null
    var createdBy = ""
    var lastModifiedOn: Timestamp? = null
    var lastModifiedBy = ""
    var enabled = false
    var accessibleToAnonymousClients: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> description = fieldValue as String
            4 -> owner = fieldValue as String
            5 -> createdOn = fieldValue as Timestamp
            6 -> createdBy = fieldValue as String
            7 -> lastModifiedOn = fieldValue as Timestamp
            8 -> lastModifiedBy = fieldValue as String
            9 -> enabled = fieldValue as Boolean
            10 -> accessibleToAnonymousClients = fieldValue as Boolean
        }
    }

    return FeatureFlagProto(id, title, description, owner, createdOn, createdBy, lastModifiedOn, lastModifiedBy, enabled, accessibleToAnonymousClients, unknownFields)
}

@Export
@JsName("orDefaultFeatureFlagProto")
public fun FeatureFlagProto?.orDefault(): FeatureFlagProto {
    return if (this != null) this else FeatureFlagProto.defaultInstance
}

internal fun FeatureFlagProto.protoMergeImpl(plus: Message?): FeatureFlagProto = (plus as? FeatureFlagProto)?.let {
    // The copy is taken from plus, so plain string and boolean fields come from the other message.
    // Timestamps are merged recursively when both sides have one, and on a duplicate unknown field
    // number the entry from plus wins.
    it.copy(
        createdOn = createdOn?.plus(plus.createdOn) ?: plus.createdOn,
        lastModifiedOn = lastModifiedOn?.plus(plus.lastModifiedOn) ?: plus.lastModifiedOn,
        isAccessibleToAnonymousClients = plus?.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
