/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that holds one 64-bit kudo
 * type id plus any unrecognised wire fields. The companion's descriptor maps field number 1 to
 * kudoTypeId through a property reference, so the generic encoder and JSON mapper can read it.
 * decodeWith and plus delegate to decodeWithImpl and protoMergeImpl. Equality and hashing cover
 * both properties.
 */
package com.solveren.contracts.android.events.app.noom_together

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomTogetherKudosOptionSelectedProto(
        val kudoTypeId: Long = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {

    /**
     * Returns the right-hand kudoTypeId with the unknown fields combined; a null argument or a
     * different message type gives back this unchanged.
     */
    override operator fun plus(other: Message?): NoomTogetherKudosOptionSelectedProto = protoMergeImpl(other)

    /**
     * Computed on first read and then reused, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoomTogetherKudosOptionSelectedProto) return false
        if (kudoTypeId != other.kudoTypeId) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = kudoTypeId.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = """NoomTogetherKudosOptionSelectedProto(kudoTypeId=$kudoTypeId, unknownFields=$unknownFields)"""

    companion object : Message.Companion<NoomTogetherKudosOptionSelectedProto> {
        /**
         * Shared instance with kudoTypeId 0 and no unknown fields, which orDefault returns in
         * place of null.
         */
        val defaultInstance: NoomTogetherKudosOptionSelectedProto by lazy { NoomTogetherKudosOptionSelectedProto() }

        override fun decodeWith(u: MessageDecoder): NoomTogetherKudosOptionSelectedProto = NoomTogetherKudosOptionSelectedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomTogetherKudosOptionSelectedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.app.noom_together.NoomTogetherKudosOptionSelectedProto",
                        messageClass = NoomTogetherKudosOptionSelectedProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "kudo_type_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
                                        jsonName = "kudoTypeId",
                                        value = NoomTogetherKudosOptionSelectedProto::kudoTypeId
                                )
                        )
                )
    }
}
