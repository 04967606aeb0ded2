/*
 * Describes a program-progress response as immutable pbandk protobuf messages: a top-level message
 * with an optional user status and a list of modules, where each module can carry graduation
 * details. Each class pairs its constructor properties with a companion descriptor that maps every
 * property to a protobuf field number, wire type and JSON name. pbandk reads that descriptor both
 * to encode and to build instances in decodeWith. Nested types are reached through their
 * companions, so decoding recurses from the response into user status, modules and graduation. All
 * properties are val, so changes come from copy or plus rather than mutation.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.ToolProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Top-level response message. Both fields are optional on the wire: a missing user_status decodes
 * to null and a missing modules field to an empty list, so callers must handle a response with no
 * status and no modules.
 */
@Export
data class ProgramProgressV3ResponseProto(
    val userStatus: ProgramProgressUserStatus? = null,
    val modules: List<ProgramProgressModule> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl, which is defined
     * outside this class; the result is returned rather than written into this instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the one shared companion descriptor, so every instance reports the same field
     * layout.
     */
    override val descriptor: MessageDescriptor<ProgramProgressV3ResponseProto> get() = Companion.descriptor
    /**
     * Encoded size, computed on first access and then cached; the cache stays valid because the
     * properties cannot be reassigned, and copy produces a new instance with its own uncomputed
     * cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is what other descriptors pass to FieldDescriptor.Type.Message, letting pbandk
     * find both the decoder and the field table for this type.
     */
    companion object : Message.Companion<ProgramProgressV3ResponseProto> {
        /**
         * Instance with every field at its default (null status, empty modules, no unknown
         * fields), created only when first read.
         */
        val defaultInstance by lazy { ProgramProgressV3ResponseProto() }

        /**
         * Builds an instance from decoder input by delegating to decodeWithImpl; under proto3
         * rules, fields absent from the input keep their constructor defaults.
         */
        override fun decodeWith(u: MessageDecoder): ProgramProgressV3ResponseProto = decodeWithImpl(u)

        /**
         * Field table used for binary encoding, decoding and JSON. Each entry's messageDescriptor
         * is a property reference rather than a value because this descriptor is still being
         * constructed when the entries are created, and reading it directly would see an
         * unassigned property. Field numbers, not property names or list order, identify fields on
         * the wire, so changing a number breaks compatibility with already encoded data.
         */
        override val descriptor: MessageDescriptor<ProgramProgressV3ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV3ResponseProto",
                messageClass = ProgramProgressV3ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_status",
                        number = 1,
                        type = FieldDescriptor.Type.Message(ProgramProgressUserStatus),
                        jsonName = "userStatus",
                        value = ProgramProgressV3ResponseProto::userStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modules",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ProgramProgressModule)),
                        jsonName = "modules",
                        value = ProgramProgressV3ResponseProto::modules
                    )
                )
            )
    }

    /**
     * Where the user currently is in the program. The two id strings have no presence tracking:
     * after decoding, an empty string and an absent field look the same. deepLink, by contrast, is
     * null when it was not sent.
     */
    data class ProgramProgressUserStatus(
        val currentModuleId: String = "",
        val currentModuleEnrollmentId: String = "",
        val deepLink: AppDeepLinkProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ProgramProgressUserStatus> get() = Companion.descriptor
        /**
         * Cached encoded size, as in the outer message.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ProgramProgressUserStatus> {
            /**
             * Default instance with both ids empty and deepLink null.
             */
            val defaultInstance by lazy { ProgramProgressUserStatus() }

            /**
             * Decodes a user status. It is reached through the companion passed to field 1 of the
             * outer descriptor.
             */
            override fun decodeWith(u: MessageDecoder): ProgramProgressUserStatus = decodeWithImpl(u)

            /**
             * Declares fields 1 to 3. The full name is nested under the outer message's name,
             * matching how protobuf names nested types.
             */
            override val descriptor: MessageDescriptor<ProgramProgressUserStatus> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressUserStatus",
                    messageClass = ProgramProgressUserStatus::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "current_module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "currentModuleId",
                            value = ProgramProgressUserStatus::currentModuleId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "current_module_enrollment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "currentModuleEnrollmentId",
                            value = ProgramProgressUserStatus::currentModuleEnrollmentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "deep_link",
                            number = 3,
                            type = FieldDescriptor.Type.Message(AppDeepLinkProto),
                            jsonName = "deepLink",
                            value = ProgramProgressUserStatus::deepLink
                        )
                    )
                )
        }
    }

    /**
     * One module of the program. Properties with a non-null default (moduleId, title, description,
     * nextModuleIds, isEndSentinelModule, tools) follow plain proto3 rules: a default value is not
     * written and reads back as the default. The nullable scalars are declared with presence, so
     * null means the field was not sent, while an empty string or zero is sent and preserved. For
     * example, levelOrdinal = 0 round-trips as 0, but levelOrdinal = null leaves field 8 out
     * entirely.
     */
    data class ProgramProgressModule(
        val moduleId: String = "",
        val title: String = "",
        val description: String = "",
        val moduleGraduation: ModuleGraduation? = null,
        val nextModuleIds: List<String> = emptyList(),
        val isEndSentinelModule: Boolean = false,
        val tools: List<ToolProto> = emptyList(),
        val coursePack: CoursePackDataProto? = null,
        val moduleEnrollmentId: String? = null,
        val iconUrl: String? = null,
        val color: String? = null,
        val levelOrdinal: Int? = null,
        val code: String? = null,
        val dimmedColor: String? = null,
        val moduleCompletion: Double? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge delegation, as in the outer message.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ProgramProgressModule> get() = Companion.descriptor
        /**
         * Cached encoded size. This message has fifteen fields, so computing the size once avoids
         * walking all of them on every access.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ProgramProgressModule> {
            /**
             * Default module: empty id, title and description, no next modules, not an end
             * sentinel, and every presence-tracked or message field null.
             */
            val defaultInstance by lazy { ProgramProgressModule() }

            /**
             * Decodes one module. It runs once per element of the repeated modules field, so each
             * decoded module is a separate instance.
             */
            override fun decodeWith(u: MessageDecoder): ProgramProgressModule = decodeWithImpl(u)

            /**
             * Entries here run in field-number order 1 to 15, which differs from the constructor's
             * parameter order. When adding a field, pick an unused number and add both a property
             * and an entry, because a property with no entry here has no field number. The option
             * on module_id is kept as raw unknown-field bytes and is not interpreted in this file.
             */
            override val descriptor: MessageDescriptor<ProgramProgressModule> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressModule",
                    messageClass = ProgramProgressModule::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ProgramProgressModule::moduleId,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_enrollment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "moduleEnrollmentId",
                            value = ProgramProgressModule::moduleEnrollmentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "title",
                            value = ProgramProgressModule::title
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "description",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "description",
                            value = ProgramProgressModule::description
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "icon_url",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "iconUrl",
                            value = ProgramProgressModule::iconUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_graduation",
                            number = 6,
                            type = FieldDescriptor.Type.Message(ModuleGraduation),
                            jsonName = "moduleGraduation",
                            value = ProgramProgressModule::moduleGraduation
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "color",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "color",
                            value = ProgramProgressModule::color
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "level_ordinal",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            jsonName = "levelOrdinal",
                            value = ProgramProgressModule::levelOrdinal
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "code",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "code",
                            value = ProgramProgressModule::code
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "next_module_ids",
                            number = 10,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "nextModuleIds",
                            value = ProgramProgressModule::nextModuleIds
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_end_sentinel_module",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isEndSentinelModule",
                            value = ProgramProgressModule::isEndSentinelModule
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "dimmed_color",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "dimmedColor",
                            value = ProgramProgressModule::dimmedColor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tools",
                            number = 13,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ToolProto)),
                            jsonName = "tools",
                            value = ProgramProgressModule::tools
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "course_pack",
                            number = 14,
                            type = FieldDescriptor.Type.Message(CoursePackDataProto),
                            jsonName = "coursePack",
                            value = ProgramProgressModule::coursePack
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_completion",
                            number = 15,
                            type = FieldDescriptor.Type.Primitive.Double(true),
                            jsonName = "moduleCompletion",
                            value = ProgramProgressModule::moduleCompletion
                        )
                    )
                )
        }

        /**
         * Content for graduating from a module, nested inside ProgramProgressModule. title and
         * descriptions are plain proto3 fields, so an empty title or an empty list reads back the
         * same as an absent one. confirmationTitle and animationUrl are null when not sent.
         */
        data class ModuleGraduation(
            val title: String = "",
            val descriptions: List<String> = emptyList(),
            val confirmationTitle: String? = null,
            val animationUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merge delegation, as in the enclosing messages.
             */
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ModuleGraduation> get() = Companion.descriptor
            /**
             * Cached encoded size, valid for the same reason as in the outer message.
             */
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<ModuleGraduation> {
                /**
                 * Default graduation: empty title and descriptions, with both optional strings
                 * null.
                 */
                val defaultInstance by lazy { ModuleGraduation() }

                /**
                 * Decodes graduation data, reached through field 6 of a module's descriptor.
                 */
                override fun decodeWith(u: MessageDecoder): ModuleGraduation = decodeWithImpl(u)

                /**
                 * Four fields numbered 1 to 4. title carries the same raw field option as
                 * module_id in the parent message, stored as unknown-field bytes.
                 */
                override val descriptor: MessageDescriptor<ModuleGraduation> =
                    MessageDescriptor(
                        fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation",
                        messageClass = ModuleGraduation::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = ModuleGraduation::title,
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(
                                            1052,
                                            listOf(UnknownField.Value(0, byteArrayOf(2)))
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "descriptions",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                jsonName = "descriptions",
                                value = ModuleGraduation::descriptions
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "confirmation_title",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "confirmationTitle",
                                value = ModuleGraduation::confirmationTitle
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "animation_url",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "animationUrl",
                                value = ModuleGraduation::animationUrl
                            )
                        )
                    )
            }
        }
    }
}
