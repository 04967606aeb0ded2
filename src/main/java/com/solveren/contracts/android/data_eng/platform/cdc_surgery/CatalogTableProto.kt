/*
 * Holds the catalog settings for one table as an immutable protobuf message built on pbandk. The
 * companion descriptor maps each Kotlin property to its wire number, wire type and JSON name, and
 * the library uses that table to encode, decode, merge and size instances. Four nested enum
 * families carry the choice fields. Each keeps its known entries in a lazily built list and wraps
 * any other wire integer in an UNRECOGNIZED instance, so decoding never fails on a new enum value.
 */
package com.solveren.contracts.android.data_eng.platform.cdc_surgery

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor lists primaryKeyColumns and columns first, so positional calls follow this order
 * rather than wire numbers 1 to 16. Nullable scalars mean "not set" when null, and the list fields
 * default to empty. unknownFields keeps entries decoded under numbers that no descriptor below
 * declares.
 */
@Export
public data class CatalogTableProto(
    public val primaryKeyColumns: List<String> = emptyList(),
    public val columns: List<CatalogColumnProto> = emptyList(),
    public val name: String? = null,
    public val mysqlSchema: String? = null,
    public val mysqlName: String? = null,
    public val dmsTeamName: String? = null,
    public val dmsDbName: String? = null,
    public val dmsVersion: String? = null,
    public val timestampCutoffS: Long? = null,
    public val disableCountersValidation: Boolean? = null,
    public val ignoreNullPkeys: Boolean? = null,
    public val sourceEngine: Engine? = null,
    public val cdcResultLoadingStrategy: CDCResultLoadingStrategy? = null,
    public val cdcSurgeryStrategy: CDCSurgeryStrategy? = null,
    public val sparkCdcSurgeryJobSize: SparkCDCSurgeryJobSize? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new CatalogTableProto, leaving this instance
     * unchanged; other may be null.
     */
    override operator fun plus(other: Message?): CatalogTableProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CatalogTableProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first read and then reused, which relies on every constructor
     * property being a val; copy() builds a new instance with its own lazy cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CatalogTableProto> {
        /**
         * Built on first access with every property at its default: null scalars, empty lists and
         * empty unknownFields.
         */
        public val defaultInstance: CatalogTableProto by lazy { CatalogTableProto() }

        /**
         * The fullName string is the protobuf type name used in descriptors and type lookups, not
         * the Kotlin package. Editing it would change how the message is identified.
         */
        override val descriptor: MessageDescriptor<CatalogTableProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.data_eng.platform.cdc_surgery.CatalogTableProto",
                messageClass = CatalogTableProto::class,
                messageCompanion = this,
                buildList(15) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = CatalogTableProto::name
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "mysql_schema",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "mysqlSchema",
                            value = CatalogTableProto::mysqlSchema
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "mysql_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "mysqlName",
                            value = CatalogTableProto::mysqlName
                        )
                    )
                    // Each element is a plain string with no presence flag, and an empty list
                    // encodes nothing. The column order is kept as stored.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "primary_key_columns",
                            number = 4,
                            type =
                            FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "primaryKeyColumns",
                            value = CatalogTableProto::primaryKeyColumns
                        )
                    )
                    // Each element is decoded through CatalogColumnProto's own companion, so
                    // column messages follow that class's descriptor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "columns",
                            number = 5,
                            type =
                            FieldDescriptor.Type.Repeated(
                                valueType =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = CatalogColumnProto
                                )
                            ),
                            jsonName = "columns",
                            value = CatalogTableProto::columns
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dms_team_name",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "dmsTeamName",
                            value = CatalogTableProto::dmsTeamName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dms_db_name",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "dmsDbName",
                            value = CatalogTableProto::dmsDbName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "dms_version",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "dmsVersion",
                            value = CatalogTableProto::dmsVersion
                        )
                    )
                    // The Int64 wire type matches the Long? property. With presence, a value of 0
                    // is written and is kept distinct from null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "timestamp_cutoff_s",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                            jsonName = "timestampCutoffS",
                            value = CatalogTableProto::timestampCutoffS
                        )
                    )
                    // With presence, false and unset stay different: null means the flag was never
                    // given, while false was encoded on purpose.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "disable_counters_validation",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "disableCountersValidation",
                            value = CatalogTableProto::disableCountersValidation
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ignore_null_pkeys",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "ignoreNullPkeys",
                            value = CatalogTableProto::ignoreNullPkeys
                        )
                    )
                    // Enum fields are read through the companion's fromValue, so an integer
                    // outside MYSQL, POSTGRES and UNKNOWN decodes to Engine.UNRECOGNIZED instead
                    // of failing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_engine",
                            number = 13,
                            type =
                            FieldDescriptor.Type.Enum(
                                enumCompanion = Engine,
                                hasPresence = true
                            ),
                            jsonName = "sourceEngine",
                            value = CatalogTableProto::sourceEngine
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdc_result_loading_strategy",
                            number = 14,
                            type =
                            FieldDescriptor.Type.Enum(
                                enumCompanion = CDCResultLoadingStrategy,
                                hasPresence = true
                            ),
                            jsonName = "cdcResultLoadingStrategy",
                            value = CatalogTableProto::cdcResultLoadingStrategy
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdc_surgery_strategy",
                            number = 15,
                            type =
                            FieldDescriptor.Type.Enum(
                                enumCompanion = CDCSurgeryStrategy,
                                hasPresence = true
                            ),
                            jsonName = "cdcSurgeryStrategy",
                            value = CatalogTableProto::cdcSurgeryStrategy
                        )
                    )
                    // The enum's numbers don't follow size order, so code that compares job sizes
                    // should match on the entry, not on its value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "spark_cdc_surgery_job_size",
                            number = 16,
                            type =
                            FieldDescriptor.Type.Enum(
                                enumCompanion = SparkCDCSurgeryJobSize,
                                hasPresence = true
                            ),
                            jsonName = "sparkCdcSurgeryJobSize",
                            value = CatalogTableProto::sparkCdcSurgeryJobSize
                        )
                    )
                }
            )

        /**
         * Delegates decoding to decodeWithImpl with the given decoder and returns the decoded
         * message.
         */
        override fun decodeWith(u: MessageDecoder): CatalogTableProto =
            decodeWithImpl(u)
    }

    /**
     * name is null only for UNRECOGNIZED, which keeps the raw wire integer so it can be encoded
     * again unchanged.
     */
    public sealed class Engine(override val value: Int, override val name: String? = null) :
        Message.Enum {
        /**
         * Equality checks only the type family and the integer. UNRECOGNIZED(1) therefore equals
         * MYSQL, and both give the same hash.
         */
        override fun equals(other: Any?): Boolean = other is Engine && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For fromValue(7) this prints CatalogTableProto.Engine.UNRECOGNIZED(value=7); for MYSQL
         * it prints CatalogTableProto.Engine.MYSQL(value=1).
         */
        override fun toString(): String =
            "CatalogTableProto.Engine.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is what a proto3 reader sees for an enum that is absent on the wire.
         */
        public object UNKNOWN : Engine(0, "UNKNOWN")

        public object MYSQL : Engine(1, "MYSQL")

        public object POSTGRES : Engine(2, "POSTGRES")

        /**
         * Each call creates a new instance, so compare with == and not with identity.
         */
        public class UNRECOGNIZED(value: Int) : Engine(value)

        public companion object : Message.Enum.Companion<Engine> {
            /**
             * Built on first use and searched in order by fromValue and fromName. A new entry must
             * be added here as well, or it decodes as UNRECOGNIZED.
             */
            public val values: List<Engine> by lazy { listOf(UNKNOWN, MYSQL, POSTGRES) }

            /**
             * This is a linear search over three entries. For example, 2 gives POSTGRES, and 9
             * gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Engine = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive, so "mysql" throws while "MYSQL" returns
             * MYSQL. No name lookup ever yields UNRECOGNIZED.
             */
            override fun fromName(name: String): Engine =
                values.find { it.name == name } ?: throw
                IllegalArgumentException("No Engine with name: $name")
        }
    }

    public sealed class CDCResultLoadingStrategy(override val value: Int, override val name: String? =
                                                 null) : Message.Enum {
        /**
         * Two instances with the same value are equal here too, whether one of them is
         * UNRECOGNIZED or not.
         */
        override fun equals(other: Any?): Boolean = other is CDCResultLoadingStrategy && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "CatalogTableProto.CDCResultLoadingStrategy.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * LOAD has value 0, so it is the value readers see when the field is missing from the
         * wire.
         */
        public object LOAD : CDCResultLoadingStrategy(0, "LOAD")

        public object VIEW : CDCResultLoadingStrategy(1, "VIEW")

        /**
         * Carries any integer other than 0 or 1 and keeps it so the value can be written back out.
         */
        public class UNRECOGNIZED(value: Int) :
            CDCResultLoadingStrategy(value)

        public companion object : Message.Enum.Companion<CDCResultLoadingStrategy> {
            /**
             * Lists exactly LOAD and VIEW. fromValue and fromName see only what this list holds.
             */
            public val values: List<CDCResultLoadingStrategy> by lazy { listOf(LOAD, VIEW) }

            /**
             * For example, 1 gives VIEW, and 4 gives UNRECOGNIZED(4).
             */
            override fun fromValue(value: Int): CDCResultLoadingStrategy = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Throws IllegalArgumentException for any name outside this list, including
             * "UNRECOGNIZED".
             */
            override fun fromName(name: String): CDCResultLoadingStrategy =
                values.find { it.name == name } ?: throw IllegalArgumentException("No CDCResultLoadingStrategy with name: $name")
        }
    }

    /**
     * Follows the same pattern as Engine. Equality and hashing use only the integer value.
     */
    public sealed class CDCSurgeryStrategy(override val value: Int, override val name: String? = null) :
        Message.Enum {
        override fun equals(other: Any?): Boolean = other is CDCSurgeryStrategy && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "CatalogTableProto.CDCSurgeryStrategy.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * ATHENA has value 0, so it is the value seen when the field is absent from the wire.
         */
        public object ATHENA : CDCSurgeryStrategy(0, "ATHENA")

        public object SPARK : CDCSurgeryStrategy(1, "SPARK")

        /**
         * Holds wire values other than 0 and 1. Its toString prints UNRECOGNIZED with the raw
         * value.
         */
        public class UNRECOGNIZED(value: Int) :
            CDCSurgeryStrategy(value)

        public companion object : Message.Enum.Companion<CDCSurgeryStrategy> {
            /**
             * Holds ATHENA and SPARK in value order.
             */
            public val values: List<CDCSurgeryStrategy> by lazy { listOf(ATHENA, SPARK) }

            /**
             * For example, 0 gives ATHENA, and -1 gives UNRECOGNIZED(-1), since any Int is
             * accepted.
             */
            override fun fromValue(value: Int): CDCSurgeryStrategy = values.find { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): CDCSurgeryStrategy =
                values.find { it.name == name } ?: throw IllegalArgumentException("No CDCSurgeryStrategy with name: $name")
        }
    }

    /**
     * The wire values are LARGE 0, MEDIUM 1, SMALL 2 and XLARGE 3. A larger number doesn't mean a
     * larger job.
     */
    public sealed class SparkCDCSurgeryJobSize(override val value: Int, override val name: String? = null) :
        Message.Enum {
        override fun equals(other: Any?): Boolean = other is SparkCDCSurgeryJobSize && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "CatalogTableProto.SparkCDCSurgeryJobSize.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * LARGE has value 0, so it is the value seen when the field is absent from the wire.
         */
        public object LARGE : SparkCDCSurgeryJobSize(0, "LARGE")

        public object MEDIUM : SparkCDCSurgeryJobSize(1, "MEDIUM")

        public object SMALL : SparkCDCSurgeryJobSize(2, "SMALL")

        public object XLARGE : SparkCDCSurgeryJobSize(3, "XLARGE")

        public class UNRECOGNIZED(value: Int) :
            SparkCDCSurgeryJobSize(value)

        public companion object : Message.Enum.Companion<SparkCDCSurgeryJobSize> {
            /**
             * The list is in value order, not size order. fromValue and fromName depend on it
             * including every entry.
             */
            public val values: List<SparkCDCSurgeryJobSize> by lazy { listOf(LARGE, MEDIUM, SMALL, XLARGE) }

            /**
             * For example, 3 gives XLARGE, and 5 gives UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): SparkCDCSurgeryJobSize = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The name must match exactly. "xlarge" throws, and "XLARGE" returns XLARGE.
             */
            override fun fromName(name: String): SparkCDCSurgeryJobSize =
                values.find { it.name == name } ?: throw IllegalArgumentException("No SparkCDCSurgeryJobSize with name: $name")
        }
    }
}
