/*
 * Decodes and merges the protobuf messages describing an analyzed JSON blob, its provenance, and
 * its blob and contract paths, using the pbandk runtime. Each decodeWithImpl passes a lambda to
 * MessageDecoder.readMessage, stores each field by number in a nullable local, and then builds the
 * immutable message together with the unknown fields that readMessage returns. Each protoMergeImpl
 * combines the receiver with a second message of the same type. Repeated fields are concatenated,
 * nested messages are merged recursively, scalar and oneof fields take the second message's value
 * when it is set, and unknown fields are combined. The orDefault helpers return the type's default
 * instance in place of null.
 */
package com.solveren.contracts.android.data_eng.platform.blob_analysis

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The suppression covers the cast of the repeated field's value to a generic Sequence, which
 * cannot be checked at runtime because of type erasure.
 */
@Suppress("UNCHECKED_CAST")
internal fun AnalyzedJsonBlobProto.Companion.decodeWithImpl(u: MessageDecoder): AnalyzedJsonBlobProto {
    // This builder is created only when the first field-1 value arrives, so a message with no
    // paths never allocates one.
    var paths: ListWithSize.Builder<PathProto>? = null
    var errorStr: String? = null
    var provenance: AnalyzedJsonBlobProto.Provenance? = null

    // Field numbers not matched in the when are ignored by this lambda; the value readMessage
    // returns is kept as unknownFields on the result.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 can arrive more than once, and each time it comes as a Sequence that is
            // appended to the builder, so path order follows the order on the wire.
            1 -> paths = (paths ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<PathProto> }
            2 -> errorStr = _fieldValue as String
            3 -> provenance = _fieldValue as AnalyzedJsonBlobProto.Provenance
        }
    }
    // fixed turns the builder into the final list. The arguments are positional in the
    // constructor's order, which puts provenance before errorStr even though their field numbers
    // are the other way round.
    return AnalyzedJsonBlobProto(ListWithSize.Builder.fixed(paths), provenance, errorStr, unknownFields)
}

/** Returns this [AnalyzedJsonBlobProto], or the default instance if it is null. */
@Export
@JsName("orDefaultForAnalyzedJsonBlobProto")
@Suppress("NOTHING_TO_INLINE") inline fun AnalyzedJsonBlobProto?.orDefault(): AnalyzedJsonBlobProto = this ?: AnalyzedJsonBlobProto.defaultInstance
/**
 * If plus is null or another type, the as? cast yields null and the receiver is returned
 * unchanged.
 */
internal fun AnalyzedJsonBlobProto.protoMergeImpl(plus: Message?): AnalyzedJsonBlobProto = (plus as? AnalyzedJsonBlobProto)?.let {
    // Paths are concatenated, with this message's paths first. Provenance is merged field by field
    // when both sides have one, and otherwise the second message's value is taken. errorStr from
    // plus replaces this one only when it is non-null.
    it.copy(
        paths = paths + it.paths,
        provenance = provenance?.plus(it.provenance) ?: it.provenance,
        errorStr = it.errorStr ?: errorStr,
        unknownFields = unknownFields + it.unknownFields)
} ?: this

/** Returns this [AnalyzedJsonBlobProto.Provenance], or the default instance if it is null. */
@Export
@JsName("orDefaultForAnalyzedJsonBlobProtoProvenance")
@Suppress("NOTHING_TO_INLINE") inline fun AnalyzedJsonBlobProto.Provenance?.orDefault(): AnalyzedJsonBlobProto.Provenance = this ?: AnalyzedJsonBlobProto.Provenance.defaultInstance

/** Returns this [PathProto], or the default instance if it is null. */
@Export
@JsName("orDefaultForPathProto")
@Suppress("NOTHING_TO_INLINE") inline fun PathProto?.orDefault(): PathProto = this ?: PathProto.defaultInstance

/** Returns this [BlobPathProto], or the default instance if it is null. */
@Export
@JsName("orDefaultForBlobPathProto")
@Suppress("NOTHING_TO_INLINE") inline fun BlobPathProto?.orDefault(): BlobPathProto = this ?: BlobPathProto.defaultInstance

/** Returns this [BlobPathProto.BlobPathElement], or the default instance if it is null. */
@Export
@JsName("orDefaultForBlobPathProtoBlobPathElement")
@Suppress("NOTHING_TO_INLINE") inline fun BlobPathProto.BlobPathElement?.orDefault(): BlobPathProto.BlobPathElement = this ?: BlobPathProto.BlobPathElement.defaultInstance

/** Returns this [ContractPathProto], or the default instance if it is null. */
@Export
@JsName("orDefaultForContractPathProto")
@Suppress("NOTHING_TO_INLINE") inline fun ContractPathProto?.orDefault(): ContractPathProto = this ?: ContractPathProto.defaultInstance

/** Returns this [ContractPathProto.ContractPathElement], or the default instance if it is null. */
@Export
@JsName("orDefaultForContractPathProtoContractPathElement")
@Suppress("NOTHING_TO_INLINE") inline fun ContractPathProto.ContractPathElement?.orDefault(): ContractPathProto.ContractPathElement = this ?: ContractPathProto.ContractPathElement.defaultInstance

internal fun AnalyzedJsonBlobProto.Provenance.Companion.decodeWithImpl(u: MessageDecoder): AnalyzedJsonBlobProto.Provenance {
    var primaryKey: String? = null
    var timeCreatedS: Long? = null

    // A field number seen twice keeps its last value, because each match simply reassigns the
    // local.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> primaryKey = _fieldValue as String
            2 -> timeCreatedS = _fieldValue as Long
        }
    }
    return AnalyzedJsonBlobProto.Provenance(primaryKey, timeCreatedS, unknownFields)
}

/**
 * Merging primaryKey "a", timeCreatedS 5 with primaryKey null, timeCreatedS 9 yields primaryKey
 * "a", timeCreatedS 9, because each field falls back to the receiver only where plus has null.
 */
internal fun AnalyzedJsonBlobProto.Provenance.protoMergeImpl(plus: Message?): AnalyzedJsonBlobProto.Provenance = (plus as? AnalyzedJsonBlobProto.Provenance)?.let {
    it.copy(
        primaryKey = it.primaryKey ?: primaryKey,
        timeCreatedS = it.timeCreatedS ?: timeCreatedS,
        unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun PathProto.Companion.decodeWithImpl(u: MessageDecoder): PathProto {
    var blobPath: BlobPathProto? = null
    var contractPath: ContractPathProto? = null
    var valueType: PathProto.ValueType? = null
    var scalarTextValue: String? = null

    // Nested path messages in fields 1 and 2 arrive already decoded, so they are only cast and
    // stored here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> blobPath = _fieldValue as BlobPathProto
            2 -> contractPath = _fieldValue as ContractPathProto
            3 -> valueType = _fieldValue as PathProto.ValueType
            4 -> scalarTextValue = _fieldValue as String
        }
    }
    return PathProto(blobPath, contractPath, valueType, scalarTextValue, unknownFields)
}

/**
 * blobPath and contractPath are merged recursively when the receiver has one; valueType and
 * scalarTextValue follow the rule that a non-null value in plus wins.
 */
internal fun PathProto.protoMergeImpl(plus: Message?): PathProto = (plus as? PathProto)?.let {
    it.copy(
        blobPath = blobPath?.plus(it.blobPath) ?: it.blobPath,
        contractPath = contractPath?.plus(it.contractPath) ?: it.contractPath,
        valueType = it.valueType ?: valueType,
        scalarTextValue = it.scalarTextValue ?: scalarTextValue,
        unknownFields = unknownFields + it.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun BlobPathProto.Companion.decodeWithImpl(u: MessageDecoder): BlobPathProto {
    var nodes: ListWithSize.Builder<BlobPathProto.BlobPathElement>? = null
    var debugString: String? = null
    var hash: Long? = null

    // nodes is accumulated like the paths list above: each occurrence of field 1 appends a
    // Sequence of elements in wire order.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> nodes = (nodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<BlobPathProto.BlobPathElement> }
            2 -> debugString = _fieldValue as String
            3 -> hash = _fieldValue as Long
        }
    }
    return BlobPathProto(ListWithSize.Builder.fixed(nodes), debugString, hash, unknownFields)
}

/**
 * Merging node lists appends the second path's elements after this one's, so two three-element
 * paths give six nodes. The hash is not recomputed; it is taken from plus when set.
 */
internal fun BlobPathProto.protoMergeImpl(plus: Message?): BlobPathProto = (plus as? BlobPathProto)?.let {
    it.copy(
        nodes = nodes + it.nodes,
        debugString = it.debugString ?: debugString,
        hash = it.hash ?: hash,
        unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun BlobPathProto.BlobPathElement.Companion.decodeWithImpl(u: MessageDecoder): BlobPathProto.BlobPathElement {
    var elementOneof: BlobPathProto.BlobPathElement.ElementOneof<*>? = null

    // Fields 1 and 2 share one oneof slot, so if both appear, whichever is read last decides the
    // element kind.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> elementOneof = BlobPathProto.BlobPathElement.ElementOneof.MapKey(_fieldValue as String)
            2 -> elementOneof = BlobPathProto.BlobPathElement.ElementOneof.ArrayIndex(_fieldValue as Long)
        }
    }
    return BlobPathProto.BlobPathElement(elementOneof, unknownFields)
}

/**
 * The oneof is replaced as a whole, never combined: a set oneof in plus discards the receiver's,
 * whichever branch either side holds.
 */
internal fun BlobPathProto.BlobPathElement.protoMergeImpl(plus: Message?): BlobPathProto.BlobPathElement = (plus as? BlobPathProto.BlobPathElement)?.let {
    it.copy(
        elementOneof = it.elementOneof ?: elementOneof,
        unknownFields = unknownFields + it.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ContractPathProto.Companion.decodeWithImpl(u: MessageDecoder): ContractPathProto {
    var nodes: ListWithSize.Builder<ContractPathProto.ContractPathElement>? = null
    var debugString: String? = null
    var hash: Long? = null

    // Decoded the same way as BlobPathProto: field 1 is appended in wire order, and later values
    // of fields 2 and 3 overwrite earlier ones.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> nodes = (nodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ContractPathProto.ContractPathElement> }
            2 -> debugString = _fieldValue as String
            3 -> hash = _fieldValue as Long
        }
    }
    return ContractPathProto(ListWithSize.Builder.fixed(nodes), debugString, hash, unknownFields)
}

/**
 * Contract path nodes concatenate in receiver-then-plus order, and debugString and hash come from
 * plus unless they are null there.
 */
internal fun ContractPathProto.protoMergeImpl(plus: Message?): ContractPathProto = (plus as? ContractPathProto)?.let {
    it.copy(
        nodes = nodes + it.nodes,
        debugString = it.debugString ?: debugString,
        hash = it.hash ?: hash,
        unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun ContractPathProto.ContractPathElement.Companion.decodeWithImpl(u: MessageDecoder): ContractPathProto.ContractPathElement {
    var elementOneof: ContractPathProto.ContractPathElement.ElementOneof<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> elementOneof = ContractPathProto.ContractPathElement.ElementOneof.MapKey(_fieldValue as String)
            // Unlike the blob element, the second branch of this oneof carries a Boolean rather
            // than a Long index.
            2 -> elementOneof = ContractPathProto.ContractPathElement.ElementOneof.AnyArrayIndex(_fieldValue as Boolean)
        }
    }
    return ContractPathProto.ContractPathElement(elementOneof, unknownFields)
}

/**
 * As with the blob path element, a non-null oneof in plus replaces the receiver's entirely.
 */
internal fun ContractPathProto.ContractPathElement.protoMergeImpl(plus: Message?): ContractPathProto.ContractPathElement = (plus as? ContractPathProto.ContractPathElement)?.let {
    it.copy(
        elementOneof = it.elementOneof ?: elementOneof,
        unknownFields = unknownFields + it.unknownFields)
} ?: this
