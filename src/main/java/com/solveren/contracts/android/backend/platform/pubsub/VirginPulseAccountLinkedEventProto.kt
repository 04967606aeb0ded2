/*
 * Defines a pbandk protobuf message for an account-linked event, made of an optional timestamp,
 * access code and sponsor string plus any unknown fields kept from decoding. The companion's
 * descriptor supplies field numbers, types and JSON names to pbandk's generic routines. Decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Virgin Pulse Account Link
 */
@Export
data class VirginPulseAccountLinkedEventProto(
    val eventTime: Timestamp? = null,
    val accessCode: String? = null,
    val sponsor: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which is typed to return this message class rather
     * than a plain Message.
     */
    override operator fun plus(other: Message?): VirginPulseAccountLinkedEventProto = protoMergeImpl(other)
    /**
     * Forwards to the companion, so every instance reports the same single descriptor object.
     */
    override val descriptor: MessageDescriptor<VirginPulseAccountLinkedEventProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every constructor
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<VirginPulseAccountLinkedEventProto> {
        /**
         * Holds all fields null and no unknown fields, and is built only when first read.
         */
        val defaultInstance: VirginPulseAccountLinkedEventProto by lazy { VirginPulseAccountLinkedEventProto() }
        override fun decodeWith(u: MessageDecoder): VirginPulseAccountLinkedEventProto = decodeWithImpl(u)

        /**
         * Wire tags come from these numbers, not from constructor order: access_code is 1,
         * event_time is 2 and sponsor is 3. The this::descriptor references let each field point
         * back to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<VirginPulseAccountLinkedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.VirginPulseAccountLinkedEventProto",
                messageClass = VirginPulseAccountLinkedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        // custom option carried as an unknown field (number 1024)
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))
                            )
                        ),
                        value = VirginPulseAccountLinkedEventProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "eventTime",
                        value = VirginPulseAccountLinkedEventProto::eventTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sponsor",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sponsor",
                        value = VirginPulseAccountLinkedEventProto::sponsor
                    )
                )
            )
    }
}
