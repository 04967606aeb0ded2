/*
 * Defines an immutable protobuf message for the pbandk runtime that carries a nested block of
 * three string identifiers and a one-of event payload, whose single case wraps
 * FutureMeGeneratedProto. Each class's companion holds a MessageDescriptor that maps proto field
 * names and numbers to Kotlin properties. Decoding goes through decodeWith, combining goes through
 * plus, and size goes through a cached protoSize. decodeWith and plus hand off to the
 * decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.events.external_measurements.future_me

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both fields default to null, so a default instance has no shared properties and no event case
 * set.
 */
@Export
data class FutureMeEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each string defaults to empty, so an unset field and an explicitly empty one cannot be told
     * apart.
     */
    data class SharedPropertiesProto(
        val accessCode: String = "",
        val scanUuid: String = "",
        val futureMeUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Hands the merge to protoMergeImpl and accepts a null other.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        companion object : Message.Companion<SharedPropertiesProto> {
            // Built on first access and then reused for every later read.
            val defaultInstance by lazy { SharedPropertiesProto() }
            override fun decodeWith(u: MessageDecoder) = SharedPropertiesProto.decodeWithImpl(u)

            // Numbers 1 to 3 are the wire tags, so changing them or fullName breaks reading of
            // already encoded data. messageDescriptor takes the reference Companion::descriptor
            // rather than its value because the descriptor is still under construction when this
            // list is built.
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.external_measurements.future_me.FutureMeEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = SharedPropertiesProto::accessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "scan_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "scanUuid",
                            value = SharedPropertiesProto::scanUuid
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "future_me_uuid",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "futureMeUuid",
                            value = SharedPropertiesProto::futureMeUuid
                        )
                    )
                )
        }

        /**
         * Worked out once per instance on first read, which holds only because every property is a
         * read-only val.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Sealed, so eventType can only be one of the cases declared inside this class.
     */
    sealed class EventType<V : Any>(value: V) : Message.OneOf<V>(value) {

        class FutureMeGenerated(futureMeGenerated: FutureMeGeneratedProto) :
            EventType<FutureMeGeneratedProto>(futureMeGenerated)
    }

    /**
     * Yields the payload only when eventType is the FutureMeGenerated case, and null otherwise,
     * including when eventType is null. The descriptor reads field 2 through this getter.
     */
    val futureMeGenerated: FutureMeGeneratedProto?
        get() = (eventType as? EventType.FutureMeGenerated)?.value

    companion object : Message.Companion<FutureMeEventProto> {
        val defaultInstance by lazy { FutureMeEventProto() }
        override fun decodeWith(u: MessageDecoder) = FutureMeEventProto.decodeWithImpl(u)

        /**
         * Field 2 is flagged oneofMember, so its value comes from the eventType choice rather than
         * from a plain stored property.
         */
        override val descriptor: MessageDescriptor<FutureMeEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.future_me.FutureMeEventProto",
                messageClass = FutureMeEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                        jsonName = "sharedProperties",
                        value = FutureMeEventProto::sharedProperties
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "future_me_generated",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = FutureMeGeneratedProto.Companion),
                        jsonName = "futureMeGenerated",
                        value = FutureMeEventProto::futureMeGenerated,
                        oneofMember = true
                    )
                )
            )
    }

    /**
     * Cached in the same way as the nested message's size, once per immutable instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
