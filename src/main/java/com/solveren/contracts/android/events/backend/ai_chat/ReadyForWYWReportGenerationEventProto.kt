/*
 * Defines an immutable protobuf event message with three fields: an access code, a report type
 * enum and an optional delivery timestamp. It implements pbandk's Message interface. Decoding and
 * merging are delegated to decodeWithImpl and protoMergeImpl. The companion's descriptor maps wire
 * tags 1–3 to properties, so pbandk's reflective encoder and JSON support can find them.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import com.solveren.contracts.android.data_eng.ml_platform.WYWReportTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Constructor defaults are the proto3 defaults: empty string, enum value 0 and a null timestamp.
 * Because unknownFields is a constructor property, data-class equality also compares preserved
 * unknown fields.
 */
@Export
public data class ReadyForWYWReportGenerationEventProto(
    val accessCode: String = "",
    val reportType: WYWReportTypeEnumProto.Value =
            WYWReportTypeEnumProto.Value.fromValue(0),
    val deliveryTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Here other's scalar fields win and the two timestamps are merged. A null or different
     * message type returns this unchanged.
     */
    override operator fun plus(other: Message?): ReadyForWYWReportGenerationEventProto =
            protoMergeImpl(this, other)

    /**
     * The encoded size is computed once on first access and then reused for each later read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ReadyForWYWReportGenerationEventProto> {
        override fun decodeWith(u: MessageDecoder): ReadyForWYWReportGenerationEventProto =
                decodeWithImpl(u)

        /**
         * The field numbers here must match the tag branches in decodeWithImpl. Renumbering a
         * field changes wire compatibility. Passing this::descriptor as a property reference lets
         * each field point back at the descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<ReadyForWYWReportGenerationEventProto> =
                MessageDescriptor(
            fullName =
                    "noom_contracts.events.backend.ai_chat.ReadyForWYWReportGenerationEventProto",
            messageClass = ReadyForWYWReportGenerationEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = ReadyForWYWReportGenerationEventProto::accessCode
                ),FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "report_type",
                    number = 2,
                    type = Type.Enum(enumCompanion = WYWReportTypeEnumProto.Value),
                    jsonName = "reportType",
                    value = ReadyForWYWReportGenerationEventProto::reportType
                ),FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "delivery_time",
                    number = 3,
                    type = Type.Message(messageCompanion = Timestamp),
                    jsonName = "deliveryTime",
                    value = ReadyForWYWReportGenerationEventProto::deliveryTime
                )
            ),
        )

        /**
         * This is the single shared empty instance that orDefault returns in place of null.
         */
        public val defaultInstance: ReadyForWYWReportGenerationEventProto by lazy {
            ReadyForWYWReportGenerationEventProto()
        }
    }
}
