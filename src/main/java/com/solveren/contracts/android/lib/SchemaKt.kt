/*
 * Decodes and merges a family of protobuf messages that describe differences between two schemas:
 * a set of message and enum diffs, per-message field diffs, per-field type, label, validation,
 * oneof and case changes, and per-enum-value number changes. Each decodeWithImpl passes a callback
 * to the pbandk decoder's readMessage. The callback is keyed by field number: it keeps the latest
 * value of each singular field in a local var and gathers repeated fields into lazily created list
 * builders. The method then builds an immutable message from those values and the unknown fields
 * that readMessage returns. Each protoMergeImpl returns a copy of the receiver combined with
 * another message of the same type, or the receiver itself when the other is null or of another
 * type. The orDefault extensions turn a null message into its type's default instance under
 * distinct exported names.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.JsName

/**
 * Decodes the top-level diff set: fields 1 and 4 carry modified message and enum diffs, and fields
 * 2, 3, 5 and 6 carry added and deleted names. All state lives in the six local builders, which
 * the callback fills while readMessage walks the input, so they are only read after it returns.
 */
internal fun SchemaDiffSetProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SchemaDiffSetProto {
    // Each builder stays null until its field first appears, so null here means the field was
    // absent from the input.
    var modifiedMessages: pbandk.ListWithSize.Builder<MessageDiffProto>? = null
    var addedMessages: pbandk.ListWithSize.Builder<String>? = null
    var deletedMessages: pbandk.ListWithSize.Builder<String>? = null
    var modifiedEnums: pbandk.ListWithSize.Builder<EnumDiffProto>? = null
    var addedEnums: pbandk.ListWithSize.Builder<String>? = null
    var deletedEnums: pbandk.ListWithSize.Builder<String>? = null

    // readMessage calls this lambda once per decoded field and returns the unknown fields it
    // collected; a field number with no branch falls through the when and sets nothing.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> modifiedMessages = (modifiedMessages ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<MessageDiffProto> }
            // A repeated field can arrive in several chunks, each as a Sequence, and every chunk
            // is appended to the same builder, so field 2 read as ["A"] and then ["B", "C"] ends
            // as ["A", "B", "C"].
            2 -> addedMessages = (addedMessages ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            3 -> deletedMessages = (deletedMessages ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            4 -> modifiedEnums = (modifiedEnums ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<EnumDiffProto> }
            5 -> addedEnums = (addedEnums ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            6 -> deletedEnums = (deletedEnums ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    // Builder.fixed turns each builder into the list the constructor takes, including a null one
    // for a field that never appeared.
    return SchemaDiffSetProto(
        modifiedMessages = pbandk.ListWithSize.Builder.fixed(modifiedMessages),
        addedMessages = pbandk.ListWithSize.Builder.fixed(addedMessages),
        deletedMessages = pbandk.ListWithSize.Builder.fixed(deletedMessages),
        modifiedEnums = pbandk.ListWithSize.Builder.fixed(modifiedEnums),
        addedEnums = pbandk.ListWithSize.Builder.fixed(addedEnums),
        deletedEnums = pbandk.ListWithSize.Builder.fixed(deletedEnums),
        unknownFields = unknownFields
    )
}

/**
 * A null or differently typed argument fails the as? cast, reaches the elvis and returns this
 * unchanged. Lists are concatenated with this message's entries first, so merging ["A"] with ["B"]
 * gives ["A", "B"], and duplicates are kept. Unknown fields combine in the same order.
 */
internal fun SchemaDiffSetProto.protoMergeImpl(plus: pbandk.Message?): SchemaDiffSetProto = (plus as? SchemaDiffSetProto)?.let {
    this.copy(
        modifiedMessages = this.modifiedMessages + plus.modifiedMessages,
        addedMessages = this.addedMessages + plus.addedMessages,
        deletedMessages = this.deletedMessages + plus.deletedMessages,
        modifiedEnums = this.modifiedEnums + plus.modifiedEnums,
        addedEnums = this.addedEnums + plus.addedEnums,
        deletedEnums = this.deletedEnums + plus.deletedEnums,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one message's diff: field 1 is its name, fields 2 and 3 carry modified and added field
 * diffs, and field 4 carries the names of deleted fields.
 */
internal fun MessageDiffProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MessageDiffProto {
    var modifiedFields: pbandk.ListWithSize.Builder<FieldDiffProto>? = null
    var addedFields: pbandk.ListWithSize.Builder<FieldDiffProto>? = null
    var deletedFields: pbandk.ListWithSize.Builder<kotlin.String>? = null
    var name: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If the name occurs more than once, each assignment replaces the last, so the final
            // value read wins.
            1 -> name = fieldValue as kotlin.String
            2 -> modifiedFields = (modifiedFields ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<FieldDiffProto> }
            3 -> addedFields = (addedFields ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<FieldDiffProto> }
            4 -> deletedFields = (deletedFields ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<kotlin.String> }
        }
    }

    // The name stays null when field 1 never appeared.
    return MessageDiffProto(
        modifiedFields = pbandk.ListWithSize.Builder.fixed(modifiedFields),
        addedFields = pbandk.ListWithSize.Builder.fixed(addedFields),
        deletedFields = pbandk.ListWithSize.Builder.fixed(deletedFields),
        name = name,
        unknownFields = unknownFields
    )
}

/**
 * Lists concatenate as in the diff-set merge. The name comes from plus when it has one and from
 * this otherwise, so merging name "A" with a null name keeps "A".
 */
internal fun MessageDiffProto.protoMergeImpl(plus: pbandk.Message?): MessageDiffProto = (plus as? MessageDiffProto)?.let {
    this.copy(
        modifiedFields = this.modifiedFields + plus.modifiedFields,
        addedFields = this.addedFields + plus.addedFields,
        deletedFields = this.deletedFields + plus.deletedFields,
        name = plus.name ?: this.name,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one field's diff; fields 2 to 6 each hold one kind of change as its own nested message,
 * and any change that never appears stays null.
 */
internal fun FieldDiffProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FieldDiffProto {
    var typeChange: FieldDiffProto.TypeChangeProto? = null
    var labelChange: FieldDiffProto.LabelChangeProto? = null
    var validationChange: FieldDiffProto.ValidationChangeProto? = null
    var oneofChange: FieldDiffProto.OneOfChangeProto? = null
    var caseChange: FieldDiffProto.CaseChangeProto? = null
    var name: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            // A second occurrence of a nested change replaces the first here rather than merging
            // with it.
            2 -> typeChange = fieldValue as FieldDiffProto.TypeChangeProto
            3 -> labelChange = fieldValue as FieldDiffProto.LabelChangeProto
            4 -> validationChange = fieldValue as FieldDiffProto.ValidationChangeProto
            5 -> oneofChange = fieldValue as FieldDiffProto.OneOfChangeProto
            6 -> caseChange = fieldValue as FieldDiffProto.CaseChangeProto
        }
    }

    return FieldDiffProto(
        typeChange = typeChange,
        labelChange = labelChange,
        validationChange = validationChange,
        oneofChange = oneofChange,
        caseChange = caseChange,
        name = name,
        unknownFields = unknownFields
    )
}

internal fun FieldDiffProto.protoMergeImpl(plus: pbandk.Message?): FieldDiffProto = (plus as? FieldDiffProto)?.let {
    // Nested changes merge recursively. When this holds a change, plus merges the incoming one
    // into it; when this has none, the incoming one is taken as is, even if it is null. A null
    // incoming change handed to plus reaches merge functions that return the existing change
    // unchanged.
    this.copy(
        typeChange = this.typeChange?.plus(plus.typeChange) ?: plus.typeChange,
        labelChange = this.labelChange?.plus(plus.labelChange) ?: plus.labelChange,
        validationChange = this.validationChange?.plus(plus.validationChange) ?: plus.validationChange,
        oneofChange = this.oneofChange?.plus(plus.oneofChange) ?: plus.oneofChange,
        caseChange = this.caseChange?.plus(plus.caseChange) ?: plus.caseChange,
        name = plus.name ?: this.name,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each of the four strings is replaced by the incoming value only when that value is non-null, so
 * merging oldType "int" with null keeps "int".
 */
internal fun FieldDiffProto.TypeChangeProto.protoMergeImpl(plus: pbandk.Message?): FieldDiffProto.TypeChangeProto = (plus as? FieldDiffProto.TypeChangeProto)?.let {
    this.copy(
        oldType = plus.oldType ?: this.oldType,
        oldTypeName = plus.oldTypeName ?: this.oldTypeName,
        newType = plus.newType ?: this.newType,
        newTypeName = plus.newTypeName ?: this.newTypeName,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a type change: fields 1 and 2 give the old type and type name, fields 3 and 4 give the
 * new ones, and absent fields stay null.
 */
internal fun FieldDiffProto.TypeChangeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FieldDiffProto.TypeChangeProto {
    var oldType: kotlin.String? = null
    var oldTypeName: kotlin.String? = null
    var newType: kotlin.String? = null
    var newTypeName: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> oldType = fieldValue as kotlin.String
            2 -> oldTypeName = fieldValue as kotlin.String
            3 -> newType = fieldValue as kotlin.String
            4 -> newTypeName = fieldValue as kotlin.String
        }
    }

    return FieldDiffProto.TypeChangeProto(
        oldType = oldType,
        oldTypeName = oldTypeName,
        newType = newType,
        newTypeName = newTypeName,
        unknownFields = unknownFields
    )
}

/**
 * Decodes a label change from two enum fields. The decoder hands each one over already as a Label
 * value, so only a cast is needed.
 */
internal fun FieldDiffProto.LabelChangeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FieldDiffProto.LabelChangeProto {
    var oldLabel: FieldDiffProto.LabelChangeProto.Label? = null
    var newLabel: FieldDiffProto.LabelChangeProto.Label? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> oldLabel = fieldValue as FieldDiffProto.LabelChangeProto.Label
            2 -> newLabel = fieldValue as FieldDiffProto.LabelChangeProto.Label
        }
    }

    return FieldDiffProto.LabelChangeProto(
        oldLabel = oldLabel,
        newLabel = newLabel,
        unknownFields = unknownFields
    )
}

/**
 * Labels follow the same rule: an incoming label wins when it is non-null.
 */
internal fun FieldDiffProto.LabelChangeProto.protoMergeImpl(plus: pbandk.Message?): FieldDiffProto.LabelChangeProto = (plus as? FieldDiffProto.LabelChangeProto)?.let {
    this.copy(
        oldLabel = plus.oldLabel ?: this.oldLabel,
        newLabel = plus.newLabel ?: this.newLabel,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a validation change made of an old and a new FieldValidationProto, either of which stays
 * null when absent.
 */
internal fun FieldDiffProto.ValidationChangeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FieldDiffProto.ValidationChangeProto {
    var oldValidation: FieldValidationProto? = null
    var newValidation: FieldValidationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> oldValidation = fieldValue as FieldValidationProto
            2 -> newValidation = fieldValue as FieldValidationProto
        }
    }

    return FieldDiffProto.ValidationChangeProto(
        oldValidation = oldValidation,
        newValidation = newValidation,
        unknownFields = unknownFields
    )
}

internal fun FieldDiffProto.ValidationChangeProto.protoMergeImpl(plus: pbandk.Message?): FieldDiffProto.ValidationChangeProto = (plus as? FieldDiffProto.ValidationChangeProto)?.let {
    // Validations are messages, unlike the string and label values, so they merge field by field
    // through plus instead of being replaced.
    this.copy(
        oldValidation = this.oldValidation?.plus(plus.oldValidation) ?: plus.oldValidation,
        newValidation = this.newValidation?.plus(plus.newValidation) ?: plus.newValidation,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a oneof change as two oneof names, each null when its field is absent.
 */
internal fun FieldDiffProto.OneOfChangeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FieldDiffProto.OneOfChangeProto {
    var oldOneOf: kotlin.String? = null
    var newOneOf: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> oldOneOf = fieldValue as kotlin.String
            2 -> newOneOf = fieldValue as kotlin.String
        }
    }

    return FieldDiffProto.OneOfChangeProto(
        oldOneOf = oldOneOf,
        newOneOf = newOneOf,
        unknownFields = unknownFields
    )
}

/**
 * Either oneof name is replaced only by a non-null incoming name.
 */
internal fun FieldDiffProto.OneOfChangeProto.protoMergeImpl(plus: pbandk.Message?): FieldDiffProto.OneOfChangeProto = (plus as? FieldDiffProto.OneOfChangeProto)?.let {
    this.copy(
        oldOneOf = plus.oldOneOf ?: this.oldOneOf,
        newOneOf = plus.newOneOf ?: this.newOneOf,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun FieldDiffProto.CaseChangeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FieldDiffProto.CaseChangeProto {
    // Cases are non-null and start at the enum entry for number 0, so an absent field decodes to
    // that entry instead of null.
    var oldCase: FieldDiffProto.CaseChangeProto.Case = FieldDiffProto.CaseChangeProto.Case.fromValue(0)
    var newCase: FieldDiffProto.CaseChangeProto.Case = FieldDiffProto.CaseChangeProto.Case.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> oldCase = fieldValue as FieldDiffProto.CaseChangeProto.Case
            2 -> newCase = fieldValue as FieldDiffProto.CaseChangeProto.Case
        }
    }

    return FieldDiffProto.CaseChangeProto(
        oldCase = oldCase,
        newCase = newCase,
        unknownFields = unknownFields
    )
}

// The cases are taken from the incoming message; only the unknown fields are combined.
internal fun FieldDiffProto.CaseChangeProto.protoMergeImpl(plus: pbandk.Message?): FieldDiffProto.CaseChangeProto = (plus as? FieldDiffProto.CaseChangeProto)?.let {
    // Because copy starts from it, the incoming message, a merge where plus carries the number-0
    // case ends with that case even if this held another.
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one enum's diff: field 1 is the enum name, field 2 carries modified values as nested
 * diffs, and fields 3 and 4 carry the names of added and deleted values.
 */
internal fun EnumDiffProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): EnumDiffProto {
    var modifiedEnumValues: pbandk.ListWithSize.Builder<EnumValueDiffProto>? = null
    var addedEnumValues: pbandk.ListWithSize.Builder<String>? = null
    var deletedEnumValues: pbandk.ListWithSize.Builder<String>? = null
    var name: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            2 -> modifiedEnumValues = (modifiedEnumValues ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<EnumValueDiffProto> }
            3 -> addedEnumValues = (addedEnumValues ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            4 -> deletedEnumValues = (deletedEnumValues ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    // The name stays null when field 1 never appeared.
    return EnumDiffProto(
        modifiedEnumValues = pbandk.ListWithSize.Builder.fixed(modifiedEnumValues),
        addedEnumValues = pbandk.ListWithSize.Builder.fixed(addedEnumValues),
        deletedEnumValues = pbandk.ListWithSize.Builder.fixed(deletedEnumValues),
        name = name,
        unknownFields = unknownFields
    )
}

/**
 * Value lists concatenate with this message's entries first, and the name is taken from plus only
 * when non-null.
 */
internal fun EnumDiffProto.protoMergeImpl(plus: pbandk.Message?): EnumDiffProto = (plus as? EnumDiffProto)?.let {
    this.copy(
        modifiedEnumValues = this.modifiedEnumValues + plus.modifiedEnumValues,
        addedEnumValues = this.addedEnumValues + plus.addedEnumValues,
        deletedEnumValues = this.deletedEnumValues + plus.deletedEnumValues,
        name = plus.name ?: this.name,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one enum value's change: its name and its old and new numbers. Each stays null when
 * absent, so a missing number can be told apart from 0.
 */
internal fun EnumValueDiffProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): EnumValueDiffProto {
    var name: kotlin.String? = null
    var oldNumber: kotlin.Int? = null
    var newNumber: kotlin.Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            // The decoder delivers the number already as an Int, so it is only cast.
            2 -> oldNumber = fieldValue as kotlin.Int
            3 -> newNumber = fieldValue as kotlin.Int
        }
    }

    return EnumValueDiffProto(
        name = name,
        oldNumber = oldNumber,
        newNumber = newNumber,
        unknownFields = unknownFields
    )
}

/**
 * Each of the three values is taken from plus when non-null, so merging oldNumber 1 with an
 * incoming null keeps 1, and merging it with 2 gives 2.
 */
internal fun EnumValueDiffProto.protoMergeImpl(plus: pbandk.Message?): EnumValueDiffProto = (plus as? EnumValueDiffProto)?.let {
    this.copy(
        name = plus.name ?: this.name,
        oldNumber = plus.oldNumber ?: this.oldNumber,
        newNumber = plus.newNumber ?: this.newNumber,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each orDefault returns the receiver when it is non-null and otherwise the type's shared default
 * instance, so callers can read fields without a null check. JsName gives every overload its own
 * exported name, because all of them are named orDefault.
 */
@Export
@JsName("SchemaDiffSetOrDefault")
public fun SchemaDiffSetProto?.orDefault(): SchemaDiffSetProto = this ?: SchemaDiffSetProto.defaultInstance

@Export
@JsName("MessageDiffOrDefault")
public fun MessageDiffProto?.orDefault(): MessageDiffProto = this ?: MessageDiffProto.defaultInstance

@Export
@JsName("EnumDiffOrDefault")
public fun EnumDiffProto?.orDefault(): EnumDiffProto = this ?: EnumDiffProto.defaultInstance

@Export
@JsName("EnumValueDiffOrDefault")
public fun EnumValueDiffProto?.orDefault(): EnumValueDiffProto = this ?: EnumValueDiffProto.defaultInstance

@Export
@JsName("FieldDiffOrDefault")
public fun FieldDiffProto?.orDefault(): FieldDiffProto = this ?: FieldDiffProto.defaultInstance

/**
 * The nested change types under FieldDiffProto follow the same rule, each exported under a name
 * without the FieldDiffProto prefix.
 */
@Export
@JsName("TypeChangeOrDefault")
public fun FieldDiffProto.TypeChangeProto?.orDefault(): FieldDiffProto.TypeChangeProto = this ?: FieldDiffProto.TypeChangeProto.defaultInstance

@Export
@JsName("LabelChangeOrDefault")
public fun FieldDiffProto.LabelChangeProto?.orDefault(): FieldDiffProto.LabelChangeProto = this ?: FieldDiffProto.LabelChangeProto.defaultInstance

@Export
@JsName("ValidationChangeOrDefault")
public fun FieldDiffProto.ValidationChangeProto?.orDefault(): FieldDiffProto.ValidationChangeProto = this ?: FieldDiffProto.ValidationChangeProto.defaultInstance

@Export
@JsName("OneOfChangeOrDefault")
public fun FieldDiffProto.OneOfChangeProto?.orDefault(): FieldDiffProto.OneOfChangeProto = this ?: FieldDiffProto.OneOfChangeProto.defaultInstance

@Export
@JsName("CaseChangeOrDefault")
public fun FieldDiffProto.CaseChangeProto?.orDefault(): FieldDiffProto.CaseChangeProto = this ?: FieldDiffProto.CaseChangeProto.defaultInstance
