/*
 * Defines a protobuf message, built on the pbandk library, that carries a map from string keys to
 * ConfigDefinitionProto values, along with a nested message representing a single map pair. Each
 * class is an immutable data class whose companion holds a MessageDescriptor. Generic pbandk
 * routines read those descriptors to encode, decode, merge and size messages, so the field names,
 * numbers and types declared in them fix the wire and JSON formats. Decoding starts at the
 * companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetConfigDefinitionForExperimentArmResponseProto(
    val configDefinitions: Map<String, ConfigDefinitionProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which is declared outside this class.
     */
    override operator fun plus(other: Message?): GetConfigDefinitionForExperimentArmResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetConfigDefinitionForExperimentArmResponseProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, so later reads skip the field
     * walk.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Represents one key/value pair of the config_definitions map, following the protobuf map
     * convention of key as field 1 and value as field 2. The value is nullable because a message
     * field can be absent in an entry.
     */
    data class ConfigDefinitionsEntry(
        override val key: String = "",
        override val value: ConfigDefinitionProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ConfigDefinitionProto?> {
        override operator fun plus(other: Message?): ConfigDefinitionsEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ConfigDefinitionsEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ConfigDefinitionsEntry> {
            /**
             * Built lazily, so an empty entry is only allocated when something first asks for it.
             */
            val defaultInstance by lazy { ConfigDefinitionsEntry() }
            override fun decodeWith(u: MessageDecoder): ConfigDefinitionsEntry = ConfigDefinitionsEntry.decodeWithImpl(u)
            /**
             * The full name nests the entry under the outer message's qualified name, matching how
             * protobuf names map-entry types.
             */
            override val descriptor: MessageDescriptor<ConfigDefinitionsEntry> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetConfigDefinitionForExperimentArmResponseProto.ConfigDefinitionsEntry",
                messageClass = ConfigDefinitionsEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 is a string, so an omitted key reads as the empty string default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ConfigDefinitionsEntry::key
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConfigDefinitionProto.Companion),
                            jsonName = "value",
                            value = ConfigDefinitionsEntry::value
                        )
                    )
                }
            )
        }
    }

    companion object : Message.Companion<GetConfigDefinitionForExperimentArmResponseProto> {
        val defaultInstance by lazy { GetConfigDefinitionForExperimentArmResponseProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which uses the descriptor below to map field
         * numbers onto constructor arguments.
         */
        override fun decodeWith(u: MessageDecoder): GetConfigDefinitionForExperimentArmResponseProto = GetConfigDefinitionForExperimentArmResponseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetConfigDefinitionForExperimentArmResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.GetConfigDefinitionForExperimentArmResponseProto",
            messageClass = GetConfigDefinitionForExperimentArmResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // A protobuf map type, with string keys and ConfigDefinitionProto values, on field
                // 1. Its JSON name is the camelCase form configDefinitions.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config_definitions",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, ConfigDefinitionProto?>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = ConfigDefinitionProto.Companion)
                        ),
                        jsonName = "configDefinitions",
                        value = GetConfigDefinitionForExperimentArmResponseProto::configDefinitions
                    )
                )
            }
        )
    }
}
