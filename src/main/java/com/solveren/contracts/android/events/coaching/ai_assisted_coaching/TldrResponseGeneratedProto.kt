/*
 * Holds one protobuf message as an immutable pbandk data class with a request id, a list of
 * dropped fact ids and two optional access codes. The companion's descriptor gives each field its
 * wire number, type, proto name and JSON name, and pbandk reads that list to encode, decode and
 * size the message. Decoding enters through the companion's decodeWith and merging through plus,
 * and each hands off to a helper that takes this class.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The id defaults to an empty string, as a proto3 scalar without presence does, while both access
 * codes default to null so that an absent field stays apart from an empty one.
 */
@Export
public data class TldrResponseGeneratedProto(
    public val mlRequestId: String = "",
    public val droppedFactIds: List<String> = emptyList(),
    public val ufcAccessCode: String? = null,
    public val cduAccessCode: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): TldrResponseGeneratedProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<TldrResponseGeneratedProto>
        get() = Companion.descriptor

    /**
     * Cached on first read, which holds because every property is a val and the encoded size
     * cannot change afterwards.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TldrResponseGeneratedProto> {
        /**
         * Built once on first use and shared, with every field at its default.
         */
        public val defaultInstance: TldrResponseGeneratedProto by lazy { TldrResponseGeneratedProto() }

        public override fun decodeWith(u: MessageDecoder): TldrResponseGeneratedProto =
            decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<TldrResponseGeneratedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.ai_assisted_coaching.TldrResponseGeneratedProto",
                messageClass = TldrResponseGeneratedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ml_request_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "mlRequestId",
                            value = TldrResponseGeneratedProto::mlRequestId
                        )
                    )
                    // A repeated string field, so each element of the list goes on the wire as its
                    // own entry under number 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dropped_fact_ids",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "droppedFactIds",
                            value = TldrResponseGeneratedProto::droppedFactIds
                        )
                    )
                    // hasPresence matches the nullable property, so null means unset and an empty
                    // string still counts as set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "ufcAccessCode",
                            value = TldrResponseGeneratedProto::ufcAccessCode
                        )
                    )
                    // Follows the same presence rule as field 3.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "cduAccessCode",
                            value = TldrResponseGeneratedProto::cduAccessCode
                        )
                    )
                }
            )
    }
}
