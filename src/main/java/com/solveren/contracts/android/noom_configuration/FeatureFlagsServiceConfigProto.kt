/*
 * Holds a single integer setting, a cache lifetime in seconds, as a pbandk protobuf message whose
 * companion descriptor maps it to wire field 3 and the JSON name coachServerCacheTtlSeconds.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Only field number 3 is declared, so data arriving under any other number, including 1 or 2,
 * decodes into unknownFields instead of a property.
 */
@Export
data class FeatureFlagsServiceConfigProto(
    val coachServerCacheTtlSeconds: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<FeatureFlagsServiceConfigProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): FeatureFlagsServiceConfigProto = protoMergeImpl(other)
    /**
     * The size is cached on first use, which holds because the instance never changes after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FeatureFlagsServiceConfigProto> {
        /**
         * Created lazily, once, and equal to a freshly constructed message: TTL 0 and no unknown
         * fields.
         */
        val defaultInstance: FeatureFlagsServiceConfigProto by lazy { FeatureFlagsServiceConfigProto() }
        override fun decodeWith(u: MessageDecoder): FeatureFlagsServiceConfigProto = decodeWithImpl(u)
        /**
         * Int32 encoding means a negative TTL takes ten bytes as a varint on the wire.
         */
        override val descriptor: MessageDescriptor<FeatureFlagsServiceConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.FeatureFlagsServiceConfigProto",
                messageClass = FeatureFlagsServiceConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_server_cache_ttl_seconds",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "coachServerCacheTtlSeconds",
                        value = FeatureFlagsServiceConfigProto::coachServerCacheTtlSeconds
                    )
                )
            )
    }
}
