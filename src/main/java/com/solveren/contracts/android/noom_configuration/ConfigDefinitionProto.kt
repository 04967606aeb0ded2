/*
 * Models a protobuf message, on the pbandk runtime, that pairs an optional base configuration with
 * optional personalization rule sets. The companion's descriptor lists both fields with their wire
 * numbers, JSON names and property getters. The runtime reads that list to encode, decode, size
 * and merge instances, and parsing enters through the companion's decodeWith.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ConfigDefinitionProto(
    public val baseConfig: NoomConfigProto? = null,
    public val personalizationRuleSets: PersonalizationRuleSetsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): ConfigDefinitionProto = protoMergeImpl(other)
    /**
     * Delegates to the companion, so every instance shares one descriptor object.
     */
    override val descriptor: MessageDescriptor<ConfigDefinitionProto> get() = Companion.descriptor
    /**
     * Computed once on first access; because every property is a val, the cached size cannot go
     * out of date.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ConfigDefinitionProto> {
        public val defaultInstance: ConfigDefinitionProto by lazy { ConfigDefinitionProto() }
        override fun decodeWith(u: MessageDecoder): ConfigDefinitionProto = ConfigDefinitionProto.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so changing either stops data written under the old
         * number from being read into these properties.
         */
        override val descriptor: MessageDescriptor<ConfigDefinitionProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.noom_configuration.ConfigDefinitionProto",
                messageClass = ConfigDefinitionProto::class, messageCompanion = this, fields =
                    listOf(
                FieldDescriptor(messageDescriptor = this::descriptor, name =
                "base_config", number = 1, type = FieldDescriptor.Type.Message(messageCompanion =
                NoomConfigProto.Companion), jsonName = "baseConfig", value =
                ConfigDefinitionProto::baseConfig), FieldDescriptor(messageDescriptor = this::descriptor,
                name = "personalization_rule_sets", number = 2, type = FieldDescriptor.Type.Message(messageCompanion =
                PersonalizationRuleSetsProto.Companion), jsonName = "personalizationRuleSets", value =
                    ConfigDefinitionProto::personalizationRuleSets)))
    }
}
