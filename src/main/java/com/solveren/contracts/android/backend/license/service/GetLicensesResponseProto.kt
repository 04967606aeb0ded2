/*
 * Protobuf message, built on the pbandk library, for a response carrying a list of licenses and a
 * token string for the next page. The companion's descriptor maps field numbers to properties, and
 * decoding and merging both work from that descriptor.
 */
package com.solveren.contracts.android.backend.license.service

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetLicensesResponseProto(
    val licenses: List<LicenseProto> = emptyList(),
    val nextPageToken: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetLicensesResponseProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a read-only
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetLicensesResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<GetLicensesResponseProto> {
        /**
         * All fields are empty, and the instance is created once on first use.
         */
        val defaultInstance: GetLicensesResponseProto by lazy { GetLicensesResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetLicensesResponseProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the wire schema. jsonName gives the camelCase key used
         * in JSON. Each licenses element is decoded through LicenseProto.Companion.
         * messageDescriptor is a property reference, so fields can point back to this descriptor
         * while it is still being built.
         */
        override val descriptor: MessageDescriptor<GetLicensesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.license.service.GetLicensesResponseProto",
                messageClass = GetLicensesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "licenses",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = LicenseProto.Companion
                            )
                        ),
                        jsonName = "licenses",
                        value = GetLicensesResponseProto::licenses
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_page_token",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nextPageToken",
                        value = GetLicensesResponseProto::nextPageToken
                    )
                )
            )
    }
}
