/*
 * Defines the pbandk request message that carries an access code and a program UUID, both as
 * string fields. Its companion builds the descriptor pbandk reads for encoding and decoding. The
 * instance-level descriptor property points back to that same companion descriptor. Each of the
 * two field descriptors also carries FieldOptions with one extension entry, kept as a raw unknown
 * field rather than a typed property.
 */
package com.solveren.contracts.android.tools.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Corresponds to `noom_contracts.tools.api.GetSuccessKitForUserProgramRequestProto`
 */
@Export
data class GetSuccessKitForUserProgramRequestProto(
    val accessCode: String = "",
    val programUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the shared companion descriptor, so no descriptor is built per instance.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first use, and since both fields are immutable vals the cached size stays
     * valid for the life of the object.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetSuccessKitForUserProgramRequestProto> {
        val defaultInstance by lazy { GetSuccessKitForUserProgramRequestProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The fields point at this@Companion::descriptor as a property reference rather than its
         * value, so each FieldDescriptor can refer to this descriptor while it is still being
         * constructed.
         */
        override val descriptor: MessageDescriptor<GetSuccessKitForUserProgramRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.api.GetSuccessKitForUserProgramRequestProto",
                messageClass = GetSuccessKitForUserProgramRequestProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetSuccessKitForUserProgramRequestProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(2)
                                    ))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = Type.Primitive.String(),
                        jsonName = "programUuid",
                        value = GetSuccessKitForUserProgramRequestProto::programUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(2)
                                    ))
                                )
                            )
                        )
                    )
                )
            )
    }
}
