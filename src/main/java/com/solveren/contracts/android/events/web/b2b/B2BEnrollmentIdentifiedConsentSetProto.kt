/*
 * Defines a pbandk protobuf message carrying one repeated string field, categories. The data class
 * holds the values plus any unknown fields kept from decoding. Its companion supplies the
 * descriptor and decoder that pbandk uses to encode, decode and merge it.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentIdentifiedConsentSetProto(
    val categories: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; a null other is passed straight through to it.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedConsentSetProto> get() = Companion.descriptor
    /**
     * The size comes from the Message default and is computed only on first access, then cached;
     * this works because every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentIdentifiedConsentSetProto> {
        /**
         * Shared empty instance with no categories and no unknown fields, built on first use.
         */
        val defaultInstance: B2BEnrollmentIdentifiedConsentSetProto by lazy { B2BEnrollmentIdentifiedConsentSetProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedConsentSetProto =
            B2BEnrollmentIdentifiedConsentSetProto.decodeWithImpl(u)

        /**
         * Field number 1 and the Repeated String type fix the wire encoding, so changing them
         * breaks reading of previously encoded data.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedConsentSetProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedConsentSetProto",
                messageClass = B2BEnrollmentIdentifiedConsentSetProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "categories",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "categories",
                        value = B2BEnrollmentIdentifiedConsentSetProto::categories
                    )
                )
            )
    }
}
