/*
 * Defines an immutable protobuf request message with a single string field, uuid, for the pbandk
 * runtime. The companion's descriptor binds field number 1 to the uuid property so pbandk's
 * generic encoder, decoder and JSON mapper can read and build it, while plus and decodeWith hand
 * their work to helpers defined outside this class.
 */
package com.solveren.contracts.android.backend.license.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetLicenseByUuidRequestProto(
    val uuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetLicenseByUuidRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first access; caching is sound because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetLicenseByUuidRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GetLicenseByUuidRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetLicenseByUuidRequestProto = decodeWithImpl(u)

        val defaultInstance: GetLicenseByUuidRequestProto by lazy { GetLicenseByUuidRequestProto() }

        override val descriptor: MessageDescriptor<GetLicenseByUuidRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.license.service.GetLicenseByUuidRequestProto",
                GetLicenseByUuidRequestProto::class,
                Companion,
                buildList(1) {
                    // Field number 1 is the wire tag and must stay fixed for already encoded data
                    // to decode; false marks it as outside any oneof, and the last argument is the
                    // JSON name.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "uuid",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            GetLicenseByUuidRequestProto::uuid,
                            false,
                            "uuid"
                        )
                    )
                }
            )
    }
}
