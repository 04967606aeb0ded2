/*
 * Decodes NxgpConfigProto and its nested CurriculumCapabilities from a pbandk MessageDecoder,
 * merges two instances of each, and maps a null receiver to the shared default instance. Each
 * decoder gathers fields by number into local variables and then builds one immutable message.
 * Field numbers that the when does not match stay in the unknownFields map that readMessage
 * returns.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultNxgpConfigProto")
public fun NxgpConfigProto?.orDefault(): NxgpConfigProto = this ?: NxgpConfigProto.defaultInstance

@Export
@JsName("orDefaultCurriculumCapabilities")
public fun NxgpConfigProto.CurriculumCapabilities?.orDefault(): NxgpConfigProto.CurriculumCapabilities = this
    ?: NxgpConfigProto.CurriculumCapabilities.defaultInstance

internal fun NxgpConfigProto.Companion.decodeWithImpl(u: MessageDecoder): NxgpConfigProto {
    var active_config_category: String = ""
    var curriculumCapabilities: NxgpConfigProto.CurriculumCapabilities? = null

    // A field repeated in the input is simply assigned again, so its last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, msg ->
        when (fieldNumber) {
            1 -> active_config_category = msg as String
            2 -> curriculumCapabilities = msg as NxgpConfigProto.CurriculumCapabilities
        }
    }

    return NxgpConfigProto(
        active_config_category,
        curriculumCapabilities,
        unknownFields
    )
}

/**
 * Merging takes the other message's active_config_category. curriculumCapabilities merge
 * recursively when this one has a value; otherwise the other's value, which may be null, is kept.
 * In the unknownFields sum, entries from plus win on duplicate numbers. A null or differently
 * typed plus returns this unchanged.
 */
internal fun NxgpConfigProto.protoMergeImpl(plus: Message?): NxgpConfigProto = (plus as? NxgpConfigProto)?.let {
    it.copy(
        curriculumCapabilities = curriculumCapabilities?.plus(it.curriculumCapabilities)
            ?: it.curriculumCapabilities,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun NxgpConfigProto.CurriculumCapabilities.Companion.decodeWithImpl(u: MessageDecoder): NxgpConfigProto.CurriculumCapabilities {
    var can_use_nxgp_curriculum: Boolean = false
    var can_use_nxgp_curriculum_user_profile: Boolean = false
    // Null until field 3 is read, so an absent value stays distinct from false.
    var foundationsEnabled: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, msg ->
        when (fieldNumber) {
            1 -> can_use_nxgp_curriculum = msg as Boolean
            2 -> can_use_nxgp_curriculum_user_profile = msg as Boolean
            3 -> foundationsEnabled = msg as Boolean
        }
    }

    return NxgpConfigProto.CurriculumCapabilities(
        can_use_nxgp_curriculum,
        can_use_nxgp_curriculum_user_profile,
        foundationsEnabled,
        unknownFields
    )
}

/**
 * Both booleans come from plus, while foundationsEnabled falls back to this when plus leaves it
 * null: this true and plus null gives true.
 */
internal fun NxgpConfigProto.CurriculumCapabilities.protoMergeImpl(plus: Message?): NxgpConfigProto.CurriculumCapabilities =
    (plus as? NxgpConfigProto.CurriculumCapabilities)?.let {
        it.copy(
            foundationsEnabled = it.foundationsEnabled ?: this.foundationsEnabled,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
