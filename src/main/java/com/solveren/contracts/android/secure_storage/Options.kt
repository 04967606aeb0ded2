/*
 * Declares a custom option extension on FieldOptions that carries a StorageExpansionProto, plus a
 * property that reads it from a FieldOptions instance. The StorageExpansionProto decoder and merge
 * follow the same read-then-build and incoming-wins pattern used for the other messages.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldOptions

/**
 * Extension of [FieldOptions] carrying a [StorageExpansionProto].
 */
@Export
public val expansion: FieldDescriptor<FieldOptions, StorageExpansionProto?> = FieldDescriptor(
        messageDescriptor = FieldOptions.Companion::descriptor,
        name = "expansion",
        number = 20220412,
        type = FieldDescriptor.Type.Message(StorageExpansionProto),
        value = FieldOptions::expansion,
        jsonName = "expansion"
    )

/**
 * The name is fully qualified so it resolves to the top-level descriptor rather than to this
 * property of the same name.
 */
public val FieldOptions.expansion: StorageExpansionProto? get() = getExtension(com.solveren.contracts.android.secure_storage.expansion)

internal fun StorageExpansionProto.Companion.decodeWithImpl(u: MessageDecoder): StorageExpansionProto {
    // primaryKey stays null when field 1 is absent, so an unset flag can be told apart from an
    // explicit false.
    var primaryKey: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> primaryKey = _fieldValue as Boolean
        }
    }

    return StorageExpansionProto(primaryKey, unknownFields)
}

@Export
@JsName("orDefaultStorageExpansionProto")
public fun StorageExpansionProto?.orDefault(): StorageExpansionProto = this ?: StorageExpansionProto.defaultInstance

/**
 * An incoming primaryKey overrides only when set: this true with incoming null stays true, while
 * incoming false gives false.
 */
internal fun StorageExpansionProto.protoMergeImpl(plus: Message?): StorageExpansionProto = (plus as? StorageExpansionProto)?.let {
    it.copy(
        primaryKey = it.primaryKey ?: this.primaryKey,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
