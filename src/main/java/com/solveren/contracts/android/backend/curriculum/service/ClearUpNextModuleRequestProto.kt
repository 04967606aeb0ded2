/*
 * Defines a protobuf request that carries one access code string and any fields it did not
 * recognise, for the pbandk runtime. pbandk walks the companion's descriptor to encode, write JSON
 * and compute sizes. plus and decodeWith hand the work to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ClearUpNextModuleRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ClearUpNextModuleRequestProto = protoMergeImpl(other)
    /**
     * The size is cached on first access. This holds because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ClearUpNextModuleRequestProto> {
        override fun decodeWith(u: MessageDecoder): ClearUpNextModuleRequestProto = decodeWithImpl(u)

        /**
         * The single field is number 1: access_code on the wire, accessCode in JSON. It has no
         * presence, so an unset code and an empty code read the same. The field refers back to
         * this descriptor by property reference because the descriptor is still being built when
         * the list is created.
         */
        override val descriptor: MessageDescriptor<ClearUpNextModuleRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ClearUpNextModuleRequestProto",
                messageClass = ClearUpNextModuleRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = ClearUpNextModuleRequestProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )

        val defaultInstance: ClearUpNextModuleRequestProto by lazy { ClearUpNextModuleRequestProto() }
    }
}
