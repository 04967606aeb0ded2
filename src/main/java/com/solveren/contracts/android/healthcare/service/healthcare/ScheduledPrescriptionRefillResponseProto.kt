/*
 * Defines the response to a scheduled prescription refill request as a pbandk protobuf message
 * whose only field is the next refill date, held as a nested CivilDateProto. It follows the same
 * pattern as the request message. Decoding enters through the companion's decodeWith, while
 * merging and sizing read the shared descriptor's single field entry.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ScheduledPrescriptionRefillResponseProto(
    val nextRefillDate: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): ScheduledPrescriptionRefillResponseProto = protoMergeImpl(other)

    /**
     * Returns the single companion descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<ScheduledPrescriptionRefillResponseProto> get() = ScheduledPrescriptionRefillResponseProto.descriptor
    /**
     * The size is cached after the first read, which holds because the data class's vals never
     * change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ScheduledPrescriptionRefillResponseProto> {
        public val defaultInstance: ScheduledPrescriptionRefillResponseProto by lazy { ScheduledPrescriptionRefillResponseProto() }

        /**
         * Decodes through pbandk's helper, which decodes field 1 as a nested message using
         * CivilDateProto's companion.
         */
        public override fun decodeWith(u: MessageDecoder): ScheduledPrescriptionRefillResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ScheduledPrescriptionRefillResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.ScheduledPrescriptionRefillResponseProto",
                messageClass = ScheduledPrescriptionRefillResponseProto::class,
                messageCompanion =
                    this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_refill_date",
                        number = 1,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "nextRefillDate",
                        value = ScheduledPrescriptionRefillResponseProto::nextRefillDate,
                    ),
                ),
            )
    }
}
