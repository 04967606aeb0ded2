/*
 * Represents a table configuration message with six optional settings, read and written through
 * the pbandk protobuf runtime. The companion's descriptor maps each Kotlin property to its
 * protobuf field number, wire type and JSON name, and the runtime uses that mapping to encode,
 * decode and merge instances. Every setting is nullable and defaults to null, so an unset field
 * can be told apart from one set to an empty string or false.
 */
package com.solveren.contracts.android.data_eng.platform.dms

import kotlin.collections.emptyMap
import kotlin.lazy
import pbandk.Export

/**
 * parallelSegments and rowCount sound numeric but are held as strings, so any conversion to
 * numbers happens outside this class; unknownFields keeps values whose field numbers the
 * descriptor does not list, keyed by number.
 */
@Export
data class TableConfigProto(
    val source: String? = null,
    val version: String? = null,
    val convertToRedshiftDataTypes: Boolean? = null,
    val parallelSegments: String? = null,
    val segmentColumn: String? = null,
    val rowCount: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The + operator hands merging to protoMergeImpl, and because every property here is a val,
     * the merged result comes back as a TableConfigProto instead of being applied in place.
     */
    override operator fun plus(other: pbandk.Message?): TableConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<TableConfigProto> get() = Companion.descriptor
    /**
     * Because every property is a val, the encoded size that the base implementation computes on
     * first access stays valid and is reused on later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<TableConfigProto> {
        /**
         * Built on first use, with all six settings null and no unknown fields.
         */
        val defaultInstance: TableConfigProto by lazy { TableConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TableConfigProto = TableConfigProto.decodeWithImpl(u)
        /**
         * The protobuf full name here is separate from the Kotlin package. Each FieldDescriptor
         * refers back through the property reference this::descriptor, so the fields can name the
         * descriptor while it is still being built. Fields 1 to 6 pair snake_case proto names with
         * camelCase JSON names, and all of them track presence.
         */
        override val descriptor: pbandk.MessageDescriptor<TableConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.dms.TableConfigProto",
                messageClass = TableConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "source",
                        value = TableConfigProto::source
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "version",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "version",
                        value = TableConfigProto::version
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "convert_to_redshift_data_types",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "convertToRedshiftDataTypes",
                        value = TableConfigProto::convertToRedshiftDataTypes
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "parallel_segments",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "parallelSegments",
                        value = TableConfigProto::parallelSegments
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_column",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "segmentColumn",
                        value = TableConfigProto::segmentColumn
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "row_count",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "rowCount",
                        value = TableConfigProto::rowCount
                    )
                )
            )
    }
}
