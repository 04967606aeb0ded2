/*
 * Defines a protobuf message for the pbandk runtime that carries a map from string keys to
 * ToolStateProto values, along with the nested entry message that stands for one key-value pair.
 * Each class describes its fields in a companion MessageDescriptor, and the shared runtime helpers
 * for decoding, merging and sizing work from those descriptors. The outer field 1 is declared as a
 * map whose key and value types mirror the entry's fields 1 and 2. Fields the descriptors do not
 * list are kept in unknownFields.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ToolsStateMapProto(
    val toolsState: Map<String, ToolStateProto?> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * One map pair, with the key in field 1 and the value in field 2; implementing Map.Entry lets
     * it serve directly as a pair of toolsState, and value stays null when absent.
     */
    data class ToolsStateEntry(
        override val key: String = "",
        override val value: ToolStateProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, ToolStateProto?> {
        /**
         * Merging is delegated to the runtime helper; other is nullable and a new entry is
         * returned.
         */
        override fun plus(other: Message?): ToolsStateEntry = protoMergeImpl(other)

        /**
         * Computed on first access and then reused, which relies on every property being a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ToolsStateEntry> {
            override val descriptor: MessageDescriptor<ToolsStateEntry> = MessageDescriptor(
                fullName = "noom_contracts.tools.ToolsStateMapProto.ToolsStateEntry",
                messageClass = ToolsStateEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ToolsStateEntry::key,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = ToolStateProto.Companion),
                            jsonName = "value",
                            value = ToolsStateEntry::value,
                        )
                    )
                }
            )

            /**
             * Decoding is driven by the descriptor's field list above.
             */
            override fun decodeWith(u: MessageDecoder): ToolsStateEntry = decodeWithImpl(u)

            /**
             * Built only when first requested; it holds an empty key, a null value and no unknown
             * fields.
             */
            val defaultInstance: ToolsStateEntry by lazy { ToolsStateEntry() }
        }
    }

    /**
     * Returns a new message built by the runtime merge helper instead of changing either operand.
     */
    override operator fun plus(other: Message?): ToolsStateMapProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ToolsStateMapProto> {
        override val descriptor: MessageDescriptor<ToolsStateMapProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.ToolsStateMapProto",
            messageClass = ToolsStateMapProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tools_state",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, ToolStateProto?>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = ToolStateProto.Companion),
                        ),
                        jsonName = "toolsState",
                        value = ToolsStateMapProto::toolsState,
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): ToolsStateMapProto = decodeWithImpl(u)

        /**
         * Holds an empty map, matching the constructor defaults.
         */
        val defaultInstance: ToolsStateMapProto by lazy { ToolsStateMapProto() }
    }
}
