/*
 * Decodes ToolTappedProto from a MessageDecoder field by field, maps a null message to the default
 * instance, and merges two messages for the plus operator.
 */
package com.solveren.contracts.android.events.app.tools

import com.solveren.contracts.android.tools.ToolConfigurationProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ToolTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolTappedProto {
    var tool: ToolConfigurationProto.Widget.Id = ToolConfigurationProto.Widget.Id.fromValue(0)
    var screenName: String = ""
    var toolDestination: String? = null

    val unknownFields = u.readMessage(ToolTappedProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> tool = fieldValue as ToolConfigurationProto.Widget.Id
        2 -> screenName = fieldValue as String
        // toolDestination becomes non-null only when field 3 is present; otherwise it stays null,
        // which the merge below relies on.
        3 -> toolDestination = fieldValue as String
        else -> Unit
      }
    }

    return ToolTappedProto(
      tool = tool,
      screenName = screenName,
      toolDestination = toolDestination,
          unknownFields
    )
}

@Export
@JsName("orDefault")
public fun ToolTappedProto?.orDefault(): ToolTappedProto = this ?: ToolTappedProto.defaultInstance

/**
 * tool and screenName come from plus, and toolDestination comes from plus unless it is null, then
 * from this. Unknown fields are joined with plus winning on a shared key, and a
 * non-ToolTappedProto argument returns this.
 */
internal fun ToolTappedProto.protoMergeImpl(plus: Message?): ToolTappedProto = (plus as? ToolTappedProto)?.let {
    it.copy(
        toolDestination = plus.toolDestination ?: this.toolDestination,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
