/*
 * An immutable protobuf request message built on pbandk. It carries an access code, a list of
 * event type filters, an optional time window given by two timestamps, and a timezone name. The
 * companion's descriptor lists the five fields with their wire numbers, proto names and JSON
 * names. pbandk reads that list to encode, decode, size and merge instances. Merging goes through
 * plus and decoding through decodeWith, which delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class GetInboxCalendarForCduRequestProto(
    val cduAccessCode: String = "",    val eventTypeFilters: List<String> = emptyList(),    val afterTime: Timestamp? = null,    val beforeTime: Timestamp? = null,    val forTimezone: String = "",    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetInboxCalendarForCduRequestProto = protoMergeImpl(other)
    /**
     * Each instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<GetInboxCalendarForCduRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; this is sound only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : Message.Companion<GetInboxCalendarForCduRequestProto> {
        /**
         * Built lazily with all defaults: empty strings, an empty list, null timestamps and no
         * unknown fields.
         */
        val defaultInstance: GetInboxCalendarForCduRequestProto by lazy { GetInboxCalendarForCduRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetInboxCalendarForCduRequestProto = GetInboxCalendarForCduRequestProto.decodeWithImpl(u)
        
        /**
         * Field references go through this@Companion::descriptor, a property reference, so each
         * field can point back to this descriptor while it is still being constructed.
         */
        override val descriptor: MessageDescriptor<GetInboxCalendarForCduRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxCalendarForCduRequestProto",
                messageClass = GetInboxCalendarForCduRequestProto::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // Numbers are the wire tags; changing one breaks compatibility with data
                    // already encoded under the old number.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = GetInboxCalendarForCduRequestProto::cduAccessCode
                    ))
                    // A repeated field, so its elements keep their order through encoding and
                    // decoding.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_type_filters",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        jsonName = "eventTypeFilters",
                        value = GetInboxCalendarForCduRequestProto::eventTypeFilters
                    ))
                    // Message-typed and nullable, so null means the bound is unset, which is
                    // distinct from a zero timestamp.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "after_time",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "afterTime",
                        value = GetInboxCalendarForCduRequestProto::afterTime
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "before_time",
                        number = 4,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "beforeTime",
                        value = GetInboxCalendarForCduRequestProto::beforeTime
                    ))
                    // The timezone is kept as a free-form string and is not validated here.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "for_timezone",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "forTimezone",
                        value = GetInboxCalendarForCduRequestProto::forTimezone
                    ))
                }
            )
    }
}
