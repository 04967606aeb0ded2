/*
 * Defines an immutable protobuf message that holds a repeated list of ProcessorProto entries and
 * plugs into pbandk through a companion that serves as both descriptor holder and decoder. Each
 * instance forwards descriptor lookups to the one companion descriptor. That descriptor's single
 * field entry maps wire number 1 to the result property, so encoding, merging and decoding all
 * read the same table.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListProcessorsResponseProto(
    val result: List<ProcessorProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<ListProcessorsResponseProto> get() = Companion.descriptor
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached for the instance, which is sound because
     * every property here is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListProcessorsResponseProto> {
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<ListProcessorsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ListProcessorsResponseProto",
                messageClass = ListProcessorsResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "result",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = ProcessorProto
                                )
                            ),
                            jsonName = "result",
                            value = ListProcessorsResponseProto::result
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder) = ListProcessorsResponseProto.decodeWithImpl(u)

        val defaultInstance: ListProcessorsResponseProto by lazy { ListProcessorsResponseProto() }
    }
}
