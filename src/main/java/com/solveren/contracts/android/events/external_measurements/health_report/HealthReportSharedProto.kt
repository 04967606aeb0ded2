/*
 * Defines a protobuf message with two string fields, source and channel, for the pbandk runtime.
 * The companion's descriptor maps source to field number 1 and channel to number 2. Encoding,
 * decoding and merging all follow that descriptor, and unknownFields keeps any fields it does not
 * list.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export

@Export
public data class HealthReportSharedProto(
    val source: String = "",
    val channel: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through the shared implementation driven by the descriptor below, so a field
     * added there is merged without changes here.
     */
    override operator fun plus(other: pbandk.Message?): HealthReportSharedProto = protoMergeImpl(other)
    /**
     * The size is cached once, because both fields and unknownFields are read-only and the encoded
     * length stays fixed for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<HealthReportSharedProto> {
        /**
         * Lazy, so the all-default instance (both strings empty, no unknown fields) is only
         * created when something first asks for it.
         */
        public val defaultInstance: HealthReportSharedProto by lazy { HealthReportSharedProto() }

        /**
         * Decoding is handed to the generated decodeWithImpl, which matches incoming field numbers
         * against the descriptor entries.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): HealthReportSharedProto = HealthReportSharedProto.decodeWithImpl(u)

        /**
         * The jsonName values equal the proto names here, because neither name contains an
         * underscore to turn into camelCase.
         */
        override val descriptor: pbandk.MessageDescriptor<HealthReportSharedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.health_report.HealthReportSharedProto",
                messageClass = HealthReportSharedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "source",
                        value = HealthReportSharedProto::source
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "channel",
                        value = HealthReportSharedProto::channel
                    )
                )
            )
    }
}
