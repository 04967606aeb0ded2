/*
 * Defines an immutable protobuf message for one module in a program's progress, with a nested
 * message holding that module's graduation content, using pbandk for encoding, decoding and
 * merging. Each class pairs its Kotlin properties with a companion MessageDescriptor, whose
 * FieldDescriptors map wire numbers, wire types and JSON names onto property getters. pbandk walks
 * that descriptor list to size, serialize and parse instances. Decoding starts at the companion
 * decodeWith, and plus combines two instances by protobuf merge rules. Fields that the descriptors
 * do not list are carried in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The property order differs from the field numbers: iconUrl is field 4 but is declared after
 * nextModuleIds, which is field 9. The descriptor list, not the constructor, fixes the order of
 * fields on the wire. Nullable properties are presence-tracked, so null means the field was not
 * sent. Non-null defaults such as an empty moduleId or a false isEndSentinelModule are proto3
 * defaults, and proto3 does not write default values.
 */
@Export
data class ProgramProgressModuleProto(
    val moduleId: String = "",
    val title: String = "",
    val description: String = "",
    val moduleGraduation: ModuleGraduation? = null,
    val nextModuleIds: List<String> = listOf(),
    val isEndSentinelModule: Boolean = false,
    val iconUrl: String? = null,
    val color: String? = null,
    val levelOrdinal: Int? = null,
    val code: String? = null,
    val dimmedColor: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Holds graduation content for a module and appears only as field 5 of the outer message.
     * Nullable strings here are presence-tracked, so an absent confirmationTitle stays null rather
     * than becoming an empty string.
     */
    data class ModuleGraduation(
        val title: String = "",
        val descriptions: List<String> = listOf(),
        val confirmationTitle: String? = null,
        val animationUrl: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Returns a new instance with other's fields merged in by protobuf rules, so repeated
         * descriptions from both sides are appended. The receiver is not changed, because every
         * property is a val.
         */
        override operator fun plus(other: Message?): ModuleGraduation = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ModuleGraduation> get() = Companion.descriptor
        /**
         * The encoded size is computed from the descriptor once per instance and then cached. The
         * cache cannot go stale because the data class has no mutable properties.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ModuleGraduation> {
            /**
             * A shared instance with every field at its default, created on first access.
             */
            val defaultInstance: ModuleGraduation by lazy { ModuleGraduation() }

            /**
             * Each FieldDescriptor refers back through the property reference this::descriptor.
             * This lets a field name its parent descriptor while that descriptor is still being
             * built, instead of reading a value that is not yet set.
             */
            override val descriptor: MessageDescriptor<ModuleGraduation> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.ProgramProgressModuleProto.ModuleGraduation", messageClass = ModuleGraduation::class, messageCompanion = this, fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = Type.Primitive.String(),
                        jsonName = "title",
                        value = ModuleGraduation::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "descriptions",
                        number = 2,
                        type = Type.Repeated(
                            valueType = Type.Primitive.String(),
                            packed = false
                        ),
                        jsonName = "descriptions",
                        value = ModuleGraduation::descriptions
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "confirmation_title",
                        number = 3,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "confirmationTitle",
                        value = ModuleGraduation::confirmationTitle
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "animation_url",
                        number = 4,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "animationUrl",
                        value = ModuleGraduation::animationUrl
                    ),
                )
                )

            /**
             * Entry point for parsing. The decoder matches each tag number against the descriptor
             * fields, and tags it does not recognize are kept in unknownFields so that re-encoding
             * preserves them.
             */
            override fun decodeWith(u: MessageDecoder): ModuleGraduation = decodeWithImpl(u)
        }
    }

    /**
     * Merging recurses into moduleGraduation when both sides have one and concatenates
     * nextModuleIds. For example, merging a message carrying ids [a] into one carrying [b] gives
     * [b, a], and merging a message into itself duplicates its ids.
     */
    override operator fun plus(other: Message?): ProgramProgressModuleProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProgramProgressModuleProto>
        get() = Companion.descriptor
    /**
     * Cached for the same reason as in ModuleGraduation: all properties are fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProgramProgressModuleProto> {
        /**
         * An all-default message, built lazily and shared by callers that need an empty value.
         */
        val defaultInstance: ProgramProgressModuleProto by lazy { ProgramProgressModuleProto() }

        /**
         * The list runs in ascending field-number order from 1 to 11, and encoding follows this
         * order. The module_id entry carries a custom field option that is stored only as raw
         * unknown-field bytes under number 1052, and nothing in this class reads it.
         * next_module_ids is declared unpacked, which string elements require, so each id is
         * written as its own tagged record.
         */
        override val descriptor: MessageDescriptor<ProgramProgressModuleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ProgramProgressModuleProto",
                messageClass = ProgramProgressModuleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_id",
                        number = 1,
                        type = Type.Primitive.String(),
                        jsonName = "moduleId",
                        value = ProgramProgressModuleProto::moduleId,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)
                                ))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 2,
                        type = Type.Primitive.String(),
                        jsonName = "title",
                        value = ProgramProgressModuleProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 3,
                        type = Type.Primitive.String(),
                        jsonName = "description",
                        value = ProgramProgressModuleProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 4,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "iconUrl",
                        value = ProgramProgressModuleProto::iconUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_graduation",
                        number = 5,
                        type = Type.Message(messageCompanion = ModuleGraduation),
                        jsonName = "moduleGraduation",
                        value = ProgramProgressModuleProto::moduleGraduation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "color",
                        number = 6,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "color",
                        value = ProgramProgressModuleProto::color
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "level_ordinal",
                        number = 7,
                        type = Type.Primitive.Int32(hasPresence = true),
                        jsonName = "levelOrdinal",
                        value = ProgramProgressModuleProto::levelOrdinal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "code",
                        number = 8,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "code",
                        value = ProgramProgressModuleProto::code
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_module_ids",
                        number = 9,
                        type = Type.Repeated(
                            valueType = Type.Primitive.String(),
                            packed = false
                        ),
                        jsonName = "nextModuleIds",
                        value = ProgramProgressModuleProto::nextModuleIds
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_end_sentinel_module",
                        number = 10,
                        type = Type.Primitive.Bool(),
                        jsonName = "isEndSentinelModule",
                        value = ProgramProgressModuleProto::isEndSentinelModule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dimmed_color",
                        number = 11,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "dimmedColor",
                        value = ProgramProgressModuleProto::dimmedColor
                    ),
                )
            )

        /**
         * Parses the outer message. The bytes of field 5 are handed to ModuleGraduation's
         * companion through its Type.Message entry, so nested decoding uses the same path as the
         * outer message.
         */
        override fun decodeWith(u: MessageDecoder): ProgramProgressModuleProto =
            decodeWithImpl(u)
    }
}
