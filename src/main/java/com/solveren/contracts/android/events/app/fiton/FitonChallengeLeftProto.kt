/*
 * Defines an immutable pbandk protobuf message with one integer field, two string fields, and a
 * map that holds any fields not listed in its descriptor. The companion's descriptor links each
 * field's number, wire type and JSON name to its property. Decoding goes through decodeWithImpl,
 * and merging goes through protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.fiton

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FitonChallengeLeftProto(
    val fitonChallengeId: Int = 0,
    val fitonChallengeName: String = "",
    val hashedAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The other message is nullable, and merging is left to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FitonChallengeLeftProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access; caching it holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FitonChallengeLeftProto> {
        /**
         * Built on first use, with every field at its default: 0 for the id and empty strings for
         * the rest.
         */
        val defaultInstance by lazy { FitonChallengeLeftProto() }
        override fun decodeWith(u: MessageDecoder) = FitonChallengeLeftProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference rather than a value, because
         * descriptor is still being assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<FitonChallengeLeftProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fiton.FitonChallengeLeftProto",
                messageClass = FitonChallengeLeftProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_challenge_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "fitonChallengeId",
                        value = FitonChallengeLeftProto::fitonChallengeId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_challenge_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fitonChallengeName",
                        value = FitonChallengeLeftProto::fitonChallengeName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "hashed_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "hashedAccessCode",
                        value = FitonChallengeLeftProto::hashedAccessCode
                    )
                )
            )
    }
}
