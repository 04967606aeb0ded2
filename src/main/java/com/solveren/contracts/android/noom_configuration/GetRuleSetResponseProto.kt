/*
 * Defines a pbandk protobuf message holding one optional nested message, personalizationRuleSets,
 * as field number 1. The companion's descriptor maps that field's wire name, number, JSON name and
 * property getter for pbandk. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetRuleSetResponseProto(
    val personalizationRuleSets: PersonalizationRuleSetsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Each instance returns the companion's single descriptor, so all instances share one.
     */
    override val descriptor: MessageDescriptor<GetRuleSetResponseProto> get() =
        GetRuleSetResponseProto.descriptor

    /**
     * All properties are vals, so the size computed on first access stays valid for the instance's
     * lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) =
        protoMergeImpl(other)

    companion object : Message.Companion<GetRuleSetResponseProto> {
        // The field passes this::descriptor as a property reference, which does not read the
        // descriptor while it is still being built.
        override val descriptor: MessageDescriptor<GetRuleSetResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetRuleSetResponseProto",
                messageClass = GetRuleSetResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "personalization_rule_sets",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PersonalizationRuleSetsProto
                        ),
                        jsonName = "personalizationRuleSets",
                        value = GetRuleSetResponseProto::personalizationRuleSets
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): GetRuleSetResponseProto =
            this.decodeWithImpl(u)

        // Built on first access, with a null field and an empty unknownFields map.
        val defaultInstance: GetRuleSetResponseProto by lazy { GetRuleSetResponseProto() }
    }
}
