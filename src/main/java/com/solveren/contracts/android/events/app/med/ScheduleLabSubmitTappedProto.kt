/*
 * Defines the pbandk protobuf message that carries the lab provider confirmed in the schedule lab
 * flow. The companion's descriptor maps field number 1, lab_provider, to the labProvider property,
 * and generic encoding, decoding and JSON naming work from that mapping. Decoding and merging are
 * handed to the decodeWithImpl and protoMergeImpl extensions.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event triggered when the user confirms the lab provider for their labs.
 * Schedule lab flow.
 */
@Export
data class ScheduleLabSubmitTappedProto(
    /** The lab provider selected by the user. */
    val labProvider: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result keeps this message's own type.
     */
    override fun plus(other: Message?): ScheduleLabSubmitTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ScheduleLabSubmitTappedProto> get() = Companion.descriptor
    /**
     * The Message default computes the encoded size on first read, and that value is reused
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<ScheduleLabSubmitTappedProto> {
        /**
         * Built lazily on first use and then shared, holding only default values.
         */
        val defaultInstance by lazy { ScheduleLabSubmitTappedProto() }
        public override fun decodeWith(u: MessageDecoder): ScheduleLabSubmitTappedProto = decodeWithImpl(u)

        /**
         * Passing this::descriptor as a reference lets each field reach its owning descriptor
         * without reading the property before it has finished initialising.
         */
        override val descriptor: MessageDescriptor<ScheduleLabSubmitTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.ScheduleLabSubmitTappedProto",
                messageClass = ScheduleLabSubmitTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lab_provider",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "labProvider",
                            value = ScheduleLabSubmitTappedProto::labProvider
                    )
                )
            )
    }
}
