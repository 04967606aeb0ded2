/*
 * Defines an immutable protobuf message for the pbandk runtime that holds nine optional per-tool
 * state sub-messages, each a SingleToolStateProto, plus any unknown fields kept from decoding. The
 * companion's descriptor ties each property to its wire field number, from 1 to 9, and to its JSON
 * name, and pbandk's generic encoding, sizing and JSON code reads the properties through that
 * table. Decoding enters through the companion's decodeWith, and merging enters through plus. Both
 * hand off to helper functions.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to null, which means the field is not set. Data-class equality and copy
 * include unknownFields, so two messages that differ only in retained unknown fields are not
 * equal.
 */
@Export
public data class ToolsStateProto(
    public val lessons: SingleToolStateProto? = null,
    public val move: SingleToolStateProto? = null,
    public val mealLogging: SingleToolStateProto? = null,
    public val waterLogging: SingleToolStateProto? = null,
    public val weighIn: SingleToolStateProto? = null,
    public val mood: SingleToolStateProto? = null,
    public val stress: SingleToolStateProto? = null,
    public val sleep: SingleToolStateProto? = null,
    public val bodyScan: SingleToolStateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl. The receiver itself cannot change,
     * because all its properties are val.
     */
    override operator fun plus(other: Message?): ToolsStateProto = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one field
     * table.
     */
    override val descriptor: MessageDescriptor<ToolsStateProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access by the default Message implementation. Caching it
     * is valid because nothing in the message changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion serves as the Message.Companion for this type, the same role
     * SingleToolStateProto's companion plays in each field type below.
     */
    public companion object : Message.Companion<ToolsStateProto> {
        /**
         * An instance with all nine fields null and no unknown fields. It is built once, on first
         * use.
         */
        public val defaultInstance: ToolsStateProto by lazy { ToolsStateProto() }

        /**
         * Builds an instance from the fields that the given MessageDecoder reads.
         */
        override fun decodeWith(u: MessageDecoder): ToolsStateProto = ToolsStateProto.decodeWithImpl(u)

        /**
         * Each entry pairs the snake_case proto name with the lowerCamelCase JSON name of the
         * proto3 JSON mapping. For example, field 3 "meal_logging" becomes "mealLogging".
         * messageDescriptor is passed as the reference this::descriptor, so the fields can point
         * back at a descriptor that is still being built. Changing a field number breaks
         * compatibility with data already encoded.
         */
        override val descriptor: MessageDescriptor<ToolsStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.ToolsStateProto",
                messageClass = ToolsStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lessons",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "lessons",
                        value = ToolsStateProto::lessons
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "move",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "move",
                        value = ToolsStateProto::move
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_logging",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "mealLogging",
                        value = ToolsStateProto::mealLogging
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "water_logging",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "waterLogging",
                        value = ToolsStateProto::waterLogging
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weigh_in",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "weighIn",
                        value = ToolsStateProto::weighIn
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mood",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "mood",
                        value = ToolsStateProto::mood
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "stress",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "stress",
                        value = ToolsStateProto::stress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sleep",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "sleep",
                        value = ToolsStateProto::sleep
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = SingleToolStateProto),
                        jsonName = "bodyScan",
                        value = ToolsStateProto::bodyScan
                    )
                )
            )
    }
}
