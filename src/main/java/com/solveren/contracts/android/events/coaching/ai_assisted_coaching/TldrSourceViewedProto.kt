/*
 * Defines a protobuf event message with two plain string identifiers and two optional access-code
 * strings, and connects it to pbandk so the library can encode, decode, merge and size it. The
 * companion's descriptor lists each field's wire number, JSON name and property getter, and
 * pbandk's generic implementations work from that table. Parsing starts from the companion, while
 * merging and sizing are called on instances.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import kotlin.collections.emptyMap

import pbandk.Export

@Export
data class TldrSourceViewedProto(
    val mlRequestId: String = "",
    val factId: String = "",
    val ufcAccessCode: String? = null,
    val cduAccessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap<Int, pbandk.UnknownField>()
) : pbandk.Message {
    /**
     * Merging is done by pbandk from the descriptor's field list, and the result is typed as this
     * message.
     */
    override operator fun plus(other: pbandk.Message?): TldrSourceViewedProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which is sound because every property
     * is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<TldrSourceViewedProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<TldrSourceViewedProto> {
        /**
         * A shared all-defaults message: both ids are empty strings, both access codes are null,
         * and there are no unknown fields.
         */
        val defaultInstance: TldrSourceViewedProto by lazy { TldrSourceViewedProto() }
        /**
         * The entry point for parsing; pbandk matches each incoming field number against the
         * descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): TldrSourceViewedProto = decodeWithImpl(u)
        /**
         * Fields 1 and 2 have no presence, so an empty string cannot be told apart from unset.
         * Fields 3 and 4 track presence, so null means absent while an empty string is a set
         * value.
         */
        override val descriptor: pbandk.MessageDescriptor<TldrSourceViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.coaching.ai_assisted_coaching.TldrSourceViewedProto",
            messageClass = TldrSourceViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ml_request_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "mlRequestId",
                    value = TldrSourceViewedProto::mlRequestId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fact_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "factId",
                    value = TldrSourceViewedProto::factId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_access_code",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "ufcAccessCode",
                    value = TldrSourceViewedProto::ufcAccessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cdu_access_code",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "cduAccessCode",
                    value = TldrSourceViewedProto::cduAccessCode
                )
            )
        )
    }
}
