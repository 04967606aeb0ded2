/*
 * Provides the null fallback, merge and decode logic that BottomNavTappedProto's plus and
 * companion delegate to.
 */
@file:JvmName("Bottom_nav_tappedKt")

package com.solveren.contracts.android.events.app.navigation

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultBottomNavTappedProto")
public fun BottomNavTappedProto?.orDefault(): BottomNavTappedProto = this ?: BottomNavTappedProto.defaultInstance

// The fields of [plus] win; the unknown fields of both messages are kept.
internal fun BottomNavTappedProto.protoMergeImpl(plus: Message?): BottomNavTappedProto = (plus as? BottomNavTappedProto)?.let {
    // Map + keeps the right-hand entry, so an unknown field number present in both messages takes
    // the value from plus. A null or differently typed plus returns this unchanged.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun BottomNavTappedProto.Companion.decodeWithImpl(u: MessageDecoder): BottomNavTappedProto {
    var tab = ""
    var isNotificationActive = false

    // Fields 1 and 2 are assigned as they arrive, so a repeated number keeps its last value and an
    // absent one keeps its default. Any other number falls through the when, and the map that
    // readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(
        this, { fieldNumber, value ->
            when (fieldNumber){
                1 -> tab = value as String
                2 -> isNotificationActive = value as Boolean
            }
        }
    )
    return BottomNavTappedProto(tab, isNotificationActive, unknownFields)
}
