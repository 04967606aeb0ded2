/*
 * Defines a single-field protobuf request message holding a string job identifier, built on the
 * pbandk runtime. The companion object supplies the message descriptor, which both the instance's
 * descriptor property and decoding rely on, while merging goes through the generated merge helper.
 */
package com.solveren.contracts.android.media.api

import pbandk.Export
import pbandk.wkt.FieldOptions

@Export
data class GetMediaJobRequestProto(
    val jobId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetMediaJobRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetMediaJobRequestProto> get() = Companion.descriptor
    /**
     * Computed by pbandk's default implementation on first access, then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    companion object : pbandk.Message.Companion<GetMediaJobRequestProto> {
        /**
         * Created lazily on first use and shared afterward.
         */
        val defaultInstance: GetMediaJobRequestProto by lazy { GetMediaJobRequestProto() }
        @Suppress("TYPE_MISMATCH_WARNING")
        override val descriptor: pbandk.MessageDescriptor<GetMediaJobRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.media.api.GetMediaJobRequestProto",
                messageClass = GetMediaJobRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jobId",
                        value = GetMediaJobRequestProto::jobId,
                        // Custom field option 1052, carried as a raw unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
        override fun decodeWith(u: pbandk.MessageDecoder): GetMediaJobRequestProto = decodeWithImpl(u)
    }
}
