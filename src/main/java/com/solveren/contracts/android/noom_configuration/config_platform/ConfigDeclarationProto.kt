/*
 * Defines the immutable message for a config declaration: a list of project names, a list of file
 * declarations, and any fields the decoder did not recognise. The companion's descriptor maps
 * field numbers 1 and 2 to these properties. Decoding and merging are delegated to decodeWithImpl
 * and protoMergeImpl, which read and combine the values field by field.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ConfigDeclarationProto(
    public val configProjects: List<String> = emptyList(),
    public val configFiles: List<ConfigFileDeclarationProto> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or not a
     * ConfigDeclarationProto; otherwise it joins the lists.
     */
    public override operator fun plus(other: Message?): ConfigDeclarationProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ConfigDeclarationProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused, so later reads do not walk the fields again.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<ConfigDeclarationProto> {
        /**
         * Built lazily with empty lists and no unknown fields; orDefault returns it in place of
         * null.
         */
        public val defaultInstance: ConfigDeclarationProto by lazy { ConfigDeclarationProto() }

        /**
         * The names and numbers here must match the wire schema, and jsonName gives the camelCase
         * keys used for JSON. Both fields are repeated, so the decoder yields a Sequence per
         * occurrence, which decodeWithImpl gathers.
         */
        override val descriptor: MessageDescriptor<ConfigDeclarationProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.config_platform.ConfigDeclarationProto",
                messageClass = ConfigDeclarationProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "config_projects",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String(),
                                ),
                            jsonName = "configProjects",
                            value = ConfigDeclarationProto::configProjects,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "config_files",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Repeated<ConfigFileDeclarationProto>(
                                    valueType =
                                        FieldDescriptor.Type.Message(
                                            messageCompanion = ConfigFileDeclarationProto.Companion,
                                        ),
                                ),
                            jsonName = "configFiles",
                            value = ConfigDeclarationProto::configFiles,
                        ),
                    ),
            )

        /**
         * Reads one message from u; entries from repeated occurrences of a field accumulate rather
         * than replace each other.
         */
        override fun decodeWith(u: MessageDecoder): ConfigDeclarationProto = decodeWithImpl(u)
    }
}
