/*
 * Supplies decoding, merging and null-defaulting for two protobuf message types: a four-field meal
 * analysis event and a two-field protein feedback event. Decoding reads each known field number
 * into a nullable local and then builds the message from those locals, together with whatever
 * unknown fields the decoder returns. Merging overlays the fields that the other message has set
 * onto this one.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Turns a null receiver into the shared, lazily built default instance, so callers get a message
 * with all fields null instead of null.
 */
@Export
@JsName("orDefaultMacrosMealAnalysisViewedProto")
fun com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto?.orDefault(): MacrosMealAnalysisViewedProto = this ?: MacrosMealAnalysisViewedProto.defaultInstance
/**
 * A field missing from the input stays null, so an empty message decodes to all-null fields. If a
 * field number appears twice, the last value read wins.
 */
internal fun MacrosMealAnalysisViewedProto.Companion.decodeWithImpl(u: MessageDecoder): MacrosMealAnalysisViewedProto {
    var proteinGrams: Int? = null
    var proteinTargetGrams: Int? = null
    var carbGrams: Int? = null
    var fatGrams: Int? = null

    // The callback runs once per field read. Numbers other than 1 to 4 hit the else branch and are
    // not stored in any local.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> proteinGrams = _fieldValue as Int
            2 -> proteinTargetGrams = _fieldValue as Int
            3 -> carbGrams = _fieldValue as Int
            4 -> fatGrams = _fieldValue as Int
            else -> Unit
        }
    }

    return MacrosMealAnalysisViewedProto(proteinGrams, proteinTargetGrams, carbGrams, fatGrams, unknownFields)
}
/**
 * A field set in plus wins and an unset one falls back to this. For example, this with
 * proteinGrams=30 merged with a plus holding carbGrams=50 gives proteinGrams=30 and carbGrams=50.
 * A null plus, or one of another type, returns this unchanged.
 */
internal fun MacrosMealAnalysisViewedProto.protoMergeImpl(plus: pbandk.Message?): MacrosMealAnalysisViewedProto = (plus as? MacrosMealAnalysisViewedProto)?.let {
    it.copy(
        proteinGrams = it.proteinGrams ?: proteinGrams,
        proteinTargetGrams = it.proteinTargetGrams ?: proteinTargetGrams,
        carbGrams = it.carbGrams ?: carbGrams,
        fatGrams = it.fatGrams ?: fatGrams,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultMacrosMealFeedbackProteinViewedProto")
fun com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto?.orDefault(): MacrosMealFeedbackProteinViewedProto = this ?: MacrosMealFeedbackProteinViewedProto.defaultInstance
/**
 * Works the same way as the four-field decoder, but only field numbers 1 and 2 are stored.
 */
internal fun MacrosMealFeedbackProteinViewedProto.Companion.decodeWithImpl(u: MessageDecoder): MacrosMealFeedbackProteinViewedProto {
    var proteinGrams: Int? = null
    var proteinTargetGrams: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> proteinGrams = _fieldValue as Int
            2 -> proteinTargetGrams = _fieldValue as Int
            else -> Unit
        }
    }

    return MacrosMealFeedbackProteinViewedProto(proteinGrams, proteinTargetGrams, unknownFields)
}
/**
 * Uses the same rule as the other merge: set fields in plus override this, and the unknown field
 * maps are combined.
 */
internal fun MacrosMealFeedbackProteinViewedProto.protoMergeImpl(plus: pbandk.Message?): MacrosMealFeedbackProteinViewedProto = (plus as? MacrosMealFeedbackProteinViewedProto)?.let {
    it.copy(
        proteinGrams = it.proteinGrams ?: proteinGrams,
        proteinTargetGrams = it.proteinTargetGrams ?: proteinTargetGrams,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
