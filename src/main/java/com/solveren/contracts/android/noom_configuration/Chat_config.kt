/*
 * Models a chat configuration tree as immutable pbandk protobuf messages. The root is
 * SendbirdConfigProto, whose oneof holds a SendbirdConfigV1Proto that splits into UIKit screen
 * settings and Globals client settings. Each message class has a companion with a lazily built
 * defaultInstance, a descriptor that maps field numbers to properties, and a decodeWith that
 * forwards to a file-level decodeWithImpl. Decoding collects each field into a local variable by
 * number, then builds the message along with the unknown fields that are left over. The plus
 * operator forwards to protoMergeImpl: non-null right-hand values win, nested messages merge
 * recursively and lists concatenate, while orDefault swaps a null reference for the shared default
 * instance.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


/**
 * Returns the receiver when it is non-null and otherwise the companion's shared defaultInstance,
 * so callers can read fields without a null check. Every null receiver yields that same object,
 * not a fresh one. The JsName gives this overload its own exported name, because every extension
 * in this file is called orDefault and differs only by receiver type.
 */
@Export
@JsName("orDefaultForNoomChatConfigProto")
fun NoomChatConfigProto?.orDefault(): NoomChatConfigProto = this ?: NoomChatConfigProto.defaultInstance


/**
 * Applies the same null-to-default swap to ChatConfigProto. Its noom and sendbird fields are still
 * read from whatever the default instance holds, so a nested lookup may need the orDefault
 * extension of that nested type as well.
 */
@Export
@JsName("orDefaultForChatConfigProto")
fun ChatConfigProto?.orDefault(): ChatConfigProto = this ?: ChatConfigProto.defaultInstance

/**
 * Root of the settings tree, and its only payload is the configuration oneof. An instance
 * therefore either carries a V1Config or carries nothing beyond unknownFields. The companion
 * descriptor exposes the oneof to the runtime as field 1, reading it through the v1Config getter
 * below.
 */
data class SendbirdConfigProto(
        /**
         * Async communication channel configuration for users.
         */
        val configuration: Configuration? = null,

        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl near the end of the file. A null or differently typed argument
     * returns this unchanged. When both sides hold V1Config, the two inner SendbirdConfigV1Proto
     * values are merged rather than one replacing the other.
     */
    override operator fun plus(other: Message?): SendbirdConfigProto =
        protoMergeImpl(other)

    /**
     * Sealed holder for the oneof. With V1Config as its only subclass, a variant added here also
     * needs a descriptor entry, a branch in decodeWithImpl and a case in the oneof handling of
     * protoMergeImpl. An unset oneof is represented by configuration being null.
     */
    sealed class Configuration {
        // Wraps a non-null SendbirdConfigV1Proto, so code that has matched this case can read
        // v1Config without a null check.
        data class V1Config(
                val v1Config: SendbirdConfigV1Proto
        ) : Configuration()
    }

    /**
     * Projects the oneof to a nullable value. It yields the wrapped message when configuration is
     * V1Config, and null otherwise, including when configuration itself is null. The field-1
     * descriptor reads through this getter, so that field's value is null exactly when the oneof
     * is unset.
     */
    val v1Config: SendbirdConfigV1Proto? get() = (configuration as? Configuration.V1Config)?.v1Config

    /**
     * Version-one payload with two independent optional branches: uiKit under field 1 and globals
     * under field 2. Either, both or neither may be present, and a null branch can be replaced by
     * its defaultInstance through the matching orDefault extension.
     */
    data class SendbirdConfigV1Proto(
            /**
             * UIKit specific configuration for UIKit communication screens.
             */
            val uiKit: UIKit? = null,

            /**
             * Global configurations for sendbird client.
             */
            val globals: Globals? = null,

            override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges branch by branch through protoMergeImpl. A branch present on only one side is
         * adopted whole. A branch present on both sides is merged with that branch's own plus, so
         * the merge walks down the whole tree.
         */
        override operator fun plus(other: Message?): SendbirdConfigV1Proto =
            protoMergeImpl(other)

        /**
         * Groups screen settings into three optional sub-messages, numbered 1 to 3 in the
         * descriptor: common, groupChannel and openChannel. GroupChannel.Channel and
         * OpenChannel.Channel each reach the shared BaseInput type through their own Input
         * wrapper, so a change to BaseInput affects both channel kinds.
         */
        data class UIKit(
                /**
                 * Common config with sub-elements.
                 */
                val common: Common? = null,

                /**
                 * GroupChannel configuration used mostly for DM chat (1:1).
                 */
                val groupChannel: GroupChannel? = null,

                /**
                 * OpenChannel configuration used mostly for non-ms chat groups.
                 */
                val openChannel: OpenChannel? = null,

                override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            // Each of the three sub-messages merges recursively when present on both sides. When
            // only the argument has one, that instance is taken as it is. When only this has one,
            // it is kept, because its plus treats a null argument as a no-op.
            override operator fun plus(other: Message?): UIKit =
                protoMergeImpl(other)

            // Attachment input settings used by both channel kinds. Wire numbering differs from
            // constructor order here: isDocumentEnabled is field 1, camera is 2 and gallery is 3.
            // Decoding and the descriptor go by those numbers, never by property position.
            data class BaseInput(
                    /**
                     * Camera configuration.
                     */
                    val camera: Camera? = null,

                    /**
                     * Gallery configuration.
                     */
                    val gallery: Gallery? = null,

                    /**
                     * Document based attachments configuration.
                     */
                    val isDocumentEnabled: Boolean? = null,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                // Merges camera and gallery recursively, while isDocumentEnabled takes the
                // argument's value unless that is null. For example, with this at true, an
                // argument holding null keeps true, but an argument holding false yields false.
                override operator fun plus(other: Message?): BaseInput =
                    protoMergeImpl(other)

                // Two flags whose presence is tracked. Null means the field was absent from the
                // input, which a reader can tell apart from an explicit false because the
                // descriptor marks both fields with hasPresence.
                data class Camera(
                        /**
                         * Photo or image taking configuration.
                         */
                        val isPhotoEnabled: Boolean? = null,

                        /**
                         * Video recording configuration.
                         */
                        val isVideoEnabled: Boolean? = null,

                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    // Each flag from the argument replaces this one only when it is non-null. For
                    // example, this (true, null) merged with (null, false) gives (true, false).
                    override operator fun plus(other: Message?): Camera =
                        protoMergeImpl(other)

                    // Serves as the Message.Companion the runtime uses for Camera. defaultInstance
                    // is shared, decodeWith hands the decoder to a private decodeWithImpl further
                    // down, and the descriptor binds field numbers 1 and 2 to the two flags.
                    companion object : Message.Companion<Camera> {
                        // Built on first access and then returned by every orDefault call on a
                        // null Camera. It holds both flags as null and has no unknown fields.
                        val defaultInstance: Camera by lazy { Camera() }

                        override fun decodeWith(u: MessageDecoder): Camera =
                            decodeWithImpl(u)
                        // messageDescriptor is given the property reference this::descriptor
                        // rather than its value, because descriptor is still being initialised
                        // while this field list is evaluated. Reading the property directly at
                        // this point would see it unassigned.
                        override val descriptor: MessageDescriptor<Camera> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera",
                            messageClass = Camera::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_photo_enabled",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isPhotoEnabled",
                                    value = Camera::isPhotoEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_video_enabled",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isVideoEnabled",
                                    value = Camera::isVideoEnabled
                                )
                            )
                        )
                    }
                }

                // Same shape and numbering as Camera, but a distinct type. A Camera cannot be
                // passed where a Gallery is expected, and each type has its own defaultInstance
                // and orDefault.
                data class Gallery(
                        /**
                         * Image and photo selection configuration.
                         */
                        val isPhotoEnabled: Boolean? = null,

                        /**
                         * Video selection configuration.
                         */
                        val isVideoEnabled: Boolean? = null,

                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    /**
                     * Merges flag by flag exactly like Camera: a null in the argument keeps this
                     * side's value, and any non-null value, including false, overrides it.
                     */
                    override operator fun plus(other: Message?): Gallery =
                        protoMergeImpl(other)

                    companion object : Message.Companion<Gallery> {
                        val defaultInstance: Gallery by lazy { Gallery() }

                        // Forwards to the private decodeWithImpl for Gallery; the two flags arrive
                        // there keyed by the numbers declared in the descriptor below.
                        override fun decodeWith(u: MessageDecoder): Gallery =
                            decodeWithImpl(u)
                        override val descriptor: MessageDescriptor<Gallery> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery",
                            messageClass = Gallery::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_photo_enabled",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isPhotoEnabled",
                                    value = Gallery::isPhotoEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_video_enabled",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isVideoEnabled",
                                    value = Gallery::isVideoEnabled
                                )
                            )
                        )
                    }
                }

                // Companion for BaseInput. Its descriptor declares fields 2 and 3 as message types
                // backed by the Camera and Gallery companions, which tells the decoder to parse
                // those payloads as nested messages and pass finished objects to the
                // decodeWithImpl callback.
                companion object : Message.Companion<BaseInput> {
                    val defaultInstance: BaseInput by lazy { BaseInput() }

                    override fun decodeWith(u: MessageDecoder): BaseInput =
                        decodeWithImpl(u)
                    /**
                     * Lists the fields by wire number: field 1 is the Boolean, followed by the two
                     * message fields. Renumbering an entry here without changing the matching
                     * branch in decodeWithImpl would route values to the wrong property.
                     */
                    override val descriptor: MessageDescriptor<BaseInput> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput",
                        messageClass = BaseInput::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "is_document_enabled",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "isDocumentEnabled",
                                value = BaseInput::isDocumentEnabled
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "camera",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera.Companion),
                                jsonName = "camera",
                                value = BaseInput::camera
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "gallery",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery.Companion),
                                jsonName = "gallery",
                                value = BaseInput::gallery
                            )
                        )
                    )
                }
            }

            // Holds a single presence-tracked flag under field 1. It merges like the other
            // scalar-only messages, where a non-null argument value overrides this one.
            data class Common(
                    /**
                     * User profile pictures will be the default ones or url based.
                     * By Default, Sendbird will analyse user uploaded images and update the user's profile according to them.
                     */
                    val isUsingDefaultUserProfileEnabled: Boolean? = null,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Takes the argument's flag when it is non-null and keeps this one otherwise;
                 * unknown fields from both sides are combined, with the argument winning on a
                 * shared number.
                 */
                override operator fun plus(other: Message?): Common =
                    protoMergeImpl(other)

                companion object : Message.Companion<Common> {
                    val defaultInstance: Common by lazy { Common() }

                    override fun decodeWith(u: MessageDecoder): Common =
                        decodeWithImpl(u)
                    // Descriptor with one Boolean field that has presence, matching the nullable
                    // property so that absence decodes to null.
                    override val descriptor: MessageDescriptor<Common> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common",
                        messageClass = Common::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "is_using_default_user_profile_enabled",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "isUsingDefaultUserProfileEnabled",
                                value = Common::isUsingDefaultUserProfileEnabled
                            )
                        )
                    )
                }
            }

            // Settings for group channels, held in three optional sub-messages: channel under
            // field 1, channelList under 2 and setting under 3. Each can be absent on its own.
            data class GroupChannel(
                    /**
                     * Configuration specific to group channel groups.
                     */
                    val channel: Channel? = null,

                    /**
                     * GroupChanel list configurations.
                     */
                    val channelList: ChannelList? = null,

                    /**
                     * GroupChanel setting level configurations.
                     */
                    val setting: Setting? = null,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merges all three sub-messages recursively when both sides have them and
                 * otherwise keeps whichever side has one.
                 */
                override operator fun plus(other: Message?): GroupChannel =
                    protoMergeImpl(other)

                /**
                 * The largest message in the file, with sixteen fields numbered 1 to 16 in an
                 * order unrelated to constructor order; isOgTagEnabled is field 1,
                 * typingIndicatorTypes is 3 and input is 15. All booleans and the four enums are
                 * nullable with presence, so absence stays null. typingIndicatorTypes and input
                 * are nested messages.
                 */
                data class Channel(
                        /**
                         * Type indicators for typing.
                         */
                        val typingIndicatorTypes: TypingIndicatorTypes? = null,

                        /**
                         * Configuration based on chat input by user.
                         */
                        val input: Input? = null,

                        /**
                         * Should show OG tags for given content.
                         */
                        val isOgTagEnabled: Boolean? = null,

                        /**
                         * Show typing indicator for current channel.
                         */
                        val isTypingIndicatorEnabled: Boolean? = null,

                        /**
                         * Enables suggested replies view for messages.
                         */
                        val isSuggestedRepliesEnabled: Boolean? = null,

                        /**
                         * Show suggested with the default view.
                         */
                        val showSuggestedRepliesFor: SuggestedRepliesRenderType? =
                            null,

                        /**
                         * Direction for suggested reply lists.
                         */
                        val suggestedRepliesDirection: SuggestedRepliesDirection? =
                            null,

                        /**
                         * Enables form type message inside channels.
                         */
                        val isFormTypeMessageEnabled: Boolean? = null,

                        /**
                         * Enables the feeback view for channels.
                         */
                        val isFeedbackEnabled: Boolean? = null,

                        /**
                         * Enables reactions for channels and the messages.
                         */
                        val isReactionsEnabled: Boolean? = null,

                        /**
                         * Enables markdown for user message.
                         */
                        val isMarkdownForUserMessageEnabled: Boolean? = null,

                        /**
                         * Enables mentions on the channels.
                         */
                        val isMentionEnabled: Boolean? = null,

                        /**
                         * Enables voice messages on the channels.
                         */
                        val isVoiceMessageEnabled: Boolean? = null,

                        /**
                         * Type of the reply for the messages. If given option is threaded, sends the message as a threaded message.
                         * If a message already have a thread reply, then the reply will be added to the thread even this is
                         * set to WITHIN_CHANNEL.
                         * Defaults to WITHIN_CHANNEL.
                         */
                        val replyType: ReplyType? = null,

                        /**
                         * Defines which select types should be available in reply user interface.
                         * Defaults to REPLY_SELECT.
                         */
                        val threadReplySelectType: ThreadReplySelectType? =
                            null,

                        /**
                         * Enables multiple file sending for chat input.
                         */
                        val isMultipleFilesMessageEnabled: Boolean? = null,

                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    // Scalars and enums take the argument's value unless it is null, and input
                    // merges recursively. typingIndicatorTypes merges by list concatenation, so
                    // merging the same configuration twice duplicates its entries.
                    override operator fun plus(other: Message?): Channel =
                        protoMergeImpl(other)

                    // Wraps the repeated field in its own message so that Channel can tell "not
                    // sent" from "sent empty". A null typingIndicatorTypes on Channel means the
                    // field was absent, whereas a non-null wrapper with an empty types list means
                    // it was present with no entries.
                    data class TypingIndicatorTypes(
                            /**
                             * Array of typing types for the current indicator. Defaults to empty.
                             */
                            val types: kotlin.collections.List<TypingIndicatorType> = emptyList(),

                            override val unknownFields: Map<Int, UnknownField> = emptyMap()
                    ) : Message {
                        // Appends the argument's types after this one's, keeping order and
                        // duplicates, and also combines the unknown fields.
                        override operator fun plus(other: Message?): TypingIndicatorTypes =
                            protoMergeImpl(other)

                        // One entry of the list, a message holding a single enum field. Unlike the
                        // Channel enums, value is non-null and defaults to fromValue(0), which is
                        // UNSPECIFIED.
                        data class TypingIndicatorType(
                                /**
                                 * Kind of the typing indicator.
                                 */
                                val value: Value = Value.fromValue(0),

                                override val unknownFields: Map<Int, UnknownField> = emptyMap()
                        ) : Message {
                            // The result is a copy of the argument with the unknown fields
                            // combined, so value is always the argument's value, even when that is
                            // UNSPECIFIED.
                            override operator fun plus(other: Message?): TypingIndicatorType =
                                protoMergeImpl(other)

                            // Values not in the list are kept as UNRECOGNIZED with their number.
                            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                                // Equality and hashing use only the number, never the name. An
                                // UNRECOGNIZED built with 1 therefore equals BUBBLE, and two
                                // separate UNRECOGNIZED(9) instances are equal.
                                override fun equals(other: Any?): Boolean = other is Value && other.value == value
                                override fun hashCode(): Int = value.hashCode()
                                // For example, fromValue(2) prints as Value.TEXT(value=2), while
                                // fromValue(7) prints as Value.UNRECOGNIZED(value=7).
                                override fun toString(): String = "Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                                object UNSPECIFIED : Value(0, "UNSPECIFIED")
                                object BUBBLE : Value(1, "BUBBLE")
                                object TEXT : Value(2, "TEXT")
                                // A class rather than an object, so that each unknown number keeps
                                // its own value. Its name is null, which is why fromName can never
                                // match it.
                                class UNRECOGNIZED(value: Int) : Value(value)

                                companion object : Message.Enum.Companion<Value> {
                                    /**
                                     * Lists only the named constants and is built on first use.
                                     * Both lookups below scan it linearly, which is cheap at three
                                     * entries.
                                     */
                                    val values: kotlin.collections.List<Value> by lazy { listOf(UNSPECIFIED, BUBBLE, TEXT) }
                                    /**
                                     * Never throws. For example, 1 gives BUBBLE, 0 gives
                                     * UNSPECIFIED and 42 gives a new UNRECOGNIZED(42).
                                     */
                                    override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                                    /**
                                     * Matches names exactly and case-sensitively. "bubble" and
                                     * "UNRECOGNIZED" both throw IllegalArgumentException, so a
                                     * caller passing names from outside needs to handle that
                                     * exception.
                                     */
                                    override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                                }
                            }

                            // Companion for a list entry. Its defaultInstance has value
                            // UNSPECIFIED and no unknown fields.
                            companion object : Message.Companion<TypingIndicatorType> {
                                val defaultInstance: TypingIndicatorType by lazy { TypingIndicatorType() }

                                override fun decodeWith(u: MessageDecoder): TypingIndicatorType =
                                    decodeWithImpl(u)
                                /**
                                 * Field 1 is an Enum type without hasPresence, matching the
                                 * non-null value property; when the field is absent, decoding
                                 * leaves the starting UNSPECIFIED in place.
                                 */
                                override val descriptor: MessageDescriptor<TypingIndicatorType> = MessageDescriptor(
                                    fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType",
                                    messageClass = TypingIndicatorType::class,
                                    messageCompanion = this,
                                    fields = listOf(
                                        FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "value",
                                            number = 1,
                                            type = FieldDescriptor.Type.Enum(enumCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value.Companion),
                                            jsonName = "value",
                                            value = TypingIndicatorType::value
                                        )
                                    )
                                )
                            }
                        }

                        // Companion for the list wrapper. Its defaultInstance has an empty types
                        // list.
                        companion object : Message.Companion<TypingIndicatorTypes> {
                            val defaultInstance: TypingIndicatorTypes by lazy { TypingIndicatorTypes() }

                            override fun decodeWith(u: MessageDecoder): TypingIndicatorTypes =
                                decodeWithImpl(u)
                            /**
                             * Type.Repeated around a Message type marks field 1 as a list of
                             * TypingIndicatorType messages. The decoder passes those entries to
                             * decodeWithImpl as a Sequence that is appended onto a builder.
                             */
                            override val descriptor: MessageDescriptor<TypingIndicatorTypes> = MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes",
                                messageClass = TypingIndicatorTypes::class,
                                messageCompanion = this,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "types",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated<SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType>(valueType = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Companion)),
                                        jsonName = "types",
                                        value = TypingIndicatorTypes::types
                                    )
                                )
                            )
                        }
                    }

                    // Wraps an optional BaseInput under field 1. This type is separate from
                    // OpenChannel.Channel.Input even though the two share a shape, and it has its
                    // own defaultInstance and its own exported orDefault name.
                    data class Input(
                            /**
                             * Base input configuration.
                             */
                            val baseInput: BaseInput? = null,

                            override val unknownFields: Map<Int, UnknownField> = emptyMap()
                    ) : Message {
                        /**
                         * Merges baseInput recursively when both sides have one, and otherwise
                         * keeps whichever side has it.
                         */
                        override operator fun plus(other: Message?): Input =
                            protoMergeImpl(other)

                        companion object : Message.Companion<Input> {
                            val defaultInstance: Input by lazy { Input() }

                            override fun decodeWith(u: MessageDecoder): Input = decodeWithImpl(u)
                            // Points field 1 at the BaseInput companion, so the same nested
                            // decoding is reused by both Input wrappers.
                            override val descriptor: MessageDescriptor<Input> = MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input",
                                messageClass = Input::class,
                                messageCompanion = this,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "base_input",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Companion),
                                        jsonName = "baseInput",
                                        value = Input::baseInput
                                    )
                                )
                            )
                        }
                    }

                    /**
                     * Defines the type of the reply for the messages.
                     */
                    sealed class ReplyType(override val value: Int, override val name: String? = null) : Message.Enum {
                        /**
                         * Compares only by number, so an UNRECOGNIZED built with 3 equals THREAD;
                         * hashCode uses the same number so that hashed collections agree with this
                         * equality.
                         */
                        override fun equals(other: Any?): Boolean = other is ReplyType && other.value == value
                        override fun hashCode(): Int = value.hashCode()
                        override fun toString(): String = "ReplyType.${name ?: "UNRECOGNIZED"}(value=$value)"

                        /**
                         * Value 0 means the field was sent with zero. A Channel whose replyType
                         * was absent holds null instead, because that property is nullable with
                         * presence.
                         */
                        object UNSPECIFIED : ReplyType(0, "UNSPECIFIED")
                        object NONE : ReplyType(1, "NONE")
                        object QUOTE_REPLY : ReplyType(2, "QUOTE_REPLY")
                        object THREAD : ReplyType(3, "THREAD")
                        class UNRECOGNIZED(value: Int) : ReplyType(value)

                        companion object : Message.Enum.Companion<ReplyType> {
                            val values: kotlin.collections.List<ReplyType> by lazy { listOf(UNSPECIFIED, NONE, QUOTE_REPLY, THREAD) }
                            /**
                             * For example, 3 gives THREAD, 2 gives QUOTE_REPLY and 4 gives a new
                             * UNRECOGNIZED(4). The call never throws.
                             */
                            override fun fromValue(value: Int): ReplyType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                            /**
                             * Only the four listed names resolve; any other string, including
                             * "UNRECOGNIZED", throws IllegalArgumentException.
                             */
                            override fun fromName(name: String): ReplyType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ReplyType with name: $name")
                        }
                    }

                    /**
                     * Defines select types for the messages, whether to show or not.
                     */
                    @JvmInline
                    value class ThreadReplySelectType private constructor(
                            override val value: Int
                    ) : Message.Enum {
                        /**
                         * Resolved by comparing this against the two companion constants; since
                         * this is a value class over an Int, that comparison is on the wrapped
                         * number. Any other number, such as one from fromValue(5), reports
                         * "UNKNOWN".
                         */
                        override val name: String
                            get() = when (this) {
                                REPLY_SELECT -> "REPLY_SELECT"
                                NO_SELECT -> "NO_SELECT"
                                else -> "UNKNOWN"
                            }

                        /**
                         * Orders by the wrapped number, so REPLY_SELECT (0) sorts before NO_SELECT
                         * (1), and an unknown 5 sorts after both.
                         */
                        operator fun compareTo(other: ThreadReplySelectType): Int =
                            compareValues(this.value, other.value)

                        /**
                         * Omits the number, so every unknown value prints as
                         * ThreadReplySelectType.UNKNOWN; read value to tell such values apart.
                         */
                        override fun toString(): String = "ThreadReplySelectType.$name"

                        /**
                         * Unlike the sealed enums, this type has no UNSPECIFIED entry: 0 is
                         * REPLY_SELECT. A field sent with 0 therefore decodes as REPLY_SELECT,
                         * while an absent field leaves Channel.threadReplySelectType null.
                         */
                        companion object : Message.Enum.Companion<ThreadReplySelectType> {
                            /**
                             * (default) Select the original message of the thread.
                             * This type thread information will be passed through the meta data of the message with the
                             * presented user interface.
                             */
                            val REPLY_SELECT: ThreadReplySelectType = ThreadReplySelectType(0)

                            /**
                             * No select reply user interface will be shown.
                             */
                            val NO_SELECT: ThreadReplySelectType = ThreadReplySelectType(1)

                            /**
                             * Built eagerly from the two constants declared above it. Companion
                             * properties initialise in declaration order, so this list must stay
                             * below REPLY_SELECT and NO_SELECT.
                             */
                            val values: kotlin.collections.List<ThreadReplySelectType> = listOf(
                                    REPLY_SELECT,
                                    NO_SELECT
                            )

                            /**
                             * Returns a listed constant when one matches, and otherwise wraps the
                             * number itself rather than using a special subtype. For example, 1
                             * gives NO_SELECT, and 3 gives a wrapper whose name is "UNKNOWN".
                             */
                            override fun fromValue(value: Int): ThreadReplySelectType = values.find { it.value == value }
                                ?: ThreadReplySelectType(value)

                            /**
                             * Matches through the name getter. "UNKNOWN" never matches, because
                             * neither listed constant has that name, so it throws.
                             */
                            override fun fromName(name: String): ThreadReplySelectType =
                                values.find { it.name == name } ?: throw IllegalArgumentException(
                                    "No ThreadReplySelectType with name: $name"
                                )
                        }
                    }

                    // The Channel property of this type is nullable, so when the field is absent
                    // it stays null rather than becoming UNSPECIFIED.
                    sealed class SuggestedRepliesDirection(override val value: Int, override val name: String? = null) : Message.Enum {
                        /**
                         * Compares only by number, so an UNRECOGNIZED built with 2 equals
                         * HORIZONTAL.
                         */
                        override fun equals(other: Any?): Boolean = other is SuggestedRepliesDirection && other.value == value
                        override fun hashCode(): Int = value.hashCode()
                        override fun toString(): String = "SuggestedRepliesDirection.${name ?: "UNRECOGNIZED"}(value=$value)"

                        object UNSPECIFIED : SuggestedRepliesDirection(0, "UNSPECIFIED")
                        object VERTICAL : SuggestedRepliesDirection(1, "VERTICAL")
                        object HORIZONTAL : SuggestedRepliesDirection(2, "HORIZONTAL")
                        class UNRECOGNIZED(value: Int) : SuggestedRepliesDirection(value)

                        companion object : Message.Enum.Companion<SuggestedRepliesDirection> {
                            val values: kotlin.collections.List<SuggestedRepliesDirection> by lazy { listOf(UNSPECIFIED, VERTICAL, HORIZONTAL) }
                            /**
                             * For example, 1 gives VERTICAL, 2 gives HORIZONTAL and 9 gives a new
                             * UNRECOGNIZED(9).
                             */
                            override fun fromValue(value: Int): SuggestedRepliesDirection = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                            override fun fromName(name: String): SuggestedRepliesDirection = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SuggestedRepliesDirection with name: $name")
                        }
                    }

                    // Decoded into Channel.showSuggestedRepliesFor, field 5, where a null value
                    // means the field was absent. Its numbers run 0 for UNSPECIFIED, 1 for
                    // LAST_MESSAGE_ONLY and 2 for ALL_MESSAGES.
                    sealed class SuggestedRepliesRenderType(override val value: Int, override val name: String? = null) : Message.Enum {
                        /**
                         * Compares only by number, like the other sealed enums here; name and
                         * subclass play no part.
                         */
                        override fun equals(other: Any?): Boolean = other is SuggestedRepliesRenderType && other.value == value
                        override fun hashCode(): Int = value.hashCode()
                        override fun toString(): String = "SuggestedRepliesRenderType.${name ?: "UNRECOGNIZED"}(value=$value)"

                        object UNSPECIFIED : SuggestedRepliesRenderType(0, "UNSPECIFIED")
                        object LAST_MESSAGE_ONLY : SuggestedRepliesRenderType(1, "LAST_MESSAGE_ONLY")
                        object ALL_MESSAGES : SuggestedRepliesRenderType(2, "ALL_MESSAGES")
                        class UNRECOGNIZED(value: Int) : SuggestedRepliesRenderType(value)

                        companion object : Message.Enum.Companion<SuggestedRepliesRenderType> {
                            val values: kotlin.collections.List<SuggestedRepliesRenderType> by lazy { listOf(UNSPECIFIED, LAST_MESSAGE_ONLY, ALL_MESSAGES) }
                            /**
                             * Never throws. For example, 2 gives ALL_MESSAGES and 5 gives a new
                             * UNRECOGNIZED(5).
                             */
                            override fun fromValue(value: Int): SuggestedRepliesRenderType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                            override fun fromName(name: String): SuggestedRepliesRenderType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SuggestedRepliesRenderType with name: $name")
                        }
                    }

                    // Companion for the group Channel. Its defaultInstance leaves all sixteen
                    // fields null and has no unknown fields.
                    companion object : Message.Companion<Channel> {
                        val defaultInstance: Channel by lazy { Channel() }

                        override fun decodeWith(u: MessageDecoder): Channel = decodeWithImpl(u)
                        /**
                         * Of the sixteen entries, ten are Booleans with presence, four are enums
                         * with presence (fields 5, 6, 13 and 14), and two are messages (fields 3
                         * and 15). A new field needs an entry here, a branch in decodeWithImpl and
                         * a line in protoMergeImpl.
                         */
                        override val descriptor: MessageDescriptor<Channel> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel",
                            messageClass = Channel::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_og_tag_enabled",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isOgTagEnabled",
                                    value = Channel::isOgTagEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_typing_indicator_enabled",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isTypingIndicatorEnabled",
                                    value = Channel::isTypingIndicatorEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "typing_indicator_types",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.Companion),
                                    jsonName = "typingIndicatorTypes",
                                    value = Channel::typingIndicatorTypes
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_suggested_replies_enabled",
                                    number = 4,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isSuggestedRepliesEnabled",
                                    value = Channel::isSuggestedRepliesEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "show_suggested_replies_for",
                                    number = 5,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType.Companion, hasPresence = true),
                                    jsonName = "showSuggestedRepliesFor",
                                    value = Channel::showSuggestedRepliesFor
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "suggested_replies_direction",
                                    number = 6,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection.Companion, hasPresence = true),
                                    jsonName = "suggestedRepliesDirection",
                                    value = Channel::suggestedRepliesDirection
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_form_type_message_enabled",
                                    number = 7,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isFormTypeMessageEnabled",
                                    value = Channel::isFormTypeMessageEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_feedback_enabled",
                                    number = 8,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isFeedbackEnabled",
                                    value = Channel::isFeedbackEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_reactions_enabled",
                                    number = 9,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isReactionsEnabled",
                                    value = Channel::isReactionsEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_markdown_for_user_message_enabled",
                                    number = 10,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isMarkdownForUserMessageEnabled",
                                    value = Channel::isMarkdownForUserMessageEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_mention_enabled",
                                    number = 11,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isMentionEnabled",
                                    value = Channel::isMentionEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_voice_message_enabled",
                                    number = 12,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isVoiceMessageEnabled",
                                    value = Channel::isVoiceMessageEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "reply_type",
                                    number = 13,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.Companion, hasPresence = true),
                                    jsonName = "replyType",
                                    value = Channel::replyType
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "thread_reply_select_type",
                                    number = 14,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ThreadReplySelectType.Companion, hasPresence = true),
                                    jsonName = "threadReplySelectType",
                                    value = Channel::threadReplySelectType
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "input",
                                    number = 15,
                                    type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input.Companion),
                                    jsonName = "input",
                                    value = Channel::input
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_multiple_files_message_enabled",
                                    number = 16,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isMultipleFilesMessageEnabled",
                                    value = Channel::isMultipleFilesMessageEnabled
                                )
                            )
                        )
                    }
                }

                /**
                 * Two presence-tracked flags that apply to the channel list rather than to a
                 * single channel.
                 */
                data class ChannelList(
                        /**
                         * Channel typing indicator in for channel list. Defaults none that means typing indicator will not be shown
                         * on the channel list.
                         */
                        val isTypingIndicatorEnabled: Boolean? = null,

                        /**
                         * Message receipt status for channel list.
                         */
                        val isMessageReceiptStatusEnabled: Boolean? = null,

                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    /**
                     * Each flag from the argument wins when it is non-null; otherwise this side's
                     * flag is kept.
                     */
                    override operator fun plus(other: Message?): ChannelList =
                        protoMergeImpl(other)

                    companion object : Message.Companion<ChannelList> {
                        val defaultInstance: ChannelList by lazy { ChannelList() }

                        override fun decodeWith(u: MessageDecoder): ChannelList = decodeWithImpl(u)
                        // Binds isTypingIndicatorEnabled to field 1 and
                        // isMessageReceiptStatusEnabled to field 2, both as Booleans with
                        // presence.
                        override val descriptor: MessageDescriptor<ChannelList> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList",
                            messageClass = ChannelList::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_typing_indicator_enabled",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isTypingIndicatorEnabled",
                                    value = ChannelList::isTypingIndicatorEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_message_receipt_status_enabled",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isMessageReceiptStatusEnabled",
                                    value = ChannelList::isMessageReceiptStatusEnabled
                                )
                            )
                        )
                    }
                }

                /**
                 * Holds one presence-tracked flag under field 1.
                 */
                data class Setting(
                        /**
                         * Enable full text seach for channel messages.
                         */
                        val isMessageSearchEnabled: Boolean? = null,

                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    /**
                     * Takes the argument's flag unless it is null.
                     */
                    override operator fun plus(other: Message?): Setting =
                        protoMergeImpl(other)

                    companion object : Message.Companion<Setting> {
                        val defaultInstance: Setting by lazy { Setting() }

                        override fun decodeWith(u: MessageDecoder): Setting = decodeWithImpl(u)
                        override val descriptor: MessageDescriptor<Setting> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting",
                            messageClass = Setting::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_message_search_enabled",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isMessageSearchEnabled",
                                    value = Setting::isMessageSearchEnabled
                                )
                            )
                        )
                    }
                }

                /**
                 * Companion for GroupChannel. The descriptor refers to the three nested
                 * companions, which lets the decoder build Channel, ChannelList and Setting before
                 * the callback in decodeWithImpl receives them.
                 */
                companion object : Message.Companion<GroupChannel> {
                    val defaultInstance: GroupChannel by lazy { GroupChannel() }

                    override fun decodeWith(u: MessageDecoder): GroupChannel = decodeWithImpl(u)
                    override val descriptor: MessageDescriptor<GroupChannel> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel",
                        messageClass = GroupChannel::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "channel",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Companion),
                                jsonName = "channel",
                                value = GroupChannel::channel
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "channel_list",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList.Companion),
                                jsonName = "channelList",
                                value = GroupChannel::channelList
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "setting",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting.Companion),
                                jsonName = "setting",
                                value = GroupChannel::setting
                            )
                        )
                    )
                }
            }

            // Wraps one optional Channel under field 1. Its nested Channel and Input share simple
            // names with GroupChannel's, so code tells them apart by qualified name, and the
            // exported orDefault names carry an OpenChannel prefix.
            data class OpenChannel(
                    val channel: Channel? = null,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merges channel recursively when both sides have one, and otherwise keeps
                 * whichever side has it.
                 */
                override operator fun plus(other: Message?): OpenChannel =
                    protoMergeImpl(other)

                /**
                 * A smaller counterpart of the group Channel. In the descriptor, isOgTagEnabled is
                 * field 1 and input is field 2, the reverse of constructor order.
                 */
                data class Channel(
                        /**
                         * Open channel user input.
                         */
                        val input: Input? = null,

                        /**
                         * Open channel OG tag parsing configuration.
                         */
                        val isOgTagEnabled: Boolean? = null,

                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    // isOgTagEnabled takes the argument's value unless it is null, while input
                    // merges recursively.
                    override operator fun plus(other: Message?): Channel =
                        protoMergeImpl(other)

                    // Same shape as the group Input but a distinct type, with its own companion,
                    // default and exported orDefault name.
                    data class Input(
                            /**
                             * Base input configuration.
                             */
                            val baseInput: BaseInput? = null,

                            override val unknownFields: Map<Int, UnknownField> = emptyMap()
                    ) : Message {
                        // Merges baseInput recursively when both sides have one.
                        override operator fun plus(other: Message?): Input =
                            protoMergeImpl(other)

                        companion object : Message.Companion<Input> {
                            val defaultInstance: Input by lazy { Input() }

                            override fun decodeWith(u: MessageDecoder): Input = decodeWithImpl(u)
                            override val descriptor: MessageDescriptor<Input> = MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input",
                                messageClass = Input::class,
                                messageCompanion = this,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "base_input",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Companion),
                                        jsonName = "baseInput",
                                        value = Input::baseInput
                                    )
                                )
                            )
                        }
                    }

                    companion object : Message.Companion<Channel> {
                        val defaultInstance: Channel by lazy { Channel() }

                        override fun decodeWith(u: MessageDecoder): Channel = decodeWithImpl(u)
                        /**
                         * The input entry points at this type's own Input companion, not the group
                         * one, so decoding yields OpenChannel.Channel.Input objects.
                         */
                        override val descriptor: MessageDescriptor<Channel> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel",
                            messageClass = Channel::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "is_og_tag_enabled",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isOgTagEnabled",
                                    value = Channel::isOgTagEnabled
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "input",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input.Companion),
                                    jsonName = "input",
                                    value = Channel::input
                                )
                            )
                        )
                    }
                }

                /**
                 * Companion for OpenChannel; its default has channel null.
                 */
                companion object : Message.Companion<OpenChannel> {
                    val defaultInstance: OpenChannel by lazy { OpenChannel() }

                    override fun decodeWith(u: MessageDecoder): OpenChannel = decodeWithImpl(u)
                    override val descriptor: MessageDescriptor<OpenChannel> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel",
                        messageClass = OpenChannel::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "channel",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Companion),
                                jsonName = "channel",
                                value = OpenChannel::channel
                            )
                        )
                    )
                }
            }

            // Companion for UIKit; its default has all three sub-messages null.
            companion object : Message.Companion<UIKit> {
                val defaultInstance: UIKit by lazy { UIKit() }

                override fun decodeWith(u: MessageDecoder): UIKit = decodeWithImpl(u)
                /**
                 * Field numbers here follow the constructor order: common is 1, group_channel is 2
                 * and open_channel is 3.
                 */
                override val descriptor: MessageDescriptor<UIKit> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit",
                    messageClass = UIKit::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "common",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common.Companion),
                            jsonName = "common",
                            value = UIKit::common
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "group_channel",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Companion),
                            jsonName = "groupChannel",
                            value = UIKit::groupChannel
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "open_channel",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Companion),
                            jsonName = "openChannel",
                            value = UIKit::openChannel
                        )
                    )
                )
            }
        }

        /**
         * Client-wide settings in eight fields whose wire order differs from constructor order:
         * applicationId is 1, isMessageGroupingEnabled 2, reply 3, imageResizingSize 4,
         * userMentionConfig 5, isUserIdUsedForNickname 6, wsHost 7 and apiHost 8. The strings are
         * nullable with presence, so a null means the field was absent rather than sent empty.
         */
        data class Globals(
                /**
                 * Setting for user reply type.
                 */
                val reply: Reply? = null,

                /**
                 * Image resize configuration.
                 */
                val imageResizingSize: Size? = null,

                /**
                 * User mention configuration.
                 */
                val userMentionConfig: UserMentionConfiguration? = null,

                /**
                 * Sendbird application id that sent by server.
                 */
                val applicationId: String? = null,

                /**
                 * Messages identified by user are combined.
                 */
                val isMessageGroupingEnabled: Boolean? = null,

                /**
                 * By default, Sendbird uses the user ID as the user's nickname.
                 * Setting to true to enables displaying nickname instead of user id.
                 */
                val isUserIdUsedForNickname: Boolean? = null,

                /**
                 * WebSocket host for sendbird WS connection. When it is not presented, host will be parsed from app id.
                 */
                val wsHost: String? = null,

                /**
                 * The main endpoint for chat API call host. When it is not presented, host will be parsed from app id.
                 */
                val apiHost: String? = null,

                override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * The three nested messages merge recursively, and the strings and flags take the
             * argument's value unless it is null. For example, an argument with only apiHost set
             * changes just apiHost.
             */
            override operator fun plus(other: Message?): Globals =
                protoMergeImpl(other)

            /**
             * Holds one presence-tracked flag under field 1.
             */
            data class Reply(
                    /**
                     * Thread info in message meta data(sendbird). If this is false, thread info will not be available for messages.
                     * THe default value is true.
                     */
                    val includesThreadInfo: Boolean? = null,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                // Takes the argument's includesThreadInfo unless it is null.
                override operator fun plus(other: Message?): Reply =
                    protoMergeImpl(other)

                companion object : Message.Companion<Reply> {
                    val defaultInstance: Reply by lazy { Reply() }

                    override fun decodeWith(u: MessageDecoder): Reply = decodeWithImpl(u)
                    override val descriptor: MessageDescriptor<Reply> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply",
                        messageClass = Reply::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "includes_thread_info",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "includesThreadInfo",
                                value = Reply::includesThreadInfo
                            )
                        )
                    )
                }
            }

            /**
             * Width and height are plain doubles without presence and default to 0.0, so an absent
             * field and an explicit 0.0 look the same after decoding.
             */
            data class Size(
                    val width: Double = 0.0,

                    val height: Double = 0.0,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * The result is a copy of the argument with the unknown fields combined, so width
                 * and height always come from the argument.
                 */
                override operator fun plus(other: Message?): Size =
                    protoMergeImpl(other)

                companion object : Message.Companion<Size> {
                    val defaultInstance: Size by lazy { Size() }

                    override fun decodeWith(u: MessageDecoder): Size = decodeWithImpl(u)
                    // Both fields use Primitive.Double() without hasPresence, matching the
                    // non-null Double properties.
                    override val descriptor: MessageDescriptor<Size> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size",
                        messageClass = Size::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "width",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Double(),
                                jsonName = "width",
                                value = Size::width
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "height",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Double(),
                                jsonName = "height",
                                value = Size::height
                            )
                        )
                    )
                }
            }

            /**
             * User mentions are used to send message that has a reference to other users.
             */
            data class UserMentionConfiguration(
                    /**
                     * Maximum amount of user mentions for single message.
                     */
                    val mentionLimit: Int? = null,

                    /**
                     * The number of suggested mentioned users being represented to client.
                     */
                    val suggestionLimit: Int? = null,

                    /**
                     * Mentions will only representing the channel participants when the flag is false.
                     * Then it will search and show results among users available in platform. If this is true,
                     * it will only candidate participants.
                     */
                    val isCustomUserListUsed: Boolean? = null,

                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Each limit and the flag take the argument's value unless it is null. For
                 * example, this (10, 5, null) merged with (null, 8, true) gives (10, 8, true).
                 */
                override operator fun plus(other: Message?): UserMentionConfiguration =
                    protoMergeImpl(other)

                companion object : Message.Companion<UserMentionConfiguration> {
                    val defaultInstance: UserMentionConfiguration by lazy { UserMentionConfiguration() }

                    override fun decodeWith(u: MessageDecoder): UserMentionConfiguration =
                        decodeWithImpl(u)
                    // The two limits are Int32 fields with presence, which decode as Int? values,
                    // so a limit of 0 that was sent can be told apart from one that is absent.
                    override val descriptor: MessageDescriptor<UserMentionConfiguration> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration",
                        messageClass = UserMentionConfiguration::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "mention_limit",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "mentionLimit",
                                value = UserMentionConfiguration::mentionLimit
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "suggestion_limit",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "suggestionLimit",
                                value = UserMentionConfiguration::suggestionLimit
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "is_custom_user_list_used",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "isCustomUserListUsed",
                                value = UserMentionConfiguration::isCustomUserListUsed
                            )
                        )
                    )
                }
            }

            /**
             * Companion for Globals; its default leaves all eight fields null.
             */
            companion object : Message.Companion<Globals> {
                val defaultInstance: Globals by lazy { Globals() }

                override fun decodeWith(u: MessageDecoder): Globals = decodeWithImpl(u)
                /**
                 * The entry order here mirrors the wire numbering, not the constructor. Each
                 * entry's value getter is what links a number back to its property.
                 */
                override val descriptor: MessageDescriptor<Globals> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.Globals",
                    messageClass = Globals::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "application_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "applicationId",
                            value = Globals::applicationId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_message_grouping_enabled",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isMessageGroupingEnabled",
                            value = Globals::isMessageGroupingEnabled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reply",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply.Companion),
                            jsonName = "reply",
                            value = Globals::reply
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "image_resizing_size",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size.Companion),
                            jsonName = "imageResizingSize",
                            value = Globals::imageResizingSize
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_mention_config",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration.Companion),
                            jsonName = "userMentionConfig",
                            value = Globals::userMentionConfig
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_user_id_used_for_nickname",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isUserIdUsedForNickname",
                            value = Globals::isUserIdUsedForNickname
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ws_host",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "wsHost",
                            value = Globals::wsHost
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "api_host",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "apiHost",
                            value = Globals::apiHost
                        )
                    )
                )
            }
        }

        /**
         * Companion for SendbirdConfigV1Proto; its default has both uiKit and globals null.
         */
        companion object : Message.Companion<SendbirdConfigV1Proto> {
            val defaultInstance: SendbirdConfigV1Proto by lazy { SendbirdConfigV1Proto() }

            override fun decodeWith(u: MessageDecoder): SendbirdConfigV1Proto = decodeWithImpl(u)
            override val descriptor: MessageDescriptor<SendbirdConfigV1Proto> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto",
                messageClass = SendbirdConfigV1Proto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ui_kit",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Companion),
                        jsonName = "uiKit",
                        value = SendbirdConfigV1Proto::uiKit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "globals",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Companion),
                        jsonName = "globals",
                        value = SendbirdConfigV1Proto::globals
                    )
                )
            )
        }
    }

    /**
     * Companion for the root message. Its defaultInstance has configuration null, so v1Config
     * reads null on it.
     */
    companion object : Message.Companion<SendbirdConfigProto> {
        val defaultInstance: SendbirdConfigProto by lazy { SendbirdConfigProto() }

        override fun decodeWith(u: MessageDecoder): SendbirdConfigProto = decodeWithImpl(u)
        /**
         * oneofMember = true marks field 1 as part of the configuration oneof. Its value is read
         * through the v1Config getter, not through a stored property.
         */
        override val descriptor: MessageDescriptor<SendbirdConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.SendbirdConfigProto",
            messageClass = SendbirdConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "v1_config",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto.SendbirdConfigV1Proto.Companion),
                    oneofMember = true,
                    jsonName = "v1Config",
                    value = SendbirdConfigProto::v1Config
                )
            )
        )
    }
}

/**
 * Null-to-default swap for the root. The default's v1Config is null, so chaining
 * v1Config.orDefault() is what reaches a usable SendbirdConfigV1Proto.
 */
@Export
@JsName("orDefaultForSendbirdConfigProto")
fun SendbirdConfigProto?.orDefault(): SendbirdConfigProto = this ?: SendbirdConfigProto.defaultInstance

/**
 * Each extension below follows the same rule for one nested type. Chaining them, as in
 * v1Config.orDefault().uiKit.orDefault(), walks down without null checks and ends at defaults
 * where data is absent.
 */
@Export
@JsName("orDefaultForSendbirdConfigV1Proto")
fun SendbirdConfigProto.SendbirdConfigV1Proto?.orDefault(): SendbirdConfigProto.SendbirdConfigV1Proto =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.defaultInstance

@Export
@JsName("orDefaultForUIKit")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit?.orDefault(): SendbirdConfigProto.SendbirdConfigV1Proto.UIKit =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.defaultInstance

@Export
@JsName("orDefaultForBaseInput")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.defaultInstance

@Export
@JsName("orDefaultForCamera")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera.defaultInstance

@Export
@JsName("orDefaultForGallery")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery.defaultInstance

@Export
@JsName("orDefaultForCommon")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common.defaultInstance

@Export
@JsName("orDefaultForGroupChannel")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.defaultInstance

/**
 * Exported under a name that carries the GroupChannel prefix, because OpenChannel also has a
 * nested Channel; a plain channel name would be claimed twice.
 */
@Export
@JsName("orDefaultForGroupChannelChannel")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.defaultInstance

@Export
@JsName("orDefaultForTypingIndicatorTypes")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.defaultInstance

/**
 * Returns the shared entry whose value is UNSPECIFIED when the receiver is null.
 */
@Export
@JsName("orDefaultForTypingIndicatorType")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.defaultInstance

/**
 * The exported name qualifies Input by its GroupChannel.Channel parent, keeping it distinct from
 * the OpenChannel Input extension further down.
 */
@Export
@JsName("orDefaultForGroupChannelChannelInput")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input.defaultInstance

@Export
@JsName("orDefaultForChannelList")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList.defaultInstance

@Export
@JsName("orDefaultForSetting")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting.defaultInstance

@Export
@JsName("orDefaultForOpenChannel")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.defaultInstance

/**
 * Counterpart of the group Channel extension, exported under its own OpenChannel-prefixed name.
 */
@Export
@JsName("orDefaultForOpenChannelChannel")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.defaultInstance

@Export
@JsName("orDefaultForOpenChannelChannelInput")
fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input.defaultInstance

/**
 * Returns the shared Globals instance, with all eight fields null, when the receiver is null.
 */
@Export
@JsName("orDefaultForGlobals")
fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals?.orDefault(): SendbirdConfigProto.SendbirdConfigV1Proto.Globals =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.Globals.defaultInstance

@Export
@JsName("orDefaultForReply")
fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply.defaultInstance

/**
 * Returns the shared Size whose width and height are both 0.0 when the receiver is null.
 */
@Export
@JsName("orDefaultForSize")
fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size.defaultInstance

@Export
@JsName("orDefaultForUserMentionConfiguration")
fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration?.orDefault():
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration =
    this ?: SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration.defaultInstance

/**
 * Decodes NoomChatConfigProto. readMessage calls the lambda once for each field it decodes,
 * passing the number and value. The map it returns becomes unknownFields, and the let returns the
 * finished message straight from this function.
 */
internal fun NoomChatConfigProto.Companion.decodeWithImpl(u: MessageDecoder): NoomChatConfigProto {
    var isMarkdownForUserMessageEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Overwrites the variable on each occurrence, so if field 1 appears twice, the later
            // value is kept. The cast assumes the descriptor declares field 1 as a Boolean.
            1 -> isMarkdownForUserMessageEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return NoomChatConfigProto(
                isMarkdownForUserMessageEnabled = isMarkdownForUserMessageEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges NoomChatConfigProto. A null or differently typed argument returns this as it is.
 * Otherwise the copy starts from the argument, the flag keeps this side's value only when the
 * argument's is null, and unknown fields are combined.
 */
internal fun NoomChatConfigProto.protoMergeImpl(plus: Message?): NoomChatConfigProto = (plus as?
NoomChatConfigProto)?.let {
    it.copy(
            isMarkdownForUserMessageEnabled = plus.isMarkdownForUserMessageEnabled ?:
            this.isMarkdownForUserMessageEnabled, unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes ChatConfigProto from two optional sub-messages, noom under field 1 and sendbird under
 * field 2. Each stays null when its number never arrives.
 */
internal fun ChatConfigProto.Companion.decodeWithImpl(u: MessageDecoder): ChatConfigProto {
    var noom: NoomChatConfigProto? = null
    var sendbird: SendbirdConfigProto? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> noom = fieldValue as NoomChatConfigProto?
            2 -> sendbird = fieldValue as SendbirdConfigProto?
        }
    }.let { unknownFields ->
        return ChatConfigProto(
                noom = noom,
                sendbird = sendbird,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges each sub-message recursively when this side has one, and otherwise adopts the argument's.
 * Unknown fields combine with Map plus, so on a shared number the argument's entry wins; for
 * example, {5: a} plus {5: b, 6: c} gives {5: b, 6: c}.
 */
internal fun ChatConfigProto.protoMergeImpl(plus: Message?): ChatConfigProto = (plus as?
ChatConfigProto)?.let {
    it.copy(
            noom = this.noom?.plus(plus.noom) ?: plus.noom,
            sendbird = this.sendbird?.plus(plus.sendbird) ?: plus.sendbird,
            unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the root. Field 1 arrives as a finished SendbirdConfigV1Proto, and it is wrapped in
 * V1Config because the property holds the oneof case rather than the bare message.
 */
internal fun SendbirdConfigProto.Companion.decodeWithImpl(u: MessageDecoder):
    SendbirdConfigProto {
    var configuration: SendbirdConfigProto.Configuration? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast is to a non-null type, so a null value for field 1 would throw here instead
            // of leaving the oneof unset.
            1 ->
                configuration =
                    SendbirdConfigProto.Configuration.V1Config(fieldValue as SendbirdConfigProto.SendbirdConfigV1Proto)
        }
    }.let { unknownFields ->
        return SendbirdConfigProto(
                configuration = configuration,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges the oneof. When both sides are V1Config, the inner messages merge and the result is
 * wrapped again. Otherwise the argument's case wins if it is set, and this side's is kept if not;
 * for example, this V1Config(a) with an argument whose configuration is null keeps V1Config(a).
 */
internal fun SendbirdConfigProto.protoMergeImpl(plus: Message?): SendbirdConfigProto =
    (plus as? SendbirdConfigProto)?.let {
        it.copy(
            configuration = if (this.configuration is SendbirdConfigProto.Configuration.V1Config && plus.configuration is SendbirdConfigProto.Configuration.V1Config) SendbirdConfigProto.Configuration.V1Config((this.configuration as SendbirdConfigProto.Configuration.V1Config).v1Config + (plus.configuration as SendbirdConfigProto.Configuration.V1Config).v1Config) else plus.configuration ?: this.configuration,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the version-one payload. Each branch is assigned when its number arrives and stays null
 * otherwise.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.Companion.decodeWithImpl(u: MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto {
    var uiKit: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit? = null
    var globals: SendbirdConfigProto.SendbirdConfigV1Proto.Globals? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> uiKit = fieldValue as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit?
            2 -> globals = fieldValue as SendbirdConfigProto.SendbirdConfigV1Proto.Globals?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto(
                uiKit = uiKit,
                globals = globals,
                unknownFields = unknownFields
        )
    }
}

/**
 * Each branch merges recursively when this side has one, and is otherwise taken from the argument;
 * unknown fields are combined with the argument winning on a shared number.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.protoMergeImpl(plus: Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto = (plus as? SendbirdConfigProto.SendbirdConfigV1Proto)?.let {
    it.copy(
            uiKit = this.uiKit?.plus(plus.uiKit) ?: plus.uiKit,
            globals = this.globals?.plus(plus.globals) ?: plus.globals,
            unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes UIKit. The three numbered cases map to common, groupChannel and openChannel, and each
 * nested message arrives already built.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Companion.decodeWithImpl(u:
    MessageDecoder): SendbirdConfigProto.SendbirdConfigV1Proto.UIKit {
    var common: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common? = null
    var groupChannel: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel? = null
    var openChannel: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> common = fieldValue as SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common?
            2 -> groupChannel = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel?
            3 -> openChannel = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit(
                common = common,
                groupChannel = groupChannel,
                openChannel = openChannel,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges all three sub-messages with the same keep-or-merge rule. When this side's member is
 * non-null and the argument's is null, the member's own plus returns it unchanged.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.protoMergeImpl(plus: Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit = (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit)?.let {
    it.copy(
            common = this.common?.plus(plus.common) ?: plus.common,
            groupChannel = this.groupChannel?.plus(plus.groupChannel) ?: plus.groupChannel,
            openChannel = this.openChannel?.plus(plus.openChannel) ?: plus.openChannel,
            unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes Common's single flag; when field 1 is absent the flag stays null.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common.Companion.decodeWithImpl(u:
    MessageDecoder): SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common {
    var isUsingDefaultUserProfileEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isUsingDefaultUserProfileEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common(
                isUsingDefaultUserProfileEnabled = isUsingDefaultUserProfileEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * The argument's flag wins unless it is null; for example, this true with argument null stays
 * true.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common.protoMergeImpl(plus: Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common)?.let {
        it.copy(
                isUsingDefaultUserProfileEnabled = plus.isUsingDefaultUserProfileEnabled ?:
                this.isUsingDefaultUserProfileEnabled, unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes GroupChannel. Each of the three nested messages is assigned when its number arrives.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel {
    var channel: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel? = null
    var channelList: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList? = null
    var setting: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> channel = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel?
            2 -> channelList = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList?
            3 -> setting = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel(
                channel = channel,
                channelList = channelList,
                setting = setting,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges channel, channelList and setting, each recursively when both sides have it.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.protoMergeImpl(plus:
    Message?): SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel)?.let {
        it.copy(
                channel = this.channel?.plus(plus.channel) ?: plus.channel,
                channelList = this.channelList?.plus(plus.channelList) ?: plus.channelList,
                setting = this.setting?.plus(plus.setting) ?: plus.setting,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the group Channel. Every local starts as null, and each of the sixteen numbers assigns
 * exactly one of them. A number that never arrives leaves its property null, which is how absence
 * survives decoding.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel {
    var typingIndicatorTypes:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes?
        = null
    var input:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input? = null
    var isOgTagEnabled: Boolean? = null
    var isTypingIndicatorEnabled: Boolean? = null
    var isSuggestedRepliesEnabled: Boolean? = null
    var showSuggestedRepliesFor:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType?
        = null
    var suggestedRepliesDirection:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection?
        = null
    var isFormTypeMessageEnabled: Boolean? = null
    var isFeedbackEnabled: Boolean? = null
    var isReactionsEnabled: Boolean? = null
    var isMarkdownForUserMessageEnabled: Boolean? = null
    var isMentionEnabled: Boolean? = null
    var isVoiceMessageEnabled: Boolean? = null
    var replyType:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType? = null
    var threadReplySelectType:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ThreadReplySelectType?
        = null
    var isMultipleFilesMessageEnabled: Boolean? = null

    // Wire numbers land on properties whose names differ in position: 3 fills
    // typingIndicatorTypes, 15 fills input, and 16 fills isMultipleFilesMessageEnabled. A repeated
    // number keeps its last value.
    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isOgTagEnabled = fieldValue as Boolean?
            2 -> isTypingIndicatorEnabled = fieldValue as Boolean?
            3 -> typingIndicatorTypes = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes?
            4 -> isSuggestedRepliesEnabled = fieldValue as Boolean?
            5 -> showSuggestedRepliesFor = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType?
            6 -> suggestedRepliesDirection = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection?
            7 -> isFormTypeMessageEnabled = fieldValue as Boolean?
            8 -> isFeedbackEnabled = fieldValue as Boolean?
            9 -> isReactionsEnabled = fieldValue as Boolean?
            10 -> isMarkdownForUserMessageEnabled = fieldValue as Boolean?
            11 -> isMentionEnabled = fieldValue as Boolean?
            12 -> isVoiceMessageEnabled = fieldValue as Boolean?
            13 -> replyType = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType?
            14 -> threadReplySelectType = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ThreadReplySelectType?
            15 -> input = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input?
            16 -> isMultipleFilesMessageEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel(
                typingIndicatorTypes = typingIndicatorTypes,
                input = input,
                isOgTagEnabled = isOgTagEnabled,
                isTypingIndicatorEnabled = isTypingIndicatorEnabled,
                isSuggestedRepliesEnabled = isSuggestedRepliesEnabled,
                showSuggestedRepliesFor = showSuggestedRepliesFor,
                suggestedRepliesDirection = suggestedRepliesDirection,
                isFormTypeMessageEnabled = isFormTypeMessageEnabled,
                isFeedbackEnabled = isFeedbackEnabled,
                isReactionsEnabled = isReactionsEnabled,
                isMarkdownForUserMessageEnabled = isMarkdownForUserMessageEnabled,
                isMentionEnabled = isMentionEnabled,
                isVoiceMessageEnabled = isVoiceMessageEnabled,
                replyType = replyType,
                threadReplySelectType = threadReplySelectType,
                isMultipleFilesMessageEnabled = isMultipleFilesMessageEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * Nested messages merge recursively, and typingIndicatorTypes concatenates. Every nullable scalar
 * or enum takes the argument's value unless it is null; for example, replyType THREAD merged with
 * an argument holding QUOTE_REPLY gives QUOTE_REPLY, and with an argument holding null keeps
 * THREAD.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel)?.let {
    it.copy(
            typingIndicatorTypes =
            this.typingIndicatorTypes?.plus(plus.typingIndicatorTypes) ?: plus.typingIndicatorTypes,
            input = this.input?.plus(plus.input) ?: plus.input,
            isOgTagEnabled = plus.isOgTagEnabled ?: this.isOgTagEnabled,
            isTypingIndicatorEnabled = plus.isTypingIndicatorEnabled ?: this.isTypingIndicatorEnabled,
            isSuggestedRepliesEnabled = plus.isSuggestedRepliesEnabled ?: this.isSuggestedRepliesEnabled,
            showSuggestedRepliesFor = plus.showSuggestedRepliesFor ?: this.showSuggestedRepliesFor,
            suggestedRepliesDirection = plus.suggestedRepliesDirection ?: this.suggestedRepliesDirection, isFormTypeMessageEnabled = plus.isFormTypeMessageEnabled ?: this.isFormTypeMessageEnabled, isFeedbackEnabled = plus.isFeedbackEnabled ?: this.isFeedbackEnabled, isReactionsEnabled = plus.isReactionsEnabled ?: this.isReactionsEnabled, isMarkdownForUserMessageEnabled = plus.isMarkdownForUserMessageEnabled ?: this.isMarkdownForUserMessageEnabled, isMentionEnabled = plus.isMentionEnabled ?: this.isMentionEnabled, isVoiceMessageEnabled = plus.isVoiceMessageEnabled ?: this.isVoiceMessageEnabled, replyType = plus.replyType ?: this.replyType, threadReplySelectType = plus.threadReplySelectType ?: this.threadReplySelectType, isMultipleFilesMessageEnabled = plus.isMultipleFilesMessageEnabled ?: this.isMultipleFilesMessageEnabled, unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the repeated field. Entries are accumulated on a builder that is created on the first
 * occurrence of field 1 and reused for later ones, so several occurrences append in arrival order.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes {
    var types: ListWithSize.Builder<SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType>? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each callback supplies a Sequence of entries, which is appended onto the existing
            // builder or onto a new one when none exists yet.
            1 -> types =
                (types ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType> }
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes(
                types = ListWithSize.Builder.fixed(types),
                unknownFields = unknownFields
        )
    }
}

/**
 * Concatenates the two lists in order, keeping duplicates. For example, [BUBBLE] merged with
 * [TEXT, BUBBLE] gives [BUBBLE, TEXT, BUBBLE].
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes)?.let {
        it.copy(
                types = this.types + plus.types,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes one list entry. The enum starts at fromValue(0), so an entry without field 1 decodes as
 * UNSPECIFIED rather than null.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType {
    var value:
        SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value =
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value.fromValue(0)

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast is to a non-null Value; a number outside the known set still arrives as a
            // Value, in the UNRECOGNIZED form.
            1 -> value = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType(
                value =
                value,
                unknownFields = unknownFields
        )
    }
}

/**
 * Keeps the argument's value and combines the unknown fields; this side's value is dropped.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType)?.let {
        it.copy(
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the group Input; baseInput stays null unless field 1 arrives.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input {
    var baseInput: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> baseInput = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input(
                baseInput = baseInput,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges baseInput recursively when this side has one, and otherwise takes the argument's.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.Input)?.let {
        it.copy(
                baseInput = this.baseInput?.plus(plus.baseInput) ?: plus.baseInput,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the two ChannelList flags from fields 1 and 2.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList {
    var isTypingIndicatorEnabled: Boolean? = null
    var isMessageReceiptStatusEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isTypingIndicatorEnabled = fieldValue as Boolean?
            2 -> isMessageReceiptStatusEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList(
                isTypingIndicatorEnabled = isTypingIndicatorEnabled,
                isMessageReceiptStatusEnabled = isMessageReceiptStatusEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * Each flag takes the argument's value unless it is null; for example, this (true, false) merged
 * with (null, true) gives (true, true).
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.ChannelList)?.let {
        it.copy(
                isTypingIndicatorEnabled = plus.isTypingIndicatorEnabled ?: this.isTypingIndicatorEnabled, isMessageReceiptStatusEnabled = plus.isMessageReceiptStatusEnabled ?: this.isMessageReceiptStatusEnabled, unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes Setting's single flag from field 1.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting {
    var isMessageSearchEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isMessageSearchEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting(
                isMessageSearchEnabled = isMessageSearchEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * The argument's flag wins unless it is null.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Setting)?.let {
        it.copy(
                isMessageSearchEnabled = plus.isMessageSearchEnabled ?: this.isMessageSearchEnabled,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes OpenChannel, whose one nested Channel arrives under field 1.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel {
    var channel: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> channel = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel(
                channel = channel,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges channel recursively when this side has one, and otherwise adopts the argument's.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel)?.let {
        it.copy(
                channel = this.channel?.plus(plus.channel) ?: plus.channel,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes OpenChannel.Channel: field 1 fills the flag and field 2 fills the nested Input.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel {
    var isOgTagEnabled: Boolean? = null
    var input: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isOgTagEnabled = fieldValue as Boolean?
            2 -> input = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel(
                isOgTagEnabled = isOgTagEnabled,
                input = input,
                unknownFields = unknownFields
        )
    }
}

/**
 * The flag follows the non-null-wins rule, while input merges recursively.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel)?.let {
        it.copy(
                isOgTagEnabled = plus.isOgTagEnabled ?: this.isOgTagEnabled,
                input = this.input?.plus(plus.input) ?: plus.input,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the open-channel Input. The BaseInput under field 1 is decoded by the same BaseInput
 * decoder that the group Input uses.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input {
    var baseInput: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> baseInput = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input(
                baseInput = baseInput,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges baseInput recursively when this side has one.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel.Channel.Input)?.let {
        it.copy(
                baseInput = this.baseInput?.plus(plus.baseInput) ?: plus.baseInput,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes BaseInput. Field 1 is the Boolean and fields 2 and 3 are the nested messages, even
 * though the locals and the constructor list camera first.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput {
    var camera: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera? = null
    var gallery: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery? = null
    var isDocumentEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isDocumentEnabled = fieldValue as Boolean?
            2 -> camera = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera?
            3 -> gallery = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput(
                camera = camera,
                gallery = gallery,
                isDocumentEnabled = isDocumentEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * camera and gallery merge recursively, and isDocumentEnabled takes the argument's value unless it
 * is null.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput)?.let {
        it.copy(
                camera = this.camera?.plus(plus.camera) ?: plus.camera,
                gallery = this.gallery?.plus(plus.gallery) ?: plus.gallery,
                isDocumentEnabled = plus.isDocumentEnabled ?: this.isDocumentEnabled,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes Camera's two flags. A flag whose number never arrives stays null.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera {
    var isPhotoEnabled: Boolean? = null
    var isVideoEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isPhotoEnabled = fieldValue as Boolean?
            2 -> isVideoEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera(
                isPhotoEnabled = isPhotoEnabled,
                isVideoEnabled = isVideoEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * For example, this (true, true) merged with (false, null) gives (false, true), since only
 * non-null argument values replace this side's.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera)?.let {
        it.copy(
                isPhotoEnabled = plus.isPhotoEnabled ?: this.isPhotoEnabled, isVideoEnabled =
                plus.isVideoEnabled ?: this.isVideoEnabled, unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes Gallery's two flags, using the same numbering as Camera.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery {
    var isPhotoEnabled: Boolean? = null
    var isVideoEnabled: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isPhotoEnabled = fieldValue as Boolean?
            2 -> isVideoEnabled = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery(
                isPhotoEnabled = isPhotoEnabled,
                isVideoEnabled = isVideoEnabled,
                unknownFields = unknownFields
        )
    }
}

/**
 * Merges flag by flag, where an argument value that is null keeps this side's flag.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery)?.let {
        it.copy(
                isPhotoEnabled = plus.isPhotoEnabled ?: this.isPhotoEnabled, isVideoEnabled =
                plus.isVideoEnabled ?: this.isVideoEnabled, unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes Globals. Numbers 1, 7 and 8 are strings, 2 and 6 are flags, and 3 to 5 are nested
 * messages, matching the descriptor's types so that each cast holds.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals {
    var reply: SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply? = null
    var imageResizingSize: SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size? = null
    var userMentionConfig:
        SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration? = null
    var applicationId: String? = null
    var isMessageGroupingEnabled: Boolean? = null
    var isUserIdUsedForNickname: Boolean? = null
    var wsHost: String? = null
    var apiHost: String? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> applicationId = fieldValue as String?
            2 -> isMessageGroupingEnabled = fieldValue as Boolean?
            3 -> reply = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply?
            4 -> imageResizingSize = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size?
            5 -> userMentionConfig = fieldValue as
                SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration?
            6 -> isUserIdUsedForNickname = fieldValue as Boolean?
            7 -> wsHost = fieldValue as String?
            8 -> apiHost = fieldValue as String?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.Globals(
                reply = reply,
                imageResizingSize = imageResizingSize,
                userMentionConfig = userMentionConfig,
                applicationId = applicationId,
                isMessageGroupingEnabled = isMessageGroupingEnabled,
                isUserIdUsedForNickname = isUserIdUsedForNickname,
                wsHost = wsHost,
                apiHost = apiHost,
                unknownFields = unknownFields
        )
    }
}

/**
 * Nested reply, imageResizingSize and userMentionConfig merge recursively. Every string and flag
 * takes the argument's value unless it is null; for example, wsHost "a" merged with an argument
 * holding null stays "a".
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals.protoMergeImpl(plus: Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.Globals)?.let {
        it.copy(
                reply = this.reply?.plus(plus.reply) ?: plus.reply,
                imageResizingSize = this.imageResizingSize?.plus(plus.imageResizingSize) ?:
                plus.imageResizingSize, userMentionConfig = this.userMentionConfig?.plus(plus.userMentionConfig) ?: plus.userMentionConfig, applicationId = plus.applicationId ?: this.applicationId, isMessageGroupingEnabled = plus.isMessageGroupingEnabled ?: this.isMessageGroupingEnabled, isUserIdUsedForNickname = plus.isUserIdUsedForNickname ?: this.isUserIdUsedForNickname, wsHost = plus.wsHost ?: this.wsHost, apiHost = plus.apiHost ?: this.apiHost, unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes Reply's single flag from field 1.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply {
    var includesThreadInfo: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> includesThreadInfo = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply(
                includesThreadInfo = includesThreadInfo,
                unknownFields = unknownFields
        )
    }
}

/**
 * The argument's includesThreadInfo wins unless it is null.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply.protoMergeImpl(plus: Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Reply)?.let {
        it.copy(
                includesThreadInfo = plus.includesThreadInfo ?: this.includesThreadInfo,
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes Size. Both locals start at 0.0 and are cast to non-null Double, so an absent field
 * leaves 0.0 in place.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size {
    var width = 0.0
    var height = 0.0

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> width = fieldValue as Double
            2 -> height = fieldValue as Double
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size(
                width = width,
                height = height,
                unknownFields = unknownFields
        )
    }
}

/**
 * The copy starts from the argument, so width and height come from it and only the unknown fields
 * are combined.
 */
internal fun SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size.protoMergeImpl(plus: Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.Globals.Size)?.let {
        it.copy(
                unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the mention settings. The limits arrive as nullable Int values and the flag as a
 * nullable Boolean.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration.Companion.decodeWithImpl(u:
    MessageDecoder):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration {
    var mentionLimit: Int? = null
    var suggestionLimit: Int? = null
    var isCustomUserListUsed: Boolean? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 fills mentionLimit, 2 fills suggestionLimit and 3 fills the flag; a repeated
            // number keeps its last value.
            1 -> mentionLimit = fieldValue as Int?
            2 -> suggestionLimit = fieldValue as Int?
            3 -> isCustomUserListUsed = fieldValue as Boolean?
        }
    }.let { unknownFields ->
        return SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration(
                mentionLimit = mentionLimit,
                suggestionLimit = suggestionLimit,
                isCustomUserListUsed = isCustomUserListUsed,
                unknownFields = unknownFields
        )
    }
}

/**
 * Each of the three fields takes the argument's value unless it is null, and unknown fields are
 * combined with the argument winning on a shared number.
 */
private fun
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration.protoMergeImpl(plus:
    Message?):
    SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration =
    (plus as? SendbirdConfigProto.SendbirdConfigV1Proto.Globals.UserMentionConfiguration)?.let {
        it.copy(
                mentionLimit = plus.mentionLimit ?: this.mentionLimit, suggestionLimit =
                plus.suggestionLimit ?: this.suggestionLimit, isCustomUserListUsed =
                plus.isCustomUserListUsed ?: this.isCustomUserListUsed, unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
