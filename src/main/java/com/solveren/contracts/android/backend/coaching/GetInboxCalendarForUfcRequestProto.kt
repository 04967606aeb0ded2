/*
 * Describes a protobuf request message for pbandk that carries an access code, a list of
 * event-type filter strings, optional after and before timestamps, and a timezone string. The
 * companion's field list links each property to its wire number and JSON name. The descriptor
 * built from that list is what the library's encoding, decoding, sizing and merging work from.
 * Decoding starts at decodeWith, and merging starts at plus.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class GetInboxCalendarForUfcRequestProto(
    public val ufcAccessCode: String = "",
    public val eventTypeFilters: List<String> = emptyList(),
    public val afterTime: Timestamp? = null,
    public val beforeTime: Timestamp? = null,
    public val forTimezone: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Passes the work to protoMergeImpl and returns a new instance rather than changing either
     * operand.
     */
    public override operator fun plus(other: Message?): GetInboxCalendarForUfcRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetInboxCalendarForUfcRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance and then cached. All properties are vals, so the
     * cached value stays valid, and copy() gives a new instance with its own cache.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetInboxCalendarForUfcRequestProto> {
        /**
         * This instance has every field at its default value, with both timestamps left null.
         */
        public val defaultInstance: GetInboxCalendarForUfcRequestProto by lazy { GetInboxCalendarForUfcRequestProto()
         }

        /**
         * The numbers 1 to 5 are the wire identity of each field, so changing one breaks
         * compatibility with data already encoded. This list must be declared before descriptor,
         * because the companion initializes its properties in source order and descriptor reads
         * this list.
         */
        private val fields: List<FieldDescriptor<GetInboxCalendarForUfcRequestProto, *>> = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "ufc_access_code",
                number = 1,
                type = Type.Primitive.String(),
                jsonName = "ufcAccessCode",
                value = GetInboxCalendarForUfcRequestProto::ufcAccessCode
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "event_type_filters",
                number = 2,
                type = Type.Repeated(valueType = Type.Primitive.String()),
                jsonName = "eventTypeFilters",
                value = GetInboxCalendarForUfcRequestProto::eventTypeFilters
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "after_time",
                number = 3,
                type = Type.Message(
                    messageCompanion = Timestamp
                ),
                jsonName = "afterTime",
                value = GetInboxCalendarForUfcRequestProto::afterTime
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "before_time",
                number = 4,
                type = Type.Message(
                    messageCompanion = Timestamp
                ),
                jsonName = "beforeTime",
                value = GetInboxCalendarForUfcRequestProto::beforeTime
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "for_timezone",
                number = 5,
                type = Type.Primitive.String(),
                jsonName = "forTimezone",
                value = GetInboxCalendarForUfcRequestProto::forTimezone
            )
        )

        /**
         * The field descriptors refer back to this property through this::descriptor, a reference
         * that is read later, so the two can point at each other without failing during
         * initialization.
         */
        override val descriptor: MessageDescriptor<GetInboxCalendarForUfcRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxCalendarForUfcRequestProto",
                messageClass = GetInboxCalendarForUfcRequestProto::class,
                messageCompanion = this,
                fields = fields
            )

        /**
         * Passes the decoder to decodeWithImpl, which builds the instance from the descriptor's
         * fields.
         */
        public override fun decodeWith(u: MessageDecoder): GetInboxCalendarForUfcRequestProto = decodeWithImpl(u)
    }
}
