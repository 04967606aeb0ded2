/*
 * Models a curriculum as immutable protobuf messages for the pbandk runtime. The root
 * CurriculumProto holds a list of per-day assignments, an optional partition into modules and
 * levels, a list of date offsets and an optional tracker configuration. Each message class pairs
 * plain val properties with a companion object whose MessageDescriptor maps every property to a
 * field number, a field type and a JSON name. Parent descriptors name their children's companions
 * as field types, so decoding a CurriculumProto reaches CurriculumDay, CurriculumOffset,
 * CurriculumPartition, Module, ModuleGraduation and Level through those descriptors. The opt-in
 * annotation admits the pbandk APIs that carry the PublicForGeneratedCode marker, which the
 * companions and merge helpers use.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Root curriculum message. Repeated fields default to empty lists and singular message fields
 * default to null, so CurriculumProto() with no arguments is the empty message. unknownFields
 * holds fields from decoded input whose numbers none of the four descriptors below declares, so
 * they are kept on the instance rather than being dropped.
 */
@Export
data class CurriculumProto(
    val curriculumDays: List<CurriculumDay> = emptyList(),
    val curriculumPartition: CurriculumPartition? = null,
    val curriculumOffsets: List<CurriculumOffset> = emptyList(),
    val trackerConfiguration: TrackerConfigurationProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Narrows the return type of the Message merge operator so that a + b stays a CurriculumProto
     * instead of a bare Message. The field-by-field work is handed to protoMergeImpl, and every
     * nested message below repeats the same pattern for its own type.
     */
    override operator fun plus(other: Message?): CurriculumProto = protoMergeImpl(other)

    /**
     * The encoded size comes from the Message default the first time it is read and is then cached
     * for this instance. The cache stays valid because every property is a val fixed at
     * construction, and copy() builds a new instance with an empty cache of its own.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * One entry of curriculumDays, holding two repeated message lists and an optional flag.
     * Repeated occurrences of fields 1 and 2 in the input add elements to the lists in the order
     * they are read, so list order matches wire order.
     */
    data class CurriculumDay(
        val articleAssignments: List<ArticleAssignmentProto> = emptyList(),
        val trackerAssignments: List<TrackerAssignmentProto> = emptyList(),
        val hideCalorieBar: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Same narrowing of the merge operator as on the root message, so merging two
         * CurriculumDay values yields a CurriculumDay.
         */
        override operator fun plus(other: Message?): CurriculumDay = protoMergeImpl(other)

        /**
         * Cached once per instance, like the root size, and safe to cache for the same reason: the
         * properties are all vals.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The companion is both the decoder hook and the descriptor holder. The root descriptor
         * passes this companion to FieldDescriptor.Type.Message, and that is how a parent message
         * finds the way to decode its CurriculumDay elements.
         */
        companion object : Message.Companion<CurriculumDay> {
            /**
             * Field 3 is declared with hasPresence = true, so hideCalorieBar can tell an absent
             * field, which decodes to null, from an explicit false. Without presence, false and
             * "not sent" could not be told apart. The two repeated message fields need no
             * presence, because an empty list is both their default and what an absent field
             * decodes to. Each FieldDescriptor takes this@Companion::descriptor as a property
             * reference rather than a value, because the descriptor is still being built while
             * this list is evaluated.
             */
            private val messageDescriptor: MessageDescriptor<CurriculumDay> =
                MessageDescriptor(
                    "noom_contracts.content.curriculum.CurriculumProto.CurriculumDay",
                    CurriculumDay::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "article_assignments",
                            1,
                            FieldDescriptor.Type.Repeated<ArticleAssignmentProto>(
                                FieldDescriptor.Type.Message(ArticleAssignmentProto)
                            ),
                            CurriculumDay::articleAssignments,
                            jsonName = "articleAssignments"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "tracker_assignments",
                            2,
                            FieldDescriptor.Type.Repeated<TrackerAssignmentProto>(
                                FieldDescriptor.Type.Message(TrackerAssignmentProto)
                            ),
                            CurriculumDay::trackerAssignments,
                            jsonName = "trackerAssignments"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "hide_calorie_bar",
                            3,
                            FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            CurriculumDay::hideCalorieBar,
                            jsonName = "hideCalorieBar"
                        )
                    )
                )
            /**
             * Exposes the private descriptor through a getter. Each read returns the same instance
             * that was built once when the companion was initialised.
             */
            override val descriptor: MessageDescriptor<CurriculumDay>
                get() = messageDescriptor

            /**
             * Message.Companion requires this hook, and pbandk calls it whenever a CurriculumDay
             * is read, whether as a top-level message or as an element of curriculumDays.
             */
            override fun decodeWith(u: MessageDecoder): CurriculumDay = decodeWithImpl(u)

            /**
             * Built lazily on first access, with both lists empty, hideCalorieBar null and no
             * unknown fields. Because this is a data class, it is equal by value to
             * CurriculumDay().
             */
            val defaultInstance: CurriculumDay by lazy { CurriculumDay() }
        }
    }

    /**
     * Field numbers here do not follow the constructor order: offset_in_days is field 1 although
     * offsetInDays is the last property. The wire layout and JSON keys depend only on the
     * descriptor. Reordering constructor parameters therefore changes nothing on the wire, while
     * renumbering a FieldDescriptor would misread data that was encoded earlier.
     */
    data class CurriculumOffset(
        val effectiveDate: CivilDateProto? = null,
        val timeCreated: Timestamp? = null,
        val offsetInDays: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merge operator narrowed to CurriculumOffset, as in the other messages.
         */
        override operator fun plus(other: Message?): CurriculumOffset = protoMergeImpl(other)

        /**
         * Cached encoded size, valid for the life of this instance because its properties cannot
         * change.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion that lets parents such as the root message decode CurriculumOffset elements
         * and read their descriptor.
         */
        companion object : Message.Companion<CurriculumOffset> {
            /**
             * effectiveDate uses CivilDateProto and timeCreated uses the well-known Timestamp
             * type; both are message fields and so are null when absent. offsetInDays is an Int32
             * with presence, so zero and unset stay distinct: an offset of 0 days decodes to 0,
             * and a missing offset decodes to null.
             */
            private val messageDescriptor: MessageDescriptor<CurriculumOffset> =
                MessageDescriptor(
                    "noom_contracts.content.curriculum.CurriculumProto.CurriculumOffset",
                    CurriculumOffset::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "offset_in_days",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            CurriculumOffset::offsetInDays,
                            jsonName = "offsetInDays"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "effective_date",
                            2,
                            FieldDescriptor.Type.Message(CivilDateProto),
                            CurriculumOffset::effectiveDate,
                            jsonName = "effectiveDate"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "time_created",
                            3,
                            FieldDescriptor.Type.Message(Timestamp),
                            CurriculumOffset::timeCreated,
                            jsonName = "timeCreated"
                        )
                    )
                )

            /**
             * Getter over the private descriptor, so callers never see a partly built value.
             */
            override val descriptor: MessageDescriptor<CurriculumOffset>
                get() = messageDescriptor

            /**
             * Decoder hook used when CurriculumOffset values are read from the curriculum_offsets
             * field of the root message or on their own.
             */
            override fun decodeWith(u: MessageDecoder): CurriculumOffset = decodeWithImpl(u)

            /**
             * Lazily built empty offset, with all three fields null and no unknown fields.
             */
            val defaultInstance: CurriculumOffset by lazy { CurriculumOffset() }
        }
    }

    /**
     * Splits the curriculum into modules and levels, kept as two independent lists. Module.levelId
     * and Level.moduleIds both hold plain string ids, and nothing in this class checks that they
     * agree or that the ids they name exist.
     */
    data class CurriculumPartition(
        val modules: List<Module> = emptyList(),
        val levels: List<Level> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merge operator narrowed to CurriculumPartition, so merging two partitions keeps the
         * partition type.
         */
        override operator fun plus(other: Message?): CurriculumPartition = protoMergeImpl(other)

        /**
         * Size is cached once per instance, with the same reasoning as the root message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Every singular field is nullable, so an absent string can be told apart from an empty
         * one. articleIds defaults to an empty list. Of the nine fields, only id, title,
         * description and graduationArticleId carry extra FieldOptions in the companion
         * descriptor.
         */
        data class Module(
            val moduleGraduation: ModuleGraduation? = null,
            val articleIds: List<String> = emptyList(),
            val experimentalModuleData: ExperimentalModuleDataProto? = null,
            val id: String? = null,
            val title: String? = null,
            val description: String? = null,
            val iconUrl: String? = null,
            val graduationArticleId: String? = null,
            val levelId: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Merge operator narrowed to Module.
             */
            override operator fun plus(other: Message?): Module = protoMergeImpl(other)

            /**
             * Cached encoded size for this Module instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            // The id value directly follows experimentalModuleData, without its own label.
            override fun toString(): String =
                "Module(moduleGraduation=" + moduleGraduation + ", articleIds=" + articleIds +
                    ", experimentalModuleData=" + experimentalModuleData + "" + id + ", title=" + title +
                    ", description=" + description + ", iconUrl=" + iconUrl + ", graduationArticleId=" +
                    graduationArticleId + ", levelId=" + levelId + ", unknownFields=" + unknownFields + ")"

            /**
             * Holds three optional strings and a repeated list of strings. Repeated occurrences of
             * field 2 in the input are gathered into descriptions in the order they are read,
             * rather than replacing one another.
             */
            data class ModuleGraduation(
                val descriptions: List<String> = emptyList(),
                val title: String? = null,
                val confirmationTitle: String? = null,
                val animationUrl: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap(),
            ) : Message {
                /**
                 * Merge operator narrowed to ModuleGraduation, so merging two values keeps the
                 * ModuleGraduation type.
                 */
                override operator fun plus(other: Message?): ModuleGraduation =
                    protoMergeImpl(other)

                /**
                 * Cached encoded size for this ModuleGraduation instance.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * Companion that Module's descriptor names as the type of its module_graduation
                 * field.
                 */
                companion object : Message.Companion<ModuleGraduation> {
                    /**
                     * Only the title field carries a FieldOptions value. Its entry, keyed
                     * 20210608, is held as a raw UnknownField because this file declares no typed
                     * option for that number. descriptions is a repeated string field built with
                     * the plain String type, without presence, because list elements cannot be
                     * null.
                     */
                    private val messageDescriptor: MessageDescriptor<ModuleGraduation> =
                        MessageDescriptor(
                            "noom_contracts.content.curriculum.CurriculumProto.CurriculumPartition.Module.ModuleGraduation",
                            ModuleGraduation::class,
                            this,
                            listOf(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "title",
                                    1,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    ModuleGraduation::title,
                                    jsonName = "title",
                                    options = FieldOptions(
                                        unknownFields = mapOf(
                                            20210608 to UnknownField(
                                                20210608,
                                                listOf(
                                                    UnknownField.Value(
                                                        2,
                                                        byteArrayOf()
                                                    )
                                                )
                                            )
                                        )
                                    )
                                ),
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "descriptions",
                                    2,
                                    FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                                    ModuleGraduation::descriptions,
                                    jsonName = "descriptions"
                                ),
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "confirmation_title",
                                    3,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    ModuleGraduation::confirmationTitle,
                                    jsonName = "confirmationTitle"
                                ),
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "animation_url",
                                    4,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    ModuleGraduation::animationUrl,
                                    jsonName = "animationUrl"
                                )
                            )
                        )
                    /**
                     * Getter that returns the descriptor built once above.
                     */
                    override val descriptor: MessageDescriptor<ModuleGraduation>
                        get() = messageDescriptor

                    /**
                     * Decoder hook used when a Module's field 6 is read.
                     */
                    override fun decodeWith(u: MessageDecoder): ModuleGraduation = decodeWithImpl(u)

                    /**
                     * Lazily built ModuleGraduation with an empty descriptions list and three null
                     * strings.
                     */
                    val defaultInstance: ModuleGraduation by lazy { ModuleGraduation() }
                }
            }

            /**
             * Companion that CurriculumPartition's descriptor uses to decode each element of
             * modules.
             */
            companion object : Message.Companion<Module> {
                /**
                 * moduleGraduation (field 6) and experimentalModuleData (field 9) are nested
                 * messages, each decoded through its own companion, and a Module that lacks them
                 * decodes with both null. The field numbers run from 1 to 9 in a different order
                 * from the constructor, so, as with CurriculumOffset, the descriptor rather than
                 * the property order fixes the wire layout. The FieldOptions entries on fields 1,
                 * 2, 3 and 5 repeat the same raw unknown-field shape used by
                 * ModuleGraduation.title.
                 */
                private val messageDescriptor: MessageDescriptor<Module> =
                    MessageDescriptor(
                        "noom_contracts.content.curriculum.CurriculumProto.CurriculumPartition.Module",
                        Module::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "",
                                1,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Module::id,
                                jsonName = "",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "title",
                                2,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Module::title,
                                jsonName = "title",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "description",
                                3,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Module::description,
                                jsonName = "description",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "icon_url",
                                4,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Module::iconUrl,
                                jsonName = "iconUrl"
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "graduation_article_id",
                                5,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Module::graduationArticleId,
                                jsonName = "graduationArticleId",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "module_graduation",
                                6,
                                FieldDescriptor.Type.Message(ModuleGraduation),
                                Module::moduleGraduation,
                                jsonName = "moduleGraduation"
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "article_ids",
                                7,
                                FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                                Module::articleIds,
                                jsonName = "articleIds"
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "level_id",
                                8,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Module::levelId,
                                jsonName = "levelId"
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "experimental_module_data",
                                9,
                                FieldDescriptor.Type.Message(ExperimentalModuleDataProto),
                                Module::experimentalModuleData,
                                jsonName = "experimentalModuleData"
                            )
                        )
                    )
                /**
                 * decodeWith is declared before descriptor in this companion. The order does not
                 * matter, because descriptor is a getter over messageDescriptor, which is already
                 * initialised by the time any function of the companion runs.
                 */
                override fun decodeWith(u: MessageDecoder): Module = decodeWithImpl(u)

                /**
                 * Getter over the private descriptor, matching the pattern used by the other
                 * companions.
                 */
                override val descriptor: MessageDescriptor<Module>
                    get() = messageDescriptor

                /**
                 * Lazily built Module with every string null, an empty articleIds list and no
                 * nested messages.
                 */
                val defaultInstance: Module by lazy { Module() }
            }
        }

        /**
         * Level.moduleIds is wire field 4, the highest number, even though it is the first
         * constructor property. The other three fields are nullable strings with presence.
         */
        data class Level(
            val moduleIds: List<String> = emptyList(),
            val id: String? = null,
            val title: String? = null,
            val color: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            /**
             * Merge operator narrowed to Level.
             */
            override operator fun plus(other: Message?): Level = protoMergeImpl(other)

            /**
             * Cached encoded size for this Level instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            // The id value directly follows moduleIds, without its own label.
            override fun toString(): String =
                "Level(moduleIds=" + moduleIds + "" + id + ", title=" + title + ", color=" + color +
                    ", unknownFields=" + unknownFields + ")"

            /**
             * Companion that CurriculumPartition's descriptor uses to decode each element of
             * levels.
             */
            companion object : Message.Companion<Level> {
                /**
                 * Fields 1 (id) and 2 (title) carry the same raw FieldOptions entry as the Module
                 * fields, while color and moduleIds carry none. moduleIds repeats plain strings
                 * without presence, so an absent field and an empty list both decode to an empty
                 * list.
                 */
                private val messageDescriptor: MessageDescriptor<Level> =
                    MessageDescriptor(
                        "noom_contracts.content.curriculum.CurriculumProto.CurriculumPartition.Level",
                        Level::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "",
                                1,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Level::id,
                                jsonName = "",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "title",
                                2,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Level::title,
                                jsonName = "title",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(
                                            20210608,
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "color",
                                3,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Level::color,
                                jsonName = "color"
                            ),
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "module_ids",
                                4,
                                FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                                Level::moduleIds,
                                jsonName = "moduleIds"
                            ),
                        )
                    )

                /**
                 * Getter that returns the descriptor built once above.
                 */
                override val descriptor: MessageDescriptor<Level>
                    get() = messageDescriptor

                /**
                 * Decoder hook used for every element of CurriculumPartition.levels.
                 */
                override fun decodeWith(u: MessageDecoder): Level = decodeWithImpl(u)

                /**
                 * Lazily built Level with an empty moduleIds list and three null strings.
                 */
                val defaultInstance: Level by lazy { Level() }
            }
        }

        /**
         * Unlike the other companions, this one stores its descriptor directly in the overriding
         * val, and it declares defaultInstance and decodeWith ahead of it.
         */
        companion object : Message.Companion<CurriculumPartition> {
            /**
             * Because this value is lazy, declaring it before descriptor does no harm: nothing is
             * built until first access, which happens after the companion's initialiser has run.
             */
            val defaultInstance: CurriculumPartition by lazy { CurriculumPartition() }

            /**
             * Decoder hook used when the root message reads its curriculum_partition field.
             */
            override fun decodeWith(u: MessageDecoder): CurriculumPartition = decodeWithImpl(u)

            /**
             * This initialiser runs eagerly and names the Module and Level companions, so their
             * own descriptors are built when this one is. The field descriptors reach this
             * descriptor only through the this@Companion::descriptor reference, so they read it
             * after the assignment has finished.
             */
            override val descriptor: MessageDescriptor<CurriculumPartition> =
                MessageDescriptor(
                    "noom_contracts.content.curriculum.CurriculumProto.CurriculumPartition",
                    CurriculumPartition::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "modules",
                            1,
                            FieldDescriptor.Type.Repeated<Module>(FieldDescriptor.Type.Message(Module)),
                            CurriculumPartition::modules,
                            jsonName = "modules"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "levels",
                            2,
                            FieldDescriptor.Type.Repeated<Level>(FieldDescriptor.Type.Message(Level)),
                            CurriculumPartition::levels,
                            jsonName = "levels"
                        )
                    )
                )
        }
    }

    /**
     * Root companion, which pbandk uses to decode a whole CurriculumProto.
     */
    companion object : Message.Companion<CurriculumProto> {
        /**
         * Fields 2 (curriculumPartition) and 4 (trackerConfiguration) are singular messages that
         * stay null when absent, while fields 1 and 3 are repeated messages. For example, input
         * that carries only two curriculum_days entries decodes to a curriculumDays list of size
         * 2, an empty curriculumOffsets list and both singular fields null.
         */
        private val messageDescriptor: MessageDescriptor<CurriculumProto> =
            MessageDescriptor(
                "noom_contracts.content.curriculum.CurriculumProto",
                CurriculumProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "curriculum_days",
                        1,
                        FieldDescriptor.Type.Repeated<CurriculumDay>(
                            FieldDescriptor.Type.Message(CurriculumDay)
                        ),
                        CurriculumProto::curriculumDays,
                        jsonName = "curriculumDays"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "curriculum_partition",
                        2,
                        FieldDescriptor.Type.Message(CurriculumPartition),
                        CurriculumProto::curriculumPartition,
                        jsonName = "curriculumPartition"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "curriculum_offsets",
                        3,
                        FieldDescriptor.Type.Repeated<CurriculumOffset>(
                            FieldDescriptor.Type.Message(CurriculumOffset)
                        ),
                        CurriculumProto::curriculumOffsets,
                        jsonName = "curriculumOffsets"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "tracker_configuration",
                        4,
                        FieldDescriptor.Type.Message(TrackerConfigurationProto),
                        CurriculumProto::trackerConfiguration,
                        jsonName = "trackerConfiguration"
                    )
                )
            )

        /**
         * Entry point used when a full CurriculumProto is read from encoded input. Its nested
         * messages are decoded through the companions named in the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): CurriculumProto = decodeWithImpl(u)
        /**
         * This stored val copies messageDescriptor while the companion is being initialised, so it
         * has to stay below messageDescriptor. Properties are initialised in declaration order,
         * and this line reads messageDescriptor's value at that moment.
         */
        override val descriptor: MessageDescriptor<CurriculumProto> = messageDescriptor
        /**
         * Lazily built empty curriculum, with both lists empty, both singular messages null and no
         * unknown fields. It is equal by value to CurriculumProto().
         */
        val defaultInstance: CurriculumProto by lazy { CurriculumProto() }
    }
}
