/*
 * Defines an analytics message carrying one optional int32 latency plus unknown fields. Merging
 * and decoding are delegated to protoMergeImpl and decodeWithImpl. The companion's descriptor maps
 * field 1 to latencyInMilliseconds for both its proto and JSON names.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Analytics event sent when the course map is refreshed.
 *
 * @property latencyInMilliseconds Duration of the refresh in milliseconds, if known.
 */
@Export
data class CourseMapRefreshedEventProto(
    @JsName("latencyInMilliseconds") val latencyInMilliseconds: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one shared companion descriptor.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because the data class
     * fields are vals. The delegate is excluded from Java serialization.
     */
    @delegate:Transient
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CourseMapRefreshedEventProto> {
        /**
         * The default instance has a null latency and an empty unknown-field map.
         */
        val defaultInstance by lazy { CourseMapRefreshedEventProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CourseMapRefreshedEventProto> =
            MessageDescriptor(
                "noom_contracts.events.app.curriculum.progress.CourseMapRefreshedEventProto",
                CourseMapRefreshedEventProto::class,
                Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "latency_in_milliseconds", 1, FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        CourseMapRefreshedEventProto::latencyInMilliseconds, jsonName = "latencyInMilliseconds"
                    )
                ))
    }
}
