/*
 * Models a protobuf response that pairs an optional evaluated configuration with the
 * personalization rule reports applied while producing it. Its companion descriptor lists both
 * fields with their wire numbers and JSON names, and pbandk's generic encode, decode and merge
 * paths read that descriptor, so the descriptor and the constructor properties must change
 * together.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null result means field 1 was not set, and an empty list means no field 2 entries were sent;
 * fields the descriptor does not list are kept in unknownFields.
 */
@Export
data class EvaluateConfigAndGetReportForContextResponseProto(
    val result: NoomConfigProto? = null,
    val appliedPersonalizationRules: List<PersonalizationRuleReportProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<EvaluateConfigAndGetReportForContextResponseProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): EvaluateConfigAndGetReportForContextResponseProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which stays correct only
     * because every property is an immutable val; a copy() starts with its own empty cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EvaluateConfigAndGetReportForContextResponseProto> {
        val defaultInstance: EvaluateConfigAndGetReportForContextResponseProto by lazy { EvaluateConfigAndGetReportForContextResponseProto() }
        override fun decodeWith(u: MessageDecoder): EvaluateConfigAndGetReportForContextResponseProto = decodeWithImpl(u)
        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, so it can point back at a descriptor that is still being built; field numbers 1
         * and 2 define the wire format.
         */
        override val descriptor: MessageDescriptor<EvaluateConfigAndGetReportForContextResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.EvaluateConfigAndGetReportForContextResponseProto",
                messageClass = EvaluateConfigAndGetReportForContextResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = NoomConfigProto.Companion
                        ),
                        jsonName = "result",
                        value = EvaluateConfigAndGetReportForContextResponseProto::result
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "applied_personalization_rules",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PersonalizationRuleReportProto.Companion
                            )
                        ),
                        jsonName = "appliedPersonalizationRules",
                        value = EvaluateConfigAndGetReportForContextResponseProto::appliedPersonalizationRules
                    )
                )
            )
    }
}
