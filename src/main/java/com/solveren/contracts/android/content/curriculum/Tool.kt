/*
 * Decodes and merges ToolProto, whose single type field holds either a curriculum feature or a
 * tracker type.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

internal fun ToolProto.Companion.decodeWithImpl(u: MessageDecoder): ToolProto {
    var type: ToolProto.Type<*>? = null
    // The lambda runs once per recognised field, and any field it does not match comes back in
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If both field 1 and field 2 appear, whichever is read last overwrites type.
            1 -> type = ToolProto.Type.CurriculumFeature(fieldVal as CurriculumFeatureProto.Value)
            2 -> type = ToolProto.Type.TrackerType(fieldVal as TrackerConfigurationProto.Tracker.Type.Value)
        }
    }
    return ToolProto(type, unknownFields)
}
/**
 * Small convenience method that treats a nullable message as having all-default fields.
 */
@Export @JsName("orDefaultToolProto") fun ToolProto?.orDefault(): ToolProto = this ?: ToolProto.defaultInstance
/**
 * A null or non-ToolProto argument leaves this unchanged. Otherwise a set type in the argument
 * wins, and on duplicate unknown field numbers the argument's entries replace this message's.
 */
internal fun ToolProto.protoMergeImpl(plus: Message?): ToolProto = (plus as? ToolProto)?.let {
    this.copy(
        type = it.type ?: this.type,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
