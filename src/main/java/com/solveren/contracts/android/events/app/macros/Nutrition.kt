/*
 * Supplies the decode, merge and null-default helpers that the macros message types delegate to.
 * Each class's companion decodeWith calls decodeWithImpl, its plus operator calls protoMergeImpl,
 * and orDefault turns a null reference into the companion's shared defaultInstance. Decoding
 * passes a callback to MessageDecoder.readMessage, which reports each field tag and value and
 * returns the unknown fields to keep. Where a message has no known fields, the callback is empty
 * and only unknown fields survive.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The orDefault overloads share one Kotlin name, so each gets its own JsName to stay distinct in
 * JavaScript.
 */
@JsName("orDefaultNutritionHomeBarMacrosEnableShownProto")
@Export
fun NutritionHomeBarMacrosEnableShownProto?.orDefault(): NutritionHomeBarMacrosEnableShownProto =
        this ?: NutritionHomeBarMacrosEnableShownProto.defaultInstance

fun NutritionHomeBarMacrosEnableShownProto.Companion.decodeWithImpl(u: MessageDecoder):
        NutritionHomeBarMacrosEnableShownProto =
    NutritionHomeBarMacrosEnableShownProto(
                unknownFields = u.readMessage(this) { _, _ -> }
    )

/**
 * If plus has the same type, the result is a copy of plus with both unknownFields maps combined.
 * On a tag present in both maps, plus's entry replaces this one. A null or different message type
 * returns this unchanged.
 */
fun NutritionHomeBarMacrosEnableShownProto.protoMergeImpl(plus: Message?):
        NutritionHomeBarMacrosEnableShownProto = (plus as? NutritionHomeBarMacrosEnableShownProto)?.copy(
                unknownFields = unknownFields + plus.unknownFields
    ) ?: this

@JsName("orDefaultNutritionHomeBarMacrosEnabledProto")
@Export
fun NutritionHomeBarMacrosEnabledProto?.orDefault(): NutritionHomeBarMacrosEnabledProto =
        this ?: NutritionHomeBarMacrosEnabledProto.defaultInstance

fun NutritionHomeBarMacrosEnabledProto.Companion.decodeWithImpl(u: MessageDecoder):
        NutritionHomeBarMacrosEnabledProto {
    // Starts at false, so a message without tag 1 decodes to the same value as the default
    // instance.
    var enable: Boolean = false
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            // Runs once for each tag 1 read, so when the tag is repeated the last value wins.
            // Other tags match no branch and are skipped here.
            1 -> enable = fieldValue as Boolean
        }
    }
    return NutritionHomeBarMacrosEnabledProto(
        enable = enable,
        unknownFields = unknownFields)
}

/**
 * The copy is made from plus, so the result carries plus's enable. For example, this.enable=true
 * merged with plus.enable=false yields false. Only unknownFields are combined from both sides.
 */
fun NutritionHomeBarMacrosEnabledProto.protoMergeImpl(plus: Message?):
        NutritionHomeBarMacrosEnabledProto = (plus as? NutritionHomeBarMacrosEnabledProto)?.copy(
                unknownFields = unknownFields + plus.unknownFields
    ) ?: this

@JsName("orDefaultNutritionHomeBarMacrosShownProto")
@Export
fun NutritionHomeBarMacrosShownProto?.orDefault(): NutritionHomeBarMacrosShownProto =
        this ?: NutritionHomeBarMacrosShownProto.defaultInstance

fun NutritionHomeBarMacrosShownProto.Companion.decodeWithImpl(u: MessageDecoder):
        NutritionHomeBarMacrosShownProto =
    NutritionHomeBarMacrosShownProto(
                unknownFields = u.readMessage(this) { _, _ -> }
    )

fun NutritionHomeBarMacrosShownProto.protoMergeImpl(plus: Message?):
        NutritionHomeBarMacrosShownProto = (plus as? NutritionHomeBarMacrosShownProto)?.copy(
                unknownFields = unknownFields + plus.unknownFields
    ) ?: this
