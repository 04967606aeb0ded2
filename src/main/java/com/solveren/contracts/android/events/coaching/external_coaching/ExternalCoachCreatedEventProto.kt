/*
 * Models a protobuf event recording that a coach entry was created, with an access code and an
 * optional creation timestamp, on the pbandk runtime. The companion's descriptor drives both
 * decoding through decodeWith and merging through plus.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * An empty accessCode or a null createdTime means the field was unset on the wire, and tags this
 * version does not know survive in unknownFields.
 */
@Export
public data class ExternalCoachCreatedEventProto(
    public val accessCode: String = "",
    public val createdTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExternalCoachCreatedEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExternalCoachCreatedEventProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExternalCoachCreatedEventProto> {
        /**
         * The instance is built lazily with every field at its default, so it equals an empty
         * decoded message.
         */
        public  val defaultInstance: ExternalCoachCreatedEventProto by lazy { ExternalCoachCreatedEventProto() }

        override fun decodeWith(u: MessageDecoder): ExternalCoachCreatedEventProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the binary tags and jsonName gives the JSON keys; renaming a
         * Kotlin property is harmless, but changing a number breaks compatibility with stored or
         * in-flight events.
         */
        override val descriptor: MessageDescriptor<ExternalCoachCreatedEventProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.coaching.external_coaching.ExternalCoachCreatedEventProto",
            messageClass = ExternalCoachCreatedEventProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "access_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = ExternalCoachCreatedEventProto::accessCode,
                jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "created_time",
                number = 2,
                type = FieldDescriptor.Type.Message(messageCompanion =
                    Timestamp),
                value = ExternalCoachCreatedEventProto::createdTime,
                jsonName = "createdTime"
                    )
                )
        )    }
}
