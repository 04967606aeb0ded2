/*
 * Defines a protobuf message, serialized with the pbandk library, that carries two access-code
 * strings and an optional nested body holding a new coach access code. Each message class pairs
 * its immutable data properties with a companion whose MessageDescriptor maps field numbers and
 * JSON names to those properties. pbandk reads these descriptors to encode, decode and merge. The
 * outer message's field 3 points at the nested body's companion, so the body's bytes are decoded
 * by that companion. Fields not listed in a descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.UnknownField

@Export
public data class TransferToCoachRequestProto(
    public val accessCode: String = "",
    public val coachAccessCode: String = "",
    public val body: TransferToCoachBody? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Overrides Message.plus so that merging returns this concrete type instead of a plain
     * Message. The merge logic itself is in protoMergeImpl.
     */
    public override operator fun plus(other: pbandk.Message?): TransferToCoachRequestProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion rather than building its
     * own.
     */
    public override val descriptor: pbandk.MessageDescriptor<TransferToCoachRequestProto>
        get() = TransferToCoachRequestProto.descriptor

    /**
     * The size is computed on first access and then cached. This works because every property is a
     * read-only val, and copy() creates a new instance with its own cache.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Because the string field has hasPresence = false, an empty newCoachAccessCode cannot be told
     * apart from an absent one.
     */
    public data class TransferToCoachBody(
        public val newCoachAccessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : pbandk.Message {
        public override operator fun plus(other: pbandk.Message?): TransferToCoachBody = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<TransferToCoachBody>
            get() = TransferToCoachBody.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<TransferToCoachBody> {
            /**
             * Built lazily with all default values, so it has an empty string and no unknown
             * fields.
             */
            public val defaultInstance: TransferToCoachBody by lazy { TransferToCoachBody() }

            /**
             * pbandk calls this both for standalone decoding and when the outer message reaches
             * field 3.
             */
            public override fun decodeWith(u: pbandk.MessageDecoder): TransferToCoachBody = decodeWithImpl(u)

            /**
             * messageDescriptor is given as a property reference so that each field can point back
             * to the descriptor while it is still being built.
             */
            public override val descriptor: pbandk.MessageDescriptor<TransferToCoachBody> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.TransferToCoachRequestProto.TransferToCoachBody",
                    messageClass = TransferToCoachBody::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_coach_access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "newCoachAccessCode",
                            value = TransferToCoachBody::newCoachAccessCode
                        )
                    )
                )
        }
    }

    public companion object : pbandk.Message.Companion<TransferToCoachRequestProto> {
        public val defaultInstance: TransferToCoachRequestProto by lazy { TransferToCoachRequestProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): TransferToCoachRequestProto = decodeWithImpl(u)

        /**
         * Fields 1 and 2 are strings without presence, so empty values are not written. Field 3 is
         * a nullable message, and null means the body is absent.
         */
        public override val descriptor: pbandk.MessageDescriptor<TransferToCoachRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.TransferToCoachRequestProto",
                messageClass = TransferToCoachRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = TransferToCoachRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "coachAccessCode",
                        value = TransferToCoachRequestProto::coachAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = TransferToCoachRequestProto.TransferToCoachBody.Companion
                        ),
                        jsonName = "body",
                        value = TransferToCoachRequestProto::body
                    )
                )
            )
    }
}
