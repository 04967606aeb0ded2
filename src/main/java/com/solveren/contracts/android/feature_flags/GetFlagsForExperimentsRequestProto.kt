/*
 * Defines an immutable pbandk protobuf request message that carries a list of experiment id
 * strings as repeated field 1, along with any fields it did not recognise while decoding. Size
 * calculation and serialization work from the companion's descriptor, so the field list there must
 * stay in step with the constructor properties.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetFlagsForExperimentsRequestProto(
    val experimentIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetFlagsForExperimentsRequestProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetFlagsForExperimentsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access and then reused, which is only
     * correct because both properties are read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetFlagsForExperimentsRequestProto> {
        /**
         * A shared empty message, created lazily the first time it is used.
         */
        val defaultInstance: GetFlagsForExperimentsRequestProto by lazy { GetFlagsForExperimentsRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetFlagsForExperimentsRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetFlagsForExperimentsRequestProto> = MessageDescriptor(
                fullName = "noom_contracts.feature_flags.GetFlagsForExperimentsRequestProto",
                messageClass = GetFlagsForExperimentsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment_ids",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "experimentIds",
                        value = GetFlagsForExperimentsRequestProto::experimentIds
                    )
                )
            )
    }
}
