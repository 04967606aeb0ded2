/*
 * Represents a health check response with no declared fields, only unknown ones. It plugs into
 * pbandk the same way CommitShaResponseProto does: merging and decoding go through protoMergeImpl
 * and decodeWithImpl, and the default instance is built lazily.
 */
package com.solveren.contracts.android.backend.soa

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Protocol buffer for a health check response. */
@Export

data class HealthCheckResponseProto(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): HealthCheckResponseProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HealthCheckResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HealthCheckResponseProto> {

        /**
         * With an empty field list, any field met while decoding is kept among the unknown fields.
         */
        override val descriptor: MessageDescriptor<HealthCheckResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.soa.HealthCheckResponseProto",
                messageClass = HealthCheckResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )

        /**
         * Holds an empty unknown-field map, so it equals any freshly built instance.
         */
        val defaultInstance: HealthCheckResponseProto by lazy { HealthCheckResponseProto() }

        override fun decodeWith(u: MessageDecoder): HealthCheckResponseProto = decodeWithImpl(u)
    }
}
