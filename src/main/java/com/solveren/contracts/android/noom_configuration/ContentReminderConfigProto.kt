/*
 * Holds an immutable message with two lists of localized notification options, one for morning and
 * one for evening, together with any unknown fields. The companion's descriptor maps proto field
 * numbers 1 and 2 to those lists as repeated message fields. decodeWith and plus pass their work
 * to decodeWithImpl and protoMergeImpl. equals, hashCode and toString cover the same three
 * properties.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ContentReminderConfigProto(
    val morningNotificationOptions: List<LocalizedNotificationOptionsProto> = emptyList(),
    val eveningNotificationOptions: List<LocalizedNotificationOptionsProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The getter returns the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<ContentReminderConfigProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): ContentReminderConfigProto = protoMergeImpl(other)

    /**
     * unknownFields takes part in equality, so two messages with the same option lists but
     * different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentReminderConfigProto) return false
        if (morningNotificationOptions != other.morningNotificationOptions) return false
        if (eveningNotificationOptions != other.eveningNotificationOptions) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Uses the same three properties in the same order as equals, so equal instances always get
     * the same hash.
     */
    override fun hashCode(): Int {
        var result = morningNotificationOptions.hashCode()
        result = 31 * result + eveningNotificationOptions.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentReminderConfigProto(morningNotificationOptions=$morningNotificationOptions, eveningNotificationOptions=$eveningNotificationOptions, unknownFields=$unknownFields)"
    }

    /**
     * The size is computed on first access and then cached; because every property is a val, the
     * cached value stays tied to the contents the instance was built with.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ContentReminderConfigProto> {
        /**
         * Built on first access, with empty lists and no unknown fields.
         */
        public val defaultInstance: ContentReminderConfigProto by lazy { ContentReminderConfigProto() }

        override fun decodeWith(u: MessageDecoder): ContentReminderConfigProto = decodeWithImpl(u)

        /**
         * this::descriptor is passed as a property reference rather than a value, so each field
         * can point back to a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<ContentReminderConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ContentReminderConfigProto",
                messageClass = ContentReminderConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "morning_notification_options",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(LocalizedNotificationOptionsProto.Companion)
                        ),
                        jsonName = "morningNotificationOptions",
                        value = ContentReminderConfigProto::morningNotificationOptions
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "evening_notification_options",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(LocalizedNotificationOptionsProto.Companion)
                        ),
                        jsonName = "eveningNotificationOptions",
                        value = ContentReminderConfigProto::eveningNotificationOptions
                    )
                )
            )
    }
}
