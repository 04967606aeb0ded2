/*
 * Defines an immutable protobuf request carrying a page size, a page token and an access code,
 * each a proto3 scalar that takes its default when absent from the input. pbandk drives binary
 * encoding, decoding and JSON through the companion descriptor, which maps field numbers 1 to 3
 * onto the three properties. unknownFields holds tags this schema does not declare, so they are
 * not lost on decode.
 */
package com.solveren.contracts.android.backend.license.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetLicensesRequestProto(
    val pageSize: Int = 0,
    val pageToken: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetLicensesRequestProto = protoMergeImpl(other)
    /**
     * Cached on first use, which is valid because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetLicensesRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GetLicensesRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetLicensesRequestProto = decodeWithImpl(u)

        val defaultInstance: GetLicensesRequestProto by lazy { GetLicensesRequestProto() }

        /**
         * Each FieldDescriptor receives a property reference to this descriptor rather than its
         * value, letting the fields point back to a descriptor that is still being constructed.
         */
        override val descriptor: MessageDescriptor<GetLicensesRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.license.service.GetLicensesRequestProto",
                GetLicensesRequestProto::class,
                Companion,
                buildList(3) {
                    // Int32 uses varint encoding, so a negative pageSize such as -1 costs ten
                    // bytes on the wire, against one byte for 5.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "page_size",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(),
                            GetLicensesRequestProto::pageSize,
                            false,
                            "pageSize"
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "page_token",
                            2,
                            FieldDescriptor.Type.Primitive.String(),
                            GetLicensesRequestProto::pageToken,
                            false,
                            "pageToken"
                        )
                    )
                    // The JSON name accessCode differs from the proto name access_code; pbandk's
                    // JSON mapping uses the former.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "access_code",
                            3,
                            FieldDescriptor.Type.Primitive.String(),
                            GetLicensesRequestProto::accessCode,
                            false,
                            "accessCode"
                        )
                    )
                }
            )
    }
}
