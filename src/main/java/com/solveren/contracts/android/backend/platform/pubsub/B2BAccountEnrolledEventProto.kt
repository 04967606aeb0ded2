/*
 * Defines an immutable pbandk protobuf message that carries an access code and enrollment data as
 * two optional strings. The class holds the values, and its companion supplies the descriptor that
 * ties each property to a wire field number and a JSON name. Decoding is handed to decodeWithImpl
 * and merging to protoMergeImpl, and both read that shared descriptor. A null property means the
 * field was not set.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BAccountEnrolledEventProto(
    val accessCode: String? = null,
    val enrollmentData: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Takes a nullable other message and hands the merge to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which stays correct only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<B2BAccountEnrolledEventProto>
        get() = Companion.descriptor

    companion object : Message.Companion<B2BAccountEnrolledEventProto> {
        /**
         * Built lazily with both strings null and no unknown fields.
         */
        val defaultInstance by lazy { B2BAccountEnrolledEventProto() }
        override fun decodeWith(u: MessageDecoder) = B2BAccountEnrolledEventProto.decodeWithImpl(u)
        /**
         * Lists access_code as field 1 and enrollment_data as field 2, both strings with presence
         * tracking so that an unset field stays null. The reference this::descriptor is passed
         * because the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<B2BAccountEnrolledEventProto> =
            MessageDescriptor(
                "noom_contracts.backend.platform.pubsub.B2BAccountEnrolledEventProto",
                B2BAccountEnrolledEventProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = B2BAccountEnrolledEventProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enrollment_data",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "enrollmentData",
                        value = B2BAccountEnrolledEventProto::enrollmentData
                    )
                )
            )
    }
}
