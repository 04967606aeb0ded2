/*
 * Defines an immutable pbandk protobuf request with two optional string filters, a processor slug
 * and a DSAR UUID. The companion's descriptor maps each field to its tag and JSON name, and pbandk
 * uses it to encode and decode the message.
 */
package com.solveren.contracts.android.privacy.dsar

import kotlin.collections.emptyMap
import pbandk.Export

@Export
public data class ListProcessorJobsRequestProto(
    public val processorSlug: String? = null,
    public val dsarUuid: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is a new
     * ListProcessorJobsRequestProto because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): ListProcessorJobsRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ListProcessorJobsRequestProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds because the
     * message cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<ListProcessorJobsRequestProto> {
        public val defaultInstance: ListProcessorJobsRequestProto by lazy { ListProcessorJobsRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ListProcessorJobsRequestProto = ListProcessorJobsRequestProto.decodeWithImpl(u)
        /**
         * Tags 1 and 2 identify the fields on the wire, so renumbering them would decode existing
         * bytes into the wrong field. hasPresence lets null mean unset, as distinct from an empty
         * string.
         */
        override val descriptor: pbandk.MessageDescriptor<ListProcessorJobsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ListProcessorJobsRequestProto",
                messageClass = ListProcessorJobsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processor_slug",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "processorSlug",
                        value = ListProcessorJobsRequestProto::processorSlug
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dsarUuid",
                        value = ListProcessorJobsRequestProto::dsarUuid
                    )
                )
            )
    }
}
