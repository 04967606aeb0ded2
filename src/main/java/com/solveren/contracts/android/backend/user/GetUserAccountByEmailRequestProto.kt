/*
 * Defines a protobuf request message, handled through pbandk, that looks up a user account by
 * email and product. An instance holds the email string, a product enum value and any unknown
 * fields from the wire. The companion's descriptor maps these to field numbers 1 and 2 with their
 * JSON names, and decoding, merging and size calculation are driven by it.
 */
package com.solveren.contracts.android.backend.user

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import pbandk.Export

/**
 * Neither field has presence. An empty email or the product enum numbered 0 encodes the same as
 * leaving the field unset.
 */
@Export
data class GetUserAccountByEmailRequestProto(
    val email: String = "",
    val product: ProductEnumProto.Value = ProductEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns this concrete type, so callers need no cast.
     */
    override operator fun plus(other: pbandk.Message?): GetUserAccountByEmailRequestProto = protoMergeImpl(other)
    /**
     * Reads the shared companion descriptor, so all instances use one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<GetUserAccountByEmailRequestProto> get() = Companion.descriptor
    /**
     * Because the fields are vals, the size computed on first access stays valid and is cached per
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Holds the single descriptor and default instance for this message type.
     */
    companion object : pbandk.Message.Companion<GetUserAccountByEmailRequestProto> {
        /**
         * Created lazily with an empty email, the product numbered 0 and no unknown fields.
         */
        val defaultInstance: GetUserAccountByEmailRequestProto by lazy { GetUserAccountByEmailRequestProto() }
        /**
         * Decoding is handed to decodeWithImpl, which fills fields according to the descriptor
         * below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserAccountByEmailRequestProto = decodeWithImpl(u)

        /**
         * Field descriptors take this::descriptor as a reference because the value is not yet
         * assigned while the list is built. The product field decodes through
         * ProductEnumProto.Value as its enum companion. Options are carried as raw unknown-field
         * bytes.
         */
        override val descriptor: pbandk.MessageDescriptor<GetUserAccountByEmailRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.user.GetUserAccountByEmailRequestProto",
                messageClass = GetUserAccountByEmailRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "email",
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        ),
                        value = GetUserAccountByEmailRequestProto::email
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = ProductEnumProto.Value,
                            hasPresence = false
                        ),
                        jsonName = "product",
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        ),
                        value = GetUserAccountByEmailRequestProto::product
                    )
                )
            )
    }
}
