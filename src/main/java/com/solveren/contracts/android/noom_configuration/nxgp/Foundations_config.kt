/*
 * Decodes, defaults and merges FoundationsConfigProto, its map entry type and its
 * FoundationalModule value type. A foundations message holds three strings and a map. The map
 * entries are decoded by FoundationalModulesEntry, and their values are decoded as
 * FoundationalModule. Merging keeps the scalar fields from plus and combines the maps and unknown
 * fields.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun FoundationsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): FoundationsConfigProto {
    // Field 1 becomes foundationId, field 2 becomes name and field 3 becomes programConfigId. Each
    // stays the empty string if absent, and the last occurrence wins.
    var lessons: String = ""
    var first_foundation_to_display: String = ""
    var identifier: String = ""
    var foundational_modules: MessageMap.Builder<String, FoundationsConfigProto.FoundationalModule>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lessons = _fieldValue as String
            2 -> first_foundation_to_display = _fieldValue as String
            3 -> identifier = _fieldValue as String
            // Map entries arrive as Sequences of decoded entries. They are appended to a single
            // builder, which is created on first use.
            4 -> foundational_modules = (foundational_modules ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MessageMap.Entry<String, FoundationsConfigProto.FoundationalModule>>
            }
        }
    }

    return FoundationsConfigProto(
        foundationId = lessons,
        name = first_foundation_to_display,
        programConfigId = identifier,
        foundationalModules = MessageMap.Builder.fixed(foundational_modules),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultFoundationsConfigProto")
public fun FoundationsConfigProto?.orDefault(): FoundationsConfigProto = this ?: FoundationsConfigProto.defaultInstance

/**
 * copy is called on plus, so foundationId, name and programConfigId come from plus even when they
 * are empty. Only the module map and the unknown fields combine both sides, and plus wins on a
 * shared key.
 */
internal fun FoundationsConfigProto.protoMergeImpl(plus: Message?): FoundationsConfigProto = (plus as? FoundationsConfigProto)?.let {
    it.copy(
        foundationalModules = foundationalModules + it.foundationalModules,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this


internal fun FoundationsConfigProto.FoundationalModulesEntry.Companion.decodeWithImpl(u: MessageDecoder): FoundationsConfigProto.FoundationalModulesEntry {
    var key: String = ""
    var value: FoundationsConfigProto.FoundationalModule? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as FoundationsConfigProto.FoundationalModule
        }
    }

    return FoundationsConfigProto.FoundationalModulesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Each orDefault has its own JsName, so the exported overloads do not share one JavaScript name.
 */
@Export
@JsName("orDefaultFoundationalModulesEntry")
public fun FoundationsConfigProto.FoundationalModulesEntry?.orDefault(): FoundationsConfigProto.FoundationalModulesEntry = this ?: FoundationsConfigProto.FoundationalModulesEntry.defaultInstance

/**
 * For example, a receiver value A and a plus value B give A.plus(B). A null receiver value gives B
 * unchanged.
 */
internal fun FoundationsConfigProto.FoundationalModulesEntry.protoMergeImpl(plus: Message?): FoundationsConfigProto.FoundationalModulesEntry = (plus as? FoundationsConfigProto.FoundationalModulesEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 fills moduleId and field 2 fills sortOrder. When absent, they default to the empty
 * string and 0.
 */
internal fun FoundationsConfigProto.FoundationalModule.Companion.decodeWithImpl(u: MessageDecoder): FoundationsConfigProto.FoundationalModule {
    var semver: String = ""
    var position: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> semver = _fieldValue as String
            2 -> position = _fieldValue as Int
        }
    }

    return FoundationsConfigProto.FoundationalModule(
        moduleId = semver,
        sortOrder = position,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultFoundationalModule")
public fun FoundationsConfigProto.FoundationalModule?.orDefault(): FoundationsConfigProto.FoundationalModule = this ?: FoundationsConfigProto.FoundationalModule.defaultInstance

/**
 * Only the unknown fields are combined. moduleId and sortOrder are taken from plus, and a plus of
 * another type returns the receiver.
 */
internal fun FoundationsConfigProto.FoundationalModule.protoMergeImpl(plus: Message?): FoundationsConfigProto.FoundationalModule = (plus as? FoundationsConfigProto.FoundationalModule)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
