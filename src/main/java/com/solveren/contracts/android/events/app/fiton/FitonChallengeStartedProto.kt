/*
 * Describes an immutable event message holding a numeric id and two text fields, and connects it
 * to pbandk serialization. The companion's descriptor gives each field its wire number, type and
 * JSON name. Instances pass merging, decoding and size computation to pbandk through that
 * descriptor.
 */
package com.solveren.contracts.android.events.app.fiton

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FitonChallengeStartedProto(
    val fitonChallengeId: Int = 0,
    val fitonChallengeName: String = "",
    val hashedAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FitonChallengeStartedProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<FitonChallengeStartedProto>
        get() = Companion.descriptor
    /**
     * Computed on first read and then reused for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FitonChallengeStartedProto> {
        val defaultInstance: FitonChallengeStartedProto by lazy { FitonChallengeStartedProto() }
        override fun decodeWith(u: MessageDecoder): FitonChallengeStartedProto = decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a reference because this property is still being
         * assigned while the field list is built. Numbers 1 to 3 are the wire tags, so renumbering
         * them breaks data that is already encoded. Without presence, a zero id or an empty string
         * is not written and reads back as the default.
         */
        override val descriptor: MessageDescriptor<FitonChallengeStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fiton.FitonChallengeStartedProto",
                messageClass = FitonChallengeStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_challenge_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "fitonChallengeId",
                        value = FitonChallengeStartedProto::fitonChallengeId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_challenge_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "fitonChallengeName",
                        value = FitonChallengeStartedProto::fitonChallengeName,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "hashed_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "hashedAccessCode",
                        value = FitonChallengeStartedProto::hashedAccessCode,
                    ),
                )
            )
    }
}
