/*
 * Defines an immutable protobuf message, built on the pbandk library, that declares one
 * configuration file through eight optional fields. Every field defaults to null, and any tag the
 * schema does not know is kept in unknownFields. The companion object ties the class to the pbandk
 * runtime by supplying decoding, a shared default instance and the descriptor. The descriptor maps
 * each property to its wire number, proto name and JSON name, and serialization and size
 * computation go through that mapping.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export

@Export
public data class ConfigFileDeclarationProto(
    public val name: kotlin.String? = null,
    public val filePath: kotlin.String? = null,
    public val configProject: kotlin.String? = null,
    public val contractName: kotlin.String? = null,
    public val mobileAccessible: kotlin.Boolean? = null,
    public val isAccessibleToAnonymousClients: kotlin.Boolean? = null,
    public val owner: kotlin.String? = null,
    public val description: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is a new ConfigFileDeclarationProto,
     * so neither operand is modified.
     */
    override operator fun plus(other: pbandk.Message?): ConfigFileDeclarationProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on the first read and then cached. This is sound because every
     * constructor parameter is a val. Changing a field through copy() builds a new instance, which
     * computes its own size.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<ConfigFileDeclarationProto> {
        /**
         * A single lazily built instance in which all eight fields are null and unknownFields is
         * empty, so it encodes to no field bytes.
         */
        public val defaultInstance: ConfigFileDeclarationProto by lazy { ConfigFileDeclarationProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which receives the decoder unchanged.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ConfigFileDeclarationProto = decodeWithImpl(u)

        /**
         * Field numbers run from 1 to 8 in constructor order, and each jsonName is the camelCase
         * form of the proto name, for example file_path becomes filePath. hasPresence = true lets
         * null mean "not set" as distinct from an empty string or false. messageDescriptor is
         * passed as the property reference this::descriptor rather than a value, because
         * _descriptor is still under construction at that point. Fields 1 to 4 carry an extra
         * field option stored as an unknown field, while fields 5 to 8 carry no options.
         * Renumbering a field would change the wire format.
         */
        private val _descriptor = pbandk.MessageDescriptor<ConfigFileDeclarationProto>(
            fullName = "noom_contracts.noom_configuration.config_platform.ConfigFileDeclarationProto",
            messageClass = ConfigFileDeclarationProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "name",
                    value = ConfigFileDeclarationProto::name,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "file_path",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "filePath",
                    value = ConfigFileDeclarationProto::filePath,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "config_project",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "configProject",
                    value = ConfigFileDeclarationProto::configProject,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "contract_name",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "contractName",
                    value = ConfigFileDeclarationProto::contractName,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "mobile_accessible",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "mobileAccessible",
                    value = ConfigFileDeclarationProto::mobileAccessible
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_accessible_to_anonymous_clients",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "isAccessibleToAnonymousClients",
                    value = ConfigFileDeclarationProto::isAccessibleToAnonymousClients
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "owner",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "owner",
                    value = ConfigFileDeclarationProto::owner
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "description",
                    value = ConfigFileDeclarationProto::description
                )
            )
        )
        /**
         * This fulfils the Message.Companion contract by exposing the private descriptor, which is
         * built once when the companion object initializes.
         */
        public override val descriptor: pbandk.MessageDescriptor<ConfigFileDeclarationProto>
            get() = _descriptor
    }
}
