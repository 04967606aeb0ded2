/*
 * Wraps a list of pipeline components in a pbandk message whose only known field is that repeated
 * list, at field number 1. Wire fields it does not recognise are kept in unknownFields. The
 * companion descriptor is the single source for the field number, type and JSON name. Both
 * decodeWith and plus go through generic helpers that read that descriptor.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GenAiParallelComponentProto(
    val components: List<GenAiModelComponentProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GenAiParallelComponentProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GenAiParallelComponentProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance; because the properties are immutable, the cached
     * value stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<GenAiParallelComponentProto> {
        override val descriptor: MessageDescriptor<GenAiParallelComponentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.GenAiParallelComponentProto",
                messageClass = GenAiParallelComponentProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Components keep their list order. The default is an empty list, and under
                    // protobuf rules an empty repeated field writes nothing to the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "components",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<GenAiModelComponentProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = GenAiModelComponentProto.Companion)
                            ),
                            jsonName = "components",
                            value = GenAiParallelComponentProto::components
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): GenAiParallelComponentProto = decodeWithImpl(u)

        /**
         * A shared instance with an empty component list, created on first access.
         */
        public val defaultInstance: GenAiParallelComponentProto by lazy { GenAiParallelComponentProto() }
    }
}
