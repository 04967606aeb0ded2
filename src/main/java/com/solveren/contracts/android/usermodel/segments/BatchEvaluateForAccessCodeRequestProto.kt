/*
 * Defines a pbandk message for a request that pairs an access code string with an optional nested
 * Body holding a list of segment id strings. Each class's companion supplies a MessageDescriptor
 * that lists its fields by number, wire name, type and JSON name, and pbandk's encode, decode and
 * merge code reads that descriptor to map wire data onto the constructor properties. Decoding
 * enters through the companion's decodeWith, which delegates to decodeWithImpl. The outer
 * descriptor's field 2 names the Body companion, which links the two message types.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Defaults are an empty access code, no body and no unknown fields, while unknownFields holds
 * decoded wire fields whose numbers neither descriptor lists.
 */
@Export
public data class BatchEvaluateForAccessCodeRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<BatchEvaluateForAccessCodeRequestProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access, by the Message default and then cached. All
     * properties are vals, so the cached value stays valid for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Merging returns a new instance built by protoMergeImpl and leaves both operands unchanged.
     */
    override operator fun plus(other: Message?): BatchEvaluateForAccessCodeRequestProto = protoMergeImpl(other)

    /**
     * Body carries the repeated field 1. An empty list is the only way to send no ids, because a
     * repeated field has no separate presence.
     */
    public data class Body(
        public val segmentIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<BatchEvaluateForAccessCodeRequestProto.Body>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?): BatchEvaluateForAccessCodeRequestProto.Body = protoMergeImpl(other)

        public companion object : Message.Companion<BatchEvaluateForAccessCodeRequestProto.Body> {
            // Built lazily on first use, it equals Body() with every field at its default.
            public val defaultInstance: BatchEvaluateForAccessCodeRequestProto.Body by lazy { BatchEvaluateForAccessCodeRequestProto.Body() }
            override fun decodeWith(u: MessageDecoder): BatchEvaluateForAccessCodeRequestProto.Body = BatchEvaluateForAccessCodeRequestProto.Body.decodeWithImpl(u)

            // Each field refers back through Companion::descriptor as a property reference, so the
            // descriptor isn't read while it is still being constructed.
            override val descriptor: MessageDescriptor<BatchEvaluateForAccessCodeRequestProto.Body> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.BatchEvaluateForAccessCodeRequestProto.Body",
                messageClass = BatchEvaluateForAccessCodeRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(FieldDescriptor(
                    messageDescriptor = BatchEvaluateForAccessCodeRequestProto.Body.Companion::descriptor,
                    name = "segment_ids",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(hasPresence = false)),
                    jsonName = "segmentIds",
                    value = BatchEvaluateForAccessCodeRequestProto.Body::segmentIds,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052,
  values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))))
                ))
            )
        }
    }

    public companion object : Message.Companion<BatchEvaluateForAccessCodeRequestProto> {
        public val defaultInstance: BatchEvaluateForAccessCodeRequestProto by lazy { BatchEvaluateForAccessCodeRequestProto() }
        override fun decodeWith(u: MessageDecoder): BatchEvaluateForAccessCodeRequestProto = BatchEvaluateForAccessCodeRequestProto.decodeWithImpl(u)

        /**
         * access_code is a string without presence, so an empty code cannot be told apart from an
         * absent one. body is a message field that decodes through the Body companion and stays
         * null when absent.
         */
        override val descriptor: MessageDescriptor<BatchEvaluateForAccessCodeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.segments.BatchEvaluateForAccessCodeRequestProto",
            messageClass = BatchEvaluateForAccessCodeRequestProto::class,
            messageCompanion = this,
            fields = listOf(FieldDescriptor(
                    messageDescriptor = BatchEvaluateForAccessCodeRequestProto.Companion::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = BatchEvaluateForAccessCodeRequestProto::accessCode,
                    options = FieldOptions(
  unknownFields = mapOf(
    1052 to UnknownField(
      fieldNum = 1052,
      values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2)))
    )
  )
)
                ), FieldDescriptor(
                    messageDescriptor = BatchEvaluateForAccessCodeRequestProto.Companion::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = BatchEvaluateForAccessCodeRequestProto.Body),
                    jsonName = "body",
                    value = BatchEvaluateForAccessCodeRequestProto::body
                ))
        )
    }
}
