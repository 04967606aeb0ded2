/*
 * Defines an immutable protobuf message with one string field, number 1, for the pbandk runtime.
 * pbandk's generic encode, decode and JSON code reach the field through the companion's
 * descriptor. decodeWith and plus hand off to the helpers decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportAvatarEngagedProto(
    val engagementType: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HealthReportAvatarEngagedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HealthReportAvatarEngagedProto> get() = Companion.descriptor
    /**
     * The size is worked out once, on first read, and then cached. This is sound because every
     * property is a val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HealthReportAvatarEngagedProto> {
        /**
         * A shared all-defaults instance, with engagementType "" and no unknown fields, built on
         * first use.
         */
        val defaultInstance: HealthReportAvatarEngagedProto by lazy { HealthReportAvatarEngagedProto() }
        override fun decodeWith(u: MessageDecoder): HealthReportAvatarEngagedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HealthReportAvatarEngagedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.health_report.HealthReportAvatarEngagedProto",
                messageClass = HealthReportAvatarEngagedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "engagement_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "engagementType",
                        value = HealthReportAvatarEngagedProto::engagementType
                    )
                )
            )
    }
}
