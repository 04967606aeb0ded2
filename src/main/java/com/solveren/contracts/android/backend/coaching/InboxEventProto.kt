/*
 * Defines a protobuf message for one coaching inbox event, along with the runtime metadata that
 * pbandk uses to encode, decode, merge and JSON-map it. The data class holds the field values. Its
 * companion's descriptor lists each field's wire number, proto type, JSON name and getter, and the
 * library drives serialization generically through that list. Instances are immutable, so merging
 * or copying yields a new object instead of changing shared state.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.coaching.InboxEventTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every parameter has a proto3 default, so InboxEventProto() is a valid empty message. Fields not
 * modelled here are preserved in unknownFields.
 */
@Export
data class InboxEventProto(
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val eventId: String = "",
    val eventType: InboxEventTypeEnumProto? = null,
    val score: Int = 0,
    val timeOfEvent: Timestamp? = null,
    val eventData: String = "",
    val completed: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a new instance; a null argument is
     * accepted by the signature.
     */
    override operator fun plus(other: Message?): InboxEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<InboxEventProto>
        get() = InboxEventProto.descriptor

    /**
     * The size is computed once per instance and then cached. Because all fields are vals, the
     * cached value cannot go stale, and copy() produces a new object with its own lazy size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InboxEventProto> {
        /**
         * Has empty strings, zero score, false, and null for eventType and timeOfEvent.
         */
        val defaultInstance: InboxEventProto by lazy { InboxEventProto() }
        /**
         * Decoding is handed to decodeWithImpl, which reads the fields from the decoder into a new
         * instance.
         */
        override fun decodeWith(u: MessageDecoder): InboxEventProto = InboxEventProto.decodeWithImpl(u)

        /**
         * Field numbers in this list are the wire tags, so changing one breaks compatibility with
         * data already encoded.
         */
        override val descriptor: MessageDescriptor<InboxEventProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.InboxEventProto",
            messageClass = InboxEventProto::class,
            messageCompanion = this,
            fields = buildList(8) {
                // The capacity of 8 matches the eight fields. Each entry points back through
                // Companion::descriptor as a reference, because the descriptor is still being
                // built at this point.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = InboxEventProto::ufcAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = InboxEventProto::userAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "event_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "eventId",
                        value = InboxEventProto::eventId
                    )
                )
                // Despite its name, this field is typed as a nested message, so null means absent
                // rather than a zero enum value.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "event_type",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = InboxEventTypeEnumProto.Companion),
                        jsonName = "eventType",
                        value = InboxEventProto::eventType
                    )
                )
                // Under proto3 rules, a score of 0 cannot be told apart from one that was never
                // set.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "score",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "score",
                        value = InboxEventProto::score
                    )
                )
                // Uses the well-known Timestamp type. Null means no time was sent.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "time_of_event",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "timeOfEvent",
                        value = InboxEventProto::timeOfEvent
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "event_data",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "eventData",
                        value = InboxEventProto::eventData
                    )
                )
                // A value of false is the proto3 default, so it looks the same as an unset field.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "completed",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "completed",
                        value = InboxEventProto::completed
                    )
                )
            }
        )
    }
}
