/*
 * Defines an immutable protobuf message for a medication tracker card: a title, a body, a list of
 * ButtonProto calls to action, a calendar icon URL and an optional calendar icon deeplink. The
 * companion's descriptor maps each property to its field number, wire type and JSON name, and
 * pbandk uses that mapping to encode, decode and merge instances through decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Strings without presence default to empty, so an unset title cannot be told apart from an empty
 * one. Only calendarIconDeeplink is nullable, which keeps unset separate from empty. Fields read
 * from the wire that are not recognized are kept in unknownFields.
 */
@Export
data class MedicationTrackerCardProto(
    val title: String = "",
    val body: String = "",
    val ctas: List<ButtonProto> = listOf(),
    val calendarIconUrl: String = "",
    val calendarIconDeeplink: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl; the parameter type allows the other message to be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationTrackerCardProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which is sound because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MedicationTrackerCardProto> {
        val defaultInstance by lazy { MedicationTrackerCardProto() }
        override fun decodeWith(u: MessageDecoder): MedicationTrackerCardProto = MedicationTrackerCardProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a reference, not a value, because the
         * descriptor is still being built while this list is created. Only field 5 sets
         * hasPresence = true, matching its nullable property.
         */
        override val descriptor: MessageDescriptor<MedicationTrackerCardProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.MedicationTrackerCardProto",
                messageClass = MedicationTrackerCardProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "title",
                        value = MedicationTrackerCardProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "body",
                        value = MedicationTrackerCardProto::body
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ctas",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ButtonProto)),
                        jsonName = "ctas",
                        value = MedicationTrackerCardProto::ctas
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calendar_icon_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "calendarIconUrl",
                        value = MedicationTrackerCardProto::calendarIconUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calendar_icon_deeplink",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "calendarIconDeeplink",
                        value = MedicationTrackerCardProto::calendarIconDeeplink
                    )
                )
            )
    }
}
