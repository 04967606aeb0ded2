/*
 * Defines the request message for listing goal periods: an access code, a program id, goal ids, a
 * client civil date-time string, optional from/to anchors and optional pagination. The data class
 * holds the values, while its companion supplies the pbandk descriptor that maps each property to
 * a field number, wire type and JSON name. Encoding, decoding, merging and size calculation all
 * read that single descriptor. Defaults are empty strings, an empty list and null sub-messages, so
 * a default-constructed instance equals defaultInstance. Any fields the descriptor does not list
 * are kept in unknownFields.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.AnchorProto
import com.solveren.contracts.android.tools.api.goals.models.PaginationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The string fields are declared with hasPresence = false, so an empty string cannot be told apart
 * from an unset one. The nullable anchors and pagination fields use null to mean absent. goalIds
 * is a repeated field and keeps its list order.
 */
@Export
public data class ListGoalsPeriodsRequestProto(
    public val accessCode: String = "",
    public val programUuid: String = "",
    public val goalIds: List<String> = emptyList(),
    public val clientCivilDateTimeStr: String = "",
    public val from: AnchorProto? = null,
    public val to: AnchorProto? = null,
    public val pagination: PaginationProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Builds a new instance from this one and other by delegating to protoMergeImpl. Because every
     * property is a val, neither operand is changed.
     */
    override operator fun plus(other: Message?): ListGoalsPeriodsRequestProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's descriptor, so all instances share one field table
     * rather than building their own.
     */
    override val descriptor: MessageDescriptor<ListGoalsPeriodsRequestProto> get() = Companion.descriptor

    /**
     * The size is computed on the first access for each instance and then cached. The cached value
     * relies on the properties being read-only vals that never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion, the entry point pbandk uses to decode this type and
     * look up its descriptor.
     */
    public companion object : Message.Companion<ListGoalsPeriodsRequestProto> {
        /**
         * Built lazily with every default, so it is created on first use and then shared.
         */
        public val defaultInstance: ListGoalsPeriodsRequestProto by lazy { ListGoalsPeriodsRequestProto() }

        /**
         * Decoding delegates to decodeWithImpl, which matches incoming field numbers against the
         * descriptor below to fill the constructor arguments.
         */
        override fun decodeWith(u: MessageDecoder): ListGoalsPeriodsRequestProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor ties a wire number to a property getter and a JSON name. For
         * example, number 4 is client_civil_date_time_str on the wire and clientCivilDateTimeStr
         * in JSON. messageDescriptor is passed as the property reference this::descriptor, so each
         * field can point back to this descriptor while it is still being built. Fields 1, 2 and 4
         * carry an option entry under key 1052, kept in FieldOptions as an unknown field.
         * Renumbering a field would stop this message matching peers that use the current numbers.
         */
        override val descriptor: MessageDescriptor<ListGoalsPeriodsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.ListGoalsPeriodsRequestProto",
                messageClass = ListGoalsPeriodsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = ListGoalsPeriodsRequestProto::accessCode,
                        jsonName = "accessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = ListGoalsPeriodsRequestProto::programUuid,
                        jsonName = "programUuid",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "goal_ids",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(hasPresence =
                                    false)
                        ),
                        value = ListGoalsPeriodsRequestProto::goalIds,
                        jsonName = "goalIds"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_civil_date_time_str",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = ListGoalsPeriodsRequestProto::clientCivilDateTimeStr,
                        jsonName = "clientCivilDateTimeStr",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(
                                        UnknownField.Value(
                                            0,
                                            byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AnchorProto.Companion
                        ),
                        value = ListGoalsPeriodsRequestProto::from,
                        jsonName = "from"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AnchorProto.Companion
                        ),
                        value = ListGoalsPeriodsRequestProto::to,
                        jsonName = "to"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pagination",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PaginationProto.Companion
                        ),
                        value = ListGoalsPeriodsRequestProto::pagination,
                        jsonName = "pagination"
                    )
                )
            )
    }
}
