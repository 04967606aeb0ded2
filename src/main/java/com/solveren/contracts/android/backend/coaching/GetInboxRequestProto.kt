/*
 * Defines a protobuf message, for the pbandk runtime, that asks for a coaching inbox filtered by
 * event types, access codes and a time window, and paged by a limit and an access code to start
 * after. The data class holds the values with proto3 defaults. Its companion's descriptor maps
 * each property to a wire number, name, type and JSON name. Encoding, decoding and merging go
 * through pbandk helpers that read this descriptor, so its field list decides the wire and JSON
 * form.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The constructor order does not match the wire numbers: limit is field 4, afterUserAccessCode is
 * 5, and the timestamps are 6 and 7. Only the descriptor numbers matter for compatibility. Because
 * limit and afterUserAccessCode are nullable, an unset value stays distinct from 0 or an empty
 * string. unknownFields holds any field that has no descriptor here.
 */
@Export
public data class GetInboxRequestProto(
    public val cduAccessCode: kotlin.String = "",
    public val eventTypeFilters: List<kotlin.String> = emptyList(),
    public val ufcAccessCodeFilter: List<kotlin.String> = emptyList(),
    public val afterTime: Timestamp? = null,
    public val beforeTime: Timestamp? = null,
    public val limit: kotlin.Int? = null,
    public val afterUserAccessCode: kotlin.String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and passes a null other through to it as is.
     */
    override operator fun plus(other: Message?): GetInboxRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetInboxRequestProto>
        get() = GetInboxRequestProto.descriptor

    /**
     * Computed on first access from the Message default and then reused, which fits because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : Message.Companion<GetInboxRequestProto> {
        /**
         * Built once on first use with every default: an empty code, empty filter lists, and null
         * timestamps, limit and cursor.
         */
        public val defaultInstance: GetInboxRequestProto by lazy { GetInboxRequestProto() }

        /**
         * The pbandk decoder calls this entry point, and the work happens in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetInboxRequestProto = GetInboxRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a reference, not a value, because the
         * descriptor is still being built at that point. hasPresence = true on limit and
         * after_user_access_code means a value set to 0 or an empty string is still written.
         * Changing a number or type here breaks the reading of messages that were already encoded.
         */
        override val descriptor: MessageDescriptor<GetInboxRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxRequestProto",
                messageClass = GetInboxRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = GetInboxRequestProto::cduAccessCode,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_type_filters",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<kotlin.String>(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "eventTypeFilters",
                            value = GetInboxRequestProto::eventTypeFilters,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ufc_access_code_filter",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<kotlin.String>(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "ufcAccessCodeFilter",
                            value = GetInboxRequestProto::ufcAccessCodeFilter,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "limit",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "limit",
                            value = GetInboxRequestProto::limit,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "after_user_access_code",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "afterUserAccessCode",
                            value = GetInboxRequestProto::afterUserAccessCode,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "after_time",
                            number = 6,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "afterTime",
                            value = GetInboxRequestProto::afterTime,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "before_time",
                            number = 7,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "beforeTime",
                            value = GetInboxRequestProto::beforeTime,
                        ),
                    ),
            )
    }
}
