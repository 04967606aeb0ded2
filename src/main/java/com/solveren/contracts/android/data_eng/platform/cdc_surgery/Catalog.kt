package com.solveren.contracts.android.data_eng.platform.cdc_surgery

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every scalar is nullable so decoding and merging can tell "not set" from an empty string; only
 * tables is non-null and defaults to empty.
 */
data class CatalogProto(
    @pbandk.Export
    val tables: List<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto>,
    @pbandk.Export
    val rawGlueDatabaseName: String?,
    @pbandk.Export
    val patchedGlueDatabaseName: String?,
    @pbandk.Export
    val redshiftExternalSchemaName: String?,
    @pbandk.Export
    val redshiftInternalSchemaName: String?,
    @pbandk.Export
    val glueAccountStageName: String?,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * a + b applies b on top of a through protoMergeImpl. If b is null or not a CatalogProto, a is
     * returned unchanged.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CatalogProto> get() = Companion.descriptor
    /**
     * The size is cached on first read. Every copy or merge result is a new instance, so it
     * computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogProto> {
        /**
         * All lists are empty and every optional is null, which matches decoding an empty message.
         * It is built once and shared by every orDefault call on null.
         */
        val defaultInstance: CatalogProto by lazy { CatalogProto(emptyList(), null, null, null, null, null) }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogProto = CatalogProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CatalogProto> by lazy {
            // The capacity of 6 equals the number of fields added below. Fields are listed by
            // number, so tables (5) sits between 4 and 6 even though it is the first constructor
            // parameter.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CatalogProto, *>>(6)
            fieldsList.apply {
                // hasPresence = true keeps null, meaning absent, distinct from an explicitly set
                // empty string.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "raw_glue_database_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "rawGlueDatabaseName",
                        value = CatalogProto::rawGlueDatabaseName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "patched_glue_database_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "patchedGlueDatabaseName",
                        value = CatalogProto::patchedGlueDatabaseName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "redshift_external_schema_name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "redshiftExternalSchemaName",
                        value = CatalogProto::redshiftExternalSchemaName
                    )
                )
                // This is a repeated message field decoded with CatalogTableProto's companion. It
                // has no presence flag, so an absent field and an empty list are the same.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tables",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated<CatalogTableProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CatalogTableProto.Companion)),
                        jsonName = "tables",
                        value = CatalogProto::tables
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "redshift_internal_schema_name",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "redshiftInternalSchemaName",
                        value = CatalogProto::redshiftInternalSchemaName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "glue_account_stage_name",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "glueAccountStageName",
                        value = CatalogProto::glueAccountStageName
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogProto",
                messageClass = CatalogProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

/**
 * Every scalar is nullable, so "not set" stays distinct from zero, false, an empty string or an
 * UNKNOWN enum constant. Only the two lists are non-null.
 */
data class CatalogTableProto(
    @pbandk.Export
    val primaryKeyColumns: List<String>,
    @pbandk.Export
    val columns: List<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogColumnProto>,
    @pbandk.Export
    val name: String?,
    @pbandk.Export
    val mysqlSchema: String?,
    @pbandk.Export
    val mysqlName: String?,
    @pbandk.Export
    val dmsTeamName: String?,
    @pbandk.Export
    val dmsDbName: String?,
    @pbandk.Export
    val dmsVersion: String?,
    /**
     * Cutoff as a Unix timestamp in seconds.
     */
    @pbandk.Export
    val timestampCutoffS: Long?,
    @pbandk.Export
    val disableCountersValidation: Boolean?,
    @pbandk.Export
    val ignoreNullPkeys: Boolean?,
    @pbandk.Export
    val sourceEngine: com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.Engine?,
    @pbandk.Export
    val cdcResultLoadingStrategy: com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.CDCResultLoadingStrategy?,
    @pbandk.Export
    val cdcSurgeryStrategy: com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.CDCSurgeryStrategy?,
    @pbandk.Export
    val sparkCdcSurgeryJobSize: com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.SparkCDCSurgeryJobSize?,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * a + b applies b on top of a; a null or differently typed b returns a unchanged.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CatalogTableProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    enum class Engine(override val value: Int) : pbandk.Message.Enum {
        ENGINE_UNKNOWN(0),
        ENGINE_MYSQL(1),
        ENGINE_POSTGRES(2);
        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.Engine> {
            /**
             * fromValue throws IllegalArgumentException for any number other than 0, 1 or 2. An
             * unlisted value therefore fails instead of falling back to ENGINE_UNKNOWN.
             */
            override fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?:
                throw IllegalArgumentException("No Engine with value: $value")
            /**
             * The name must match a constant exactly, case included; any other spelling throws.
             */
            override fun fromName(name: String) = values().firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No Engine with name: $name")
        }
    }
    enum class CDCResultLoadingStrategy(override val value: Int) : pbandk.Message.Enum {
        CDC_RESULT_LOADING_STRATEGY_UNKNOWN(0),
        /**
         * AUTO also exists in CDCSurgeryStrategy and SparkCDCSurgeryJobSize. Each companion
         * searches only its own values, so fromName("AUTO") resolves separately for each enum
         * type.
         */
        AUTO(1),
        STREAMING(2),
        FULL_LOADING(3);
        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.CDCResultLoadingStrategy> {
            override fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?:
                throw IllegalArgumentException("No CDCResultLoadingStrategy with value: $value")
            override fun fromName(name: String) = values().firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No CDCResultLoadingStrategy with name: $name")
        }
    }
    enum class CDCSurgeryStrategy(override val value: Int) : pbandk.Message.Enum {
        CDC_SURGERY_STRATEGY_UNKNOWN(0),
        AUTO(1),
        LAMBDA(2),
        SPARK(3);
        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.CDCSurgeryStrategy> {
            override fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?:
                throw IllegalArgumentException("No CDCSurgeryStrategy with value: $value")
            override fun fromName(name: String) = values().firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No CDCSurgeryStrategy with name: $name")
        }
    }
    enum class SparkCDCSurgeryJobSize(override val value: Int) : pbandk.Message.Enum {
        SPARK_CDC_SURGERY_JOB_SIZE_UNKNOWN(0),
        AUTO(1),
        SMALL(2),
        LARGE(3);
        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto.SparkCDCSurgeryJobSize> {
            override fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?:
                throw IllegalArgumentException("No SparkCDCSurgeryJobSize with value: $value")
            override fun fromName(name: String) = values().firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No SparkCDCSurgeryJobSize with name: $name")
        }
    }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto> {
        /**
         * Both lists are empty and all thirteen optionals are null, in constructor order.
         */
        val defaultInstance: CatalogTableProto by lazy {
            CatalogTableProto(
                emptyList(), emptyList(), null, null, null, null, null, null, null, null, null, null, null, null, null
            )
        }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto = CatalogTableProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CatalogTableProto> by lazy {
            // The capacity of 15 equals the number of fields added below, listed in number order
            // rather than constructor order.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CatalogTableProto, *>>(15)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = CatalogTableProto::name
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mysql_schema",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "mysqlSchema",
                        value = CatalogTableProto::mysqlSchema
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mysql_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "mysqlName",
                        value = CatalogTableProto::mysqlName
                    )
                )
                // Repeated String elements carry no presence flag; an absent list and an empty one
                // decode the same way.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "primary_key_columns",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "primaryKeyColumns",
                        value = CatalogTableProto::primaryKeyColumns
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "columns",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated<CatalogColumnProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CatalogColumnProto.Companion)),
                        jsonName = "columns",
                        value = CatalogTableProto::columns
                    )
                )
                // No field uses number 6, and the decoder has no case for it.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dms_team_name",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dmsTeamName",
                        value = CatalogTableProto::dmsTeamName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dms_db_name",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dmsDbName",
                        value = CatalogTableProto::dmsDbName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dms_version",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dmsVersion",
                        value = CatalogTableProto::dmsVersion
                    )
                )
                // Int64 matches the Long cast for field 10 in the decoder. Per the existing
                // comment the value is in seconds, so one hour later is +3600, not +3600000.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp_cutoff_s",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "timestampCutoffS",
                        value = CatalogTableProto::timestampCutoffS
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disable_counters_validation",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "disableCountersValidation",
                        value = CatalogTableProto::disableCountersValidation
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ignore_null_pkeys",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "ignoreNullPkeys",
                        value = CatalogTableProto::ignoreNullPkeys
                    )
                )
                // With presence, null means unset, which differs from an explicitly set
                // ENGINE_UNKNOWN(0). The same holds for the three strategy enums below.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source_engine",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CatalogTableProto.Engine.Companion, hasPresence = true),
                        jsonName = "sourceEngine",
                        value = CatalogTableProto::sourceEngine
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdc_result_loading_strategy",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CatalogTableProto.CDCResultLoadingStrategy.Companion, hasPresence = true),
                        jsonName = "cdcResultLoadingStrategy",
                        value = CatalogTableProto::cdcResultLoadingStrategy
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdc_surgery_strategy",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CatalogTableProto.CDCSurgeryStrategy.Companion, hasPresence = true),
                        jsonName = "cdcSurgeryStrategy",
                        value = CatalogTableProto::cdcSurgeryStrategy
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "spark_cdc_surgery_job_size",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CatalogTableProto.SparkCDCSurgeryJobSize.Companion, hasPresence = true),
                        jsonName = "sparkCdcSurgeryJobSize",
                        value = CatalogTableProto::sparkCdcSurgeryJobSize
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogTableProto",
                messageClass = CatalogTableProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

/**
 * There are no repeated fields, so nothing here is concatenated on merge.
 */
data class CatalogColumnProto(
    @pbandk.Export
    val name: String?,
    @pbandk.Export
    val excludeInRedshift: Boolean?,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogColumnProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CatalogColumnProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogColumnProto> {
        val defaultInstance: CatalogColumnProto by lazy { CatalogColumnProto(null, null) }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogColumnProto = CatalogColumnProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CatalogColumnProto> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CatalogColumnProto, *>>(2)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = CatalogColumnProto::name
                    )
                )
                // This is number 5 on the wire although it is only the second field here.
                // Renumbering it would stop already encoded data from decoding into this property.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "exclude_in_redshift",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "excludeInRedshift",
                        value = CatalogColumnProto::excludeInRedshift
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.data_eng.platform.cdc_surgery.CatalogColumnProto",
                messageClass = CatalogColumnProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

/**
 * A null receiver returns the shared default instance. Callers can then read the lists and
 * nullable properties without first checking the message for null.
 */
@Export
@JsName("orDefault")
fun CatalogProto?.orDefault(): CatalogProto = this ?: CatalogProto.defaultInstance

// Repeated fields are concatenated; set optional fields of the other message win.
internal fun CatalogProto.protoMergeImpl(plus: Message?): CatalogProto = (plus as? CatalogProto)?.let {
    // The copy starts from the other message, but every property is set explicitly. For example,
    // tables [a] + [b] gives [a, b]; rawGlueDatabaseName "x" + null keeps "x", and "x" + "y" gives
    // "y". Unknown fields merge as a map keyed by field number, so an entry in the other message
    // replaces this one's entry for the same number. A null or differently typed other returns
    // this unchanged.
    it.copy(
        tables = tables + plus.tables,
        rawGlueDatabaseName = plus.rawGlueDatabaseName ?: rawGlueDatabaseName,
        patchedGlueDatabaseName = plus.patchedGlueDatabaseName ?: patchedGlueDatabaseName,
        redshiftExternalSchemaName = plus.redshiftExternalSchemaName ?: redshiftExternalSchemaName,
        redshiftInternalSchemaName = plus.redshiftInternalSchemaName ?: redshiftInternalSchemaName,
        glueAccountStageName = plus.glueAccountStageName ?: glueAccountStageName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CatalogProto.Companion.decodeWithImpl(u: MessageDecoder): CatalogProto {
    // This stays null until field 5 appears. fixed(null) then yields an empty list, so a catalog
    // with no tables decodes to an empty list rather than null.
    var tables: ListWithSize.Builder<CatalogTableProto>? = null
    var rawGlueDatabaseName: String? = null
    var patchedGlueDatabaseName: String? = null
    var redshiftExternalSchemaName: String? = null
    var redshiftInternalSchemaName: String? = null
    var glueAccountStageName: String? = null

    // Each case must use the same number and Kotlin type as its FieldDescriptor, or the cast
    // throws ClassCastException during decoding. A scalar field that appears more than once keeps
    // its last value, because each occurrence overwrites the variable. The map returned here is
    // kept as the message's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            2 -> rawGlueDatabaseName = _fieldValue as String
            3 -> patchedGlueDatabaseName = _fieldValue as String
            4 -> redshiftExternalSchemaName = _fieldValue as String
            // Repeated values arrive as sequences and accumulate across occurrences.
            5 -> tables = (tables ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CatalogTableProto> }
            6 -> redshiftInternalSchemaName = _fieldValue as String
            7 -> glueAccountStageName = _fieldValue as String
        }
    }
    // The same positional rule applies here. Five String arguments follow the list, and only their
    // order ties each one to its property.
    return CatalogProto(
        ListWithSize.Builder.fixed(tables), rawGlueDatabaseName, patchedGlueDatabaseName,
        redshiftExternalSchemaName, redshiftInternalSchemaName, glueAccountStageName, unknownFields
    )
}

@Export
@JsName("orDefault")
fun CatalogTableProto?.orDefault(): CatalogTableProto = this ?: CatalogTableProto.defaultInstance

/**
 * The merge follows the catalog rule. Only null counts as unset, so a false in the other message
 * replaces true here. For example, disableCountersValidation true + false gives false, while true
 * + null keeps true.
 */
internal fun CatalogTableProto.protoMergeImpl(plus: Message?): CatalogTableProto = (plus as? CatalogTableProto)?.let {
    it.copy(
        primaryKeyColumns = primaryKeyColumns + plus.primaryKeyColumns,
        columns = columns + plus.columns,
        name = plus.name ?: name,
        mysqlSchema = plus.mysqlSchema ?: mysqlSchema,
        mysqlName = plus.mysqlName ?: mysqlName,
        dmsTeamName = plus.dmsTeamName ?: dmsTeamName,
        dmsDbName = plus.dmsDbName ?: dmsDbName,
        dmsVersion = plus.dmsVersion ?: dmsVersion,
        timestampCutoffS = plus.timestampCutoffS ?: timestampCutoffS,
        disableCountersValidation = plus.disableCountersValidation ?: disableCountersValidation,
        ignoreNullPkeys = plus.ignoreNullPkeys ?: ignoreNullPkeys,
        sourceEngine = plus.sourceEngine ?: sourceEngine,
        cdcResultLoadingStrategy = plus.cdcResultLoadingStrategy ?: cdcResultLoadingStrategy,
        cdcSurgeryStrategy = plus.cdcSurgeryStrategy ?: cdcSurgeryStrategy,
        sparkCdcSurgeryJobSize = plus.sparkCdcSurgeryJobSize ?: sparkCdcSurgeryJobSize,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CatalogTableProto.Companion.decodeWithImpl(u: MessageDecoder): CatalogTableProto {
    var primaryKeyColumns: ListWithSize.Builder<String>? = null
    var columns: ListWithSize.Builder<CatalogColumnProto>? = null
    var name: String? = null
    var mysqlSchema: String? = null
    var mysqlName: String? = null
    var dmsTeamName: String? = null
    var dmsDbName: String? = null
    var dmsVersion: String? = null
    var timestampCutoffS: Long? = null
    var disableCountersValidation: Boolean? = null
    var ignoreNullPkeys: Boolean? = null
    var sourceEngine: CatalogTableProto.Engine? = null
    var cdcResultLoadingStrategy: CatalogTableProto.CDCResultLoadingStrategy? = null
    var cdcSurgeryStrategy: CatalogTableProto.CDCSurgeryStrategy? = null
    var sparkCdcSurgeryJobSize: CatalogTableProto.SparkCDCSurgeryJobSize? = null

    // The same rules as the catalog decoder apply: numbers and casts must match the descriptors,
    // and a repeated scalar keeps its last occurrence.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> mysqlSchema = _fieldValue as String
            3 -> mysqlName = _fieldValue as String
            // Repeated values accumulate across occurrences in wire order, so split chunks of
            // primary key columns are joined rather than replaced.
            4 -> primaryKeyColumns = (primaryKeyColumns ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            5 -> columns = (columns ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CatalogColumnProto> }
            7 -> dmsTeamName = _fieldValue as String
            8 -> dmsDbName = _fieldValue as String
            9 -> dmsVersion = _fieldValue as String
            10 -> timestampCutoffS = _fieldValue as Long
            11 -> disableCountersValidation = _fieldValue as Boolean
            12 -> ignoreNullPkeys = _fieldValue as Boolean
            13 -> sourceEngine = _fieldValue as CatalogTableProto.Engine
            14 -> cdcResultLoadingStrategy = _fieldValue as CatalogTableProto.CDCResultLoadingStrategy
            15 -> cdcSurgeryStrategy = _fieldValue as CatalogTableProto.CDCSurgeryStrategy
            16 -> sparkCdcSurgeryJobSize = _fieldValue as CatalogTableProto.SparkCDCSurgeryJobSize
        }
    }
    // The arguments are positional and follow the constructor order, not the field numbers. Both
    // lists come first, then seven String values in a row. Reordering the constructor parameters
    // would still compile but would put values into the wrong properties.
    return CatalogTableProto(
        ListWithSize.Builder.fixed(primaryKeyColumns), ListWithSize.Builder.fixed(columns), name, mysqlSchema,
        mysqlName, dmsTeamName, dmsDbName, dmsVersion, timestampCutoffS, disableCountersValidation,
        ignoreNullPkeys, sourceEngine, cdcResultLoadingStrategy, cdcSurgeryStrategy, sparkCdcSurgeryJobSize,
        unknownFields
    )
}

@Export
@JsName("orDefault")
fun CatalogColumnProto?.orDefault(): CatalogColumnProto = this ?: CatalogColumnProto.defaultInstance

/**
 * There are no repeated fields, so merging is pure override: each non-null property of the other
 * column wins. For example, excludeInRedshift true + null stays true. A null or differently typed
 * other returns this unchanged.
 */
internal fun CatalogColumnProto.protoMergeImpl(plus: Message?): CatalogColumnProto = (plus as? CatalogColumnProto)?.let {
    it.copy(
        name = plus.name ?: name,
        excludeInRedshift = plus.excludeInRedshift ?: excludeInRedshift,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CatalogColumnProto.Companion.decodeWithImpl(u: MessageDecoder): CatalogColumnProto {
    var name: String? = null
    var excludeInRedshift: Boolean? = null

    // Only numbers 1 and 5 are assigned to properties.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            5 -> excludeInRedshift = _fieldValue as Boolean
        }
    }
    // The unknownFields map from readMessage is passed through, so it stays on the decoded column
    // and survives later merges.
    return CatalogColumnProto(name, excludeInRedshift, unknownFields)
}
