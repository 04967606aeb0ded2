/*
 * Defines an immutable pbandk protobuf message that carries an access code and an optional date
 * range, bounded by a minimum and a maximum civil date. The companion's descriptor maps each
 * property to its wire number, proto name and JSON name, and the runtime reads that table to
 * encode, size and print the message. Decoding enters through decodeWith, and merging two messages
 * goes through the plus operator. Every property defaults to null, so a message built with no
 * arguments equals defaultInstance.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Wire numbers do not follow declaration order: accessCode is field 1, minDate is field 2 and
 * maxDate is field 3, as the descriptor below sets them.
 */
@Export
data class MedicationActionsIngestedEventProto(
    val minDate: CivilDateProto? = null,
    val maxDate: CivilDateProto? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Makes the + operator merge two messages by handing the other operand, which may be null or
     * of another message type, to protoMergeImpl.
     */
    override operator fun plus(other: Message?): MedicationActionsIngestedEventProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then reused for this instance, which relies
     * on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedicationActionsIngestedEventProto> {
        /**
         * Created on first access, with all three fields null and no unknown fields.
         */
        val defaultInstance: MedicationActionsIngestedEventProto by lazy { MedicationActionsIngestedEventProto() }
        override fun decodeWith(u: MessageDecoder): MedicationActionsIngestedEventProto = MedicationActionsIngestedEventProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets the property reference this::descriptor rather than its value,
         * because this descriptor is still being built while the field list is constructed.
         */
        override val descriptor: MessageDescriptor<MedicationActionsIngestedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.MedicationActionsIngestedEventProto",
                messageClass = MedicationActionsIngestedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = MedicationActionsIngestedEventProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "min_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto.Companion
                        ),
                        jsonName = "minDate",
                        value = MedicationActionsIngestedEventProto::minDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "max_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto.Companion
                        ),
                        jsonName = "maxDate",
                        value = MedicationActionsIngestedEventProto::maxDate
                    )
                )
            )
    }

    /**
     * Every instance returns the one shared companion descriptor rather than building its own
     * field table.
     */
    override val descriptor: MessageDescriptor<MedicationActionsIngestedEventProto>
        get() = MedicationActionsIngestedEventProto.descriptor
}
