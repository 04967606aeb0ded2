/*
 * Models the module-details response as an immutable protobuf message for the pbandk runtime, with
 * 18 declared fields and an unknownFields map that keeps any tags the descriptor does not list.
 * Every scalar, enum and nested-message field is nullable, and its descriptor entry marks
 * presence, so null means "not sent" rather than a zero value; tools is the only repeated field
 * and defaults to an empty list. Decoding goes through the companion's decodeWith, merging through
 * plus, and size through the cached protoSize. The companion's descriptor maps each Kotlin
 * property to its wire number and JSON name, and these three paths use that mapping.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.ToolProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Response for module details endpoint
 *
 * @property [tools] the list of tools that should be displayed in the module card
 * @property [coursePack] the course pack that contains the session information
 * @property [moduleCompletionTimestamp] for completed modules, the timestamp when the module was
 * completed
 * @property [subtitle] OBSOLETE please dont use
 * @property [expectedMinDaysToComplete] the earliest number of days after starting a module
 * for when the module is expected to be completed
 * @property [expectedMaxDaysToComplete] the latest number of days after starting a module
 * for when the module is expected to be completed
 * @property [requireSwapConfirmation] for swappable modules, whether or not to warn the user they
 *           might lose progress while swapping.
 * @property [category] the category this module belongs to.
 * @property [moduleCompletion] the module completion percentage number
 * @property [canResume] whether or not the module can be resumed.
 *
 */
@Export
data class ModuleDetailsResponseProto(
    val tools: List<ToolProto> = emptyList(),

    val coursePack: CoursePackDataProto? = null,

    val moduleCompletionTimestamp: CivilDateProto? = null,
    val title: String? = null,
    @Deprecated("Field marked deprecated in noom_contracts/backend/curriculum/service/modules.proto")
    val subtitle: String? = null,
    val description: String? = null,
    val expectedMinDaysToComplete: Int? = null,
    val expectedMaxDaysToComplete: Int? = null,

    val bannerImageUrl: String? = null,

    val iconUrl: String? = null,

    val showSwapModuleButton: Boolean? = null,

    val showStartModuleButton: Boolean? = null,

    val showRetakeModuleButton: Boolean? = null,

    val isUpNext: Boolean? = null,

    val requireSwapConfirmation: Boolean? = null,

    val category: com.solveren.contracts.android.nxgp.config.ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value? = null,

    val moduleCompletion: Double? = null,

    val canResume: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, called with this message as the receiver and the
     * other message as its argument. The result is a new ModuleDetailsResponseProto, and neither
     * operand is changed, since every property is a val. The argument is typed as a nullable
     * Message, so callers can pass null or a message of another type. Callers that merge responses
     * should take the returned value and not expect this instance to change.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed by the Message default the first time it is read, then cached
     * for this instance. Caching is consistent only because every constructor property is a val. A
     * copy() with changed fields is a new instance and gets its own lazy value, so a stale size
     * never carries over.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Because the companion implements Message.Companion, the class name itself can be passed
     * wherever the runtime expects a message companion. This file does the same with ToolProto,
     * CoursePackDataProto and CivilDateProto when it builds their field types.
     */
    companion object : Message.Companion<ModuleDetailsResponseProto> {
        /**
         * The default instance is built lazily from the constructor defaults. In it every nullable
         * field is null, tools is an empty list and unknownFields is empty. Because it is created
         * once and then reused, it is a shared value, and callers derive changed messages with
         * copy() instead of building their own empty instance.
         */
        val defaultInstance by lazy { ModuleDetailsResponseProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which gets the message from the supplied
         * decoder. The wire format identifies fields by number, not by constructor position, so
         * decoding depends on the numbers declared in the descriptor below. For example, tag 14
         * fills category and tag 15 fills coursePack, even though coursePack comes second in the
         * constructor.
         */
        override fun decodeWith(u: MessageDecoder) = ModuleDetailsResponseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<ModuleDetailsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ModuleDetailsResponseProto",
                messageClass = ModuleDetailsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "title",
                        value = ModuleDetailsResponseProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subtitle",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "subtitle",
                        value = ModuleDetailsResponseProto::subtitle,
                        options = FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "description",
                        value = ModuleDetailsResponseProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expected_min_days_to_complete",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "expectedMinDaysToComplete",
                        value = ModuleDetailsResponseProto::expectedMinDaysToComplete
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expected_max_days_to_complete",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "expectedMaxDaysToComplete",
                        value = ModuleDetailsResponseProto::expectedMaxDaysToComplete
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tools",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(ToolProto)
                        ),
                        jsonName = "tools",
                        value = ModuleDetailsResponseProto::tools
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "banner_image_url",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "bannerImageUrl",
                        value = ModuleDetailsResponseProto::bannerImageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "iconUrl",
                        value = ModuleDetailsResponseProto::iconUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_swap_module_button",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "showSwapModuleButton",
                        value = ModuleDetailsResponseProto::showSwapModuleButton
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_start_module_button",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "showStartModuleButton",
                        value = ModuleDetailsResponseProto::showStartModuleButton
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_retake_module_button",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "showRetakeModuleButton",
                        value = ModuleDetailsResponseProto::showRetakeModuleButton
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_up_next",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "isUpNext",
                        value = ModuleDetailsResponseProto::isUpNext
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "require_swap_confirmation",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "requireSwapConfirmation",
                        value = ModuleDetailsResponseProto::requireSwapConfirmation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "category",
                        number = 14,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.nxgp.config.ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value,
                            hasPresence = true
                        ),
                        jsonName = "category",
                        value = ModuleDetailsResponseProto::category
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "course_pack",
                        number = 15,
                        type = FieldDescriptor.Type.Message(CoursePackDataProto),
                        jsonName = "coursePack",
                        value = ModuleDetailsResponseProto::coursePack
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_completion",
                        number = 16,
                        type = FieldDescriptor.Type.Primitive.Double(true),
                        jsonName = "moduleCompletion",
                        value = ModuleDetailsResponseProto::moduleCompletion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_completion_timestamp",
                        number = 17,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "moduleCompletionTimestamp",
                        value = ModuleDetailsResponseProto::moduleCompletionTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "can_resume",
                        number = 18,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "canResume",
                        value = ModuleDetailsResponseProto::canResume
                    )
                )
            )
    }
}
