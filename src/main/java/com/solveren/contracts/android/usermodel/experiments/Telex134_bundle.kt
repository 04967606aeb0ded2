/*
 * Supplies a default fallback, merge logic and decode logic for Telex134BundleProto.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForTelex134BundleProto")
public fun Telex134BundleProto?.orDefault(): Telex134BundleProto = this ?: Telex134BundleProto.defaultInstance

/**
 * A non-null incoming flag wins, so true merged with an unset other stays true, while true merged
 * with false gives false. Anything that is not this type leaves the receiver as it is.
 */
internal fun Telex134BundleProto.protoMergeImpl(plus: Message?): Telex134BundleProto = (plus as? Telex134BundleProto)?.let {
    it.copy(
        isBundleUser = it.isBundleUser ?: isBundleUser,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun Telex134BundleProto.Companion.decodeWithImpl(u: MessageDecoder): Telex134BundleProto {
    var isBundleUser: Boolean? = null

    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            // Later occurrences of field 1 overwrite earlier ones.
            1 -> isBundleUser = fieldValue as Boolean
        }
    }

    return Telex134BundleProto(
        isBundleUser = isBundleUser,
        unknownFields = unknownFields
    )
}
