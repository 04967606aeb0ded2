/*
 * Defines a protobuf message on the pbandk runtime that holds a segment id and an optional nested
 * Body with a creator and an optional name. Encoding, decoding and merging are driven by the
 * companion descriptors. Each FieldDescriptor links a wire field number and a JSON name to a
 * property getter, and decodeWith passes the MessageDecoder on to decodeWithImpl. Equality and
 * hashing include unknownFields, so two messages that differ only in unrecognised wire fields are
 * unequal.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With proto3 defaults, an empty segmentId encodes the same as an unset one, while body stays null
 * when absent.
 */
@Export
public data class CloneSegmentRequestProto(
    public val segmentId: String = "",
    public val body: Body? = null,
    public override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The two fields treat absence differently. creator has no presence, so an empty string counts
     * as unset. name is declared with hasPresence, so null means absent and an empty string is a
     * distinct, explicit value.
     */
    public data class Body(
        public val creator: String = "",
        public val name: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * The merge logic lives in protoMergeImpl; this override only fixes the return type to
         * Body.
         */
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        /**
         * protoSize is computed on first read and then reused, which holds only because every
         * property is a val.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact runtime classes are compared rather than using an is-check.
            if (other == null || other::class != this::class) return false

            other as Body

            if (creator != other.creator) return false
            if (name != other.name) return false
            if (unknownFields != other.unknownFields) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = creator.hashCode()
            // A null name contributes 0. With creator hash h and name null, the result is
            // 31*(31*h) + unknownFields.hashCode().
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        public override fun toString(): String = "Body(creator=$creator, name=$name, unknownFields=$unknownFields)"

        public companion object : Message.Companion<Body> {
            /**
             * Built once, with every field at its default, on first access.
             */
            public val defaultInstance: Body by lazy { Body() }

            /**
             * decodeWith is the entry point that lets the runtime decode a Body as a nested field.
             */
            public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.CloneSegmentRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "creator",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "creator",
                            value = Body::creator
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = Body::name
                        )
                    )
                }
            )
        }
    }

    public override operator fun plus(other: Message?): CloneSegmentRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CloneSegmentRequestProto> get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as CloneSegmentRequestProto

        if (segmentId != other.segmentId) return false
        if (body != other.body) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = segmentId.hashCode()
        // A missing body hashes as 0, matching equals, which treats two null bodies as equal.
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    public override fun toString(): String = "CloneSegmentRequestProto(segmentId=$segmentId, body=$body, unknownFields=$unknownFields)"

    public companion object : Message.Companion<CloneSegmentRequestProto> {
        public val defaultInstance: CloneSegmentRequestProto by lazy { CloneSegmentRequestProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which returns a fresh message.
         */
        public override fun decodeWith(u: MessageDecoder): CloneSegmentRequestProto = CloneSegmentRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CloneSegmentRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.segments.CloneSegmentRequestProto",
            messageClass = CloneSegmentRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "segment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "segmentId",
                        value = CloneSegmentRequestProto::segmentId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = CloneSegmentRequestProto::body
                    )
                )
            }
        )
    }
}
