/*
 * Defines an immutable protobuf message holding three integer ages, connected to the pbandk
 * runtime through its companion descriptor. The descriptor maps each Kotlin property to a proto
 * field number and a JSON name. pbandk uses that mapping for encoding, for decoding through
 * decodeWith and for merging through plus. realAge and currentBodyAge default to 0 with no
 * presence tracking. futureMeBodyAge is nullable, so an absent field stays distinct from an
 * explicit 0.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyAgeProto(
    val realAge: Int = 0,
    val currentBodyAge: Int = 0,
    val futureMeBodyAge: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to pbandk's merge, which works field by field using the descriptor.
     */
    override operator fun plus(other: Message?): BodyAgeProto = protoMergeImpl(other)
    /**
     * Lazy, so the encoded size is computed at most once per instance; this holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<BodyAgeProto>
        get() = Companion.descriptor

    companion object : Message.Companion<BodyAgeProto> {
        /**
         * One shared instance with every field at its default: 0, 0 and null.
         */
        val defaultInstance: BodyAgeProto by lazy { BodyAgeProto() }

        override fun decodeWith(u: MessageDecoder): BodyAgeProto = BodyAgeProto.decodeWithImpl(u)

        /**
         * The field numbers 1 to 3 set how the fields are encoded. Renaming a Kotlin property
         * leaves existing encoded data readable, but changing a number or a hasPresence flag does
         * not. Field 3 has hasPresence = true to match its nullable property.
         */
        override val descriptor: MessageDescriptor<BodyAgeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.BodyAgeProto",
                messageClass = BodyAgeProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "real_age",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "realAge",
					    value = BodyAgeProto::realAge
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_body_age",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "currentBodyAge",
					    value = BodyAgeProto::currentBodyAge
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "future_me_body_age",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "futureMeBodyAge",
					    value = BodyAgeProto::futureMeBodyAge
                    )
                )
            )
    }
}
