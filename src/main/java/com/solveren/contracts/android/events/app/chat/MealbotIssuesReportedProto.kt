/*
 * Defines a protobuf message holding a private message UUID, a food database version string, an
 * optional device locale and a repeated list of nested issue entries. Each message class pairs
 * immutable data with a companion that supplies a default instance, a decoder entry point and a
 * descriptor. The descriptor lists each field's name, wire number, type and JSON name, and the
 * protobuf runtime reads it to encode, decode and merge. Nested issues carry an enum type, and
 * wire values it does not know are kept as UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The string fields default to empty and track no presence, so an unset field and an empty string
 * look the same. deviceLocale is null when absent.
 */
@Export
data class MealbotIssuesReportedProto(
    val privateMessageUuid: String = "",
    val foodDatabaseVersion: String = "",
    val deviceLocale: LocaleProto? = null,
    val mealbotIssues: List<MealbotIssue> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the runtime's protoMergeImpl, which works from the descriptor below.
     */
    override operator fun plus(other: Message?): MealbotIssuesReportedProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MealbotIssuesReportedProto> {
        /**
         * Built on first use, with every field at its default.
         */
        val defaultInstance: MealbotIssuesReportedProto by lazy { MealbotIssuesReportedProto() }

        override fun decodeWith(u: MessageDecoder): MealbotIssuesReportedProto = MealbotIssuesReportedProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags. Renumbering or retyping an entry would make bytes
         * encoded earlier decode into the wrong fields.
         */
        override val descriptor: MessageDescriptor<MealbotIssuesReportedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.chat.MealbotIssuesReportedProto",
                messageClass = MealbotIssuesReportedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "private_message_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "privateMessageUuid",
                        value = MealbotIssuesReportedProto::privateMessageUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_database_version",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foodDatabaseVersion",
                        value = MealbotIssuesReportedProto::foodDatabaseVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "device_locale",
                        number = 3,
                        type = FieldDescriptor.Type.Message(LocaleProto),
                        jsonName = "deviceLocale",
                        value = MealbotIssuesReportedProto::deviceLocale
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mealbot_issues",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                    FieldDescriptor.Type.Message(MealbotIssue)
                ),
                        jsonName = "mealbotIssues",
                        value = MealbotIssuesReportedProto::mealbotIssues
                    )
                )
            )
    }

    /**
     * issueType defaults to fromValue(0), which resolves to UNKNOWN. edibleUuid is nullable
     * because its descriptor sets hasPresence, so null means the field was absent and an empty
     * string means it was sent empty.
     */
    data class MealbotIssue(
        val issueType: IssueType = IssueType.fromValue(0),
        val edibleUuid: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MealbotIssue = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<MealbotIssue> {
            val defaultInstance: MealbotIssue by lazy { MealbotIssue() }

            override fun decodeWith(u: MessageDecoder): MealbotIssue = MealbotIssue.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<MealbotIssue> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.app.chat.MealbotIssuesReportedProto.MealbotIssue",
                    messageClass = MealbotIssue::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "issue_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(IssueType),
                            jsonName = "issueType",
                            value = MealbotIssue::issueType
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "edible_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "edibleUuid",
                            value = MealbotIssue::edibleUuid
                        )
                    )
                )
        }

        /**
         * name is null only for UNRECOGNIZED instances, and toString then prints UNRECOGNIZED in
         * its place.
         */
        sealed class IssueType(override val value: Int, override val name: String? = null) : Message.Enum {
            // Enum values compare by their numeric value only
            override fun equals(other: Any?): Boolean = other is IssueType && other.value == value
            /**
             * The hash agrees with equals, so UNRECOGNIZED(1) and DATABASE_EDIBLE_NOT_FOUND count
             * as the same key in hashed collections.
             */
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String = "MealbotIssuesReportedProto.MealbotIssue.IssueType.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : IssueType(0, "UNKNOWN")
            object DATABASE_EDIBLE_NOT_FOUND : IssueType(1, "DATABASE_EDIBLE_NOT_FOUND")
            /**
             * Wraps any wire value that is not in the known list. For example, value 7 prints as
             * MealbotIssuesReportedProto.MealbotIssue.IssueType.UNRECOGNIZED(value=7).
             */
            class UNRECOGNIZED(value: Int) : IssueType(value)

            companion object : Message.Enum.Companion<IssueType> {
                /**
                 * Holds only the named constants. A new constant must also be added here, or
                 * fromValue and fromName will not find it.
                 */
                val values: List<IssueType> by lazy { listOf(UNKNOWN, DATABASE_EDIBLE_NOT_FOUND) }
                /**
                 * Searches the list linearly: fromValue(1) gives DATABASE_EDIBLE_NOT_FOUND, and
                 * fromValue(7) gives a new UNRECOGNIZED(7).
                 */
                override fun fromValue(value: Int): IssueType = values.find { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Unlike fromValue, an unmatched name throws. "UNRECOGNIZED" is not in values, so
                 * passing it throws as well.
                 */
                override fun fromName(name: String): IssueType = values.find { it.name == name } ?: throw IllegalArgumentException("No IssueType with name: $name")
            }
        }
    }
}
