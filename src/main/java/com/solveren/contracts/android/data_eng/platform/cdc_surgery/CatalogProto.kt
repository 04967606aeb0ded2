/*
 * Defines a protobuf message, handled through the pbandk library, that carries a list of
 * CatalogTableProto entries and five optional name strings, along with any unknown fields kept
 * from decoding. The companion's descriptor maps each property to its protobuf field number and
 * JSON name. Decoding goes through decodeWith and merging through plus, and both build a
 * CatalogProto. The descriptor lists field numbers 2 through 7, with tables at number 5 even
 * though it is the first constructor parameter.
 */
package com.solveren.contracts.android.data_eng.platform.cdc_surgery

import pbandk.Export

@Export
data class CatalogProto(
    val tables: List<CatalogTableProto> = emptyList(),
    val rawGlueDatabaseName: String? = null,
    val patchedGlueDatabaseName: String? = null,
    val redshiftExternalSchemaName: String? = null,
    val redshiftInternalSchemaName: String? = null,
    val glueAccountStageName: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl; the signature accepts
     * null.
     */
    override operator fun plus(other: pbandk.Message?): CatalogProto = protoMergeImpl(other)
    /**
     * Every instance reports the one descriptor held by the companion, so all instances share the
     * same field table.
     */
    override val descriptor: pbandk.MessageDescriptor<CatalogProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and cached per instance; all properties are
     * vals, so later reads see the same references.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<CatalogProto> {
        /**
         * Builds an instance from a decoder by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CatalogProto = CatalogProto.decodeWithImpl(u)

        /**
         * Each field gets this::descriptor as a reference because the descriptor is still being
         * built when the field list is created. The string fields set hasPresence = true to match
         * their nullable properties, so null can be told apart from an empty string. The tables
         * field is a repeated message typed by the CatalogTableProto companion.
         */
        override val descriptor: pbandk.MessageDescriptor<CatalogProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.cdc_surgery.CatalogProto",
                messageClass = CatalogProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "raw_glue_database_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "rawGlueDatabaseName",
                        value = CatalogProto::rawGlueDatabaseName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patched_glue_database_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "patchedGlueDatabaseName",
                        value = CatalogProto::patchedGlueDatabaseName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redshift_external_schema_name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "redshiftExternalSchemaName",
                        value = CatalogProto::redshiftExternalSchemaName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tables",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CatalogTableProto)),
                        jsonName = "tables",
                        value = CatalogProto::tables
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redshift_internal_schema_name",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "redshiftInternalSchemaName",
                        value = CatalogProto::redshiftInternalSchemaName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "glue_account_stage_name",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "glueAccountStageName",
                        value = CatalogProto::glueAccountStageName
                    )
                )
            )
        /**
         * Built lazily on first use with all defaults: an empty tables list, null for every name
         * and no unknown fields.
         */
        val defaultInstance: CatalogProto by lazy { CatalogProto() }
    }
}
