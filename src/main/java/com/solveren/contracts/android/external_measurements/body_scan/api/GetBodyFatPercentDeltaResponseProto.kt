/*
 * Wraps one enum value as a protobuf response message without presence, so the value numbered 0
 * and an unset field decode the same. The companion descriptor ties it to field 1 and to the
 * enum's Value companion, decodeWith builds instances and plus merges them.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Body_scan_metrics_service.kt.
 */
@Export
data class GetBodyFatPercentDeltaResponseProto(
    val delta: HealthReportEnumsProto.DeltaEnum.Value = HealthReportEnumsProto.DeltaEnum.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetBodyFatPercentDeltaResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetBodyFatPercentDeltaResponseProto> get() = Companion.descriptor
    /**
     * Cached per instance: an enum value numbered 2 costs 2 bytes, tag 0x08 and one varint byte,
     * while the value numbered 0 costs nothing.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetBodyFatPercentDeltaResponseProto> {
        /**
         * Holds the enum value numbered 0.
         */
        val defaultInstance: GetBodyFatPercentDeltaResponseProto by lazy { GetBodyFatPercentDeltaResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetBodyFatPercentDeltaResponseProto = GetBodyFatPercentDeltaResponseProto.decodeWithImpl(u)

        /**
         * The enum type takes the Value companion so that wire numbers can be turned back into
         * Value objects.
         */
        override val descriptor: MessageDescriptor<GetBodyFatPercentDeltaResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyFatPercentDeltaResponseProto",
            messageClass = GetBodyFatPercentDeltaResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "delta",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = HealthReportEnumsProto.DeltaEnum.Value.Companion),
                    jsonName = "delta",
                    value = GetBodyFatPercentDeltaResponseProto::delta
                )
            )
        )
    }
}
