/*
 * Describes, with pbandk, a protobuf configuration message that maps string keys to
 * per-application lists of user segments, each pairing a segment name with a display name.
 * Decoding enters through the top-level companion's decodeWith, which reads field 1 as a map whose
 * values are decoded by DisplayedUserSegmentsApplicationConfig's companion, which in turn decodes
 * each list element with UserSegmentDisplay's companion. Each companion holds a MessageDescriptor
 * listing field names, wire numbers, JSON names and property getters, which pbandk uses for
 * encoding, sizing and merging. Instances are immutable, so plus returns a new merged message.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message whose applicationConfigs defaults to empty, so decoding empty input yields no
 * entries; unknownFields keeps fields whose numbers are not in the descriptor so they survive
 * re-encoding.
 */
@Export
data class DisplayedUserSegmentsConfigProto(
    val applicationConfigs: Map<String, DisplayedUserSegmentsApplicationConfig> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * One application's settings: segments to show, kept in the order they appeared on the wire,
     * with duplicates kept as separate elements.
     */
    data class DisplayedUserSegmentsApplicationConfig(
        val userSegmentsToDisplay: List<UserSegmentDisplay> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Delegates to pbandk's descriptor-driven merge and returns a new instance; the receiver
         * stays unchanged because every property is a val.
         */
        override operator fun plus(other: Message?): DisplayedUserSegmentsApplicationConfig = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<DisplayedUserSegmentsApplicationConfig> get() = Companion.descriptor

        /**
         * Encoded size is computed on first access and then cached; the cache stays correct only
         * because no property can change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<DisplayedUserSegmentsApplicationConfig> {
            val defaultInstance: DisplayedUserSegmentsApplicationConfig by lazy { DisplayedUserSegmentsApplicationConfig() }

            override val descriptor: MessageDescriptor<DisplayedUserSegmentsApplicationConfig> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.coaching.DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig",
                messageClass = DisplayedUserSegmentsApplicationConfig::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // messageDescriptor is passed as a property reference rather than a value
                    // because descriptor is still being initialised while this list is built, so
                    // reading it directly here would not yet give the finished descriptor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_segments_to_display",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<UserSegmentDisplay>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = UserSegmentDisplay.Companion)
                            ),
                            jsonName = "userSegmentsToDisplay",
                            value = DisplayedUserSegmentsApplicationConfig::userSegmentsToDisplay
                        )
                    )
                }
            )

            /**
             * pbandk's decodeWithImpl matches each incoming field number against the descriptor
             * above to fill the constructor arguments.
             */
            override fun decodeWith(u: MessageDecoder): DisplayedUserSegmentsApplicationConfig = DisplayedUserSegmentsApplicationConfig.decodeWithImpl(u)
        }

    }

    /**
     * A segment name with the text shown for it; both default to empty, and proto3 cannot tell an
     * unset string from one set to empty.
     */
    data class UserSegmentDisplay(
        val userSegmentName: String = "",
        val displayName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): UserSegmentDisplay = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<UserSegmentDisplay> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<UserSegmentDisplay> {
            /**
             * Built lazily, once per process, on first use.
             */
            val defaultInstance: UserSegmentDisplay by lazy { UserSegmentDisplay() }

            override val descriptor: MessageDescriptor<UserSegmentDisplay> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.coaching.DisplayedUserSegmentsConfigProto.UserSegmentDisplay",
                messageClass = UserSegmentDisplay::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Numbers 1 and 2 are the wire tags; changing them breaks reading of
                    // already-encoded data, while jsonName gives the camelCase key used in JSON
                    // form.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_segment_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userSegmentName",
                            value = UserSegmentDisplay::userSegmentName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "display_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "displayName",
                            value = UserSegmentDisplay::displayName
                        )
                    )
                }
            )

            override fun decodeWith(u: MessageDecoder): UserSegmentDisplay = UserSegmentDisplay.decodeWithImpl(u)
        }

    }

    /**
     * Message form of one applicationConfigs pair, laid out as protobuf map entries are on the
     * wire: key as field 1, value as field 2. value is nullable because an entry may omit it, and
     * the class also implements Map.Entry so it can be used where a map entry is expected.
     */
    data class ApplicationConfigsEntry(
        override val key: String = "",
        override val value: DisplayedUserSegmentsApplicationConfig? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, DisplayedUserSegmentsApplicationConfig?> {

        override operator fun plus(other: Message?): ApplicationConfigsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ApplicationConfigsEntry> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ApplicationConfigsEntry> {
            val defaultInstance: ApplicationConfigsEntry by lazy { ApplicationConfigsEntry() }

            override val descriptor: MessageDescriptor<ApplicationConfigsEntry> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.coaching.DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry",
                messageClass = ApplicationConfigsEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ApplicationConfigsEntry::key
                        )
                    )
                    // The value is a nested message decoded through
                    // DisplayedUserSegmentsApplicationConfig's companion, the same one the
                    // top-level map field uses.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = DisplayedUserSegmentsApplicationConfig.Companion),
                            jsonName = "value",
                            value = ApplicationConfigsEntry::value
                        )
                    )
                }
            )

            /**
             * Decodes one key/value pair by field number using the two descriptors above.
             */
            override fun decodeWith(u: MessageDecoder): ApplicationConfigsEntry = ApplicationConfigsEntry.decodeWithImpl(u)
        }

    }

    /**
     * Merges at the top level, producing a new message rather than altering either operand.
     */
    override operator fun plus(other: Message?): DisplayedUserSegmentsConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DisplayedUserSegmentsConfigProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DisplayedUserSegmentsConfigProto> {
        /**
         * Empty top-level message, created lazily on first access and then reused.
         */
        val defaultInstance: DisplayedUserSegmentsConfigProto by lazy { DisplayedUserSegmentsConfigProto() }

        override val descriptor: MessageDescriptor<DisplayedUserSegmentsConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.coaching.DisplayedUserSegmentsConfigProto",
            messageClass = DisplayedUserSegmentsConfigProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Declared as a map field, so each pair travels as a nested entry with key 1 and
                // value 2; under protobuf map rules, when a key repeats during decoding the last
                // entry wins.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "application_configs",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, DisplayedUserSegmentsApplicationConfig?>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = DisplayedUserSegmentsApplicationConfig.Companion)
                        ),
                        jsonName = "applicationConfigs",
                        value = DisplayedUserSegmentsConfigProto::applicationConfigs
                    )
                )
            }
        )

        /**
         * Entry point for decoding the whole configuration; nested values are decoded through the
         * companions named in the descriptors above.
         */
        override fun decodeWith(u: MessageDecoder): DisplayedUserSegmentsConfigProto = DisplayedUserSegmentsConfigProto.decodeWithImpl(u)
    }

}
