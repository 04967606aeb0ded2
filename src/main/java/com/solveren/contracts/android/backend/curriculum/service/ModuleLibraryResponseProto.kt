/*
 * Models a module-library response as immutable protobuf messages built on the pbandk runtime. The
 * top-level message holds optional recommended, active and up-next modules, plus lists of
 * categories and course packs; three nested messages describe a category, a single module and the
 * up-next entry. Each data class has a companion whose MessageDescriptor lists every field's wire
 * number, protobuf type, property getter and JSON name. Merging, sizing and decoding all work from
 * those descriptors through the protoMergeImpl and decodeWithImpl helpers. Nullable properties
 * whose descriptors set hasPresence keep "not sent" apart from a default value, while lists
 * default to empty.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.nxgp.config.ModuleMetadataProto
import com.solveren.contracts.android.nxgp.state.UpNextModuleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The same ModuleLibraryModule type fills the recommended, active and up-next slots and the
 * category lists, so a change to that nested message reaches all four. unknownFields holds fields
 * whose numbers this descriptor does not list, so pbandk can carry data from a newer schema
 * through a decode and re-encode.
 */
@Export
data class ModuleLibraryResponseProto(
    val recommendedModule: ModuleLibraryModule? = null,
    val upNextModule: UpNextModule? = null,
    val categories: List<ModuleLibraryCategory> = emptyList(),
    val coursePacks: List<CoursePackDataProto> = emptyList(),
    val activeModule: ModuleLibraryModule? = null,
    val showModuleRetakeBanner: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, which reads the descriptor below. Every property is a
     * val, so the merge cannot modify this instance in place.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first access. The cache stays correct only because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * A getter rather than a stored field, so every instance shares the single companion
     * descriptor.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * The companion is the Message.Companion that pbandk uses to parse bytes into this type
     * through decodeWith, and it owns the field table.
     */
    companion object : Message.Companion<ModuleLibraryResponseProto> {
        /**
         * All fields are at their defaults here: null singular fields, empty lists and no unknown
         * fields. The instance is built on first use.
         */
        val defaultInstance by lazy { ModuleLibraryResponseProto() }
        // <editor-fold desc="descriptor properties" defaultstate="collapsed">
        override val descriptor: MessageDescriptor<ModuleLibraryResponseProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ModuleLibraryResponseProto",
                messageClass = ModuleLibraryResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ModuleLibraryResponseProto, *>>(6) {
                    // Each FieldDescriptor takes a property reference to descriptor rather than
                    // its value, because the descriptor is still being built while this list runs.
                    // Field numbers, not names or constructor order, identify a field on the wire,
                    // so renumbering breaks already encoded data; jsonName is the key used for
                    // JSON.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommended_module",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ModuleLibraryModule
                        ),
                        value = ModuleLibraryResponseProto::recommendedModule,
                        jsonName = "recommendedModule"
                    ))
                    // Uses the UpNextModule wrapper instead of ModuleLibraryModule directly, so
                    // the module travels together with its actor value.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "up_next_module",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UpNextModule
                        ),
                        value = ModuleLibraryResponseProto::upNextModule,
                        jsonName = "upNextModule"
                    ))
                    // A repeated message is written as one entry per element, so an empty list
                    // adds nothing to the encoded output.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "categories",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                            messageCompanion = ModuleLibraryCategory
                        )),
                        value = ModuleLibraryResponseProto::categories,
                        jsonName = "categories"
                    ))
                    // Course packs use CoursePackDataProto, the same type as
                    // ModuleLibraryModule.coursePack.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "course_packs",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                            messageCompanion = CoursePackDataProto
                        )),
                        value = ModuleLibraryResponseProto::coursePacks,
                        jsonName = "coursePacks"
                    ))
                    // Same message type as recommended_module; only field number 5 tells the two
                    // apart on the wire.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "active_module",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ModuleLibraryModule
                        ),
                        value = ModuleLibraryResponseProto::activeModule,
                        jsonName = "activeModule"
                    ))
                    // A bool with presence: null means absent, while an explicit false is still
                    // encoded, so readers can tell "not sent" from false.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "show_module_retake_banner",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = ModuleLibraryResponseProto::showModuleRetakeBanner,
                        jsonName = "showModuleRetakeBanner"
                    ))
                }
            )
        // </editor-fold>

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }

    /**
     * Groups the modules of one category. Open and completed modules are separate lists of the
     * same element type, and the category enum is nullable because its descriptor tracks presence.
     */
    data class ModuleLibraryCategory(
        val modules: List<ModuleLibraryModule> = emptyList(),
        val completedModules: List<ModuleLibraryModule> = emptyList(),
        val category: ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<ModuleLibraryCategory> {
            val defaultInstance by lazy { ModuleLibraryCategory() }
            // <editor-fold desc="descriptor properties" defaultstate="collapsed">
            override val descriptor: MessageDescriptor<ModuleLibraryCategory> = MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.curriculum.service.ModuleLibraryResponseProto.ModuleLibraryCategory",
                    messageClass = ModuleLibraryCategory::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<ModuleLibraryCategory, *>>(3) {
                        // This entry comes first although category is the last constructor
                        // parameter. The entries here run in field-number order, and only the
                        // number ties a value to its wire field. Because hasPresence is true, an
                        // absent category decodes as null, while an explicitly sent zero value
                        // stays distinct.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "category",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value,
                                hasPresence = true
                            ),
                            value = ModuleLibraryCategory::category,
                            jsonName = "category"
                        ))
                        // modules and completed_modules share an element type, so swapping numbers
                        // 2 and 3 would move entries between the lists when older data is read.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "modules",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                                messageCompanion = ModuleLibraryModule
                            )),
                            value = ModuleLibraryCategory::modules,
                            jsonName = "modules"
                        ))
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "completed_modules",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                                messageCompanion = ModuleLibraryModule
                            )),
                            value = ModuleLibraryCategory::completedModules,
                            jsonName = "completedModules"
                        ))
                    }
                )
            // </editor-fold>

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    /**
     * moduleId is the only non-nullable scalar and defaults to "", and every other scalar is
     * nullable with presence. Constructor order does not follow field numbers, for example
     * coursePack is field 5.
     */
    data class ModuleLibraryModule(
        val moduleId: String = "",
        val coursePack: CoursePackDataProto? = null,
        val title: String? = null,
        val iconUrl: String? = null,
        val articleCount: Int? = null,
        val expectedMinDaysToComplete: Int? = null,
        val expectedMaxDaysToComplete: Int? = null,
        val moduleCompletion: Double? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<ModuleLibraryModule> {
            val defaultInstance by lazy { ModuleLibraryModule() }
            // <editor-fold desc="descriptor properties" defaultstate="collapsed">
            override val descriptor: MessageDescriptor<ModuleLibraryModule> = MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.curriculum.service.ModuleLibraryResponseProto.ModuleLibraryModule",
                    messageClass = ModuleLibraryModule::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<ModuleLibraryModule, *>>(8) {
                        // module_id has no presence, so an empty string counts as unset and is not
                        // written, and a decoded "" cannot be told apart from a missing id. The
                        // options entry attaches a field option kept as a raw unknown field, and
                        // nothing in this file reads it.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ModuleLibraryModule::moduleId,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            ),
                            jsonName = "moduleId"
                        ))
                        // Presence-tracked string: null is omitted, while "" is sent and decodes
                        // back as "" rather than null.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "title",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = ModuleLibraryModule::title,
                            jsonName = "title"
                        ))
                        // Same presence rule as title: null and an empty URL stay distinct.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "icon_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = ModuleLibraryModule::iconUrl,
                            jsonName = "iconUrl"
                        ))
                        // With presence, a sent 0 decodes as 0 and not null. Under protobuf int32
                        // varint encoding, a negative count takes ten bytes on the wire.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "article_count",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = ModuleLibraryModule::articleCount,
                            jsonName = "articleCount"
                        ))
                        // Field 5 even though it is the second constructor parameter. Like the
                        // top-level course_packs list, it uses CoursePackDataProto.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "course_pack",
                            number = 5,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CoursePackDataProto
                            ),
                            value = ModuleLibraryModule::coursePack,
                            jsonName = "coursePack"
                        ))
                        // The minimum and maximum days are independent presence-tracked fields.
                        // Either may be null on its own, and nothing here enforces that the
                        // minimum is no greater than the maximum.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "expected_min_days_to_complete",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = ModuleLibraryModule::expectedMinDaysToComplete,
                            jsonName = "expectedMinDaysToComplete"
                        ))
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "expected_max_days_to_complete",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = ModuleLibraryModule::expectedMaxDaysToComplete,
                            jsonName = "expectedMaxDaysToComplete"
                        ))
                        // A protobuf double is a fixed eight-byte value, and presence keeps an
                        // explicit 0.0 apart from null.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_completion",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            value = ModuleLibraryModule::moduleCompletion,
                            jsonName = "moduleCompletion"
                        ))
                    }
                )
            // </editor-fold>

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    /**
     * Pairs an optional module with an Actor value. actor is non-null and defaults to the entry
     * that Actor.fromValue returns for wire value 0.
     */
    data class UpNextModule(
        val module: ModuleLibraryModule? = null,
        val actor: UpNextModuleProto.Actor =
            UpNextModuleProto.Actor.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<UpNextModule> {
            /**
             * Holds a null module and the value-0 actor.
             */
            val defaultInstance by lazy { UpNextModule() }
            // <editor-fold desc="descriptor properties" defaultstate="collapsed">
            override val descriptor: MessageDescriptor<UpNextModule> = MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.curriculum.service.ModuleLibraryResponseProto.UpNextModule",
                    messageClass = UpNextModule::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<UpNextModule, *>>(2) {
                        // The module sits inside this wrapper, so a missing module leaves the
                        // wrapper present with a null module field.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ModuleLibraryModule
                            ),
                            value = UpNextModule::module,
                            jsonName = "module"
                        ))
                        // This enum has no presence, so value 0 is treated as the default and not
                        // written. A decoded message without field 2 therefore gets the same
                        // fromValue(0) actor as the constructor default.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "actor",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = UpNextModuleProto.Actor
                            ),
                            value = UpNextModule::actor,
                            jsonName = "actor"
                        ))
                    }
                )
            // </editor-fold>

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }
}
