/*
 * Defines a protobuf request message, through the pbandk library, that carries a config name and
 * an optional nested body holding a config, a personalization context and personalization rule
 * sets. Each class's companion builds a MessageDescriptor that lists its fields with protobuf
 * names, field numbers, types and JSON names. pbandk reads these descriptors to encode, decode,
 * size and merge instances. Field numbers are scoped per message, so the outer config_name and
 * Body's config can both use number 1.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults stand for unset fields: an empty configName and a null body are the proto3 defaults,
 * and unknownFields keeps fields whose numbers are not in the descriptor so they survive
 * re-encoding.
 */
@Export
data class EvaluateConfigAndGetReportForContextRequestProto(
    val configName: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every field is a nullable message, so null means the submessage is absent on the wire rather
     * than present but empty.
     */
    data class Body(
        val config: NoomConfigProto? = null,
        val context: PersonalizationContextProto? = null,
        val personalizationRuleSets: PersonalizationRuleSetsProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges other into this by pbandk's merge rules and returns a new Body, since data class
         * properties are immutable.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Computed once per instance on first use; that only holds because every property is a
         * val, so the encoded size cannot change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Each FieldDescriptor needs the descriptor that is still being built here. Passing
             * the property reference this@Companion::descriptor defers that lookup until after
             * assignment.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.EvaluateConfigAndGetReportForContextRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "config",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = NoomConfigProto.Companion
                                ),
                                jsonName = "config",
                                value = Body::config
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "context",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PersonalizationContextProto.Companion
                                ),
                                jsonName = "context",
                                value = Body::context
                            )
                        )
                        // The protobuf name is snake_case and the JSON name is camelCase, so JSON
                        // output uses "personalizationRuleSets" while the wire format uses number
                        // 3.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "personalization_rule_sets",
                                number = 3,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PersonalizationRuleSetsProto.Companion
                                ),
                                jsonName = "personalizationRuleSets",
                                value = Body::personalizationRuleSets
                            )
                        )
                    }
                )

            /**
             * Built lazily with every field at its default, so all three submessages are null.
             */
            val defaultInstance: Body by lazy { Body() }

            /**
             * Entry point that pbandk calls when this type is decoded, including as field 2 of the
             * outer message.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
        }
    }

    override operator fun plus(other: Message?): EvaluateConfigAndGetReportForContextRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EvaluateConfigAndGetReportForContextRequestProto> get() = Companion.descriptor
    /**
     * The same lazy caching as in Body: the size is computed once and reused when encoding.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EvaluateConfigAndGetReportForContextRequestProto> {
        override val descriptor: MessageDescriptor<EvaluateConfigAndGetReportForContextRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.EvaluateConfigAndGetReportForContextRequestProto",
                messageClass = EvaluateConfigAndGetReportForContextRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "config_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "configName",
                            value = EvaluateConfigAndGetReportForContextRequestProto::configName
                        )
                    )
                    // Naming Body's companion as the message type is what lets the decoder build a
                    // Body for field 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Body
                            ),
                            jsonName = "body",
                            value = EvaluateConfigAndGetReportForContextRequestProto::body
                        )
                    )
                }
            )

        /**
         * Holds an empty configName and a null body.
         */
        val defaultInstance: EvaluateConfigAndGetReportForContextRequestProto by lazy { EvaluateConfigAndGetReportForContextRequestProto() }

        /**
         * Hands decoding to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): EvaluateConfigAndGetReportForContextRequestProto = EvaluateConfigAndGetReportForContextRequestProto.decodeWithImpl(u)
    }
}
