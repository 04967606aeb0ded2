/*
 * Models the program progress response as immutable protobuf messages handled by the pbandk
 * runtime. The top-level message holds an optional user status and a list of modules, and each
 * module may carry a graduation section. Each class pairs a data class that holds values with a
 * companion whose MessageDescriptor lists every field's wire number, type, JSON name and property
 * reference, and the runtime uses these descriptors to encode, decode, size and merge instances.
 * Decoding starts at a companion's decodeWith, and nested messages are reached through the
 * Companion references in the descriptors. Nullable properties mark fields with presence tracking,
 * while non-null ones fall back to proto3 defaults.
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
 * userStatus is null when field 1 is absent, and modules is empty when no field 2 entries arrive,
 * so an empty list and a missing one look the same to callers. unknownFields keeps any field
 * numbers that the companion descriptor does not list, so re-encoding a decoded message does not
 * drop them.
 */
@Export
data class ProgramProgressV2ResponseProto(
    val userStatus: ProgramProgressUserStatus? = null,
    val modules: List<ProgramProgressModule> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the shared companion descriptor, so every instance of this class describes itself
     * with the same object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. Because the data class is
     * immutable the cached value stays correct, and copy() yields a new instance with its own
     * cache.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed to this class so
     * that a + b gives a typed result.
     */
    override operator fun plus(other: Message?): ProgramProgressV2ResponseProto = protoMergeImpl(other)

    /**
     * Constructor order does not follow wire numbers: iconUrl is the ninth parameter but field 4,
     * and moduleGraduation is the fourth but field 5. The descriptor, not this order, decides
     * encoding, so parameters can be reordered, but numbers must stay fixed for other decoders.
     * Non-null strings and isEndSentinelModule use proto3 defaults, so an empty title or a false
     * flag is simply not written on the wire.
     */
    data class ProgramProgressModule(
        val moduleId: String = "",
        val title: String = "",
        val description: String = "",
        val moduleGraduation: ProgramProgressModule.ModuleGraduation? = null,
        val nextModuleIds: List<String> = emptyList(),
        val isEndSentinelModule: Boolean = false,
        val tools: List<ToolProto> = emptyList(),
        val coursePack: CoursePackDataProto? = null,
        val iconUrl: String? = null,
        val color: String? = null,
        val levelOrdinal: Int? = null,
        val code: String? = null,
        val dimmedColor: String? = null,
        val moduleCompletion: Double? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        // Uses the same merge delegation as the top-level message, typed to the module class.
        override operator fun plus(other: Message?): ProgramProgressV2ResponseProto.ProgramProgressModule = protoMergeImpl(other)

        // title and descriptions have no presence, so an empty title and a missing title decode
        // alike. confirmationTitle and animationUrl are null when absent and can hold an empty
        // string when one is sent explicitly.
        data class ModuleGraduation(
            val title: String = "",
            val descriptions: List<String> = emptyList(),
            val confirmationTitle: String? = null,
            val animationUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }
            override operator fun plus(other: Message?): ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation = protoMergeImpl(other)

            // Acts as the Message.Companion the runtime needs: it holds the descriptor, an
            // all-defaults instance and the decode entry point. The module descriptor refers to it
            // for field 5.
            companion object : Message.Companion<ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation> {
                // Each FieldDescriptor gets this::descriptor as a property reference rather than a
                // value, because the descriptor is still being built while the list is created;
                // the reference is read only after initialization finishes. The value property
                // references let the runtime read each field when encoding, and jsonName gives the
                // camelCase key used for JSON. The title field carries FieldOptions that hold
                // custom option 1052 as raw unknown-field data, and module_id below carries the
                // same option.
                override val descriptor: MessageDescriptor<ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation> =
                    MessageDescriptor(
                        fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation",
                        messageClass = ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::title,
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(
                                            1052,
                                            listOf(
                                                UnknownField.Value(0, byteArrayOf(0x2))
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "descriptions",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "descriptions",
                                value = ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::descriptions
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "confirmation_title",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "confirmationTitle",
                                value = ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::confirmationTitle
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "animation_url",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "animationUrl",
                                value = ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::animationUrl
                            )
                        )
                    )
                // Built only on first access. With every parameter defaulted, it equals a message
                // decoded from empty input.
                val defaultInstance by lazy { ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation() }
                // Delegates decoding to decodeWithImpl with the supplied decoder. The module
                // descriptor reaches it through this companion when it meets field 5.
                override fun decodeWith(u: MessageDecoder): ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation = decodeWithImpl(u)
            }
        }
        // The top-level descriptor points to this companion for each element of the repeated field
        // 2.
        companion object : Message.Companion<ProgramProgressV2ResponseProto.ProgramProgressModule> {
            /**
             * Fields are listed by wire number, from 1 to 14. moduleId, title, description,
             * nextModuleIds, isEndSentinelModule and tools have no presence, while iconUrl, color,
             * levelOrdinal, code, dimmedColor and moduleCompletion map to nullable Kotlin types.
             * For example, a levelOrdinal sent as 0 decodes to 0, but an absent one decodes to
             * null. tools and coursePack are decoded through the ToolProto and CoursePackDataProto
             * companions.
             */
            override val descriptor: MessageDescriptor<ProgramProgressV2ResponseProto.ProgramProgressModule> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV2ResponseProto.ProgramProgressModule",
                    messageClass = ProgramProgressV2ResponseProto.ProgramProgressModule::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::moduleId,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(0, byteArrayOf(0x2))
                                        )
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "title",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::title
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "description",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "description",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::description
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "icon_url",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "iconUrl",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::iconUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_graduation",
                            number = 5,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation.Companion
                            ),
                            jsonName = "moduleGraduation",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::moduleGraduation
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "color",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "color",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::color
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "level_ordinal",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "levelOrdinal",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::levelOrdinal
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "code",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "code",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::code
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "next_module_ids",
                            number = 9,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "nextModuleIds",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::nextModuleIds
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_end_sentinel_module",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isEndSentinelModule",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::isEndSentinelModule
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "dimmed_color",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "dimmedColor",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::dimmedColor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tools",
                            number = 12,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = ToolProto.Companion
                                )
                            ),
                            jsonName = "tools",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::tools
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "course_pack",
                            number = 13,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CoursePackDataProto.Companion
                            ),
                            jsonName = "coursePack",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::coursePack
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_completion",
                            number = 14,
                            type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "moduleCompletion",
                            value = ProgramProgressV2ResponseProto.ProgramProgressModule::moduleCompletion
                        )
                    )
                )
            /**
             * Created lazily, with empty ids and strings, no graduation, empty lists, a false
             * sentinel flag and null optional fields.
             */
            val defaultInstance by lazy { ProgramProgressV2ResponseProto.ProgramProgressModule() }
            /**
             * Decodes one module and is reached through the companion reference in the top-level
             * descriptor for each element of modules.
             */
            override fun decodeWith(u: MessageDecoder): ProgramProgressV2ResponseProto.ProgramProgressModule = decodeWithImpl(u)
        }
    }

    /**
     * currentModuleId is a plain string, so its absence reads as empty, and nothing in this class
     * checks it against the moduleId of any entry in modules. deepLink is null when not sent.
     * showModuleRetakeBanner uses presence, so null, false and true are three distinct states: an
     * explicit false is encoded, while an unset value writes nothing.
     */
    data class ProgramProgressUserStatus(
        val currentModuleId: String = "",
        val deepLink: AppDeepLinkProto? = null,
        val showModuleRetakeBanner: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        override operator fun plus(other: Message?): ProgramProgressV2ResponseProto.ProgramProgressUserStatus = protoMergeImpl(other)

        /**
         * Serves as the message companion for field 1 of the top-level response.
         */
        companion object : Message.Companion<ProgramProgressV2ResponseProto.ProgramProgressUserStatus> {
            // Has three fields, numbered 1 to 3. deep_link is decoded with AppDeepLinkProto's
            // companion, and show_module_retake_banner is the only boolean here with hasPresence
            // set, which matches its nullable Boolean property.
            override val descriptor: MessageDescriptor<ProgramProgressV2ResponseProto.ProgramProgressUserStatus> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV2ResponseProto.ProgramProgressUserStatus",
                    messageClass = ProgramProgressV2ResponseProto.ProgramProgressUserStatus::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "current_module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "currentModuleId",
                            value = ProgramProgressV2ResponseProto.ProgramProgressUserStatus::currentModuleId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "deep_link",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = AppDeepLinkProto.Companion
                            ),
                            jsonName = "deepLink",
                            value = ProgramProgressV2ResponseProto.ProgramProgressUserStatus::deepLink
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "show_module_retake_banner",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "showModuleRetakeBanner",
                            value = ProgramProgressV2ResponseProto.ProgramProgressUserStatus::showModuleRetakeBanner
                        )
                    )
                )
            // Its default has an empty current module id, no deep link and a null banner flag, and
            // it is created on first use.
            val defaultInstance by lazy { ProgramProgressV2ResponseProto.ProgramProgressUserStatus() }
            // Decodes a user status, reached from field 1 of the top-level descriptor.
            override fun decodeWith(u: MessageDecoder): ProgramProgressV2ResponseProto.ProgramProgressUserStatus = decodeWithImpl(u)
        }
    }

    /**
     * Decoding a full response starts at this companion's decodeWith.
     */
    companion object : Message.Companion<ProgramProgressV2ResponseProto> {
        /**
         * Has only two top-level fields. Because modules is a repeated message field, each encoded
         * element is decoded on its own and appended in wire order, so list order follows the
         * order in which entries were sent.
         */
        override val descriptor: MessageDescriptor<ProgramProgressV2ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ProgramProgressV2ResponseProto",
                messageClass = ProgramProgressV2ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_status",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ProgramProgressV2ResponseProto.ProgramProgressUserStatus.Companion
                        ),
                        jsonName = "userStatus",
                        value = ProgramProgressV2ResponseProto::userStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modules",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ProgramProgressV2ResponseProto.ProgramProgressModule.Companion
                            )
                        ),
                        jsonName = "modules",
                        value = ProgramProgressV2ResponseProto::modules
                    )
                )
            )
        /**
         * Has no user status and an empty module list, and is created once on first use.
         */
        val defaultInstance by lazy { ProgramProgressV2ResponseProto() }
        /**
         * Decodes a whole response from a MessageDecoder by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ProgramProgressV2ResponseProto = decodeWithImpl(u)
    }
}
