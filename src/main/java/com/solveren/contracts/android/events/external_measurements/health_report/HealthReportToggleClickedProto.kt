/*
 * Defines an immutable pbandk protobuf message that records a toggle interaction: the toggle's
 * name and whether it is now active. The companion descriptor maps field numbers 1 and 2 to these
 * properties and drives decoding, merging and sizing.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HealthReportToggleClickedProto(
    val toggleName: String = "",
    val isActive: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Goes through pbandk's descriptor-based merge and returns a new instance.
     */
    override operator fun plus(other: Message?): HealthReportToggleClickedProto = protoMergeImpl(other)

    /**
     * Caching the size on first read holds because all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<HealthReportToggleClickedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<HealthReportToggleClickedProto> {
        /**
         * Neither field has presence, so an empty name and false cannot be told apart from unset
         * fields; the last string in each entry is the JSON name.
         */
        public override val descriptor: MessageDescriptor<HealthReportToggleClickedProto> =
            MessageDescriptor(
                    "noom_contracts.events.external_measurements.health_report.HealthReportToggleClickedProto",
                    HealthReportToggleClickedProto::class, this,
                    listOf(
                        FieldDescriptor(this::descriptor, "toggle_name", 1,
                                FieldDescriptor.Type.Primitive.String(false),
                                HealthReportToggleClickedProto::toggleName, false, "toggleName"),
                        FieldDescriptor(this::descriptor, "is_active", 2,
                                FieldDescriptor.Type.Primitive.Bool(false),
                                HealthReportToggleClickedProto::isActive, false, "isActive"),
                    )
                )

        public override fun decodeWith(u: MessageDecoder): HealthReportToggleClickedProto =
            decodeWithImpl(u)

        /**
         * Lazily built all-defaults instance, shared by every caller.
         */
        public val defaultInstance: HealthReportToggleClickedProto by lazy {
            HealthReportToggleClickedProto()
        }
    }
}
