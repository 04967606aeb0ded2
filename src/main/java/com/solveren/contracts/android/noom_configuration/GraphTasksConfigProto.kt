/*
 * Defines an immutable message with one int32 field, initial_data_timeout as field 1, plus any
 * unknown fields. Merging and decoding delegate to the protoMergeImpl and decodeWithImpl
 * extensions. The companion supplies a lazily built default instance and a descriptor that maps
 * the proto and JSON names to the Kotlin property.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GraphTasksConfigProto(
    val initialDataTimeout: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GraphTasksConfigProto>
        get() = Companion.descriptor

    // Cached, since the message is immutable
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GraphTasksConfigProto> {
        /**
         * This instance is built once on first use and shared by every orDefault call on a null
         * reference.
         */
        val defaultInstance: GraphTasksConfigProto by lazy { GraphTasksConfigProto() }

        override fun decodeWith(u: MessageDecoder): GraphTasksConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GraphTasksConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.GraphTasksConfigProto",
                GraphTasksConfigProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "initial_data_timeout",
                        1,
                        FieldDescriptor.Type.Primitive.Int32(),
                        GraphTasksConfigProto::initialDataTimeout,
                        jsonName = "initialDataTimeout"
                    )
                )
            )
    }
}
