/*
 * Adds null fallbacks, merging and wire decoding to the tools-state default-config messages. The
 * top message holds a repeated list of segmented configs, and each config pairs an optional
 * user-model segment id with an optional tools state. The internal merge helpers combine two
 * messages field by field, and the decode helpers build a message from the fields a MessageDecoder
 * reports.
 */
package com.solveren.contracts.android.noom_configuration.tools

import com.solveren.contracts.android.usermodel.baselined.features.ToolsStateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Gives callers a non-null message: a null receiver maps to the shared defaultInstance rather than
 * to a newly built object.
 */
@Export
@JsName(name = "orDefaultToolsStateDefaultConfigsProto")
public fun ToolsStateDefaultConfigsProto?.orDefault(): ToolsStateDefaultConfigsProto = this ?: ToolsStateDefaultConfigsProto.defaultInstance

@Export
@JsName(name = "orDefaultToolsStateDefaultConfigsProtoSegmentedToolsStateDefaultConfig")
public fun ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig?.orDefault():
    ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig = this
    ?: ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig.defaultInstance

/**
 * Merges only when plus is the same message type; a null plus or any other Message type returns
 * this unchanged. The lists are concatenated with the receiver's entries first, so merging [a]
 * with [b] gives [a, b]. For unknown fields, the map plus lets plus's entry win on a shared field
 * number.
 */
internal fun ToolsStateDefaultConfigsProto.protoMergeImpl(plus: Message?): ToolsStateDefaultConfigsProto = plus?.let {
    it as? ToolsStateDefaultConfigsProto
}?.let {
    it.copy(
        segmentedToolsStateDefaultConfigs = segmentedToolsStateDefaultConfigs + it.segmentedToolsStateDefaultConfigs,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Values from plus take precedence. A non-null segment id in plus replaces the receiver's id, and
 * otherwise the receiver's id is kept. Tools states are combined through ToolsStateProto's plus
 * when the receiver has one; otherwise plus's value, possibly null, is used.
 */
internal fun ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig.protoMergeImpl(plus: Message?):
    ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig = plus?.let {
    it as? ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig
}?.let {
    it.copy(
        toolsState = toolsState?.plus(it.toolsState) ?: it.toolsState,
        userModelSegmentId = it.userModelSegmentId ?: userModelSegmentId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ToolsStateDefaultConfigsProto.Companion.decodeWithImpl(u: MessageDecoder):
    ToolsStateDefaultConfigsProto {
    var segmentedToolsStateDefaultConfigs: ListWithSize.Builder<ToolsStateDefaultConfigsProto
        .SegmentedToolsStateDefaultConfig>? = null

    val unknownFields = u.readMessage(ToolsStateDefaultConfigsProto.Companion) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Field 1 is repeated, so the builder is created on its first occurrence and each
            // decoded batch is appended to it. Entries from several occurrences therefore build up
            // in wire order.
            1 -> segmentedToolsStateDefaultConfigs = (
                segmentedToolsStateDefaultConfigs
                    ?: ListWithSize.Builder()
                ).apply {
                    this +=
                        _fieldValue as Sequence<ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig>
                }
        }
    }
    // If field 1 never appeared, the builder is still null here and is handed to fixed as it is.
    return ToolsStateDefaultConfigsProto(
        ListWithSize.Builder.fixed(segmentedToolsStateDefaultConfigs),
        unknownFields
    )
}

internal fun ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig.Companion.decodeWithImpl(
    u: MessageDecoder
): ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig {
    var toolsState: ToolsStateProto? = null
    var userModelSegmentId: String? = null

    val unknownFields = u.readMessage(ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig.Companion) { fieldNumber,
        _fieldValue ->

        when (fieldNumber) {
            // These are singular fields, so a later occurrence on the wire overwrites the earlier
            // assignment and the last value is kept. Other field numbers are not handled in this
            // branch.
            1 -> userModelSegmentId = _fieldValue as String
            2 -> toolsState = _fieldValue as ToolsStateProto
        }
    }
    return ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig(
        toolsState,
        userModelSegmentId,
        unknownFields
    )
}
