/*
 * Defines protobuf messages for the pbandk runtime that describe a flow of screens: a list of
 * screens plus the id of the one to start on. Each screen holds at most one of three content
 * kinds: a bottom screen with up to two buttons, a plateau ad with a weight and a date, or a list
 * of resources. Each class pairs immutable data with a companion whose MessageDescriptor lists
 * field numbers, wire types and JSON names. The runtime reads values through the property
 * references in those descriptors, and decodeWith builds instances from a MessageDecoder. The
 * start screen is linked only by matching initialScreenId against screenId strings, and nothing in
 * these classes checks that the id exists or that ids are unique.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.offers.ButtonProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message holding an ordered list of screens and the id of the screen to open first.
 * Both fields default to empty, so the default instance encodes to zero bytes.
 */
@Export
data class WeightGraphContentProto(
    val screens: List<WeightGraphContentScreen> = emptyList(),
    val initialScreenId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging with another message to protoMergeImpl; the return type stays
     * WeightGraphContentProto, so a chain such as a + b + c keeps the concrete type.
     */
    override operator fun plus(other: Message?): WeightGraphContentProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion instead of building its own.
     */
    override val descriptor: MessageDescriptor<WeightGraphContentProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached per instance. It stays correct
     * only because every property is a val and the lists passed in are not modified after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the Message.Companion for this type; descriptor lookups, decoding and the default
     * instance all go through it.
     */
    companion object : Message.Companion<WeightGraphContentProto> {
        /**
         * Created on first access and then reused; it equals a message with no fields set.
         */
        val defaultInstance: WeightGraphContentProto by lazy { WeightGraphContentProto() }
        /**
         * Delegates decoding to decodeWithImpl; this override lets the runtime decode a nested
         * WeightGraphContentProto through the companion alone.
         */
        override fun decodeWith(u: MessageDecoder): WeightGraphContentProto = WeightGraphContentProto.decodeWithImpl(u)

        /**
         * Maps screens to field 1 and initial_screen_id to field 2. These numbers, not the
         * property names, identify fields on the wire, so they must not change while encoded data
         * exists. Each field points back through this::descriptor, which is a property reference
         * rather than a value, because the descriptor is still being built when the list is
         * created. initial_screen_id has no presence: an empty string is not written, so an absent
         * id and an empty id decode the same. Each screen is written as its own field-1 record.
         */
        override val descriptor: MessageDescriptor<WeightGraphContentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.upsell_ad.api.WeightGraphContentProto",
                messageClass = WeightGraphContentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screens",
                        number = 1,
                        type = Type.Repeated(valueType = Type.Message(messageCompanion = WeightGraphContentScreen.Companion), packed = false),
                        jsonName = "screens",
                        value = WeightGraphContentProto::screens
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_screen_id",
                        number = 2,
                        type = Type.Primitive.String(hasPresence = false),
                        jsonName = "initialScreenId",
                        value = WeightGraphContentProto::initialScreenId
                    )
                )
            )
    }

    /**
     * One screen of the flow: a string id that initialScreenId can name, plus a content oneof
     * holding at most one of three screen kinds. When content is null, no case is set and all
     * three accessors below return null.
     */
    data class WeightGraphContentScreen(
        val screenId: String = "",
        val content: Content<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The safe cast returns the wrapped BottomScreen only when content is that case, otherwise
         * null; the descriptor reads the oneof through these three accessors. For example, with
         * content = Content.PlateauAd(p), plateauAd returns p while bottomScreen and
         * resourcesScreen return null.
         */
        val bottomScreen: BottomScreen? get() = (content as? Content.BottomScreen)?.value
        val plateauAd: PlateauAd? get() = (content as? Content.PlateauAd)?.value
        /**
         * Uses the same pattern for the third case. Adding a content kind needs a Content
         * subclass, an accessor like these and a oneof FieldDescriptor with its own unused number.
         */
        val resourcesScreen: ResourcesScreen? get() = (content as? Content.ResourcesScreen)?.value

        /**
         * Sealed, so these three subclasses are the only possible cases and a when over content
         * can be exhaustive. Holding a single wrapper in one property keeps the cases mutually
         * exclusive: giving a screen a different kind replaces the previous one.
         */
        sealed class Content<V : Any>(value: V) : Message.OneOf<V>(value) {
            /**
             * The message type is written fully qualified because inside Content the simple name
             * BottomScreen would resolve to this wrapper class itself, not to the nested message.
             */
            class BottomScreen(bottomScreen: com.solveren.contracts.android.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.BottomScreen) : Content<com.solveren.contracts.android.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.BottomScreen>(bottomScreen)
            /**
             * Same full qualification, for the same name clash with the PlateauAd wrapper.
             */
            class PlateauAd(plateauAd: com.solveren.contracts.android.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.PlateauAd) : Content<com.solveren.contracts.android.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.PlateauAd>(plateauAd)
            /**
             * Same full qualification, for the same name clash with the ResourcesScreen wrapper.
             */
            class ResourcesScreen(resourcesScreen: com.solveren.contracts.android.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen) : Content<com.solveren.contracts.android.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen>(resourcesScreen)
        }

        /**
         * Delegates merging to protoMergeImpl and returns WeightGraphContentScreen.
         */
        override operator fun plus(other: Message?): WeightGraphContentScreen = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<WeightGraphContentScreen> get() = Companion.descriptor
        /**
         * Cached on first read, like the outer message; it relies on content and its wrapped
         * message not changing afterwards.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<WeightGraphContentScreen> {
            /**
             * Default screen with an empty id and no content case set.
             */
            val defaultInstance: WeightGraphContentScreen by lazy { WeightGraphContentScreen() }
            /**
             * Decoding goes through decodeWithImpl, which yields a Content wrapper for whichever
             * oneof field it meets.
             */
            override fun decodeWith(u: MessageDecoder): WeightGraphContentScreen = WeightGraphContentScreen.decodeWithImpl(u)

            /**
             * Field 1 is screen_id without presence, so an empty id is not written. Fields 2 to 4
             * are marked oneofMember and read through the accessors above, so at most one of them
             * yields a value for any instance and only that one is encoded. Under protobuf oneof
             * rules, when encoded input carries more than one of these fields, the last one read
             * wins.
             */
            override val descriptor: MessageDescriptor<WeightGraphContentScreen> =
                MessageDescriptor(
                    fullName = "noom_contracts.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen",
                    messageClass = WeightGraphContentScreen::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "screen_id",
                            number = 1,
                            type = Type.Primitive.String(hasPresence = false),
                            jsonName = "screenId",
                            value = WeightGraphContentScreen::screenId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bottom_screen",
                            number = 2,
                            type = Type.Message(messageCompanion = BottomScreen.Companion),
                            jsonName = "bottomScreen",
                            value = WeightGraphContentScreen::bottomScreen,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "plateau_ad",
                            number = 3,
                            type = Type.Message(messageCompanion = PlateauAd.Companion),
                            jsonName = "plateauAd",
                            value = WeightGraphContentScreen::plateauAd,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "resources_screen",
                            number = 4,
                            type = Type.Message(messageCompanion = ResourcesScreen.Companion),
                            jsonName = "resourcesScreen",
                            value = WeightGraphContentScreen::resourcesScreen,
                            oneofMember = true
                        )
                    )
                )
            }

        /**
         * Screen kind with a title, a text and up to two buttons. Every field is nullable with
         * presence: null means absent, while an empty string is still written.
         */
        data class BottomScreen(
            val buttonFirst: ButtonProto? = null,
            val buttonSecond: ButtonProto? = null,
            val title: String? = null,
            val text: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Delegates merging to protoMergeImpl and returns BottomScreen.
             */
            override operator fun plus(other: Message?): BottomScreen = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<BottomScreen> get() = Companion.descriptor
            /**
             * Cached on first read per instance; all properties are val, so the value cannot go
             * stale.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<BottomScreen> {
                /**
                 * Default bottom screen with every field null; it encodes to zero bytes.
                 */
                val defaultInstance: BottomScreen by lazy { BottomScreen() }
                /**
                 * Decodes through decodeWithImpl; the two buttons decode through
                 * ButtonProto.Companion as named in the descriptor.
                 */
                override fun decodeWith(u: MessageDecoder): BottomScreen = BottomScreen.decodeWithImpl(u)

                /**
                 * The descriptor list follows field numbers 1, 2, 3 and 5 rather than constructor
                 * order; number 4 is not used here, so a record tagged 4 ends up in unknownFields.
                 * Strings carry presence, so title = "" is encoded while title = null is omitted.
                 */
                override val descriptor: MessageDescriptor<BottomScreen> =
                    MessageDescriptor(
                        fullName = "noom_contracts.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.BottomScreen",
                        messageClass = BottomScreen::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 1,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "title",
                                value = BottomScreen::title
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "text",
                                number = 2,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "text",
                                value = BottomScreen::text
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "button_first",
                                number = 3,
                                type = Type.Message(messageCompanion = ButtonProto.Companion),
                                jsonName = "buttonFirst",
                                value = BottomScreen::buttonFirst
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "button_second",
                                number = 5,
                                type = Type.Message(messageCompanion = ButtonProto.Companion),
                                jsonName = "buttonSecond",
                                value = BottomScreen::buttonSecond
                            )
                        )
                    )
            }
        }

        /**
         * Screen kind with a heading, title, image URL, text, two buttons, a weight in kilograms
         * and a civil date for that weight. Every field is nullable, and null marks absence for
         * each one.
         */
        data class PlateauAd(
            val buttonLeft: ButtonProto? = null,
            val buttonRight: ButtonProto? = null,
            val medWeightDate: CivilDateProto? = null,
            val heading: String? = null,
            val title: String? = null,
            val imageUrl: String? = null,
            val text: String? = null,
            val medWeightInKg: Float? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Delegates merging to protoMergeImpl and returns PlateauAd.
             */
            override operator fun plus(other: Message?): PlateauAd = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<PlateauAd> get() = Companion.descriptor
            /**
             * Cached on first read per instance; the nested buttons and date are immutable vals as
             * well.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<PlateauAd> {
                /**
                 * Default plateau ad with all eight fields null.
                 */
                val defaultInstance: PlateauAd by lazy { PlateauAd() }
                /**
                 * Decodes through decodeWithImpl; the nested date decodes through
                 * CivilDateProto.Companion.
                 */
                override fun decodeWith(u: MessageDecoder): PlateauAd = PlateauAd.decodeWithImpl(u)

                /**
                 * Lists fields 1 to 8 in number order. med_weight_in_kg is a Float with presence,
                 * so medWeightInKg = 0f is still written and decodes back as 0f, whereas null is
                 * omitted and decodes as null; without presence the two would be
                 * indistinguishable. The date is a nested message and stays null unless field 8 is
                 * present.
                 */
                override val descriptor: MessageDescriptor<PlateauAd> =
                    MessageDescriptor(
                        fullName = "noom_contracts.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.PlateauAd",
                        messageClass = PlateauAd::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "heading",
                                number = 1,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "heading",
                                value = PlateauAd::heading
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 2,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "title",
                                value = PlateauAd::title
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "image_url",
                                number = 3,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "imageUrl",
                                value = PlateauAd::imageUrl
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "text",
                                number = 4,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "text",
                                value = PlateauAd::text
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "button_left",
                                number = 5,
                                type = Type.Message(messageCompanion = ButtonProto.Companion),
                                jsonName = "buttonLeft",
                                value = PlateauAd::buttonLeft
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "button_right",
                                number = 6,
                                type = Type.Message(messageCompanion = ButtonProto.Companion),
                                jsonName = "buttonRight",
                                value = PlateauAd::buttonRight
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "med_weight_in_kg",
                                number = 7,
                                type = Type.Primitive.Float(hasPresence = true),
                                jsonName = "medWeightInKg",
                                value = PlateauAd::medWeightInKg
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "med_weight_date",
                                number = 8,
                                type = Type.Message(messageCompanion = CivilDateProto.Companion),
                                jsonName = "medWeightDate",
                                value = PlateauAd::medWeightDate
                            )
                        )
                    )
            }
        }

        /**
         * Screen kind with a title, a subtitle and an ordered list of PlateauResource entries. An
         * empty list writes nothing for field 3.
         */
        data class ResourcesScreen(
            val resources: List<PlateauResource> = emptyList(),
            val title: String? = null,
            val subtitle: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Delegates merging to protoMergeImpl and returns ResourcesScreen.
             */
            override operator fun plus(other: Message?): ResourcesScreen = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ResourcesScreen> get() = Companion.descriptor
            /**
             * Cached on first read; it stays valid only while the resources list passed in is left
             * unchanged.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ResourcesScreen> {
                /**
                 * Default resources screen with no entries and null strings.
                 */
                val defaultInstance: ResourcesScreen by lazy { ResourcesScreen() }
                /**
                 * Decodes through decodeWithImpl; each resources element is decoded by
                 * PlateauResource.Companion.
                 */
                override fun decodeWith(u: MessageDecoder): ResourcesScreen = ResourcesScreen.decodeWithImpl(u)

                /**
                 * title and subtitle are fields 1 and 2, both with presence. resources is repeated
                 * field 3 and not packed, because message values are each written length-delimited
                 * as separate records. Repeated elements are appended in wire order, so the list
                 * keeps the order it was sent in.
                 */
                override val descriptor: MessageDescriptor<ResourcesScreen> =
                    MessageDescriptor(
                        fullName = "noom_contracts.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen",
                        messageClass = ResourcesScreen::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 1,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "title",
                                value = ResourcesScreen::title
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subtitle",
                                number = 2,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "subtitle",
                                value = ResourcesScreen::subtitle
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "resources",
                                number = 3,
                                type = Type.Repeated(valueType = Type.Message(messageCompanion = PlateauResource.Companion), packed = false),
                                jsonName = "resources",
                                value = ResourcesScreen::resources
                            )
                        )
                    )
            }

            /**
             * One entry in a resources list: a title, an image URL and a button, each optional.
             */
            data class PlateauResource(
                val button: ButtonProto? = null,
                val title: String? = null,
                val imageUrl: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Delegates merging to protoMergeImpl and returns PlateauResource.
                 */
                override operator fun plus(other: Message?): PlateauResource = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<PlateauResource> get() = Companion.descriptor
                /**
                 * Cached on first read per instance, like every message in this hierarchy.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<PlateauResource> {
                    /**
                     * Default entry with title, image URL and button all null.
                     */
                    val defaultInstance: PlateauResource by lazy { PlateauResource() }
                    /**
                     * Decodes through decodeWithImpl; the button decodes through
                     * ButtonProto.Companion.
                     */
                    override fun decodeWith(u: MessageDecoder): PlateauResource = PlateauResource.decodeWithImpl(u)

                    /**
                     * Numbers the fields title 1, button 2 and image_url 3, while the constructor
                     * lists button first. Positional construction and destructuring follow the
                     * constructor order, but the wire follows these numbers, so reordering the
                     * constructor does not change the encoding.
                     */
                    override val descriptor: MessageDescriptor<PlateauResource> =
                        MessageDescriptor(
                            fullName = "noom_contracts.offers.upsell_ad.api.WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource",
                            messageClass = PlateauResource::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "title",
                                    number = 1,
                                    type = Type.Primitive.String(hasPresence = true),
                                    jsonName = "title",
                                    value = PlateauResource::title
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "button",
                                    number = 2,
                                    type = Type.Message(messageCompanion = ButtonProto.Companion),
                                    jsonName = "button",
                                    value = PlateauResource::button
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "image_url",
                                    number = 3,
                                    type = Type.Primitive.String(hasPresence = true),
                                    jsonName = "imageUrl",
                                    value = PlateauResource::imageUrl
                                )
                            )
                        )
                }
            }
        }
    }
}
