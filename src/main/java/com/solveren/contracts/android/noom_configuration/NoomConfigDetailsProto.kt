/*
 * Defines a protobuf message for the pbandk runtime that records details about a configuration
 * file. It holds the file's declaration, when the file and its creation stages happened, two rule
 * counts, and who last modified it and when. Each message class pairs read-only properties with a
 * companion object. That companion's descriptor lists every field by proto name, wire number, type
 * and JSON name, and pbandk reads it to encode, decode, merge and size the message. The nested
 * ConfigCreateProcessInfoProto is the type of field 5 and is built the same way.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.noom_configuration.config_platform.ConfigFileDeclarationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every constructor parameter has a default, so a call with no arguments builds the empty message.
 * A null message field means that field is unset. unknownFields keeps fields read from input whose
 * numbers this descriptor does not list.
 */
@Export
data class NoomConfigDetailsProto(
    val config: ConfigFileDeclarationProto? = null,
    val configFileCreateDateTime: CivilDateTimeProto? = null,
    val baselinePersonalizationRulesCount: Int = 0,
    val experimentPersonalizationRulesCount: Int = 0,
    val configCreateProcessInfo: NoomConfigDetailsProto.ConfigCreateProcessInfoProto? = null,
    val lastModifiedTimestamp: Timestamp? = null,
    val lastModifiedAuthor: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to the generated protoMergeImpl. The receiver itself is never changed,
     * since every property is a val.
     */
    override operator fun plus(other: Message?): NoomConfigDetailsProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's descriptor, so all instances share one descriptor
     * object rather than building their own.
     */
    override val descriptor: MessageDescriptor<NoomConfigDetailsProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on first read and then reused for the same instance, which
     * relies on the properties being vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Groups three civil date-times for stages of the config creation process, each null when
     * unset. It is used only as the type of the outer message's field 5.
     */
    data class ConfigCreateProcessInfoProto(
        val createProcessStartDateTime: CivilDateTimeProto? = null,
        val contractReadyDateTime: CivilDateTimeProto? = null,
        val configFileReadyDateTime: CivilDateTimeProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Follows the outer message's pattern: merging goes to protoMergeImpl, and the descriptor
         * comes from this nested companion.
         */
        override operator fun plus(other: Message?): ConfigCreateProcessInfoProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ConfigCreateProcessInfoProto> get() = Companion.descriptor
        /**
         * Cached per instance on first read, like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ConfigCreateProcessInfoProto> {
            /**
             * A single empty instance built on first use. As a data class it compares equal to any
             * instance whose three times are null and whose unknownFields is empty.
             */
            val defaultInstance: ConfigCreateProcessInfoProto by lazy { ConfigCreateProcessInfoProto() }
            /**
             * Decoding is handed to decodeWithImpl. The explicit ConfigCreateProcessInfoProto
             * receiver ties the call to this nested type.
             */
            override fun decodeWith(u: MessageDecoder): ConfigCreateProcessInfoProto = ConfigCreateProcessInfoProto.decodeWithImpl(u)

            /**
             * Numbers 1 to 3 are the wire tags, so renumbering would make already encoded data
             * decode into the wrong fields. messageDescriptor is passed as the reference
             * this::descriptor because the descriptor is still being built while this list is
             * made; the reference is only read afterwards.
             */
            override val descriptor: MessageDescriptor<ConfigCreateProcessInfoProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.NoomConfigDetailsProto.ConfigCreateProcessInfoProto",
                    messageClass = ConfigCreateProcessInfoProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "create_process_start_date_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                            jsonName = "createProcessStartDateTime",
                            value = ConfigCreateProcessInfoProto::createProcessStartDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "contract_ready_date_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                            jsonName = "contractReadyDateTime",
                            value = ConfigCreateProcessInfoProto::contractReadyDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "config_file_ready_date_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                            jsonName = "configFileReadyDateTime",
                            value = ConfigCreateProcessInfoProto::configFileReadyDateTime
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<NoomConfigDetailsProto> {
        /**
         * A shared empty outer message, created lazily on first access.
         */
        val defaultInstance: NoomConfigDetailsProto by lazy { NoomConfigDetailsProto() }
        /**
         * The entry point pbandk calls to decode this message. It delegates to decodeWithImpl,
         * which matches incoming tags against the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): NoomConfigDetailsProto = decodeWithImpl(u)

        /**
         * The two counts are Int32 without presence, so a count of 0 cannot be told apart from an
         * unset one. lastModifiedAuthor is declared with hasPresence = true, which is why its
         * Kotlin type is String? and null marks it unset. Field 6 uses the well-known Timestamp
         * type, while fields 2 and 5 carry CivilDateTimeProto values. Field 5 points at the nested
         * companion so nested bytes decode into ConfigCreateProcessInfoProto.
         */
        override val descriptor: MessageDescriptor<NoomConfigDetailsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.NoomConfigDetailsProto",
                messageClass = NoomConfigDetailsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ConfigFileDeclarationProto
                        ),
                        jsonName = "config",
                        value = NoomConfigDetailsProto::config
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config_file_create_date_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                        jsonName = "configFileCreateDateTime",
                        value = NoomConfigDetailsProto::configFileCreateDateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "baseline_personalization_rules_count",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "baselinePersonalizationRulesCount",
                        value = NoomConfigDetailsProto::baselinePersonalizationRulesCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_personalization_rules_count",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "experimentPersonalizationRulesCount",
                        value = NoomConfigDetailsProto::experimentPersonalizationRulesCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config_create_process_info",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ConfigCreateProcessInfoProto
                        ),
                        jsonName = "configCreateProcessInfo",
                        value = NoomConfigDetailsProto::configCreateProcessInfo
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_modified_timestamp",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "lastModifiedTimestamp",
                        value = NoomConfigDetailsProto::lastModifiedTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_modified_author",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastModifiedAuthor",
                        value = NoomConfigDetailsProto::lastModifiedAuthor
                    )
                )
            )
    }
}
