/*
 * Decodes, merges and null-defaults the two-string message, backing its companion's decodeWith and
 * its plus operator.
 */
package com.solveren.contracts.android.events.personalization

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomConfigurationDefinitionChangedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigurationDefinitionChangedProto {
    var field1: String = ""
    var field2: String = ""

    // Fields 1 and 2 are assigned as they arrive, so a repeated number keeps its last value, and
    // the map that readMessage returns is kept as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
        }
    }

    return NoomConfigurationDefinitionChangedProto(field1, field2, unknownFields)
}

@Export
@JsName("orDefaultNoomConfigurationDefinitionChangedProto")
public fun NoomConfigurationDefinitionChangedProto?.orDefault(): NoomConfigurationDefinitionChangedProto =
    this ?: NoomConfigurationDefinitionChangedProto.defaultInstance

internal fun NoomConfigurationDefinitionChangedProto.protoMergeImpl(plus: Message?): NoomConfigurationDefinitionChangedProto =
    (plus as? NoomConfigurationDefinitionChangedProto)?.let {
        // Both strings come from the other message even when they are empty, while unknown fields
        // are combined and the other's entries win on duplicate numbers.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this
