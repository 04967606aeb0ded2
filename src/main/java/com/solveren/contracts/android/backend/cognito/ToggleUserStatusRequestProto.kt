/*
 * Defines an immutable pbandk protobuf message whose only field is the string cdu_access_code,
 * number 1, which is empty by default. Encoding, decoding and sizing are driven by the descriptor
 * built in the companion object. decodeWith and plus pass their work to decodeWithImpl and
 * protoMergeImpl. Any wire field the descriptor does not list lands in unknownFields, so it is not
 * lost.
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
public data class ToggleUserStatusRequestProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ToggleUserStatusRequestProto = protoMergeImpl(other)

    /**
     * Lazy delegation means the encoded size is worked out at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each instance points at the companion's single descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<ToggleUserStatusRequestProto>
        get() = ToggleUserStatusRequestProto.descriptor

    public companion object : Message.Companion<ToggleUserStatusRequestProto> {
        /**
         * This instance is built on first use and holds only default values, so its cduAccessCode
         * is the empty string.
         */
        public val defaultInstance: ToggleUserStatusRequestProto by lazy { ToggleUserStatusRequestProto() }

        override fun decodeWith(u: MessageDecoder): ToggleUserStatusRequestProto = ToggleUserStatusRequestProto.decodeWithImpl(u)

        /**
         * The fullName is the protobuf type name and is independent of this Kotlin package. The
         * jsonName cduAccessCode is the key this field uses in JSON form.
         */
        override val descriptor: MessageDescriptor<ToggleUserStatusRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.ToggleUserStatusRequestProto",
                messageClass = ToggleUserStatusRequestProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<ToggleUserStatusRequestProto, *>>(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = ToggleUserStatusRequestProto::cduAccessCode,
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
