package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
data class MobileApplicationOpenedEventProto(
    val time: Timestamp? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MobileApplicationOpenedEventProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MobileApplicationOpenedEventProto> {
        val defaultInstance: MobileApplicationOpenedEventProto by lazy { MobileApplicationOpenedEventProto() }
        override fun decodeWith(u: MessageDecoder): MobileApplicationOpenedEventProto = MobileApplicationOpenedEventProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MobileApplicationOpenedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.MobileApplicationOpenedEventProto",
                messageClass = MobileApplicationOpenedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = MobileApplicationOpenedEventProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "time",
                        value = MobileApplicationOpenedEventProto::time
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<MobileApplicationOpenedEventProto>
        get() = MobileApplicationOpenedEventProto.descriptor
}
