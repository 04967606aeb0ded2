/*
 * Defines an immutable pbandk protobuf message with a single string field, cdu_access_code, as
 * field number 1, which defaults to an empty string. The companion object supplies the descriptor
 * that pbandk's generic code uses to encode, decode and size the message. decodeWith and plus hand
 * their work to decodeWithImpl and protoMergeImpl. Wire fields that the descriptor does not list
 * are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ResetUserRequestProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging returns a new instance instead of changing this one, because every property is a
     * val.
     */
    override operator fun plus(other: Message?): ResetUserRequestProto = protoMergeImpl(other)

    /**
     * The size is computed once on first access and then reused by later encodes of the same
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ResetUserRequestProto>
        get() = ResetUserRequestProto.descriptor

    public companion object : Message.Companion<ResetUserRequestProto> {
        public val defaultInstance: ResetUserRequestProto by lazy { ResetUserRequestProto() }

        /**
         * This is the entry point pbandk calls to build the message from a decoder.
         */
        override fun decodeWith(u: MessageDecoder): ResetUserRequestProto = ResetUserRequestProto.decodeWithImpl(u)

        /**
         * The field options keep extension 1052 as raw varint bytes (wire type 0), so it is
         * carried along without being parsed here.
         */
        override val descriptor: MessageDescriptor<ResetUserRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.ResetUserRequestProto",
                messageClass = ResetUserRequestProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<ResetUserRequestProto, *>>(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = ResetUserRequestProto::cduAccessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))),
                                ),
                            ),
                        ),
                    ),
                ),
            )
    }
}
