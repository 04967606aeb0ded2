/*
 * Models a DSAR record as an immutable pbandk protobuf message. Every property is nullable, so a
 * field that was never set reads as null. The companion's field descriptors tie each property to
 * its wire number, its type and its JSON name, and pbandk uses them to encode, decode and merge.
 * Decoding starts at the companion's decodeWith and builds instances through those descriptors.
 * The nested ResultProto uses the same pattern for its two fields, and the nested State maps wire
 * integers to named objects, falling back to UNRECOGNIZED so that unknown numbers are kept.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * The order of the constructor parameters does not affect the wire format, because each property's
 * field number comes from the companion descriptor. For example, userIdentifiers is declared first
 * but is written as field 2. Fields that pbandk cannot match to a descriptor are kept in
 * unknownFields.
 */
@Export
public data class DsarProto(
    public val userIdentifiers: UserIdentifiersProto? = null,
    public val result: DsarProto.ResultProto? = null,
    public val timeCreated: Timestamp? = null,
    public val timeUpdated: Timestamp? = null,
    public val dsarUuid: kotlin.String? = null,
    public val action: ActionEnumProto.Action? = null,
    public val state: DsarProto.State? = null,
    public val skipWaitingPeriod: kotlin.Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The merge follows the rules of the shared descriptor, and pbandk's protoMergeImpl does the
     * work. The returned value is a new instance, because every property is a val.
     */
    override operator fun plus(other: Message?): DsarProto = protoMergeImpl(other)

    /**
     * The size is computed once, on first access, and then cached. This works only because the
     * data class is immutable; a copy made with changed fields gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    override val descriptor: MessageDescriptor<DsarProto> get() = Companion.descriptor

    /**
     * Carries the outcome of a request: a URL and an expiry timestamp. Both are optional, and an
     * instance with both null is the default.
     */
    public data class ResultProto(
        public val timeExpires: Timestamp? = null,
        public val url: kotlin.String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): DsarProto.ResultProto =
            protoMergeImpl(other)

        /**
         * The size is cached lazily for the same reason as the outer message: the fields are
         * immutable, so the size cannot change.
         */
        override val protoSize: Int by lazy { super.protoSize }

        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<DsarProto.ResultProto> get() = Companion.descriptor

        public companion object : Message.Companion<DsarProto.ResultProto> {
            /**
             * Built on first access, with url and timeExpires both null.
             */
            public val defaultInstance: DsarProto.ResultProto by lazy { DsarProto.ResultProto() }

            /**
             * The field numbers do not follow the constructor order. url is field 1 and
             * timeExpires is field 2, although timeExpires is declared first.
             */
            override val descriptor: MessageDescriptor<DsarProto.ResultProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.privacy.dsar.DsarProto.ResultProto",
                    messageCompanion = this,
                    messageClass = DsarProto.ResultProto::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "url",
                            value = DsarProto.ResultProto::url,
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "time_expires",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeExpires",
                            value = DsarProto.ResultProto::timeExpires,
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(
                                    20210608,
                                    listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        )
                    )
                )

            /**
             * Decoding is driven entirely by the descriptor above. Tags that it does not list end
             * up in unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): DsarProto.ResultProto = decodeWithImpl(u)
        }
    }

    /**
     * Works like an open enum. Each known state is a singleton object carrying its wire value and
     * name, while any other integer becomes an UNRECOGNIZED instance whose name is null.
     */
    public sealed class State(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : DsarProto.State(0, "UNKNOWN")

        public object ACCEPTED : DsarProto.State(1, "ACCEPTED")

        public object PROCESSING : DsarProto.State(2, "PROCESSING")

        public object SUCCEEDED : DsarProto.State(3, "SUCCEEDED")

        public object FAILED : DsarProto.State(4, "FAILED")

        public object CANCELED : DsarProto.State(5, "CANCELED")

        public object POPULATING_USER_IDENTIFIERS : DsarProto.State(6, "POPULATING_USER_IDENTIFIERS")

        public object READY_FOR_BROADCAST : DsarProto.State(7, "READY_FOR_BROADCAST")

        public object BROADCASTING : DsarProto.State(8, "BROADCASTING")

        /**
         * Keeps a wire value that has no named state, so that re-encoding writes back the same
         * integer instead of dropping it.
         */
        public class UNRECOGNIZED(`value`: Int) : DsarProto.State(value)

        /**
         * Equality compares only the wire value. For example, UNRECOGNIZED(3) equals SUCCEEDED,
         * because both carry the value 3.
         */
        override fun equals(other: Any?): Boolean = other is DsarProto.State && other.value == value

        /**
         * The hash is taken from the value alone, so it stays consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * For an unknown value the name is null. UNRECOGNIZED(42) therefore prints as
         * DsarProto.State.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = """DsarProto.State.${name ?: "UNRECOGNIZED"}(value=${value})"""

        public companion object : Message.Enum.Companion<DsarProto.State> {
            /**
             * The list is not in numeric order: values 6, 7 and 8 come right after ACCEPTED.
             * Lookups match on value or name, so this order only affects iteration. UNRECOGNIZED
             * is never in the list.
             */
            public val values: List<DsarProto.State> by lazy {
                listOf(
                    UNKNOWN,
                    ACCEPTED,
                    POPULATING_USER_IDENTIFIERS,
                    READY_FOR_BROADCAST,
                    BROADCASTING,
                    PROCESSING,
                    SUCCEEDED,
                    FAILED,
                    CANCELED
                )
            }

            /**
             * This is a linear search over nine entries. For example, fromValue(7) returns
             * READY_FOR_BROADCAST, and fromValue(42) returns a new UNRECOGNIZED(42) instead of
             * failing.
             */
            override fun fromValue(`value`: Int): DsarProto.State = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * The name must match exactly, including case. Because UNRECOGNIZED has no entry in
             * values, fromName("UNRECOGNIZED") throws IllegalArgumentException, just as any
             * unlisted name does.
             */
            override fun fromName(name: String): DsarProto.State = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No State with name: $name")
        }
    }

    public companion object : Message.Companion<DsarProto> {
        /**
         * Built on first access, with every field null and no unknown fields.
         */
        public val defaultInstance: DsarProto by lazy { DsarProto() }

        /**
         * Each descriptor receives this::descriptor as a property reference instead of a value.
         * That lets a descriptor point back to the message descriptor while the message descriptor
         * is still being built. The field numbers run 1 to 5 and then 7 to 9, so a field numbered
         * 6 on the wire matches no property.
         */
        override val descriptor: MessageDescriptor<DsarProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.DsarProto",
                messageCompanion = this,
                messageClass = DsarProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dsarUuid",
                        value = DsarProto::dsarUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_identifiers",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserIdentifiersProto.Companion),
                        jsonName = "userIdentifiers",
                        value = DsarProto::userIdentifiers,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ActionEnumProto.Action.Companion, hasPresence = true),
                        jsonName = "action",
                        value = DsarProto::action,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = DsarProto.State.Companion, hasPresence = true),
                        jsonName = "state",
                        value = DsarProto::state,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "skip_waiting_period",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "skipWaitingPeriod",
                        value = DsarProto::skipWaitingPeriod,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = DsarProto.ResultProto.Companion),
                        jsonName = "result",
                        value = DsarProto::result
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "timeCreated",
                        value = DsarProto::timeCreated,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_updated",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "timeUpdated",
                        value = DsarProto::timeUpdated,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(
                                20210608,
                                listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    )
                )
            )

        /**
         * Reads fields by their tag through the descriptor above. Tags that are not listed, such
         * as 6, are kept in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): DsarProto = decodeWithImpl(u)
    }
}
