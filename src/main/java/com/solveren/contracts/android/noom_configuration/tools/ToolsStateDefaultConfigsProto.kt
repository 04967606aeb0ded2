/*
 * Declares pbandk protobuf messages that pair user-model segment ids with ToolsStateProto
 * defaults: the outer message carries a repeated list of segment entries, and each entry holds an
 * optional segment id and an optional tools state. Decoding enters through each companion's
 * decodeWith, which hands off to decodeWithImpl. The descriptors bind each property to its wire
 * number, proto name and JSON name. The plus operator merges two messages through protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.tools

import com.solveren.contracts.android.usermodel.baselined.features.ToolsStateProto

@pbandk.Export
data class ToolsStateDefaultConfigsProto(
    val segmentedToolsStateDefaultConfigs: List<SegmentedToolsStateDefaultConfig> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is left entirely to protoMergeImpl, so how two config lists combine is decided
     * there, not here.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; this is sound because every property is a val, and
     * copy() builds a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ToolsStateDefaultConfigsProto> {
        /**
         * Built lazily once and shared, so callers wanting an empty config can reuse it instead of
         * constructing one.
         */
        val defaultInstance by lazy { ToolsStateDefaultConfigsProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = ToolsStateDefaultConfigsProto.decodeWithImpl(u)

        /**
         * The field names, numbers and JSON names here form the serialized contract, so renaming a
         * Kotlin property is harmless but changing these breaks existing data.
         */
        override val descriptor: pbandk.MessageDescriptor<ToolsStateDefaultConfigsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tools.ToolsStateDefaultConfigsProto",
                messageClass = ToolsStateDefaultConfigsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segmented_tools_state_default_configs",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig)),
                        jsonName = "segmentedToolsStateDefaultConfigs",
                        value = ToolsStateDefaultConfigsProto::segmentedToolsStateDefaultConfigs
                    )
                )
            )
    }

    /**
     * Either property may be null when its field was absent on the wire.
     */
    data class SegmentedToolsStateDefaultConfig(
        val toolsState: ToolsStateProto? = null,
        val userModelSegmentId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig> {
            val defaultInstance by lazy { ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig() }

            override fun decodeWith(u: pbandk.MessageDecoder) =
                ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig.decodeWithImpl(u)

            override val descriptor:
                pbandk.MessageDescriptor<ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tools.ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig",
                    messageClass = ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_model_segment_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "userModelSegmentId",
                            value = ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig::userModelSegmentId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tools_state",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(ToolsStateProto),
                            jsonName = "toolsState",
                            value = ToolsStateDefaultConfigsProto.SegmentedToolsStateDefaultConfig::toolsState
                        )
                    )
                )
        }
    }
}
