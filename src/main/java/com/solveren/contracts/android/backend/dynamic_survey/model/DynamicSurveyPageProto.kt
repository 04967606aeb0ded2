/*
 * Defines the immutable message types for one survey page and how pbandk reads and writes them. A
 * page holds an id and an ordered list of elements. Each element is either a question, with an
 * answer kind and answer options, or content. Content is a card or a container wrapping a list of
 * headers, markdown bodies, media and buttons. A button's action can advance the survey, open a
 * deep link or start a module. Every type pairs a data class with a companion: its descriptor
 * lists the fields by number and JSON name, and its decodeWith builds instances from a
 * MessageDecoder. Oneof groups are sealed classes held in one nullable property, with read-only
 * accessors that unwrap only the matching case.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root message of a survey page. pageId is field 1 and pageElements is repeated field 2, so
 * elements keep their wire order in the list. Every property is a val with an empty default, so
 * DynamicSurveyPageProto() equals the companion's defaultInstance, and changes are made with copy
 * rather than by mutation.
 */
@Export
public data class DynamicSurveyPageProto(
    public val pageId: String = "",
    public val pageElements: List<SurveyPageElement> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl with other passed through unchanged, null included. The
     * declared return type keeps callers working with DynamicSurveyPageProto instead of the bare
     * Message interface.
     */
    override operator fun plus(other: Message?): DynamicSurveyPageProto = protoMergeImpl(other)

    /**
     * Returns the companion's single descriptor instead of storing one per instance, so every page
     * reports the same field list and field numbers.
     */
    override val descriptor: MessageDescriptor<DynamicSurveyPageProto>
        get() = DynamicSurveyPageProto.descriptor

    /**
     * Computed once, on first read, by the inherited Message implementation. The instance is
     * immutable, so the cached size stays valid for its whole life. Repeated encoding of a large
     * page therefore does not walk pageElements again to size it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Tappable item carrying display text (field 1) and an optional SurveyAction (field 2). A null
     * action means the field was absent on the wire. It is not replaced by
     * SurveyAction.defaultInstance.
     */
    public data class Button(
        public val text: String = "",
        public val action: SurveyAction? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Same merge delegation as the page message, typed to Button so a chain of plus calls
         * stays a Button.
         */
        override operator fun plus(other: Message?): Button = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Button>
            get() = Button.descriptor

        /**
         * Cached for the same reason as the page size. A nested action is sized as part of this
         * value the first time it is read.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The companion is the Message.Companion that pbandk uses to reach Button's descriptor and
         * decoder without an instance.
         */
        public companion object : Message.Companion<Button> {
            /**
             * Built lazily on first access and then shared. It has empty text, a null action and
             * no unknown fields, so it equals Button().
             */
            public val defaultInstance: Button by lazy { Button() }

            /**
             * The message descriptor ties the proto full name, the Kotlin class, this companion
             * and the ordered field list together for encoding, decoding and JSON.
             */
            override val descriptor: MessageDescriptor<Button> = MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.Button",
                messageClass = Button::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Button, *>>(2) {
                    // this@Companion::descriptor is passed as a property reference, not a value,
                    // because descriptor is still being initialised while this list is built.
                    // Reading it directly at this point would see a not-yet-assigned property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "text",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "text",
                            value = Button::text
                        )
                    )
                    // Field 2 is a nested message, so its type names SurveyAction.Companion to
                    // tell the decoder how to build the value. The value getter returns null when
                    // no action is set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "action",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SurveyAction.Companion),
                            jsonName = "action",
                            value = Button::action
                        )
                    )
                }
            )

            /**
             * Entry point pbandk uses to build a Button from a decoder. The work is delegated to
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): Button = Button.decodeWithImpl(u)
        }
    }

    /**
     * Wraps one string (field 1) as its own message type. Question text and content bodies can
     * then reference it as a nested message rather than as a bare string.
     */
    public data class MarkdownFormattedText(
        public val text: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Typed merge, delegated like the other messages in this page.
         */
        override operator fun plus(other: Message?): MarkdownFormattedText = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MarkdownFormattedText>
            get() = MarkdownFormattedText.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MarkdownFormattedText> {
            /**
             * Shared empty instance, created on first use, with text equal to the empty string.
             */
            public val defaultInstance: MarkdownFormattedText by lazy { MarkdownFormattedText() }

            override val descriptor: MessageDescriptor<MarkdownFormattedText> = MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.MarkdownFormattedText",
                messageClass = MarkdownFormattedText::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MarkdownFormattedText, *>>(1) {
                    // Plain proto3 string without a presence flag, so an empty text and an absent
                    // text decode to the same value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "text",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "text",
                            value = MarkdownFormattedText::text
                        )
                    )
                }
            )

            /**
             * Decoding is delegated to decodeWithImpl, which uses the descriptor above.
             */
            override fun decodeWith(u: MessageDecoder): MarkdownFormattedText = MarkdownFormattedText.decodeWithImpl(u)
        }
    }

    /**
     * Media holds at most one source: an image URL or an animation URL. source is null when
     * neither was sent, and setting one case replaces the other because both share this property.
     */
    public data class Media(
        public val source: Source<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Media = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Media>
            get() = Media.descriptor

        /**
         * Cached once per immutable instance, like every other protoSize here.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the URL only when source holds the animation case. Example: with
         * Media(Source.ImageUrl("a.png")), animationUrl is null and imageUrl is "a.png". The
         * descriptor reads this getter for field 2.
         */
        public val animationUrl: String? get() = (source as? Source.AnimationUrl)?.value

        /**
         * Counterpart of animationUrl for the image case. It also backs field 1 in the descriptor.
         */
        public val imageUrl: String? get() = (source as? Source.ImageUrl)?.value

        /**
         * Sealed oneof wrapper. Each case carries its String as the OneOf value, so code can match
         * on the case type and read value without casting.
         */
        public sealed class Source<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Defaults to the empty string. An empty URL still marks the animation case as chosen,
             * so the accessor returns "" rather than null.
             */
            public class AnimationUrl(animationUrl: String = "") : Source<String>(animationUrl)

            public class ImageUrl(imageUrl: String = "") : Source<String>(imageUrl)
        }

        public companion object : Message.Companion<Media> {
            public val defaultInstance: Media by lazy { Media() }

            override val descriptor: MessageDescriptor<Media> = MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.Media",
                messageClass = Media::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Media, *>>(2) {
                    // image_url is field 1 even though animationUrl is declared first.
                    // String(true) flags presence, so an empty string set in this case is still
                    // written and read back as chosen. oneofMember marks it as exclusive with
                    // animation_url.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "image_url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            oneofMember = true,
                            jsonName = "imageUrl",
                            value = Media::imageUrl
                        )
                    )
                    // Field 2, the animation case of the same oneof. Its getter yields null
                    // whenever the image case is set, so only one of the two is ever encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "animation_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            oneofMember = true,
                            jsonName = "animationUrl",
                            value = Media::animationUrl
                        )
                    )
                }
            )

            /**
             * Decoder entry for Media. Which Source case ends up set follows from the oneof fields
             * the decoder reads.
             */
            override fun decodeWith(u: MessageDecoder): Media = Media.decodeWithImpl(u)
        }
    }

    /**
     * Describes what a button does: a text (field 1) and a nullable SurveyActionType (field 2)
     * choosing the kind of action.
     */
    public data class SurveyAction(
        public val text: String = "",
        public val actionType: SurveyActionType? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Typed merge, delegated like the other messages in this page.
         */
        override operator fun plus(other: Message?): SurveyAction = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SurveyAction>
            get() = SurveyAction.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<SurveyAction> {
            /**
             * Empty action with no type chosen. actionType is null, not
             * SurveyActionType.defaultInstance.
             */
            public val defaultInstance: SurveyAction by lazy { SurveyAction() }

            override val descriptor: MessageDescriptor<SurveyAction> = MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyAction",
                messageClass = SurveyAction::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<SurveyAction, *>>(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "text",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "text",
                            value = SurveyAction::text
                        )
                    )
                    // Field 2 is a nested message decoded through SurveyActionType.Companion. It
                    // is absent when actionType is null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "action_type",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SurveyActionType.Companion),
                            jsonName = "actionType",
                            value = SurveyAction::actionType
                        )
                    )
                }
            )

            /**
             * Decoder entry for SurveyAction.
             */
            override fun decodeWith(u: MessageDecoder): SurveyAction = SurveyAction.decodeWithImpl(u)
        }
    }

    /**
     * Holds exactly zero or one kind of action in the actionType oneof: advance the survey, open a
     * deep link, or start a module.
     */
    public data class SurveyActionType(
        public val actionType: ActionType<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Typed merge, delegated like the other messages in this page.
         */
        override operator fun plus(other: Message?): SurveyActionType = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SurveyActionType>
            get() = SurveyActionType.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Unwraps the AdvanceSurvey case. It is null for the other two cases and when no case is
         * set.
         */
        public val advanceSurvey: AdvanceSurvey? get() = (actionType as? ActionType.AdvanceSurvey)?.value

        /**
         * Unwraps the DeepLink case. Example:
         * SurveyActionType(ActionType.DeepLink(DeepLink("x"))).deepLink?.url is "x", while
         * advanceSurvey and startModule are null.
         */
        public val deepLink: DeepLink? get() = (actionType as? ActionType.DeepLink)?.value

        /**
         * Unwraps the StartModule case, or gives null otherwise.
         */
        public val startModule: StartModule? get() = (actionType as? ActionType.StartModule)?.value

        /**
         * Oneof cases for an action. The case types are fully qualified because inside ActionType
         * the short names AdvanceSurvey, DeepLink and StartModule refer to these wrapper classes
         * themselves.
         */
        public sealed class ActionType<V>(value: V) : Message.OneOf<V>(value) {
            public class AdvanceSurvey(advanceSurvey: DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey) :
                ActionType<DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey>(advanceSurvey)

            public class DeepLink(deepLink: DynamicSurveyPageProto.SurveyActionType.DeepLink) :
                ActionType<DynamicSurveyPageProto.SurveyActionType.DeepLink>(deepLink)

            public class StartModule(startModule: DynamicSurveyPageProto.SurveyActionType.StartModule) :
                ActionType<DynamicSurveyPageProto.SurveyActionType.StartModule>(startModule)
        }

        /**
         * Empty message: it has no fields, so only its presence in the oneof carries meaning. Any
         * content it holds on the wire ends up in unknownFields.
         */
        public data class AdvanceSurvey(
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Typed merge. With no declared fields, only unknownFields can differ between two
             * AdvanceSurvey values.
             */
            override operator fun plus(other: Message?): AdvanceSurvey = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<AdvanceSurvey>
                get() = AdvanceSurvey.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<AdvanceSurvey> {
                /**
                 * Shared empty instance. Every AdvanceSurvey() equals it unless it carries unknown
                 * fields.
                 */
                public val defaultInstance: AdvanceSurvey by lazy { AdvanceSurvey() }

                override val descriptor: MessageDescriptor<AdvanceSurvey> = MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyActionType.AdvanceSurvey",
                    messageClass = AdvanceSurvey::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<AdvanceSurvey, *>>(0) {
                    }
                )

                /**
                 * Decoder entry for AdvanceSurvey.
                 */
                override fun decodeWith(u: MessageDecoder): AdvanceSurvey = AdvanceSurvey.decodeWithImpl(u)
            }
        }

        /**
         * Deep-link action whose url is field 1. An empty string is indistinguishable from an
         * absent url because no presence is tracked.
         */
        public data class DeepLink(
            public val url: String = "",
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): DeepLink = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<DeepLink>
                get() = DeepLink.descriptor

            /**
             * Cached once per immutable instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<DeepLink> {
                /**
                 * Shared instance with an empty url.
                 */
                public val defaultInstance: DeepLink by lazy { DeepLink() }

                override val descriptor: MessageDescriptor<DeepLink> = MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyActionType.DeepLink",
                    messageClass = DeepLink::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<DeepLink, *>>(1) {
                        // url is registered under the same name in proto and JSON.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "url",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "url",
                                value = DeepLink::url
                            )
                        )
                    }
                )

                /**
                 * Decoder entry for DeepLink.
                 */
                override fun decodeWith(u: MessageDecoder): DeepLink = DeepLink.decodeWithImpl(u)
            }
        }

        /**
         * Start-module action carrying moduleId as field 1. It defaults to the empty string when
         * not sent.
         */
        public data class StartModule(
            public val moduleId: String = "",
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): StartModule = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<StartModule>
                get() = StartModule.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<StartModule> {
                /**
                 * Shared instance with an empty moduleId.
                 */
                public val defaultInstance: StartModule by lazy { StartModule() }

                override val descriptor: MessageDescriptor<StartModule> = MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyActionType.StartModule",
                    messageClass = StartModule::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<StartModule, *>>(1) {
                        // The proto name module_id maps to the JSON name moduleId; the property
                        // reference supplies the value when encoding.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "moduleId",
                                value = StartModule::moduleId
                            )
                        )
                    }
                )

                /**
                 * Decoder entry for StartModule.
                 */
                override fun decodeWith(u: MessageDecoder): StartModule = StartModule.decodeWithImpl(u)
            }
        }

        /**
         * Companion for SurveyActionType. It registers the three exclusive cases in field-number
         * order.
         */
        public companion object : Message.Companion<SurveyActionType> {
            /**
             * Shared instance with no action case chosen.
             */
            public val defaultInstance: SurveyActionType by lazy { SurveyActionType() }

            override val descriptor: MessageDescriptor<SurveyActionType> = MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyActionType",
                messageClass = SurveyActionType::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<SurveyActionType, *>>(3) {
                    // Field 1. Its getter returns the AdvanceSurvey message only when that case is
                    // set, so at most one of fields 1 to 3 is non-null at a time.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "advance_survey",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = AdvanceSurvey.Companion),
                            oneofMember = true,
                            jsonName = "advanceSurvey",
                            value = SurveyActionType::advanceSurvey
                        )
                    )
                    // Field 2, the deep-link case, decoded through DeepLink.Companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "deep_link",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = DeepLink.Companion),
                            oneofMember = true,
                            jsonName = "deepLink",
                            value = SurveyActionType::deepLink
                        )
                    )
                    // Field 3, the start-module case. oneofMember ties it to the same group as
                    // fields 1 and 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "start_module",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = StartModule.Companion),
                            oneofMember = true,
                            jsonName = "startModule",
                            value = SurveyActionType::startModule
                        )
                    )
                }
            )

            /**
             * Decoder entry for SurveyActionType.
             */
            override fun decodeWith(u: MessageDecoder): SurveyActionType = SurveyActionType.decodeWithImpl(u)
        }
    }

    /**
     * One entry in a page's element list. It holds a question or content in the element oneof, or
     * nothing when element is null.
     */
    public data class SurveyPageElement(
        public val element: Element<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Typed merge, delegated like the other messages in this page.
         */
        override operator fun plus(other: Message?): SurveyPageElement = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SurveyPageElement>
            get() = SurveyPageElement.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Non-null only for the content case. Example: an element holding Element.Question(q)
         * gives content == null and question == q.
         */
        public val content: SurveyContent? get() = (element as? Element.Content)?.value

        /**
         * Non-null only for the question case.
         */
        public val question: SurveyQuestion? get() = (element as? Element.Question)?.value

        /**
         * Oneof cases for a page element. Each wraps the fully qualified nested message type.
         */
        public sealed class Element<V>(value: V) : Message.OneOf<V>(value) {
            public class Content(content: DynamicSurveyPageProto.SurveyPageElement.SurveyContent) :
                Element<DynamicSurveyPageProto.SurveyPageElement.SurveyContent>(content)

            public class Question(question: DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion) :
                Element<DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion>(question)
        }

        /**
         * Content block that is either a Card or a Container, chosen through the content oneof.
         */
        public data class SurveyContent(
            public val content: Content<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): SurveyContent = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<SurveyContent>
                get() = SurveyContent.descriptor

            /**
             * Cached once per immutable instance.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Returns the Card only when that case is set, and null otherwise.
             */
            public val card: Card? get() = (content as? Content.Card)?.value

            /**
             * Returns the Container only when that case is set.
             */
            public val container: Container? get() = (content as? Content.Container)?.value

            /**
             * Cases for the content oneof. Its name is also used by the nested message Content_,
             * whose Kotlin name differs by a trailing underscore.
             */
            public sealed class Content<V>(value: V) : Message.OneOf<V>(value) {
                public class Card(card: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card) :
                    Content<DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card>(card)

                public class Container(container: DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container) :
                    Content<DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container>(container)
            }

            /**
             * Single item inside card or container content. It is exactly one of a header, a
             * markdown body, media or a button, or nothing when element is null.
             */
            public data class ContentElement(
                public val element: Element<*>? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): ContentElement = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<ContentElement>
                    get() = ContentElement.descriptor

                /**
                 * Cached once per immutable instance.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * Unwraps the markdown body case.
                 */
                public val body: MarkdownFormattedText? get() = (element as? Element.Body)?.value

                /**
                 * Here Button resolves to DynamicSurveyPageProto.Button, because the case class
                 * Element.Button is only reachable through Element.
                 */
                public val button: Button? get() = (element as? Element.Button)?.value

                /**
                 * Header is a plain string rather than a message. Because it is read with
                 * presence, an empty header still yields "" instead of null.
                 */
                public val header: String? get() = (element as? Element.Header)?.value

                /**
                 * Unwraps the media case, or gives null otherwise.
                 */
                public val media: Media? get() = (element as? Element.Media)?.value

                /**
                 * Cases for one content item. Body, Button and Media use fully qualified types
                 * because inside Element the short names Button and Media denote these case
                 * classes.
                 */
                public sealed class Element<V>(value: V) : Message.OneOf<V>(value) {
                    public class Body(body: DynamicSurveyPageProto.MarkdownFormattedText) :
                        Element<DynamicSurveyPageProto.MarkdownFormattedText>(body)

                    public class Button(button: DynamicSurveyPageProto.Button) :
                        Element<DynamicSurveyPageProto.Button>(button)

                    /**
                     * The only non-message case. It defaults to the empty string.
                     */
                    public class Header(header: String = "") : Element<String>(header)

                    public class Media(media: DynamicSurveyPageProto.Media) :
                        Element<DynamicSurveyPageProto.Media>(media)
                }

                public companion object : Message.Companion<ContentElement> {
                    public val defaultInstance: ContentElement by lazy { ContentElement() }

                    /**
                     * Descriptor for ContentElement. Its four fields are listed in number order:
                     * header 1, body 2, media 3, button 4.
                     */
                    override val descriptor: MessageDescriptor<ContentElement> = MessageDescriptor(
                        fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement",
                        messageClass = ContentElement::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<ContentElement, *>>(4) {
                            // String(true) gives the header presence, so a set empty header is
                            // kept distinct from an unset one. That is required for a oneof
                            // member.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "header",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(true),
                                    oneofMember = true,
                                    jsonName = "header",
                                    value = ContentElement::header
                                )
                            )
                            // Field 2, the markdown body, decoded through
                            // MarkdownFormattedText.Companion.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "body",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                                    oneofMember = true,
                                    jsonName = "body",
                                    value = ContentElement::body
                                )
                            )
                            // Field 3, the media case. Its value is itself a Media that may hold
                            // its own oneof source.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "media",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Media.Companion),
                                    oneofMember = true,
                                    jsonName = "media",
                                    value = ContentElement::media
                                )
                            )
                            // Field 4, the button case. A button's own action is nested inside it.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "button",
                                    number = 4,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Button.Companion),
                                    oneofMember = true,
                                    jsonName = "button",
                                    value = ContentElement::button
                                )
                            )
                        }
                    )

                    /**
                     * Decoder entry for ContentElement.
                     */
                    override fun decodeWith(u: MessageDecoder): ContentElement = ContentElement.decodeWithImpl(u)
                }
            }

            /**
             * Card wrapper holding an optional Content_ in field 1 (card_content). It has the same
             * layout as Container; the two differ only in which SurveyContent case holds them.
             */
            public data class Card(
                public val cardContent: Content_? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): Card = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<Card>
                    get() = Card.descriptor

                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * Companion for Card, registering its single card_content field.
                 */
                public companion object : Message.Companion<Card> {
                    /**
                     * Shared instance with cardContent null.
                     */
                    public val defaultInstance: Card by lazy { Card() }

                    override val descriptor: MessageDescriptor<Card> = MessageDescriptor(
                        fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card",
                        messageClass = Card::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<Card, *>>(1) {
                            // The field name card_content and number 1 match Container's field
                            // exactly, so the same bytes decode into either wrapper.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "card_content",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Content_.Companion),
                                    jsonName = "cardContent",
                                    value = Card::cardContent
                                )
                            )
                        }
                    )

                    /**
                     * Decoder entry for Card.
                     */
                    override fun decodeWith(u: MessageDecoder): Card = Card.decodeWithImpl(u)
                }
            }

            /**
             * Container wrapper. Its property is also named cardContent, with the same type and
             * field number as Card.
             */
            public data class Container(
                public val cardContent: Content_? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): Container = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<Container>
                    get() = Container.descriptor

                override val protoSize: Int by lazy { super.protoSize }

                public companion object : Message.Companion<Container> {
                    /**
                     * Shared instance with cardContent null.
                     */
                    public val defaultInstance: Container by lazy { Container() }

                    override val descriptor: MessageDescriptor<Container> = MessageDescriptor(
                        fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container",
                        messageClass = Container::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<Container, *>>(1) {
                            // Same field definition as in Card, read through
                            // Container::cardContent.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "card_content",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Content_.Companion),
                                    jsonName = "cardContent",
                                    value = Container::cardContent
                                )
                            )
                        }
                    )

                    /**
                     * Decoder entry for Container.
                     */
                    override fun decodeWith(u: MessageDecoder): Container = Container.decodeWithImpl(u)
                }
            }

            /**
             * Ordered list of content items shared by Card and Container. Items are kept in the
             * order they arrive.
             */
            public data class Content_(
                public val contentElements: List<ContentElement> = listOf(),
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): Content_ = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<Content_>
                    get() = Content_.descriptor

                /**
                 * Cached on first read. It covers every ContentElement in the list.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                public companion object : Message.Companion<Content_> {
                    /**
                     * Shared instance with an empty item list.
                     */
                    public val defaultInstance: Content_ by lazy { Content_() }

                    /**
                     * The full name ends in Content with no underscore, so the wire and JSON type
                     * name differs from the Kotlin class name Content_.
                     */
                    override val descriptor: MessageDescriptor<Content_> = MessageDescriptor(
                        fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content",
                        messageClass = Content_::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<Content_, *>>(1) {
                            // Repeated field 1: each ContentElement read is appended to
                            // contentElements, and an empty list is simply not written.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "content_elements",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(
                                        valueType = FieldDescriptor.Type.Message(messageCompanion = ContentElement.Companion)
                                    ),
                                    jsonName = "contentElements",
                                    value = Content_::contentElements
                                )
                            )
                        }
                    )

                    /**
                     * Decoder entry for Content_.
                     */
                    override fun decodeWith(u: MessageDecoder): Content_ = Content_.decodeWithImpl(u)
                }
            }

            /**
             * Companion for SurveyContent. Its oneof fields are numbered container 1 and card 2,
             * the reverse of the accessor order above.
             */
            public companion object : Message.Companion<SurveyContent> {
                /**
                 * Shared instance with no content case chosen.
                 */
                public val defaultInstance: SurveyContent by lazy { SurveyContent() }

                override val descriptor: MessageDescriptor<SurveyContent> = MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent",
                    messageClass = SurveyContent::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<SurveyContent, *>>(2) {
                        // Field 1 holds the container case.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "container",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = Container.Companion),
                                oneofMember = true,
                                jsonName = "container",
                                value = SurveyContent::container
                            )
                        )
                        // Field 2 holds the card case. Only one of the two getters is non-null at
                        // a time.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "card",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = Card.Companion),
                                oneofMember = true,
                                jsonName = "card",
                                value = SurveyContent::card
                            )
                        )
                    }
                )

                /**
                 * Decoder entry for SurveyContent.
                 */
                override fun decodeWith(u: MessageDecoder): SurveyContent = SurveyContent.decodeWithImpl(u)
            }
        }

        /**
         * A question: its id, optional markdown text, answer kind, answer options and an optional
         * section title. Constructor order differs from field numbers; questionSectionTitle is
         * field 2 but declared last.
         */
        public data class SurveyQuestion(
            public val questionId: String = "",
            public val questionText: MarkdownFormattedText? = null,
            public val answerType: AnswerType = AnswerType.fromValue(0),
            public val answerOptions: List<AnswerOption> = listOf(),
            public val questionSectionTitle: String? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): SurveyQuestion = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<SurveyQuestion>
                get() = SurveyQuestion.descriptor

            /**
             * Cached on first read. It includes every answer option.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * One selectable answer: answerSlug (field 1) and answerText (field 2), both plain
             * strings defaulting to "".
             */
            public data class AnswerOption(
                public val answerSlug: String = "",
                public val answerText: String = "",
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): AnswerOption = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<AnswerOption>
                    get() = AnswerOption.descriptor

                override val protoSize: Int by lazy { super.protoSize }

                public companion object : Message.Companion<AnswerOption> {
                    /**
                     * Shared instance with empty slug and text.
                     */
                    public val defaultInstance: AnswerOption by lazy { AnswerOption() }

                    override val descriptor: MessageDescriptor<AnswerOption> = MessageDescriptor(
                        fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption",
                        messageClass = AnswerOption::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<AnswerOption, *>>(2) {
                            // Field 1, the slug. Without presence, an empty slug is not written.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "answer_slug",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "answerSlug",
                                    value = AnswerOption::answerSlug
                                )
                            )
                            // Field 2, the display text for the option.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "answer_text",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "answerText",
                                    value = AnswerOption::answerText
                                )
                            )
                        }
                    )

                    /**
                     * Decoder entry for AnswerOption.
                     */
                    override fun decodeWith(u: MessageDecoder): AnswerOption = AnswerOption.decodeWithImpl(u)
                }
            }

            /**
             * Closed set of answer kinds plus an UNRECOGNIZED fallback. The private constructor
             * means only the cases nested here can create values. name is null only for
             * UNRECOGNIZED.
             */
            public sealed class AnswerType private constructor(
                override val `value`: Int,
                override val name: String? = null
            ) : Message.Enum {

                /**
                 * Wire value 0, which is also the default of SurveyQuestion.answerType.
                 */
                public object UNKNOWN : AnswerType(0, "UNKNOWN")

                /**
                 * Wire value 1.
                 */
                public object SINGLE_SELECT_MULTIPLE_CHOICE : AnswerType(1, "SINGLE_SELECT_MULTIPLE_CHOICE")

                /**
                 * Wire value 2.
                 */
                public object MULTI_SELECT_MULTIPLE_CHOICE : AnswerType(2, "MULTI_SELECT_MULTIPLE_CHOICE")

                // Wraps a wire value that matches none of the known constants
                public class UNRECOGNIZED(`value`: Int) : AnswerType(value)

                /**
                 * Equality uses only the numeric value. UNRECOGNIZED(2) therefore equals
                 * MULTI_SELECT_MULTIPLE_CHOICE, and two UNRECOGNIZED values with the same number
                 * are equal.
                 */
                override fun equals(other: Any?): Boolean = other is AnswerType && other.value == value

                /**
                 * Hashes the value alone, keeping it consistent with equals.
                 */
                override fun hashCode(): Int = value.hashCode()

                /**
                 * A missing name prints as UNRECOGNIZED. Example: UNRECOGNIZED(7) prints as
                 * DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerType.UNRECOGNIZED(value=7).
                 */
                override fun toString(): String =
                        "DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerType.${name ?: "UNRECOGNIZED"}(value=$value)"

                public companion object : Message.Enum.Companion<AnswerType> {
                    /**
                     * Known cases in value order, built on first use. UNRECOGNIZED is not
                     * included.
                     */
                    public val values: List<AnswerType> by lazy {
                        listOf(
                            UNKNOWN,
                            SINGLE_SELECT_MULTIPLE_CHOICE,
                            MULTI_SELECT_MULTIPLE_CHOICE,
                        )
                    }

                    /**
                     * Linear search over the known cases. Example: fromValue(1) gives
                     * SINGLE_SELECT_MULTIPLE_CHOICE, and fromValue(9) gives a new UNRECOGNIZED(9),
                     * so an unknown number never throws.
                     */
                    override fun fromValue(`value`: Int): AnswerType = values.find { it.value == value } ?:
                            UNRECOGNIZED(value)

                    /**
                     * Matches names exactly and case-sensitively. Any other string, including
                     * "UNRECOGNIZED" or "unknown", throws IllegalArgumentException.
                     */
                    override fun fromName(name: String): AnswerType = values.find { it.name == name } ?:
                            throw IllegalArgumentException("No AnswerType with name: $name")
                }
            }

            /**
             * Companion for SurveyQuestion. Its five fields are registered in number order, not
             * constructor order.
             */
            public companion object : Message.Companion<SurveyQuestion> {
                /**
                 * Shared instance: empty id, null text, UNKNOWN answer type, no options, null
                 * section title.
                 */
                public val defaultInstance: SurveyQuestion by lazy { SurveyQuestion() }

                override val descriptor: MessageDescriptor<SurveyQuestion> = MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion",
                    messageClass = SurveyQuestion::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<SurveyQuestion, *>>(5) {
                        // Field 1, the question id, as a string without presence.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "question_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "questionId",
                                value = SurveyQuestion::questionId
                            )
                        )
                        // Field 2. String(true) gives presence, which is what makes
                        // questionSectionTitle nullable rather than defaulting to "".
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "question_section_title",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "questionSectionTitle",
                                value = SurveyQuestion::questionSectionTitle
                            )
                        )
                        // Field 3, the question text, is a nested markdown message. It is absent
                        // when questionText is null.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "question_text",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                                jsonName = "questionText",
                                value = SurveyQuestion::questionText
                            )
                        )
                        // Field 4 is an enum read through AnswerType.Companion. Numbers outside 0
                        // to 2 decode to UNRECOGNIZED rather than failing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "answer_type",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(enumCompanion = AnswerType.Companion),
                                jsonName = "answerType",
                                value = SurveyQuestion::answerType
                            )
                        )
                        // Field 5 is repeated: each AnswerOption read is appended in order.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "answer_options",
                                number = 5,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Message(messageCompanion = AnswerOption.Companion)
                                ),
                                jsonName = "answerOptions",
                                value = SurveyQuestion::answerOptions
                            )
                        )
                    }
                )

                /**
                 * Decoder entry for SurveyQuestion.
                 */
                override fun decodeWith(u: MessageDecoder): SurveyQuestion = SurveyQuestion.decodeWithImpl(u)
            }
        }

        /**
         * Companion for SurveyPageElement. It registers the question case as field 1 and the
         * content case as field 2.
         */
        public companion object : Message.Companion<SurveyPageElement> {
            /**
             * Shared instance with no element chosen.
             */
            public val defaultInstance: SurveyPageElement by lazy { SurveyPageElement() }

            override val descriptor: MessageDescriptor<SurveyPageElement> = MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement",
                messageClass = SurveyPageElement::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<SurveyPageElement, *>>(2) {
                    // Field 1, the question case of the element oneof. The getter returns null
                    // unless that case is set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "question",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SurveyQuestion.Companion),
                            oneofMember = true,
                            jsonName = "question",
                            value = SurveyPageElement::question
                        )
                    )
                    // Field 2, the content case, exclusive with field 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "content",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SurveyContent.Companion),
                            oneofMember = true,
                            jsonName = "content",
                            value = SurveyPageElement::content
                        )
                    )
                }
            )

            /**
             * Decoder entry for SurveyPageElement.
             */
            override fun decodeWith(u: MessageDecoder): SurveyPageElement = SurveyPageElement.decodeWithImpl(u)
        }
    }

    /**
     * Companion for the page message, used by pbandk to reach its descriptor and decoder without
     * an instance.
     */
    public companion object : Message.Companion<DynamicSurveyPageProto> {
        /**
         * Shared empty page: empty pageId, no elements, no unknown fields.
         */
        public val defaultInstance: DynamicSurveyPageProto by lazy { DynamicSurveyPageProto() }

        /**
         * Root descriptor. Its field list reaches every nested type through the messageCompanion
         * references.
         */
        override val descriptor: MessageDescriptor<DynamicSurveyPageProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.dynamic_survey.model.DynamicSurveyPageProto",
            messageClass = DynamicSurveyPageProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<DynamicSurveyPageProto, *>>(2) {
                // Field 1, the page id, as a string without presence.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "page_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "pageId",
                        value = DynamicSurveyPageProto::pageId
                    )
                )
                // Field 2 is repeated: each SurveyPageElement decoded is appended, so element
                // order on the page follows wire order.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "page_elements",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = SurveyPageElement.Companion)
                        ),
                        jsonName = "pageElements",
                        value = DynamicSurveyPageProto::pageElements
                    )
                )
            }
        )

        /**
         * Decoder entry for a whole page. Nested elements are built through the companions named
         * in the field types.
         */
        override fun decodeWith(u: MessageDecoder): DynamicSurveyPageProto = DynamicSurveyPageProto.decodeWithImpl(u)
    }
}
