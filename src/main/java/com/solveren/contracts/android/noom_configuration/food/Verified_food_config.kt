/*
 * Supplies decoding, merging and null-defaulting helpers for the verified-food config and screen
 * messages. Decoding gathers every occurrence of repeated field 1 into one list, and merging
 * concatenates the two lists.
 */
package com.solveren.contracts.android.noom_configuration.food

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForVerifiedFoodConfigProto")
fun VerifiedFoodConfigProto?.orDefault() = this ?: VerifiedFoodConfigProto.defaultInstance

internal fun VerifiedFoodConfigProto.protoMergeImpl(plus: Message?): VerifiedFoodConfigProto = (plus as? com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto)?.let {
        // Lists are appended rather than replaced, so duplicates are kept: [A] plus [A, B] gives
        // [A, A, B].
        it.copy(verifiedBadgeScreens = verifiedBadgeScreens + it.verifiedBadgeScreens, unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun VerifiedFoodConfigProto.Companion.decodeWithImpl(u: MessageDecoder): VerifiedFoodConfigProto {
    var verifiedBadgeScreens: ListWithSize.Builder<VerifiedFoodScreenProto>? = null
    
    val unknownFields = u.readMessage(this) { fieldNo, value ->
        when (fieldNo) {
            // Each occurrence of field 1 arrives as a sequence, which is appended to a builder
            // created on first sight.
            1 -> verifiedBadgeScreens = (verifiedBadgeScreens ?: ListWithSize.Builder()).apply { this += value as Sequence<VerifiedFoodScreenProto> }
            
        }
    }
    // The builder is still null here when field 1 never appeared.
    return VerifiedFoodConfigProto(verifiedBadgeScreens = ListWithSize.Builder.fixed(verifiedBadgeScreens), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForVerifiedFoodScreenProto")
fun VerifiedFoodScreenProto?.orDefault() = this ?: VerifiedFoodScreenProto.defaultInstance
