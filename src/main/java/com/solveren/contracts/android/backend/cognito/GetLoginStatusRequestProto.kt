/*
 * Holds a protobuf request with one string field, number 1, plus the descriptor that pbandk reads
 * to encode it, decode it, merge it and print it as JSON. Each instance hands back the single
 * descriptor held by its companion, and decoding enters through the companion's decodeWith, so the
 * field list built there must match the constructor properties.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Request for the login status of the users tied to a cdu access code.
 *
 * @property cduAccessCode The cdu access code to look the users up by.
 */
@Export
data class GetLoginStatusRequestProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the parameter is nullable, so a caller may pass no
     * message at all.
     */
    override operator fun plus(other: Message?): GetLoginStatusRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetLoginStatusRequestProto> get() = Companion.descriptor
    /**
     * The size is worked out on first read and reused after that, which holds because both
     * properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetLoginStatusRequestProto> {
        /**
         * Built on first access, the default has an empty access code and no unknown fields.
         */
        val defaultInstance: GetLoginStatusRequestProto by lazy { GetLoginStatusRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetLoginStatusRequestProto = GetLoginStatusRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLoginStatusRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.cognito.GetLoginStatusRequestProto",
            messageClass = GetLoginStatusRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GetLoginStatusRequestProto, *>>(1) {
                // messageDescriptor takes a property reference rather than a value because
                // descriptor is still being built while this list runs.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GetLoginStatusRequestProto::cduAccessCode,
                        jsonName = "cduAccessCode",
                        // Custom field option 1052, kept as a raw varint unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            }
        )
    }
}
