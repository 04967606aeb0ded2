/*
 * Provides null-to-default fallbacks, merging and decoding for three pbandk protocol buffer
 * messages: a catalog, its tables and their columns. Decoding passes a callback to
 * MessageDecoder.readMessage that stores each recognised field number in a local nullable
 * variable, then builds the immutable message from those locals. Merging layers a second message
 * over the receiver, so the argument's non-null values take precedence. A catalog nests tables and
 * a table nests columns, but merging concatenates those nested lists instead of merging entries
 * pairwise.
 */
package com.solveren.contracts.android.data_eng.platform.cdc_surgery

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder




/**
 * Lets callers read fields of a catalog that may be absent without a null check, falling back to
 * the shared default instance.
 */
@Export
@JsName("orDefaultCatalogProto")
fun CatalogProto?.orDefault(): CatalogProto = this ?: CatalogProto.defaultInstance

// Repeated fields are concatenated; set optional fields of the other message win.
internal fun CatalogProto.protoMergeImpl(plus: Message?): CatalogProto = (plus as? CatalogProto)?.let {
    // Here it is the argument message, but every constructor field is set explicitly, so the
    // result does not depend on which message the copy starts from.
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

/**
 * The unchecked cast is needed because a repeated field's value comes through as an untyped
 * Sequence.
 */
@Suppress("UNCHECKED_CAST")
internal fun CatalogProto.Companion.decodeWithImpl(u: MessageDecoder): CatalogProto {
    var tables: ListWithSize.Builder<CatalogTableProto>? = null
    var rawGlueDatabaseName: String? = null
    var patchedGlueDatabaseName: String? = null
    var redshiftExternalSchemaName: String? = null
    var redshiftInternalSchemaName: String? = null
    var glueAccountStageName: String? = null

    // Field numbers without a branch leave every local unchanged. When a scalar field occurs more
    // than once, the last value wins: field 2 read as "a" and then "b" leaves "b".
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
    // The positional arguments follow the constructor's parameter order, not wire order, so tables
    // (field 5) comes first.
    return CatalogProto(
        ListWithSize.Builder.fixed(tables), rawGlueDatabaseName, patchedGlueDatabaseName,
        redshiftExternalSchemaName, redshiftInternalSchemaName, glueAccountStageName, unknownFields
    )
}

@Export
@JsName("orDefaultCatalogTableProto")
fun CatalogTableProto?.orDefault(): CatalogTableProto = this ?: CatalogTableProto.defaultInstance

/**
 * Both list fields concatenate, so merging two table entries that each list column c yields c
 * twice. Scalar and enum fields take the argument's value whenever it is non-null.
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

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> mysqlSchema = _fieldValue as String
            3 -> mysqlName = _fieldValue as String
            // Primary key names may arrive in several batches, and each batch is appended in
            // arrival order.
            4 -> primaryKeyColumns = (primaryKeyColumns ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            5 -> columns = (columns ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CatalogColumnProto> }
            7 -> dmsTeamName = _fieldValue as String
            8 -> dmsDbName = _fieldValue as String
            9 -> dmsVersion = _fieldValue as String
            // The cast requires the decoder to deliver a Long for field 10; any other boxed type
            // throws ClassCastException.
            10 -> timestampCutoffS = _fieldValue as Long
            11 -> disableCountersValidation = _fieldValue as Boolean
            12 -> ignoreNullPkeys = _fieldValue as Boolean
            // The four enum fields are cast directly to their generated enum types, so the decoder
            // must already have mapped the wire integers.
            13 -> sourceEngine = _fieldValue as CatalogTableProto.Engine
            14 -> cdcResultLoadingStrategy = _fieldValue as CatalogTableProto.CDCResultLoadingStrategy
            15 -> cdcSurgeryStrategy = _fieldValue as CatalogTableProto.CDCSurgeryStrategy
            16 -> sparkCdcSurgeryJobSize = _fieldValue as CatalogTableProto.SparkCDCSurgeryJobSize
        }
    }
    // The two lists lead the argument list and name (field 1) follows them, so the arguments must
    // be reordered whenever the constructor changes.
    return CatalogTableProto(
        ListWithSize.Builder.fixed(primaryKeyColumns), ListWithSize.Builder.fixed(columns), name, mysqlSchema,
        mysqlName, dmsTeamName, dmsDbName, dmsVersion, timestampCutoffS, disableCountersValidation,
        ignoreNullPkeys, sourceEngine, cdcResultLoadingStrategy, cdcSurgeryStrategy, sparkCdcSurgeryJobSize,
        unknownFields
    )
}

/**
 * Same null fallback as for the other two message types, applied to a single column entry.
 */
@Export
@JsName("orDefaultCatalogColumnProto")
fun CatalogColumnProto?.orDefault(): CatalogColumnProto = this ?: CatalogColumnProto.defaultInstance

/**
 * Column merge has no list fields, so it is pure override. Merging {name n, excludeInRedshift
 * true} with {name null, excludeInRedshift false} gives name n and excludeInRedshift false,
 * because false is non-null and therefore wins.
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

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            // Wire numbers jump from 1 to 5 here; only these two numbers are assigned to fields.
            5 -> excludeInRedshift = _fieldValue as Boolean
        }
    }
    // The unknownFields value from readMessage is stored alongside the two fields, and the merge
    // function above concatenates it with the other message's.
    return CatalogColumnProto(name, excludeInRedshift, unknownFields)
}
