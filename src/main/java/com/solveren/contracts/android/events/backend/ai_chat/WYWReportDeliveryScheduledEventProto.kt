/*
 * Holds one immutable protobuf message describing a scheduled report delivery: an access code, a
 * report type, a delivery date, content text, notification title and body, and suggested replies,
 * with pbandk supplying encoding and decoding. The companion's descriptor maps each property to
 * its wire number, wire name and JSON name, and pbandk uses that table when decoding and encoding.
 * Merging goes through protoMergeImpl, which lets a later message override or extend this one.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import com.solveren.contracts.android.data_eng.ml_platform.WYWReportTypeEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so a field missing from the wire stays empty or unset. The report
 * type defaults to enum value 0, and the date defaults to null rather than an empty date.
 */
@Export
public data class WYWReportDeliveryScheduledEventProto(
    public val accessCode: String = "",
    public val reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0),
    public val scheduledDeliveryCivilDate: CivilDateProto? = null,
    public val content: String = "",
    public val notificationTitle: String = "",
    public val notificationBody: String = "",
    public val suggestedReplies: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This forwards to protoMergeImpl, so `a + b` returns a merged copy and leaves both operands
     * unchanged.
     */
    override operator fun plus(other: Message?): WYWReportDeliveryScheduledEventProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached. This works only because every property
     * is a val and the instance cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<WYWReportDeliveryScheduledEventProto> {
        /**
         * This is built lazily from the all-default constructor, so it equals any message decoded
         * from empty input.
         */
        public val defaultInstance: WYWReportDeliveryScheduledEventProto by lazy { WYWReportDeliveryScheduledEventProto() }

        /**
         * Decoding reads the field table in descriptor below to place each wire field into the
         * matching property.
         */
        override fun decodeWith(u: MessageDecoder): WYWReportDeliveryScheduledEventProto = decodeWithImpl(u)

        /**
         * The field numbers 1 to 7 and the wire names are what other producers and consumers match
         * on. Renaming a Kotlin property is harmless, but changing a number or a name breaks
         * compatibility. Each entry points back through this::descriptor, which is a reference,
         * because the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<WYWReportDeliveryScheduledEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.WYWReportDeliveryScheduledEventProto",
                messageClass = WYWReportDeliveryScheduledEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = WYWReportDeliveryScheduledEventProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "report_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = WYWReportTypeEnumProto.Value
                        ),
                        jsonName = "reportType",
                        value = WYWReportDeliveryScheduledEventProto::reportType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scheduled_delivery_civil_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto
                        ),
                        jsonName = "scheduledDeliveryCivilDate",
                        value = WYWReportDeliveryScheduledEventProto::scheduledDeliveryCivilDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "content",
                        value = WYWReportDeliveryScheduledEventProto::content
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notification_title",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationTitle",
                        value = WYWReportDeliveryScheduledEventProto::notificationTitle
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notification_body",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationBody",
                        value = WYWReportDeliveryScheduledEventProto::notificationBody
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "suggested_replies",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "suggestedReplies",
                        value = WYWReportDeliveryScheduledEventProto::suggestedReplies
                    )
                )
            )
    }
}

/**
 * A null argument, or a message of another type, leaves the receiver as the result. Otherwise the
 * result starts from the other message, so its values for scalar fields win even when they are
 * empty.
 */
internal fun WYWReportDeliveryScheduledEventProto.protoMergeImpl(plus: pbandk.Message?): WYWReportDeliveryScheduledEventProto = (plus as? WYWReportDeliveryScheduledEventProto)?.let {
    // The date merges recursively when the receiver has one. Replies concatenate, so ["a"] + ["b"]
    // gives ["a", "b"]. Unknown fields with the same number keep the other message's entry.
    it.copy(
        scheduledDeliveryCivilDate = scheduledDeliveryCivilDate?.plus(it.scheduledDeliveryCivilDate) ?: it.scheduledDeliveryCivilDate,
        suggestedReplies = suggestedReplies + it.suggestedReplies,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
