/*
 * Holds the null fallback, merge and decode helpers behind LegacySideNavTappedProto's plus and
 * companion.
 */
@file:JvmName("Legacy_side_nav_tappedKt")

package com.solveren.contracts.android.events.app.navigation

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultLegacySideNavTappedProto")
public fun LegacySideNavTappedProto?.orDefault(): LegacySideNavTappedProto = this ?: LegacySideNavTappedProto.defaultInstance

// The fields of [plus] win; the unknown fields of both messages are kept.
internal fun LegacySideNavTappedProto.protoMergeImpl(plus: Message?): LegacySideNavTappedProto = (plus as? LegacySideNavTappedProto)?.let {
    // When both messages carry the same unknown field number, the entry from plus wins, because
    // Map + keeps the right-hand value.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun LegacySideNavTappedProto.Companion.decodeWithImpl(u: MessageDecoder): LegacySideNavTappedProto {
    var navItem = ""

    // Only field 1 is captured, and a repeated occurrence overwrites the earlier one. The map that
    // readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(
        this, { fieldNumber, value ->
            when (fieldNumber){
                1 -> navItem = value as String
            }
        }
    )
    return LegacySideNavTappedProto(navItem, unknownFields)
}
