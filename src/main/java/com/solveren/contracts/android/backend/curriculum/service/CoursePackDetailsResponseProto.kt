/*
 * Models a course pack's detail response as a tree of immutable protobuf messages built on the
 * pbandk library: a top-level message with an enum slug, optional display strings and flags, and
 * an ordered list of sections. Each section holds at most one of five kinds (summary, learnings,
 * observations, tools, modules), and some kinds nest further item or module messages. Every
 * message type pairs a data class with a companion object that supplies a lazily built default
 * instance, a decode entry point and a MessageDescriptor mapping protobuf field numbers, wire
 * types and JSON names to Kotlin properties. Instances point back to their companion's descriptor,
 * and the library uses it to encode, decode, size and merge them. The DescriptorRefs objects at
 * the top expose typed property references to fields of several of these types, so other code can
 * read a field without naming the property inline.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import kotlin.reflect.KProperty1
import com.solveren.contracts.android.content.curriculum.ToolProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions


// Property references to the fields of CoursePackDetailsResponseProto.
object CoursePackDetailsResponseProtoCompanionDescriptorRefs {
  /**
   * Nullable because the descriptor declares this string with presence, so null means field 5 was
   * absent rather than sent as an empty string.
   */
  val bannerImageUrl: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::bannerImageUrl

  val description: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::description

  /**
   * Read as a tri-state: null when field 6 was never set, otherwise true or false, so callers must
   * decide how to treat the missing case.
   */
  val isPurchased: KProperty1<CoursePackDetailsResponseProto, Boolean?>
    get() = CoursePackDetailsResponseProto::isPurchased

  val isSelectable: KProperty1<CoursePackDetailsResponseProto, Boolean?>
    get() = CoursePackDetailsResponseProto::isSelectable

  val notPurchasedCtaText: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::notPurchasedCtaText

  val purchasedCtaText: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::purchasedCtaText

  /**
   * Reads the repeated sections field, which is never null; an instance decoded with no section
   * entries yields an empty list.
   */
  val sections: KProperty1<CoursePackDetailsResponseProto, List<CoursePackDetailsResponseProto.CoursePackDetailsSection>>
    get() = CoursePackDetailsResponseProto::sections

  /**
   * Non-null: an instance that never had slug set still reads as the enum entry for number 0, the
   * constructor default.
   */
  val slug: KProperty1<CoursePackDetailsResponseProto, CoursePackProto.CoursePackSlug.Value>
    get() = CoursePackDetailsResponseProto::slug

  val tileImageUrl: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::tileImageUrl

  val title: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::title

  val userModelSegment: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::userModelSegment
}

/**
 * Each of these references reads through a oneof accessor, so for a given section at most one of
 * the five returns non-null; for example, a section holding Section.Modules(m) gives m from
 * modules and null from the other four.
 */
object CoursePackDetailsSectionDescriptorRefs {
  val learnings: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::learnings

  val modules: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.ModulesSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::modules

  val observations: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::observations

  val summary: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.SummarySection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::summary

  val tools: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.ToolsSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::tools
}

/**
 * References into the module message; moduleId is the only one typed as non-null String, because
 * that field has no presence and defaults to an empty string.
 */
object CoursePackModuleDescriptorRefs {
  val description: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::description

  val iconUrl: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::iconUrl

  val moduleId: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::moduleId

  val subtitle: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::subtitle

  val title: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::title
}

/**
 * References into the learnings message; items reads a list that is empty rather than null when no
 * items were sent.
 */
object LearningsSectionDescriptorRefs {
  val items: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection, List<CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection.LearningItem>>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection::items

  val title: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection, String?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection::title
}

/**
 * Data-class equality, hashCode and copy cover every property, unknownFields included, so two
 * responses that differ only in preserved unknown fields compare unequal. unknownFields holds wire
 * fields whose numbers the descriptor below does not list, keyed by field number.
 */
@Export
public data class CoursePackDetailsResponseProto(
    public val slug: CoursePackProto.CoursePackSlug.Value = CoursePackProto.CoursePackSlug.Value.fromValue(0),
    public val sections: List<CoursePackDetailsSection> = emptyList(),
    public val userModelSegment: String? = null,
    public val title: String? = null,
    public val description: String? = null,
    public val bannerImageUrl: String? = null,
    public val isPurchased: Boolean? = null,
    public val notPurchasedCtaText: String? = null,
    public val purchasedCtaText: String? = null,
    public val tileImageUrl: String? = null,
    public val isSelectable: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which takes the other message, possibly null, and
     * returns the combined result; the receiver itself is never modified since every property is a
     * val.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one descriptor
     * object and none is built per message.
     */
    override val descriptor: MessageDescriptor<CoursePackDetailsResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once from the inherited protoSize on first read and cached for the life
     * of this instance; a copy made with copy() is a new instance and computes its own value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wraps one oneof field named section; null means no section kind was set, which is also what
     * the default instance and an empty encoding give.
     */
    data class CoursePackDetailsSection(
        val section: Section<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * One subclass per oneof member, each storing its payload as the OneOf value; because the
         * class is sealed, a when over section can cover all five kinds without an else branch.
         */
        public sealed class Section<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Per the companion descriptor the members use field numbers Summary 1, Learnings 2,
             * Observations 3, Tools 4 and Modules 5, which is the mapping to keep if another kind
             * is added.
             */
            public class Summary(summary: SummarySection) : Section<SummarySection>(summary)
            public class Learnings(learnings: LearningsSection) : Section<LearningsSection>(learnings)
            public class Observations(observations: ObservationsSection) : Section<ObservationsSection>(observations)
            public class Tools(tools: ToolsSection) : Section<ToolsSection>(tools)
            public class Modules(modules: ModulesSection) : Section<ModulesSection>(modules)
        }

        /**
         * The safe cast returns the payload only when section is the Learnings variant; any other
         * variant or a null section gives null. These five accessors are also the value getters in
         * the descriptor, which is how it sees exactly which member is set.
         */
        public val learnings: LearningsSection?
            get() = (this.section as? Section.Learnings)?.value
        /**
         * Same pattern: non-null only while section holds a Modules payload.
         */
        public val modules: ModulesSection?
            get() = (this.section as? Section.Modules)?.value
        /**
         * Same pattern: non-null only while section holds an Observations payload.
         */
        public val observations: ObservationsSection?
            get() = (this.section as? Section.Observations)?.value
        /**
         * Same pattern: non-null only while section holds a Summary payload.
         */
        public val summary: SummarySection?
            get() = (this.section as? Section.Summary)?.value
        /**
         * Same pattern: non-null only while section holds a Tools payload.
         */
        public val tools: ToolsSection?
            get() = (this.section as? Section.Tools)?.value
        /**
         * Delegates merging to protoMergeImpl as the top-level message does, returning a new
         * section instead of changing this one.
         */
        override fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Points at the companion descriptor, so the oneof layout is defined in one place.
         */
        override val descriptor: MessageDescriptor<CoursePackDetailsSection>
            get() = Companion.descriptor

        /**
         * Cached once per instance from the inherited computation, like the other messages here.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * A titled list of learning items. In the wire format title is field 1 and items is field
         * 2, even though the constructor lists items first; the descriptor numbers, not
         * constructor order, decide the encoding.
         */
        data class LearningsSection(
            val items: List<LearningItem> = emptyList(),
            val title: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging goes through protoMergeImpl and yields a new instance.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Shared companion descriptor, the same for every learnings instance.
             */
            override val descriptor: MessageDescriptor<LearningsSection>
                get() = Companion.descriptor

            /**
             * Size cached on first read for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * One learning entry made of four optional strings, each null when its field was
             * absent; backgroundColorHex is kept as plain text and is not parsed or checked here.
             */
            data class LearningItem(
                val title: String? = null,
                val description: String? = null,
                val iconUrl: String? = null,
                val backgroundColorHex: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merging goes through protoMergeImpl and yields a new item.
                 */
                override fun plus(other: Message?) = protoMergeImpl(other)
                /**
                 * Shared companion descriptor, the same for every item.
                 */
                override val descriptor: MessageDescriptor<LearningItem>
                    get() = Companion.descriptor

                /**
                 * Size cached on first read for this instance.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * This companion is the value passed to FieldDescriptor.Type.Message(LearningItem)
                 * in the parent descriptor, which is how decoding of the items field finds the
                 * type for each element.
                 */
                public companion object : Message.Companion<LearningItem> {
                    /**
                     * Built on first access with every field at its default, so all four strings
                     * are null and unknownFields is empty.
                     */
                    val defaultInstance: LearningItem by lazy { LearningItem() }
                    /**
                     * Hands the decoder to decodeWithImpl, which builds the item; the parent's
                     * repeated items field relies on this entry point for every element.
                     */
                    override fun decodeWith(u: MessageDecoder): LearningItem = LearningItem.decodeWithImpl(u)

                    /**
                     * Lists fields 1 to 4 as strings with presence, which is why each property is
                     * nullable. jsonName gives the lowerCamelCase JSON key, while name keeps the
                     * snake_case proto name. messageDescriptor is passed as the property reference
                     * this::descriptor because the descriptor is still being initialized when each
                     * FieldDescriptor is created; reading the property directly at that point
                     * would see null.
                     */
                    override val descriptor: MessageDescriptor<LearningItem> =
                        MessageDescriptor(
                            fullName =
                                "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection.LearningItem",
                            messageCompanion = this,
                            messageClass = LearningItem::class,
                            fields =
                                listOf(
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "title",
                                        number = 1,
                                        type =
                                            FieldDescriptor.Type.Primitive.String(
                                                hasPresence = true
                                            ),
                                        jsonName = "title",
                                        value = LearningItem::title
                                    ),
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "description",
                                        number = 2,
                                        type =
                                            FieldDescriptor.Type.Primitive.String(
                                                hasPresence = true
                                            ),
                                        jsonName = "description",
                                        value = LearningItem::description
                                    ),
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "icon_url",
                                        number = 3,
                                        type =
                                            FieldDescriptor.Type.Primitive.String(
                                                hasPresence = true
                                            ),
                                        jsonName = "iconUrl",
                                        value = LearningItem::iconUrl
                                    ),
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "background_color_hex",
                                        number = 4,
                                        type =
                                            FieldDescriptor.Type.Primitive.String(
                                                hasPresence = true
                                            ),
                                        jsonName = "backgroundColorHex",
                                        value = LearningItem::backgroundColorHex
                                    )
                                )
                        )
                }
            }

            /**
             * Companion for the learnings message, passed by name wherever a parent declares a
             * LearningsSection field.
             */
            public companion object : Message.Companion<LearningsSection> {
                /**
                 * Default learnings section: empty items, null title, no unknown fields.
                 */
                val defaultInstance: LearningsSection by lazy { LearningsSection() }
                /**
                 * Entry point the parent section uses when field 2 of the oneof arrives on the
                 * wire.
                 */
                override fun decodeWith(u: MessageDecoder): LearningsSection = LearningsSection.decodeWithImpl(u)

                /**
                 * Field 1 is an optional string; field 2 is repeated, each element a LearningItem
                 * message decoded through that type's companion. Decoding three item entries in
                 * order gives an items list of size three in that order.
                 */
                override val descriptor: MessageDescriptor<LearningsSection> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection",
                        messageCompanion = this,
                        messageClass = LearningsSection::class,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "title",
                                    number = 1,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "title",
                                    value = LearningsSection::title
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "items",
                                    number = 2,
                                    type =
                                        FieldDescriptor.Type.Repeated(
                                            FieldDescriptor.Type.Message(
                                                LearningItem
                                            )
                                        ),
                                    jsonName = "items",
                                    value = LearningsSection::items
                                )
                            )
                    )
            }
        }

        /**
         * A titled list of plain strings. Unlike the other lists in this file, its elements are
         * not messages, so each entry is a bare string with no per-item fields.
         */
        data class ObservationsSection(
            val items: List<String> = emptyList(),
            val title: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging goes through protoMergeImpl and yields a new instance.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Shared companion descriptor, the same for every observations instance.
             */
            override val descriptor: MessageDescriptor<ObservationsSection>
                get() = Companion.descriptor

            /**
             * Size cached on first read for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion for the observations message, referenced from the section oneof as member
             * 3.
             */
            public companion object : Message.Companion<ObservationsSection> {
                /**
                 * Default: empty items and a null title.
                 */
                val defaultInstance: ObservationsSection by lazy { ObservationsSection() }
                /**
                 * Hands the decoder to decodeWithImpl to build the observations message.
                 */
                override fun decodeWith(u: MessageDecoder): ObservationsSection = ObservationsSection.decodeWithImpl(u)

                /**
                 * title is field 1 with presence. items is field 2, a repeated string declared
                 * without hasPresence because elements of a repeated field have no per-element
                 * presence: an empty string sent as an element stays in the list as "".
                 */
                override val descriptor: MessageDescriptor<ObservationsSection> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection",
                        messageCompanion = this,
                        messageClass = ObservationsSection::class,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "title",
                                    number = 1,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "title",
                                    value = ObservationsSection::title
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "items",
                                    number = 2,
                                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                    jsonName = "items",
                                    value = ObservationsSection::items
                                )
                            )
                    )
            }
        }

        /**
         * Four optional strings numbered 1 to 4 in the same order as the constructor. The two
         * colour fields are carried as text and are not parsed here.
         */
        data class SummarySection(
            val messageBackgroundColorHex: String? = null,
            val messageForegroundColorHex: String? = null,
            val durationMessage: String? = null,
            val modulesMessage: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging goes through protoMergeImpl and yields a new instance.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Shared companion descriptor, the same for every summary instance.
             */
            override val descriptor: MessageDescriptor<SummarySection>
                get() = Companion.descriptor

            /**
             * Size cached on first read for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion for the summary message, referenced from the section oneof as member 1.
             */
            public companion object : Message.Companion<SummarySection> {
                /**
                 * Default summary: all four strings null.
                 */
                val defaultInstance: SummarySection by lazy { SummarySection() }
                /**
                 * Hands the decoder to decodeWithImpl to build the summary.
                 */
                override fun decodeWith(u: MessageDecoder): SummarySection = SummarySection.decodeWithImpl(u)

                /**
                 * Every field is a string with presence, so an unset field reads null and a field
                 * sent as an empty string reads "", and the two stay distinguishable after a
                 * decode and re-encode.
                 */
                override val descriptor: MessageDescriptor<SummarySection> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.SummarySection",
                        messageCompanion = this,
                        messageClass = SummarySection::class,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "message_background_color_hex",
                                    number = 1,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "messageBackgroundColorHex",
                                    value = SummarySection::messageBackgroundColorHex
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "message_foreground_color_hex",
                                    number = 2,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "messageForegroundColorHex",
                                    value = SummarySection::messageForegroundColorHex
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "duration_message",
                                    number = 3,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "durationMessage",
                                    value = SummarySection::durationMessage
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "modules_message",
                                    number = 4,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "modulesMessage",
                                    value = SummarySection::modulesMessage
                                )
                            )
                    )
            }
        }

        /**
         * A titled list of tool messages whose type, ToolProto, comes from the content curriculum
         * package; this file only holds and forwards them.
         */
        data class ToolsSection(
            val tools: List<ToolProto> = emptyList(),
            val title: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging goes through protoMergeImpl and yields a new instance.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Shared companion descriptor, the same for every tools instance.
             */
            override val descriptor: MessageDescriptor<ToolsSection>
                get() = Companion.descriptor

            /**
             * Size cached on first read for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion for the tools message, referenced from the section oneof as member 4.
             */
            public companion object : Message.Companion<ToolsSection> {
                /**
                 * Default: empty tools list and null title.
                 */
                val defaultInstance: ToolsSection by lazy { ToolsSection() }
                /**
                 * Hands the decoder to decodeWithImpl to build the tools message.
                 */
                override fun decodeWith(u: MessageDecoder): ToolsSection = ToolsSection.decodeWithImpl(u)

                /**
                 * title is field 1 with presence; tools is field 2, repeated, with ToolProto's
                 * companion given to Type.Message so each element is decoded as that external
                 * type. A change to ToolProto's own fields therefore changes what this list can
                 * carry.
                 */
                override val descriptor: MessageDescriptor<ToolsSection> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.ToolsSection",
                        messageCompanion = this,
                        messageClass = ToolsSection::class,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "title",
                                    number = 1,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "title",
                                    value = ToolsSection::title
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "tools",
                                    number = 2,
                                    type =
                                        FieldDescriptor.Type.Repeated(
                                            FieldDescriptor.Type.Message(
                                                ToolProto
                                            )
                                        ),
                                    jsonName = "tools",
                                    value = ToolsSection::tools
                                )
                            )
                    )
            }
        }

        /**
         * One entry of a modules section. moduleId is a non-null string defaulting to "", so a
         * decoded module with no module_id reads as "" and callers cannot tell missing from empty;
         * the other four fields are optional strings.
         */
        data class CoursePackModule(
            val moduleId: String = "",
            val title: String? = null,
            val subtitle: String? = null,
            val description: String? = null,
            val iconUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging goes through protoMergeImpl and yields a new module.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Shared companion descriptor, the same for every module.
             */
            override val descriptor: MessageDescriptor<CoursePackModule>
                get() = Companion.descriptor

            /**
             * Size cached on first read for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion for the module message, passed to Type.Message inside ModulesSection's
             * repeated field.
             */
            public companion object : Message.Companion<CoursePackModule> {
                /**
                 * Default module: empty moduleId, null title, subtitle, description and iconUrl.
                 */
                val defaultInstance: CoursePackModule by lazy { CoursePackModule() }
                /**
                 * Entry point used for every element of the modules list during decoding.
                 */
                override fun decodeWith(u: MessageDecoder): CoursePackModule = CoursePackModule.decodeWithImpl(u)

                /**
                 * Field 1, module_id, is declared without hasPresence, matching its non-null type,
                 * and carries FieldOptions holding one raw unknown-field entry; the same entry
                 * appears on the top-level slug field. Fields 2 to 5 are strings with presence.
                 */
                override val descriptor: MessageDescriptor<CoursePackModule> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule",
                        messageCompanion = this,
                        messageClass = CoursePackModule::class,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "module_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "moduleId",
                                    value = CoursePackModule::moduleId,
                                    options =
                                        FieldOptions(
                                            unknownFields =
                                                mapOf(1052 to UnknownField(
                                                    1052,
                                                    listOf(UnknownField.Value(0,
                                                            byteArrayOf(
                                                                0x02
                                                            ))))
                                                )
                                        )
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "title",
                                    number = 2,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "title",
                                    value = CoursePackModule::title
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "subtitle",
                                    number = 3,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "subtitle",
                                    value = CoursePackModule::subtitle
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "description",
                                    number = 4,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "description",
                                    value = CoursePackModule::description
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "icon_url",
                                    number = 5,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "iconUrl",
                                    value = CoursePackModule::iconUrl
                                )
                            )
                    )
            }
        }

        /**
         * A titled list of CoursePackModule messages. As in the other list sections, title is
         * field 1 and the list is field 2 on the wire, the reverse of constructor order.
         */
        data class ModulesSection(
            val modules: List<CoursePackModule> = emptyList(),
            val title: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging goes through protoMergeImpl and yields a new instance.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Shared companion descriptor, the same for every modules-section instance.
             */
            override val descriptor: MessageDescriptor<ModulesSection>
                get() = Companion.descriptor

            /**
             * Size cached on first read for this instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion for the modules section, referenced from the section oneof as member 5.
             */
            public companion object : Message.Companion<ModulesSection> {
                /**
                 * Default: empty modules list, null title.
                 */
                val defaultInstance: ModulesSection by lazy { ModulesSection() }
                /**
                 * Hands the decoder to decodeWithImpl to build the modules section.
                 */
                override fun decodeWith(u: MessageDecoder): ModulesSection = ModulesSection.decodeWithImpl(u)

                /**
                 * The modules field is repeated, each element a CoursePackModule read through that
                 * type's companion, so element order on the wire becomes list order.
                 */
                override val descriptor: MessageDescriptor<ModulesSection> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection.ModulesSection",
                        messageCompanion = this,
                        messageClass = ModulesSection::class,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "title",
                                    number = 1,
                                    type =
                                        FieldDescriptor.Type.Primitive.String(
                                            hasPresence = true
                                        ),
                                    jsonName = "title",
                                    value = ModulesSection::title
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "modules",
                                    number = 2,
                                    type =
                                        FieldDescriptor.Type.Repeated(
                                            FieldDescriptor.Type.Message(
                                                CoursePackModule
                                            )
                                        ),
                                    jsonName = "modules",
                                    value = ModulesSection::modules
                                )
                            )
                    )
            }
        }

        /**
         * Companion for the section wrapper, passed to Type.Message in the top-level repeated
         * sections field.
         */
        public companion object : Message.Companion<CoursePackDetailsSection> {
            /**
             * Default section with section set to null, so all five accessors return null.
             */
            val defaultInstance: CoursePackDetailsSection by lazy { CoursePackDetailsSection() }
            /**
             * Entry point used for every element of the top-level sections list; the oneof member
             * found on the wire decides which Section subclass is stored.
             */
            override fun decodeWith(u: MessageDecoder): CoursePackDetailsSection =
                CoursePackDetailsSection.decodeWithImpl(u)

            /**
             * All five entries are flagged oneofMember and read through the nullable accessors
             * above, so at most one member is present in a section; the message type given for
             * each member (SummarySection, LearningsSection and so on) decides how that payload is
             * decoded.
             */
            override val descriptor: MessageDescriptor<CoursePackDetailsSection> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto.CoursePackDetailsSection",
                    messageCompanion = this,
                    messageClass = CoursePackDetailsSection::class,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "summary",
                                number = 1,
                                type = FieldDescriptor.Type.Message(SummarySection),
                                jsonName = "summary",
                                value = CoursePackDetailsSection::summary,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "learnings",
                                number = 2,
                                type = FieldDescriptor.Type.Message(LearningsSection),
                                jsonName = "learnings",
                                value = CoursePackDetailsSection::learnings,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "observations",
                                number = 3,
                                type = FieldDescriptor.Type.Message(ObservationsSection),
                                jsonName = "observations",
                                value = CoursePackDetailsSection::observations,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tools",
                                number = 4,
                                type = FieldDescriptor.Type.Message(ToolsSection),
                                jsonName = "tools",
                                value = CoursePackDetailsSection::tools,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "modules",
                                number = 5,
                                type = FieldDescriptor.Type.Message(ModulesSection),
                                jsonName = "modules",
                                value = CoursePackDetailsSection::modules,
                                oneofMember = true
                            )
                        )
                )
        }
    }

    /**
     * Companion for the response, the object callers use to decode a whole response or get its
     * default.
     */
    public companion object : Message.Companion<CoursePackDetailsResponseProto> {
        /**
         * Default response: slug at the enum's number-0 entry, no sections, every optional field
         * null, no unknown fields.
         */
        val defaultInstance: CoursePackDetailsResponseProto by lazy { CoursePackDetailsResponseProto() }
        /**
         * Hands the decoder to decodeWithImpl; nested sections and their payloads are decoded
         * through the companions named in the descriptors.
         */
        override fun decodeWith(u: MessageDecoder): CoursePackDetailsResponseProto =
            CoursePackDetailsResponseProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 11 fix the wire layout and do not follow constructor order: sections is 9,
         * tile_image_url 10 and is_selectable 11. slug is field 1, an enum read through
         * CoursePackSlug.Value's companion, with the same raw FieldOptions entry as module_id. The
         * two booleans and the remaining strings have presence, which is why they surface as
         * nullable properties. Renumbering a field would make data encoded with the old numbers
         * decode into unknownFields instead of the intended property.
         */
        override val descriptor: MessageDescriptor<CoursePackDetailsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.CoursePackDetailsResponseProto",
                messageCompanion = this,
                messageClass = CoursePackDetailsResponseProto::class,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "slug",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Enum(
                                    CoursePackProto.CoursePackSlug.Value
                                ),
                            jsonName = "slug",
                            value = CoursePackDetailsResponseProto::slug,
                            options =
                                FieldOptions(
                                    unknownFields =
                                        mapOf(1052 to UnknownField(
                                            1052,
                                            listOf(UnknownField.Value(0,
                                                    byteArrayOf(
                                                        0x02
                                                    ))))
                                        )
                                )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_model_segment",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "userModelSegment",
                            value = CoursePackDetailsResponseProto::userModelSegment
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "title",
                            value = CoursePackDetailsResponseProto::title
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "description",
                            number = 4,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "description",
                            value = CoursePackDetailsResponseProto::description
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "banner_image_url",
                            number = 5,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "bannerImageUrl",
                            value = CoursePackDetailsResponseProto::bannerImageUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_purchased",
                            number = 6,
                            type =
                                FieldDescriptor.Type.Primitive.Bool(
                                    hasPresence = true
                                ),
                            jsonName = "isPurchased",
                            value = CoursePackDetailsResponseProto::isPurchased
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "not_purchased_cta_text",
                            number = 7,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "notPurchasedCtaText",
                            value = CoursePackDetailsResponseProto::notPurchasedCtaText
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "purchased_cta_text",
                            number = 8,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "purchasedCtaText",
                            value = CoursePackDetailsResponseProto::purchasedCtaText
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sections",
                            number = 9,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CoursePackDetailsSection)),
                            jsonName = "sections",
                            value = CoursePackDetailsResponseProto::sections
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tile_image_url",
                            number = 10,
                            type =
                                FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                            jsonName = "tileImageUrl",
                            value = CoursePackDetailsResponseProto::tileImageUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_selectable",
                            number = 11,
                            type =
                                FieldDescriptor.Type.Primitive.Bool(
                                    hasPresence = true
                                ),
                            jsonName = "isSelectable",
                            value = CoursePackDetailsResponseProto::isSelectable
                        )
                    )
            )
    }
}
