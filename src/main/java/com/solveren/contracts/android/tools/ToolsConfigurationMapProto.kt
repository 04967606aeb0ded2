/*
 * Describes a protobuf message that maps string keys to tool settings, using the pbandk runtime.
 * The `tools` map holds, per key, a list of variants, and each variant pairs an optional
 * segmentation rule with an optional tool configuration. The `personalizedTools` map holds, per
 * key, a single tool configuration. Each message type has a companion whose descriptor lists field
 * numbers, wire types and JSON names; pbandk uses that descriptor to encode, decode and merge. The
 * two entry classes at the end mirror the key/value pair shape that protobuf uses for map fields
 * on the wire.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both maps default to empty, so a decoded message that lacks either field still yields a usable
 * empty map rather than null.
 */
@Export
data class ToolsConfigurationMapProto(
    val tools: Map<String, SegmentedToolConfiguration> = emptyMap(),
    val personalizedTools: Map<String, ToolConfigurationProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges via the shared pbandk helper under protobuf merge rules: for maps, a key present in
     * `other` takes the value from `other`. For example, {"a": X} + {"a": Y, "b": Z} gives {"a":
     * Y, "b": Z}.
     */
    override operator fun plus(other: Message?): ToolsConfigurationMapProto = protoMergeImpl(other)
    /**
     * A getter rather than a stored field, so every instance shares the one companion descriptor.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once, on first access, and then reused; this holds because the data class's
     * properties are all `val`. A message with every field at its default encodes to zero bytes.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ToolsConfigurationMapProto> {
        /**
         * Created on first access, then shared. Equal by value to any instance built with no
         * arguments.
         */
        val defaultInstance by lazy { ToolsConfigurationMapProto() }
        /**
         * Field numbers here are the wire tags. Changing one makes the class unable to read bytes
         * written under the old number, so they must stay fixed.
         */
        override val descriptor: MessageDescriptor<ToolsConfigurationMapProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.ToolsConfigurationMapProto",
                messageClass = ToolsConfigurationMapProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ToolsConfigurationMapProto, *>>(2) {
                    // Field 1: string keys, each mapped to a nested message that holds that key's
                    // variant list.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tools",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, SegmentedToolConfiguration>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = SegmentedToolConfiguration)
                            ),
                            jsonName = "tools",
                            value = ToolsConfigurationMapProto::tools
                        )
                    )
                    // Field 2 maps a key straight to one tool configuration, with no segmentation
                    // layer. The JSON name is the lowerCamelCase form of the proto name, as
                    // protobuf JSON mapping expects.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "personalized_tools",
                            number = 2,
                            type = FieldDescriptor.Type.Map<String, ToolConfigurationProto>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ToolConfigurationProto)
                            ),
                            jsonName = "personalizedTools",
                            value = ToolsConfigurationMapProto::personalizedTools
                        )
                    )
                }
            )

        /**
         * Reads fields from the decoder by delegating to the shared pbandk helper, which resolves
         * each tag against the descriptor above. Fields with numbers it does not list end up in
         * `unknownFields`.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): ToolsConfigurationMapProto =
            decodeWithImpl(u)
    }

    /**
     * Wraps the variant list stored under one `tools` key. An absent field decodes as an empty
     * list.
     */
    data class SegmentedToolConfiguration(
        val variants: List<ToolConfigurationVariant> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Under protobuf merge rules a repeated field is appended rather than replaced: [v1] +
         * [v2] gives [v1, v2].
         */
        override operator fun plus(other: Message?): SegmentedToolConfiguration = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Cached after the first read, on the same terms as the outer class.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<SegmentedToolConfiguration> {
            val defaultInstance by lazy { SegmentedToolConfiguration() }
            /**
             * `messageDescriptor` is passed as a property reference, not a value. The descriptor
             * is still being built at this point, so reading it directly would see it
             * uninitialized.
             */
            override val descriptor: MessageDescriptor<SegmentedToolConfiguration> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.ToolsConfigurationMapProto.SegmentedToolConfiguration",
                    messageClass = SegmentedToolConfiguration::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<SegmentedToolConfiguration, *>>(1) {
                        // Field 1 is a repeated message field, so each element is written as its
                        // own tagged entry, in list order.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "variants",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated<ToolConfigurationVariant>(
                                    valueType = FieldDescriptor.Type.Message(messageCompanion = ToolConfigurationVariant)
                                ),
                                jsonName = "variants",
                                value = SegmentedToolConfiguration::variants
                            )
                        )
                    }
                )

            /**
             * Same decoding path as the outer class, but typed for this nested message.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder) =
                decodeWithImpl(u)
        }

        /**
         * Both fields are nullable and default to null, which marks them as absent. This lets a
         * caller tell a missing rule or tool apart from one that is present but empty.
         */
        data class ToolConfigurationVariant(
            val segmentationRule: SegmentationRuleProto? = null,
            val tool: ToolConfigurationProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * When both sides carry a message field, protobuf merging combines the two
             * recursively. When only `other` carries it, its value is taken.
             */
            override operator fun plus(other: Message?): ToolConfigurationVariant = protoMergeImpl(other)

            override val descriptor get() = Companion.descriptor
            /**
             * Cached once per instance; a variant with both fields null sizes to zero bytes unless
             * `unknownFields` holds entries.
             */
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<ToolConfigurationVariant> {
                val defaultInstance by lazy { ToolConfigurationVariant() }

                /**
                 * The full name nests the outer message names, and protobuf uses it to identify
                 * this type.
                 */
                override val descriptor: MessageDescriptor<ToolConfigurationVariant> =
                    MessageDescriptor(
                        fullName = "noom_contracts.tools.ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant",
                        messageClass = ToolConfigurationVariant::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<ToolConfigurationVariant, *>>(2) {
                            // Field 1 takes its message type from the companion of the imported
                            // segmentation rule class.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "segmentation_rule",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = SegmentationRuleProto),
                                    jsonName = "segmentationRule",
                                    value = ToolConfigurationVariant::segmentationRule
                                )
                            )
                            // Field 2 reuses the same tool configuration type as the
                            // `personalizedTools` values.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tool",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = ToolConfigurationProto),
                                    jsonName = "tool",
                                    value = ToolConfigurationVariant::tool
                                )
                            )
                        }
                    )

                /**
                 * Decodes through the descriptor above; field numbers other than 1 and 2 go to
                 * `unknownFields`.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            }
        }
    }

    /**
     * Has the key/value layout protobuf uses for one entry of the `tools` map: key as field 1,
     * value as field 2. It also implements `Map.Entry`, so it can be read like a Kotlin map entry.
     * The key defaults to "" and the value to null.
     */
    data class ToolsEntry(
        override val key: String = "",
        override val value: SegmentedToolConfiguration? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, SegmentedToolConfiguration?> {
        /**
         * Merging follows the same protobuf rules as the other messages here: a set key or value
         * in `other` wins.
         */
        override operator fun plus(other: Message?): ToolsEntry = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Cached on first access, as in the other messages.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ToolsEntry> {
            val defaultInstance by lazy { ToolsEntry() }

            /**
             * The key is field 1 and the value field 2, matching the protobuf map-entry layout.
             * Renumbering them would break the map's wire form.
             */
            override val descriptor: MessageDescriptor<ToolsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.ToolsConfigurationMapProto.ToolsEntry",
                    messageClass = ToolsEntry::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<ToolsEntry, *>>(2) {
                        // The key is a plain string with no map type of its own.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = ToolsEntry::key
                            )
                        )
                        // The value is the same segmented configuration message that the `tools`
                        // map holds.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = SegmentedToolConfiguration),
                                jsonName = "value",
                                value = ToolsEntry::value
                            )
                        )
                    }
                )

            /**
             * Decodes one key/value pair through the descriptor above.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    /**
     * The entry counterpart for `personalizedTools`: the same layout as `ToolsEntry`, but its
     * value is a tool configuration.
     */
    data class PersonalizedToolsEntry(
        override val key: String = "",
        override val value: ToolConfigurationProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ToolConfigurationProto?> {
        /**
         * A set field in `other` replaces this entry's key or value; message values merge
         * recursively.
         */
        override operator fun plus(other: Message?): PersonalizedToolsEntry = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Computed once per instance and reused.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<PersonalizedToolsEntry> {
            val defaultInstance by lazy { PersonalizedToolsEntry() }

            /**
             * Field numbers 1 and 2 follow the standard protobuf map-entry layout.
             */
            override val descriptor: MessageDescriptor<PersonalizedToolsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.ToolsConfigurationMapProto.PersonalizedToolsEntry",
                    messageClass = PersonalizedToolsEntry::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<PersonalizedToolsEntry, *>>(2) {
                        // String key, field 1; it defaults to "" when absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = PersonalizedToolsEntry::key
                            )
                        )
                        // The value is a tool configuration message and may be null when absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = ToolConfigurationProto),
                                jsonName = "value",
                                value = PersonalizedToolsEntry::value
                            )
                        )
                    }
                )

            /**
             * Decodes one personalized entry through the descriptor above.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }
}
