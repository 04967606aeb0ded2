/*
 * Defines the protobuf message for a data source under noom_contracts.backend.strongdm, with an
 * optional ID and name and a list of tags. The companion's descriptor ties each property to its
 * wire tag, and decodeWith parses an instance through it.
 */
package com.solveren.contracts.android.backend.strongdm

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DataSourceProto(
    val tags: List<String> = emptyList(),
    val id: String? = null,
    val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Encoded size is computed on first read and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    operator override fun plus(other: Message?): DataSourceProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DataSourceProto> get() = Companion.descriptor
    companion object : Message.Companion<DataSourceProto> {
        val defaultInstance by lazy { DataSourceProto() }

        /**
         * Tags 1 to 3 are assigned as id, name, tags, so tags is last on the wire though first in
         * the constructor. ::descriptor is passed as a property reference so each field can reach
         * this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<DataSourceProto> =
            MessageDescriptor(
                "noom_contracts.backend.strongdm.DataSourceProto", DataSourceProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        ::descriptor, "id", 1, FieldDescriptor.Type.Primitive.String(true),
                        DataSourceProto::id, false, "id"
                    ),
                    FieldDescriptor(
                        ::descriptor, "name", 2, FieldDescriptor.Type.Primitive.String(true),
                        DataSourceProto::name, false, "name"
                    ),
                    FieldDescriptor(
                        ::descriptor, "tags", 3,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String(
                                false
                            )
                        ),
                        DataSourceProto::tags, false, "tags"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): DataSourceProto = decodeWithImpl(u)
    }
}
