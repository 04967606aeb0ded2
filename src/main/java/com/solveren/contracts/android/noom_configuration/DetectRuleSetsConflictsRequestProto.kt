/*
 * Models a request that pairs a configuration name with a personalization rule set, for the pbandk
 * protobuf runtime. The companion's descriptor maps the name to field 1 and the rule set to field
 * 2, both on the wire and in JSON. The merge and decode calls hand off to helpers that read that
 * descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An empty name and a null body are the defaults. A null body means the rule set is absent, not
 * empty.
 */
@Export
data class DetectRuleSetsConflictsRequestProto(
    val configName: String = "",
    val body: PersonalizationRuleSetProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): DetectRuleSetsConflictsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DetectRuleSetsConflictsRequestProto>
        get() = Companion.descriptor

    /**
     * Cached per instance after its first computation.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DetectRuleSetsConflictsRequestProto> {

        override fun decodeWith(u: MessageDecoder): DetectRuleSetsConflictsRequestProto = decodeWithImpl(u)

        val defaultInstance: DetectRuleSetsConflictsRequestProto by lazy { DetectRuleSetsConflictsRequestProto() }

        /**
         * Field numbers, not names, identify values in encoded data, so they must stay stable.
         * Each field refers back through a property reference because this descriptor is not yet
         * assigned while its list is built.
         */
        override val descriptor: MessageDescriptor<DetectRuleSetsConflictsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DetectRuleSetsConflictsRequestProto",
                messageClass = DetectRuleSetsConflictsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configName",
                        value = DetectRuleSetsConflictsRequestProto::configName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetProto),
                        jsonName = "body",
                        value = DetectRuleSetsConflictsRequestProto::body
                    )
                )
            )
    }
}
