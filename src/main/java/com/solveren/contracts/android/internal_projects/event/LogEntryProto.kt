/*
 * Defines an immutable protobuf log-entry message on the pbandk library: a top-level record, four
 * optional nested payload messages and two enums. Each message class pairs its constructor
 * properties with a companion whose descriptor maps every property to a proto field name, field
 * number, JSON name and wire type. Decoding starts at the companion's decodeWith, which hands the
 * MessageDecoder to decodeWithImpl, and merging goes through plus. The shared metadata uses field
 * numbers 1–5 and the payloads use 6, 7, 20 and 21. The code does not tie the actionType value to
 * which payload is set. Both enums keep unknown wire numbers as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.internal_projects.event

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level log record. Every property is nullable and defaults to null, so LogEntryProto() is the
 * empty message. Properties are declared in a different order from their field numbers: the
 * payloads come first here but are numbered 6, 7, 20 and 21 in the descriptor. Data-class equality
 * also compares unknownFields, so two entries with equal known fields but different preserved
 * unknown fields are not equal.
 */
@Export
public data class LogEntryProto(
    val wtfSearchRequest: WtfSearchRequestPayload? = null,
    val wtfSearchFeedback: WtfSearchFeedbackPayload? = null,
    val intranetSearch: IntranetSearchPayload? = null,
    val intranetClick: IntranetClickPayload? = null,
    val serverTimeMs: Long? = null,
    val appName: String? = null,
    val url: String? = null,
    val userEmail: String? = null,
    val actionType: ActionType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this entry with another message by handing both to protoMergeImpl. A null argument
     * is allowed by the signature. The result type is narrowed to LogEntryProto so callers can
     * chain merges without casting.
     */
    override operator fun plus(other: Message?): LogEntryProto = protoMergeImpl(other)

    /**
     * Payload for field 6. The query string and two counters are independent optional values, and
     * each is null when absent on the wire.
     */
    public data class WtfSearchRequestPayload(
        val query: String? = null,
        val resultCountNoomers: Long? = null,
        val resultCountInfo: Long? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        // Same merge delegation as the outer message, returning this nested type.
        override operator fun plus(other: Message?): WtfSearchRequestPayload = protoMergeImpl(other)

        // The companion serves as the Message.Companion that decoders and the parent descriptor
        // use to build this type. The parent refers to it through messageCompanion =
        // WtfSearchRequestPayload.
        companion object : Message.Companion<WtfSearchRequestPayload> {
            // Built on first access and then reused, because Kotlin's lazy caches the value. The
            // default is an instance with all fields null and no unknown fields.
            val defaultInstance: WtfSearchRequestPayload by lazy { WtfSearchRequestPayload() }

            // Entry point a decoder calls to read one WtfSearchRequestPayload. The field-by-field
            // parsing happens in decodeWithImpl.
            override fun decodeWith(u: MessageDecoder): WtfSearchRequestPayload =
                WtfSearchRequestPayload.decodeWithImpl(u)

            // Built eagerly when the companion initialises. Each FieldDescriptor passes
            // this@Companion::descriptor as a property reference, not a value, because the
            // descriptor is still being constructed while its own field list is evaluated.
            override val descriptor: MessageDescriptor<WtfSearchRequestPayload> =
                MessageDescriptor(
                    fullName = "noom_contracts.internal_projects.event.LogEntryProto.WtfSearchRequestPayload",
                    messageClass = WtfSearchRequestPayload::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "query",
                                number = 1,
                                jsonName = "query",
                                value = WtfSearchRequestPayload::query
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "result_count_noomers",
                                number = 2,
                                jsonName = "resultCountNoomers",
                                value = WtfSearchRequestPayload::resultCountNoomers
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "result_count_info",
                                number = 3,
                                jsonName = "resultCountInfo",
                                value = WtfSearchRequestPayload::resultCountInfo
                           )
                    )
                )
        }
        // Every instance returns the one descriptor held by its companion rather than building a
        // new one.
        override val descriptor: MessageDescriptor<WtfSearchRequestPayload>
            get() = WtfSearchRequestPayload.descriptor
        // Computed once per instance on first use and then cached. This depends on the class
        // having only val properties, so the encoded size cannot change after construction.
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Payload for field 7, holding one optional signed 64-bit score. With hasPresence set, null
     * means absent and 0 means an explicit zero.
     */
    public data class WtfSearchFeedbackPayload(
        val score: Long? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge handled by protoMergeImpl, typed to this payload.
         */
        override operator fun plus(other: Message?): WtfSearchFeedbackPayload = protoMergeImpl(other)

        /**
         * Companion used by the parent's field 7 descriptor to decode and describe this payload.
         */
        companion object : Message.Companion<WtfSearchFeedbackPayload> {
            // Lazily created, reused empty instance with score null.
            val defaultInstance: WtfSearchFeedbackPayload by lazy { WtfSearchFeedbackPayload() }

            // Decoder entry point, delegating to decodeWithImpl.
            override fun decodeWith(u: MessageDecoder): WtfSearchFeedbackPayload =
                WtfSearchFeedbackPayload.decodeWithImpl(u)

            // Only one field, number 1. Its JSON name and proto name are both "score", so the two
            // forms read the same key.
            override val descriptor: MessageDescriptor<WtfSearchFeedbackPayload> =
                MessageDescriptor(
                    fullName = "noom_contracts.internal_projects.event.LogEntryProto.WtfSearchFeedbackPayload",
                    messageClass = WtfSearchFeedbackPayload::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "score",
                                number = 1,
                                jsonName = "score",
                                value = WtfSearchFeedbackPayload::score
                           )
                    )
                )
        }
        /**
         * Instances share the companion's descriptor.
         */
        override val descriptor: MessageDescriptor<WtfSearchFeedbackPayload>
            get() = WtfSearchFeedbackPayload.descriptor
        /**
         * Cached encoded size, safe to cache because the score and unknownFields cannot be
         * reassigned.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Payload for field 20. It combines an enum source, a query and two counters. An unknown
     * source number on the wire arrives as IntranetSearchSource.UNRECOGNIZED rather than null.
     */
    public data class IntranetSearchPayload(
        val source: IntranetSearchSource? = null,
        val query: String? = null,
        val resultCountEntries: Long? = null,
        val resultCountPinned: Long? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge delegated to protoMergeImpl, returning IntranetSearchPayload.
         */
        override operator fun plus(other: Message?): IntranetSearchPayload = protoMergeImpl(other)

        /**
         * Companion referenced by the parent descriptor's field 20 entry.
         */
        companion object : Message.Companion<IntranetSearchPayload> {
            // Reused all-null instance, created on first access.
            val defaultInstance: IntranetSearchPayload by lazy { IntranetSearchPayload() }

            // Decoder entry point for this payload.
            override fun decodeWith(u: MessageDecoder): IntranetSearchPayload =
                IntranetSearchPayload.decodeWithImpl(u)

            // The first field is an enum. Its descriptor carries enumCompanion =
            // IntranetSearchSource so that numbers read from the wire can be turned into enum
            // objects via fromValue, and names via fromName. Field numbers here run 1–4 with no
            // gaps.
            override val descriptor: MessageDescriptor<IntranetSearchPayload> =
                MessageDescriptor(
                    fullName = "noom_contracts.internal_projects.event.LogEntryProto.IntranetSearchPayload",
                    messageClass = IntranetSearchPayload::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Enum(
                                    enumCompanion = IntranetSearchSource,
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "source",
                                number = 1,
                                jsonName = "source",
                                value = IntranetSearchPayload::source
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "query",
                                number = 2,
                                jsonName = "query",
                                value = IntranetSearchPayload::query
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "result_count_entries",
                                number = 3,
                                jsonName = "resultCountEntries",
                                value = IntranetSearchPayload::resultCountEntries
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "result_count_pinned",
                                number = 4,
                                jsonName = "resultCountPinned",
                                value = IntranetSearchPayload::resultCountPinned
                           )
                    )
                )
        }
        /**
         * Instances return the companion's single descriptor.
         */
        override val descriptor: MessageDescriptor<IntranetSearchPayload>
            get() = IntranetSearchPayload.descriptor
        /**
         * Encoded size computed once on first use per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Payload for field 21, describing a referrer and a linked target. Field numbers jump from 4
     * to 10, so referrer data uses 1–4 and linked-content data uses 10–13. Any new field must
     * avoid reusing these numbers.
     */
    public data class IntranetClickPayload(
        val referrerInternalId: Long? = null,
        val referrerExternalId: String? = null,
        val referrerContentName: String? = null,
        val referrerUrl: String? = null,
        val linkedContentUrl: String? = null,
        val linkedContentText: String? = null,
        val linkedContentInternalId: Long? = null,
        val linkedContentExternalId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): IntranetClickPayload = protoMergeImpl(other)

        /**
         * Companion referenced by the parent descriptor's field 21 entry.
         */
        companion object : Message.Companion<IntranetClickPayload> {
            // Reused empty instance, created lazily.
            val defaultInstance: IntranetClickPayload by lazy { IntranetClickPayload() }

            // Decoder entry point for this payload.
            override fun decodeWith(u: MessageDecoder): IntranetClickPayload =
                IntranetClickPayload.decodeWithImpl(u)

            // Eight optional fields. The internal ids are Int64 and the external ids are strings,
            // so the same kind of identifier appears with two wire types. JSON names are the
            // lowerCamel forms of the snake_case proto names, for example linked_content_url
            // becomes linkedContentUrl.
            override val descriptor: MessageDescriptor<IntranetClickPayload> =
                MessageDescriptor(
                    fullName = "noom_contracts.internal_projects.event.LogEntryProto.IntranetClickPayload",
                    messageClass = IntranetClickPayload::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "referrer_internal_id",
                                number = 1,
                                jsonName = "referrerInternalId",
                                value = IntranetClickPayload::referrerInternalId
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "referrer_external_id",
                                number = 2,
                                jsonName = "referrerExternalId",
                                value = IntranetClickPayload::referrerExternalId
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "referrer_content_name",
                                number = 3,
                                jsonName = "referrerContentName",
                                value = IntranetClickPayload::referrerContentName
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "referrer_url",
                                number = 4,
                                jsonName = "referrerUrl",
                                value = IntranetClickPayload::referrerUrl
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "linked_content_url",
                                number = 10,
                                jsonName = "linkedContentUrl",
                                value = IntranetClickPayload::linkedContentUrl
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "linked_content_text",
                                number = 11,
                                jsonName = "linkedContentText",
                                value = IntranetClickPayload::linkedContentText
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.Int64(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "linked_content_internal_id",
                                number = 12,
                                jsonName = "linkedContentInternalId",
                                value = IntranetClickPayload::linkedContentInternalId
                            ),
                            FieldDescriptor(
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                messageDescriptor = this@Companion::descriptor,
                                name = "linked_content_external_id",
                                number = 13,
                                jsonName = "linkedContentExternalId",
                                value = IntranetClickPayload::linkedContentExternalId
                           )
                    )
                )
        }
        /**
         * Shared companion descriptor.
         */
        override val descriptor: MessageDescriptor<IntranetClickPayload>
            get() = IntranetClickPayload.descriptor
        /**
         * Cached encoded size, computed once per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Instance accessor returning the companion descriptor, so any code holding a Message can
     * reach its field table.
     */
    override val descriptor: MessageDescriptor<LogEntryProto>
        get() = LogEntryProto.descriptor

    /**
     * Companion used as the LogEntryProto Message.Companion. It holds the default instance, the
     * decoder entry and the descriptor for the top-level record.
     */
    public companion object : Message.Companion<LogEntryProto> {
        /**
         * Empty entry with every field null, built once on first access.
         */
        public val defaultInstance: LogEntryProto by lazy { LogEntryProto() }

        /**
         * Entry point for decoding a full log entry. The nested payloads are decoded through the
         * companions listed in the descriptor's message-typed fields.
         */
        override fun decodeWith(u: MessageDecoder): LogEntryProto = LogEntryProto.decodeWithImpl(u)

        /**
         * Lists all nine fields in field-number order. Numbers 1–5 are scalars and the enum, and
         * 6, 7, 20 and 21 are nested messages. Message-typed fields carry no hasPresence flag, and
         * their absence is shown by a null property. serverTimeMs is declared UInt64 on the wire
         * while the Kotlin property is a Long.
         */
        override val descriptor: MessageDescriptor<LogEntryProto> =
            MessageDescriptor(
                fullName = "noom_contracts.internal_projects.event.LogEntryProto",
                messageClass = LogEntryProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Primitive.UInt64(
                                hasPresence = true
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "server_time_ms",
                            number = 1,
                            jsonName = "serverTimeMs",
                            value = LogEntryProto::serverTimeMs
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "app_name",
                            number = 2,
                            jsonName = "appName",
                            value = LogEntryProto::appName
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "url",
                            number = 3,
                            jsonName = "url",
                            value = LogEntryProto::url
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_email",
                            number = 4,
                            jsonName = "userEmail",
                            value = LogEntryProto::userEmail
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = ActionType,
                                hasPresence = true
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "action_type",
                            number = 5,
                            jsonName = "actionType",
                            value = LogEntryProto::actionType
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = WtfSearchRequestPayload
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "wtf_search_request",
                            number = 6,
                            jsonName = "wtfSearchRequest",
                            value = LogEntryProto::wtfSearchRequest
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = WtfSearchFeedbackPayload
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "wtf_search_feedback",
                            number = 7,
                            jsonName = "wtfSearchFeedback",
                            value = LogEntryProto::wtfSearchFeedback
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = IntranetSearchPayload
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "intranet_search",
                            number = 20,
                            jsonName = "intranetSearch",
                            value = LogEntryProto::intranetSearch
                        ),
                        FieldDescriptor(
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = IntranetClickPayload
                            ),
                            messageDescriptor = this@Companion::descriptor,
                            name = "intranet_click",
                            number = 21,
                            jsonName = "intranetClick",
                            value = LogEntryProto::intranetClick
                       )
                )
            )
    }

    /**
     * Open enum: the known cases are singleton objects, and any other number becomes an
     * UNRECOGNIZED instance that keeps the raw value. Known numbers are 0–3, then 10 and 11. The
     * gap has no members, so a value of 5 decodes to UNRECOGNIZED(5).
     */
    public sealed class ActionType(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Uses the name when present. For an unrecognized value 7 this prints
         * LogEntryProto.ActionType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "LogEntryProto.ActionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Equality depends on the number alone. This makes two UNRECOGNIZED(7) instances equal,
         * and UNRECOGNIZED(2) also equals WTF_SEARCH_REQUEST.
         */
        override fun equals(other: Any?): Boolean = other is ActionType && other.value == value

        /**
         * Hashes the number, matching equals so equal values land in the same hash bucket.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * Number 0, the value an enum takes when set to zero.
         */
        public object UNKNOWN : ActionType(0, "UNKNOWN")

        public object VISIT : ActionType(1, "VISIT")

        public object WTF_SEARCH_REQUEST : ActionType(2, "WTF_SEARCH_REQUEST")

        public object WTF_SEARCH_FEEDBACK : ActionType(3, "WTF_SEARCH_FEEDBACK")

        public object INTRANET_SEARCH : ActionType(10, "INTRANET_SEARCH")

        public object INTRANET_CLICK : ActionType(11, "INTRANET_CLICK")

        /**
         * A new instance is made for each unknown number. It has a null name, so fromName can
         * never return it.
         */
        public class UNRECOGNIZED(value: Int) : ActionType(value, null)

        /**
         * Companion used by FieldDescriptor.Type.Enum to convert between numbers, names and
         * ActionType objects.
         */
        public companion object : Message.Enum.Companion<ActionType> {
            // Holds only the six named cases, not UNRECOGNIZED. It is built lazily so the nested
            // objects are referenced after they exist.
            public val values: List<ActionType> by lazy {
                listOf(
                    UNKNOWN,
                    VISIT,
                    WTF_SEARCH_REQUEST,
                    WTF_SEARCH_FEEDBACK,
                    INTRANET_SEARCH,
                    INTRANET_CLICK
               )
            }

            // Scans values linearly for a matching number. For 10 it returns INTRANET_SEARCH, and
            // for 4 it finds nothing and returns UNRECOGNIZED(4), so decoding never fails on a new
            // number.
            override fun fromValue(value: Int): ActionType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            // Exact, case-sensitive match on the name. "VISIT" returns VISIT, while "visit" or
            // "UNRECOGNIZED" throws IllegalArgumentException, since UNRECOGNIZED is not in values
            // and has no name.
            override fun fromName(name: String): ActionType = values.find { it.name == name } ?: throw IllegalArgumentException("No ActionType with name: $name")
        }
    }

    /**
     * Open enum for the search source, with known numbers 0–2. Any other number is wrapped in
     * UNRECOGNIZED.
     */
    public sealed class IntranetSearchSource(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Prints the name, or UNRECOGNIZED with the raw number when the name is null.
         */
        override fun toString(): String = "LogEntryProto.IntranetSearchSource.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Compares by number only, so UNRECOGNIZED(1) equals WEB.
         */
        override fun equals(other: Any?): Boolean = other is IntranetSearchSource && other.value == value

        /**
         * Hash of the number, consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * Number 0, the value used when the source is zero.
         */
        public object UNKNOWN_SEARCH_SOURCE : IntranetSearchSource(0, "UNKNOWN_SEARCH_SOURCE")

        public object WEB : IntranetSearchSource(1, "WEB")

        public object SLACK : IntranetSearchSource(2, "SLACK")

        /**
         * Carries an unknown number with a null name, so fromName cannot return it.
         */
        public class UNRECOGNIZED(value: Int) : IntranetSearchSource(value, null)

        /**
         * Companion referenced as enumCompanion by IntranetSearchPayload's source field.
         */
        public companion object : Message.Enum.Companion<IntranetSearchSource> {
            // The three named cases, built on first access and excluding UNRECOGNIZED.
            public val values: List<IntranetSearchSource> by lazy {
                listOf(
                    UNKNOWN_SEARCH_SOURCE,
                    WEB,
                    SLACK
               )
            }

            // Linear lookup by number. A value of 3 matches no case and yields UNRECOGNIZED(3)
            // instead of an error.
            override fun fromValue(value: Int): IntranetSearchSource = values.find { it.value == value } ?: UNRECOGNIZED(value)

            // Case-sensitive lookup. "SLACK" returns SLACK, and an unlisted name throws
            // IllegalArgumentException with the name in the message.
            override fun fromName(name: String): IntranetSearchSource = values.find { it.name == name } ?: throw IllegalArgumentException("No IntranetSearchSource with name: $name")
        }
    }

    /**
     * Encoded size of the whole entry, including nested payloads, computed on first use and then
     * cached. This is sound because no property can be reassigned after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
