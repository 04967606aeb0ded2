/*
 * Holds one event that reports the problems found for a single food-detection request: the
 * request's identifying strings plus a list of Issue entries, each classifying one problem with
 * IssueType. pbandk reads each companion descriptor, which binds every Kotlin property to a
 * protobuf field number, type and JSON name, to encode, decode, size and merge instances. Decoding
 * goes from decodeWith to decodeWithImpl, and merging from plus to protoMergeImpl. Both classes
 * are immutable data classes, so changes are made with copy() or plus.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import pbandk.Export

@Export
data class AiMealLoggingIssuesReportedProto(
    val foodDatabaseVersion: String = "",
    val detectionInputType: FoodEnumsProto.DetectRequestInputType = FoodEnumsProto.DetectRequestInputType.fromValue(0),
    val input: String = "",
    val mealLoggingSessionId: String = "",
    val modelVersion: String = "",
    val requestId: String = "",
    val issues: List<AiMealLoggingIssuesReportedProto.Issue> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new message rather than changing this one; protoMergeImpl combines the two
     * messages field by field, and a null other still goes through the same helper.
     */
    override operator fun plus(other: pbandk.Message?): AiMealLoggingIssuesReportedProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so field metadata is built once per
     * class and not per object.
     */
    override val descriptor: pbandk.MessageDescriptor<AiMealLoggingIssuesReportedProto> get() = Companion.descriptor
    /**
     * Cached on first access; this holds because every property is a val, and copy() or plus
     * create new instances with their own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AiMealLoggingIssuesReportedProto> {
        /**
         * A lazily built all-defaults instance: empty strings, an empty issues list and
         * detectionInputType taken from fromValue(0).
         */
        val defaultInstance: AiMealLoggingIssuesReportedProto by lazy { AiMealLoggingIssuesReportedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AiMealLoggingIssuesReportedProto = AiMealLoggingIssuesReportedProto.decodeWithImpl(u)
        /**
         * Field numbers here, not constructor order, set the wire layout, so renumbering breaks
         * compatibility with data already encoded. Each entry refers back through
         * this::descriptor, a property reference, because the descriptor is still being built when
         * the list is made.
         */
        override val descriptor: pbandk.MessageDescriptor<AiMealLoggingIssuesReportedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_logging.AiMealLoggingIssuesReportedProto",
            messageClass = AiMealLoggingIssuesReportedProto::class,
            messageCompanion = this,
            fields = listOf(
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "food_database_version",
        number = 1,
        type = pbandk.FieldDescriptor.Type.Primitive.String(),
        jsonName = "foodDatabaseVersion",
        value = AiMealLoggingIssuesReportedProto::foodDatabaseVersion
            ),
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "detection_input_type",
        number = 2,
        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.DetectRequestInputType.Companion),
        jsonName = "detectionInputType",
        value = AiMealLoggingIssuesReportedProto::detectionInputType
            ),
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "input",
        number = 3,
        type = pbandk.FieldDescriptor.Type.Primitive.String(),
        jsonName = "input",
        value = AiMealLoggingIssuesReportedProto::input
            ),
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "meal_logging_session_id",
        number = 4,
        type = pbandk.FieldDescriptor.Type.Primitive.String(),
        jsonName = "mealLoggingSessionId",
        value = AiMealLoggingIssuesReportedProto::mealLoggingSessionId
            ),
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "model_version",
        number = 5,
        type = pbandk.FieldDescriptor.Type.Primitive.String(),
        jsonName = "modelVersion",
        value = AiMealLoggingIssuesReportedProto::modelVersion
            ),
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "request_id",
        number = 6,
        type = pbandk.FieldDescriptor.Type.Primitive.String(),
        jsonName = "requestId",
        value = AiMealLoggingIssuesReportedProto::requestId
            ),
            pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
        name = "issues",
        number = 7,
        type = pbandk.FieldDescriptor.Type.Repeated<AiMealLoggingIssuesReportedProto.Issue>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = AiMealLoggingIssuesReportedProto.Issue)),
        jsonName = "issues",
        value = AiMealLoggingIssuesReportedProto::issues
            )
            )
        )
    }
    /**
     * One reported problem. edibleUuid and portionUnitName are nullable and marked hasPresence, so
     * null means the field was absent, while isAlternate and issueType fall back to false and the
     * number-0 enum value.
     */
    data class Issue(
        val issueType: AiMealLoggingIssuesReportedProto.Issue.IssueType = AiMealLoggingIssuesReportedProto.Issue.IssueType.fromValue(0),
        val isAlternate: Boolean = false,
        val edibleUuid: String? = null,
        val portionUnitName: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge path as the outer message; the result is a new Issue.
         */
        override operator fun plus(other: pbandk.Message?): AiMealLoggingIssuesReportedProto.Issue = protoMergeImpl(other)
        /**
         * Shared by all Issue instances, as for the outer message.
         */
        override val descriptor: pbandk.MessageDescriptor<AiMealLoggingIssuesReportedProto.Issue> get() = Companion.descriptor
        /**
         * Computed once per Issue, which is valid because its fields cannot change after
         * construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<AiMealLoggingIssuesReportedProto.Issue> {
            /**
             * Equals Issue() with all defaults: UNKNOWN type, isAlternate false and both optional
             * strings null.
             */
            val defaultInstance: AiMealLoggingIssuesReportedProto.Issue by lazy { AiMealLoggingIssuesReportedProto.Issue() }
            /**
             * Called by pbandk for each element of the repeated issues field of the outer message,
             * through the Message type given in its descriptor.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): AiMealLoggingIssuesReportedProto.Issue = AiMealLoggingIssuesReportedProto.Issue.decodeWithImpl(u)
            /**
             * is_alternate is field 4 even though it is the second constructor parameter; the
             * number in this descriptor sets the wire order.
             */
            override val descriptor: pbandk.MessageDescriptor<AiMealLoggingIssuesReportedProto.Issue> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_logging.AiMealLoggingIssuesReportedProto.Issue",
                messageClass = AiMealLoggingIssuesReportedProto.Issue::class,
                messageCompanion = this,
                fields = listOf(
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "issue_type",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = IssueType.Companion),
                jsonName = "issueType",
                value = AiMealLoggingIssuesReportedProto.Issue::issueType
            ),
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "edible_uuid",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "edibleUuid",
                value = AiMealLoggingIssuesReportedProto.Issue::edibleUuid
            ),
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "portion_unit_name",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "portionUnitName",
                value = AiMealLoggingIssuesReportedProto.Issue::portionUnitName
            ),
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "is_alternate",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                jsonName = "isAlternate",
                value = AiMealLoggingIssuesReportedProto.Issue::isAlternate
            )
                )
            )
        }
        /**
         * Models a protobuf enum as a closed set of named objects plus UNRECOGNIZED, so numbers
         * sent by a newer schema still decode and keep their raw value instead of failing.
         */
        sealed class IssueType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            /**
             * Equality uses only the number, so UNRECOGNIZED(1), if built directly, would equal
             * DATABASE_EDIBLE_NOT_FOUND.
             */
            override fun equals(other: Any?) = other is IssueType && value == other.value
            override fun hashCode() = value.hashCode()
            /**
             * UNRECOGNIZED has no name, so for example value 9 prints as
             * "AiMealLoggingIssuesReportedProto.Issue.IssueType.UNRECOGNIZED(value=9)".
             */
            override fun toString() = "AiMealLoggingIssuesReportedProto.Issue.IssueType.${name ?: "UNRECOGNIZED"}(value=$value)"
            object UNKNOWN : IssueType(0, "UNKNOWN")
            object DATABASE_EDIBLE_NOT_FOUND : IssueType(1, "DATABASE_EDIBLE_NOT_FOUND")
            object DATABASE_PORTION_NOT_FOUND : IssueType(2, "DATABASE_PORTION_NOT_FOUND")
            object PROTO_INVALID_EDIBLE_UUID : IssueType(3, "PROTO_INVALID_EDIBLE_UUID")
            object PROTO_MISSING_EDIBLE : IssueType(4, "PROTO_MISSING_EDIBLE")
            object PROTO_MISSING_PORTION : IssueType(5, "PROTO_MISSING_PORTION")
            /**
             * Built only on demand and not listed in values, so every lookup of an unknown number
             * makes a new instance.
             */
            class UNRECOGNIZED(value: Int) : IssueType(value)
            companion object : pbandk.Message.Enum.Companion<AiMealLoggingIssuesReportedProto.Issue.IssueType> {
                /**
                 * Linear search over values; fromValue(3) returns PROTO_INVALID_EDIBLE_UUID, while
                 * fromValue(9) returns UNRECOGNIZED(9).
                 */
                override fun fromValue(value: Int): AiMealLoggingIssuesReportedProto.Issue.IssueType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Unlike fromValue it has no fallback: any name missing from values, including
                 * "UNRECOGNIZED", throws IllegalArgumentException.
                 */
                override fun fromName(name: String): AiMealLoggingIssuesReportedProto.Issue.IssueType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No IssueType with name: $name")
                /**
                 * Both lookups read only this list, so a new constant must be added here as well,
                 * or fromValue will map its number to UNRECOGNIZED.
                 */
                val values: List<AiMealLoggingIssuesReportedProto.Issue.IssueType> by lazy { listOf(UNKNOWN, DATABASE_EDIBLE_NOT_FOUND, DATABASE_PORTION_NOT_FOUND, PROTO_INVALID_EDIBLE_UUID, PROTO_MISSING_EDIBLE, PROTO_MISSING_PORTION) }
            }
        }
    }
}
