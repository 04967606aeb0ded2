/*
 * Models a pbandk protobuf message that holds a repeated list of history entries under field 1 and
 * keeps unrecognised fields aside. Every instance points, through its descriptor getter, to the
 * one descriptor built in the companion object. That descriptor gives the field's name, wire
 * number, element type and accessor, which the runtime needs to encode, decode and size the
 * message.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "RemoveEmptyClassBody",
)
/**
 * An empty history list is the proto default, so a message with no entries writes nothing for
 * field 1.
 */
data class GetNoomConfigHistoryResponseProto(
    public val history: List<NoomConfigHistoryEntryProto> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetNoomConfigHistoryResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetNoomConfigHistoryResponseProto> get() = Companion.descriptor

    /**
     * Computed on first read and then reused, which is only correct while the instance's contents
     * stay unchanged.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetNoomConfigHistoryResponseProto> {
        public val defaultInstance: GetNoomConfigHistoryResponseProto by lazy { GetNoomConfigHistoryResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetNoomConfigHistoryResponseProto = GetNoomConfigHistoryResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetNoomConfigHistoryResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetNoomConfigHistoryResponseProto",
                messageClass = GetNoomConfigHistoryResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "history",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = NoomConfigHistoryEntryProto)),
                        jsonName = "history",
                        value = GetNoomConfigHistoryResponseProto::history
                    )
                )
            )
    }
}
