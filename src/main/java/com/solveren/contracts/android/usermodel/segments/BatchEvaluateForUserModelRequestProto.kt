/*
 * Defines a protobuf request message, built on the pbandk runtime, whose optional body carries one
 * user model and a list of segment ids to evaluate against it. Each message class passes merging
 * and decoding to pbandk helper functions. Each companion's descriptor maps every property to a
 * wire number and JSON name so the runtime can encode and decode it.
 */
package com.solveren.contracts.android.usermodel.segments

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class BatchEvaluateForUserModelRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, so the result follows that
     * helper's rules rather than plain data-class copying.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds only because every property is a val
     * and the instance never changes.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Wire layout is user_model as field 1 and segment_ids as field 2.
     */
    data class Body(
        val userModel: UserModelProto? = null,
        val segmentIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            /**
             * Shared empty body with a null userModel and no segment ids.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(fullName = "noom_contracts.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body", messageClass = Body::class, messageCompanion = this, fields = buildList<FieldDescriptor<Body, *>>(2) {
                    // A null userModel means field 1 is left out when encoding.
                    add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "user_model", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = UserModelProto.Companion), value = Body::userModel, jsonName = "userModel", options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                        UnknownField.Value(0, byteArrayOf(0x2))))))))
                    // Repeated string field, so an empty list writes nothing and decoding appends
                    // one entry per occurrence.
                    add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "segment_ids", number = 2, type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()), value = Body::segmentIds, jsonName = "segmentIds", options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                        UnknownField.Value(0, byteArrayOf(0x2))))))))
                })
        }
    }
    companion object : Message.Companion<BatchEvaluateForUserModelRequestProto> {
        val defaultInstance by lazy { BatchEvaluateForUserModelRequestProto() }
        override fun decodeWith(u: MessageDecoder) = BatchEvaluateForUserModelRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BatchEvaluateForUserModelRequestProto> =
            MessageDescriptor(fullName = "noom_contracts.usermodel.segments.BatchEvaluateForUserModelRequestProto", messageClass = BatchEvaluateForUserModelRequestProto::class, messageCompanion = this, fields = buildList<FieldDescriptor<BatchEvaluateForUserModelRequestProto, *>>(1) {
                // Unlike the body's own fields, this field carries no extra field options.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "body", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = BatchEvaluateForUserModelRequestProto.Body.Companion), value = BatchEvaluateForUserModelRequestProto::body, jsonName = "body"))
            })
    }
}
