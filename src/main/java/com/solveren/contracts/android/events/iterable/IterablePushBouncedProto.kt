/*
 * Defines a pbandk protobuf message with one optional string field, platform_endpoint (number 1),
 * plus a map of unknown fields. The companion's descriptor names that field and points at its
 * getter. decodeWith hands off to decodeWithImpl and plus hands off to protoMergeImpl. A separate
 * singleton at the end exposes the same getter as a property reference that casts whatever
 * receiver it is given.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export

@Export
data class IterablePushBouncedProto(
    val platformEndpoint: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. Both constructor properties are vals,
     * so the cached value stays valid for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<IterablePushBouncedProto> {
        /**
         * A shared instance with a null endpoint and no unknown fields, built on first use.
         */
        val defaultInstance by lazy { IterablePushBouncedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = IterablePushBouncedProto.decodeWithImpl(u)

        /**
         * hasPresence = true pairs with the nullable property, so the field is tracked as set or
         * unset rather than given a default.
         */
        override val descriptor: pbandk.MessageDescriptor<IterablePushBouncedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.iterable.IterablePushBouncedProto",
                messageClass = IterablePushBouncedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "platform_endpoint",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "platformEndpoint",
                        value = IterablePushBouncedProto::platformEndpoint
                    )
                )
            )
    }
}

object IterablePushBouncedPlatformEndpoint : kotlin.jvm.internal.PropertyReference1Impl(IterablePushBouncedProto::class.java, "platformEndpoint", "getPlatformEndpoint()Ljava/lang/String;", 0) {
        /**
         * The cast throws ClassCastException for a receiver of any other type, and a null receiver
         * also fails.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as IterablePushBouncedProto).platformEndpoint
        }
    }
