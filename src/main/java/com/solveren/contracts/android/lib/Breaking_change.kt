/*
 * Provides null-to-default accessors, merges of two messages, and decoding from a pbandk
 * MessageDecoder for BreakingChangesProto and its nested change records. A merge returns the
 * receiver unchanged unless the argument is the same message type. Otherwise it builds a copy of
 * the argument in which repeated lists are concatenated receiver-first, optional scalars prefer
 * the argument's non-null value, nested change messages are merged through plus, and unknown
 * fields are combined. Each decoder lets readMessage walk the wire fields and collects values into
 * local variables keyed by field number. Only then does it build the immutable message, passing
 * through the unknown fields that readMessage returned.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver unless it is null, in which case the shared defaultInstance is returned, so
 * callers never receive null. The JsName gives each overload a distinct exported name, because
 * JavaScript has no overloading and cannot tell these same-named extension functions apart by
 * receiver type.
 */
@Export
@JsName(name = "orDefaultBreakingChangesProto")
public fun BreakingChangesProto?.orDefault(): BreakingChangesProto =
        this ?: BreakingChangesProto.defaultInstance

/**
 * Concatenates all eleven repeated lists with the receiver's entries first. For example, receiver
 * deletedFields [A] plus argument [B, C] gives [A, B, C]; duplicates are kept. A null argument, or
 * one of another message type, makes the as? cast yield null, and the receiver is returned
 * unchanged.
 */
internal fun BreakingChangesProto.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto = (plus
        as?
        BreakingChangesProto)?.let { m ->
    m.copy(
            deletedContracts = deletedContracts + m.deletedContracts,
            deletedFields = deletedFields + m.deletedFields,
            deletedEnums = deletedEnums + m.deletedEnums,
            deletedEnumValues = deletedEnumValues + m.deletedEnumValues,
            addedEnumValues = addedEnumValues + m.addedEnumValues,
            fieldTypeChanges = fieldTypeChanges + m.fieldTypeChanges,
            fieldLabelChanges = fieldLabelChanges + m.fieldLabelChanges,
            fieldNullabilityChanged = fieldNullabilityChanged + m.fieldNullabilityChanged,
            fieldOneofChanges = fieldOneofChanges + m.fieldOneofChanges,
            addedNotnullFields = addedNotnullFields + m.addedNotnullFields,
            fieldCaseChanges = fieldCaseChanges + m.fieldCaseChanges,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Same null-to-default rule as the top-level accessor, here for ContractDeleted.
 */
@Export
@JsName(name = "orDefaultContractDeleted")
public fun BreakingChangesProto.ContractDeleted?.orDefault(): BreakingChangesProto.ContractDeleted =
        this ?: BreakingChangesProto.ContractDeleted.defaultInstance

/**
 * The argument's contractName is used when it is non-null, otherwise the receiver's is kept. A
 * receiver with "orders" and an argument with null keeps "orders", while an argument with "users"
 * replaces it. Because the copy starts from the argument, any member not listed here also comes
 * from the argument.
 */
internal fun BreakingChangesProto.ContractDeleted.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.ContractDeleted = (plus
        as?
        BreakingChangesProto.ContractDeleted)?.let { m ->
    m.copy(
            contractName = m.contractName ?: contractName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Builds one ContractDeleted from the decoder. If field 1 never appears on the wire, contractName
 * stays null instead of getting any value.
 */
internal fun BreakingChangesProto.ContractDeleted.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.ContractDeleted {
    var contractName: String? = null

    // readMessage calls the lambda once per decoded field with its number and value and returns
    // the unknown fields. Passing this, the companion, gives readMessage the field descriptors it
    // uses to decode each value into the type the casts below expect.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If field 1 occurs more than once, each occurrence overwrites the variable, so the
            // last one read wins.
            1 -> contractName = fieldVal as String
        }
    }

    // Constructor arguments are positional, so their order must match the parameter order rather
    // than the field numbers.
    return BreakingChangesProto.ContractDeleted(contractName, unknownFields)
}

/**
 * Null-to-default accessor for FieldDeleted.
 */
@Export
@JsName(name = "orDefaultFieldDeleted")
public fun BreakingChangesProto.FieldDeleted?.orDefault(): BreakingChangesProto.FieldDeleted =
        this ?: BreakingChangesProto.FieldDeleted.defaultInstance

/**
 * contractName and fieldName are chosen independently. If the argument lacks a contractName, the
 * merge can pair the argument's fieldName with the receiver's contractName.
 */
internal fun BreakingChangesProto.FieldDeleted.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.FieldDeleted = (plus
        as?
        BreakingChangesProto.FieldDeleted)?.let { m ->
    m.copy(
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Only field numbers 1 and 2 are assigned; a number with no branch is ignored by the when and
 * leaves both variables as they were.
 */
internal fun BreakingChangesProto.FieldDeleted.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.FieldDeleted {
    var contractName: String? = null
    var fieldName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
        }
    }

    return BreakingChangesProto.FieldDeleted(contractName, fieldName, unknownFields)
}

/**
 * Null-to-default accessor for EnumDeleted.
 */
@Export
@JsName(name = "orDefaultEnumDeleted")
public fun BreakingChangesProto.EnumDeleted?.orDefault(): BreakingChangesProto.EnumDeleted =
        this ?: BreakingChangesProto.EnumDeleted.defaultInstance

/**
 * enumName follows the same rule: the argument's value wins only when it is non-null.
 */
internal fun BreakingChangesProto.EnumDeleted.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.EnumDeleted = (plus
        as?
        BreakingChangesProto.EnumDeleted)?.let { m ->
    m.copy(
            enumName = m.enumName ?: enumName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Decodes the single string field 1; an empty message yields an EnumDeleted whose enumName is
 * null.
 */
internal fun BreakingChangesProto.EnumDeleted.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.EnumDeleted {
    var enumName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> enumName = fieldVal as String
        }
    }

    return BreakingChangesProto.EnumDeleted(enumName, unknownFields)
}

/**
 * Null-to-default accessor for EnumValueDeleted.
 */
@Export
@JsName(name = "orDefaultEnumValueDeleted")
public fun BreakingChangesProto.EnumValueDeleted?.orDefault(): BreakingChangesProto.EnumValueDeleted =
        this ?: BreakingChangesProto.EnumValueDeleted.defaultInstance

/**
 * enumName and value are merged separately, each taking the argument's value only when that value
 * is non-null.
 */
internal fun BreakingChangesProto.EnumValueDeleted.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.EnumValueDeleted = (plus
        as?
        BreakingChangesProto.EnumValueDeleted)?.let { m ->
    m.copy(
            enumName = m.enumName ?: enumName,
            value = m.value ?: value,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * value is carried as a String, not a number. Both variables start null, so a field missing from
 * the wire stays null in the result.
 */
internal fun BreakingChangesProto.EnumValueDeleted.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.EnumValueDeleted {
    var enumName: String? = null
    var value: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> enumName = fieldVal as String
            2 -> value = fieldVal as String
        }
    }

    return BreakingChangesProto.EnumValueDeleted(enumName, value, unknownFields)
}

/**
 * Null-to-default accessor for EnumValueAdded.
 */
@Export
@JsName(name = "orDefaultEnumValueAdded")
public fun BreakingChangesProto.EnumValueAdded?.orDefault(): BreakingChangesProto.EnumValueAdded =
        this ?: BreakingChangesProto.EnumValueAdded.defaultInstance

/**
 * Same merge shape as EnumValueDeleted: each of the two strings is replaced only by a non-null
 * incoming value.
 */
internal fun BreakingChangesProto.EnumValueAdded.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.EnumValueAdded = (plus
        as?
        BreakingChangesProto.EnumValueAdded)?.let { m ->
    m.copy(
            enumName = m.enumName ?: enumName,
            value = m.value ?: value,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Uses the same layout as EnumValueDeleted: field 1 is enumName and field 2 is value.
 */
internal fun BreakingChangesProto.EnumValueAdded.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.EnumValueAdded {
    var enumName: String? = null
    var value: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> enumName = fieldVal as String
            2 -> value = fieldVal as String
        }
    }

    return BreakingChangesProto.EnumValueAdded(enumName, value, unknownFields)
}

/**
 * Null-to-default accessor for FieldTypeChanged.
 */
@Export
@JsName(name = "orDefaultFieldTypeChanged")
public fun BreakingChangesProto.FieldTypeChanged?.orDefault(): BreakingChangesProto.FieldTypeChanged =
        this ?: BreakingChangesProto.FieldTypeChanged.defaultInstance

/**
 * The nested typeChange is merged rather than replaced. When the receiver has one, its plus
 * receives the argument's value, possibly null. When it has none, the argument's value is taken
 * as-is. Receiver null with argument X gives X; receiver Y with argument X gives Y.plus(X).
 */
internal fun BreakingChangesProto.FieldTypeChanged.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.FieldTypeChanged = (plus
        as?
        BreakingChangesProto.FieldTypeChanged)?.let { m ->
    m.copy(
            typeChange = typeChange?.plus(m.typeChange) ?: m.typeChange,
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * typeChange comes first in the constructor but has wire number 3. Values are matched by the
 * number on each branch, so the order of the branches does not matter.
 */
internal fun BreakingChangesProto.FieldTypeChanged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.FieldTypeChanged {
    var typeChange: FieldDiffProto.TypeChangeProto? = null
    var contractName: String? = null
    var fieldName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // This cast depends on readMessage having already decoded field 3 as a nested
            // TypeChangeProto message.
            3 -> typeChange = fieldVal as FieldDiffProto.TypeChangeProto
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
        }
    }

    return BreakingChangesProto.FieldTypeChanged(typeChange, contractName, fieldName, unknownFields)
}

/**
 * Null-to-default accessor for FieldLabelChanged.
 */
@Export
@JsName(name = "orDefaultFieldLabelChanged")
public fun BreakingChangesProto.FieldLabelChanged?.orDefault(): BreakingChangesProto.FieldLabelChanged =
        this ?: BreakingChangesProto.FieldLabelChanged.defaultInstance

/**
 * labelChange uses the same merge-through-plus rule as typeChange: plus is called when the
 * receiver holds a value, otherwise the argument's value is taken.
 */
internal fun BreakingChangesProto.FieldLabelChanged.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.FieldLabelChanged = (plus
        as?
        BreakingChangesProto.FieldLabelChanged)?.let { m ->
    m.copy(
            labelChange = labelChange?.plus(m.labelChange) ?: m.labelChange,
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Field 3 carries the nested LabelChangeProto, and fields 1 and 2 carry the contract and field
 * names.
 */
internal fun BreakingChangesProto.FieldLabelChanged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.FieldLabelChanged {
    var labelChange: FieldDiffProto.LabelChangeProto? = null
    var contractName: String? = null
    var fieldName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            3 -> labelChange = fieldVal as FieldDiffProto.LabelChangeProto
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
        }
    }

    return BreakingChangesProto.FieldLabelChanged(labelChange, contractName, fieldName, unknownFields)
}

/**
 * Null-to-default accessor for FieldNullabilityChanged.
 */
@Export
@JsName(name = "orDefaultFieldNullabilityChanged")
public fun BreakingChangesProto.FieldNullabilityChanged?.orDefault(): BreakingChangesProto.FieldNullabilityChanged =
        this ?: BreakingChangesProto.FieldNullabilityChanged.defaultInstance

/**
 * isFieldNewlyNotNull is a nullable Boolean, so only null leaves the receiver's value. An argument
 * holding false does replace a receiver holding true, giving false.
 */
internal fun BreakingChangesProto.FieldNullabilityChanged.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.FieldNullabilityChanged = (plus
        as?
        BreakingChangesProto.FieldNullabilityChanged)?.let { m ->
    m.copy(
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            isFieldNewlyNotNull = m.isFieldNewlyNotNull ?: isFieldNewlyNotNull,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * All three members start null, so each one keeps null unless its field number appears.
 */
internal fun BreakingChangesProto.FieldNullabilityChanged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.FieldNullabilityChanged {
    var contractName: String? = null
    var fieldName: String? = null
    var isFieldNewlyNotNull: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
            // Here field 3 is a Boolean, unlike the sibling records, where field 3 holds a nested
            // change message.
            3 -> isFieldNewlyNotNull = fieldVal as Boolean
        }
    }

    return BreakingChangesProto.FieldNullabilityChanged(contractName, fieldName, isFieldNewlyNotNull, unknownFields)
}

/**
 * Null-to-default accessor for FieldOneofChanged.
 */
@Export
@JsName(name = "orDefaultFieldOneofChanged")
public fun BreakingChangesProto.FieldOneofChanged?.orDefault(): BreakingChangesProto.FieldOneofChanged =
        this ?: BreakingChangesProto.FieldOneofChanged.defaultInstance

/**
 * oneofChange is combined through plus when the receiver has one, otherwise the argument's value
 * is used directly.
 */
internal fun BreakingChangesProto.FieldOneofChanged.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.FieldOneofChanged = (plus
        as?
        BreakingChangesProto.FieldOneofChanged)?.let { m ->
    m.copy(
            oneofChange = oneofChange?.plus(m.oneofChange) ?: m.oneofChange,
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Field 3 carries the nested OneOfChangeProto; the two names use fields 1 and 2 as in the other
 * field records.
 */
internal fun BreakingChangesProto.FieldOneofChanged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.FieldOneofChanged {
    var oneofChange: FieldDiffProto.OneOfChangeProto? = null
    var contractName: String? = null
    var fieldName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            3 -> oneofChange = fieldVal as FieldDiffProto.OneOfChangeProto
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
        }
    }

    return BreakingChangesProto.FieldOneofChanged(oneofChange, contractName, fieldName, unknownFields)
}

/**
 * Null-to-default accessor for NotnullFieldAdded.
 */
@Export
@JsName(name = "orDefaultNotnullFieldAdded")
public fun BreakingChangesProto.NotnullFieldAdded?.orDefault(): BreakingChangesProto.NotnullFieldAdded =
        this ?: BreakingChangesProto.NotnullFieldAdded.defaultInstance

/**
 * Same two-name merge as FieldDeleted, with each name chosen independently.
 */
internal fun BreakingChangesProto.NotnullFieldAdded.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.NotnullFieldAdded = (plus
        as?
        BreakingChangesProto.NotnullFieldAdded)?.let { m ->
    m.copy(
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Decodes the two name strings. Any number other than 1 or 2 is ignored here.
 */
internal fun BreakingChangesProto.NotnullFieldAdded.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.NotnullFieldAdded {
    var contractName: String? = null
    var fieldName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
        }
    }

    return BreakingChangesProto.NotnullFieldAdded(contractName, fieldName, unknownFields)
}

/**
 * The exported JavaScript name is orDefaultFieldCaseChanged, while the receiver type is
 * FieldNameCaseChanged.
 */
@Export
@JsName(name = "orDefaultFieldCaseChanged")
public fun BreakingChangesProto.FieldNameCaseChanged?.orDefault(): BreakingChangesProto.FieldNameCaseChanged =
        this ?: BreakingChangesProto.FieldNameCaseChanged.defaultInstance

/**
 * caseChange is merged through plus when the receiver already holds one, otherwise the argument's
 * value is taken.
 */
internal fun BreakingChangesProto.FieldNameCaseChanged.protoMergeImpl(plus: pbandk.Message?): BreakingChangesProto.FieldNameCaseChanged = (plus
        as?
        BreakingChangesProto.FieldNameCaseChanged)?.let { m ->
    m.copy(
            caseChange = caseChange?.plus(m.caseChange) ?: m.caseChange,
            contractName = m.contractName ?: contractName,
            fieldName = m.fieldName ?: fieldName,
            unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Field 3 carries the nested CaseChangeProto; fields 1 and 2 carry the names.
 */
internal fun BreakingChangesProto.FieldNameCaseChanged.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto.FieldNameCaseChanged {
    var caseChange: FieldDiffProto.CaseChangeProto? = null
    var contractName: String? = null
    var fieldName: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            3 -> caseChange = fieldVal as FieldDiffProto.CaseChangeProto
            1 -> contractName = fieldVal as String
            2 -> fieldName = fieldVal as String
        }
    }

    return BreakingChangesProto.FieldNameCaseChanged(caseChange, contractName, fieldName, unknownFields)
}

/**
 * The suppression covers the casts of fieldVal to Sequence of a message type below, which cannot
 * be checked at runtime because generic types are erased.
 */
@Suppress("UNCHECKED_CAST")
internal fun BreakingChangesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BreakingChangesProto {
    // Each repeated field has a builder that stays null until its first occurrence, so a field
    // never seen on the wire allocates no builder.
    var deletedContracts: pbandk.ListWithSize.Builder<BreakingChangesProto.ContractDeleted>? = null
    var deletedFields: pbandk.ListWithSize.Builder<BreakingChangesProto.FieldDeleted>? = null
    var deletedEnums: pbandk.ListWithSize.Builder<BreakingChangesProto.EnumDeleted>? = null
    var deletedEnumValues: pbandk.ListWithSize.Builder<BreakingChangesProto.EnumValueDeleted>? = null
    var addedEnumValues: pbandk.ListWithSize.Builder<BreakingChangesProto.EnumValueAdded>? = null
    var fieldTypeChanges: pbandk.ListWithSize.Builder<BreakingChangesProto.FieldTypeChanged>? = null
    var fieldLabelChanges: pbandk.ListWithSize.Builder<BreakingChangesProto.FieldLabelChanged>? = null
    var fieldNullabilityChanged: pbandk.ListWithSize.Builder<BreakingChangesProto.FieldNullabilityChanged>? = null
    var fieldOneofChanges: pbandk.ListWithSize.Builder<BreakingChangesProto.FieldOneofChanged>? = null
    var addedNotnullFields: pbandk.ListWithSize.Builder<BreakingChangesProto.NotnullFieldAdded>? = null
    var fieldCaseChanges: pbandk.ListWithSize.Builder<BreakingChangesProto.FieldNameCaseChanged>? = null

    // For these repeated message fields, fieldVal is a Sequence of decoded elements, and the same
    // field number may appear several times on the wire.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Occurrences are appended in wire order to one builder. For example, two separate
            // field-1 entries holding [A] and then [B, C] leave [A, B, C].
            1 -> deletedContracts = (deletedContracts ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.ContractDeleted> }
            2 -> deletedFields = (deletedFields ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.FieldDeleted> }
            3 -> deletedEnums = (deletedEnums ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.EnumDeleted> }
            4 -> deletedEnumValues = (deletedEnumValues ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.EnumValueDeleted> }
            5 -> addedEnumValues = (addedEnumValues ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.EnumValueAdded> }
            6 -> fieldTypeChanges = (fieldTypeChanges ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.FieldTypeChanged> }
            7 -> fieldLabelChanges = (fieldLabelChanges ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.FieldLabelChanged> }
            8 -> fieldNullabilityChanged = (fieldNullabilityChanged ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.FieldNullabilityChanged> }
            9 -> fieldOneofChanges = (fieldOneofChanges ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.FieldOneofChanged> }
            10 -> addedNotnullFields = (addedNotnullFields ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.NotnullFieldAdded> }
            11 -> fieldCaseChanges = (fieldCaseChanges ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<BreakingChangesProto.FieldNameCaseChanged> }
        }
    }

    // fixed turns each builder, or null for a field never seen, into the list passed to the
    // constructor. The eleven lists are positional, must keep the constructor's order, and are
    // followed by unknownFields.
    return BreakingChangesProto(
            pbandk.ListWithSize.Builder.fixed(deletedContracts),
            pbandk.ListWithSize.Builder.fixed(deletedFields),
            pbandk.ListWithSize.Builder.fixed(deletedEnums),
            pbandk.ListWithSize.Builder.fixed(deletedEnumValues),
            pbandk.ListWithSize.Builder.fixed(addedEnumValues),
            pbandk.ListWithSize.Builder.fixed(fieldTypeChanges),
            pbandk.ListWithSize.Builder.fixed(fieldLabelChanges),
            pbandk.ListWithSize.Builder.fixed(fieldNullabilityChanged),
            pbandk.ListWithSize.Builder.fixed(fieldOneofChanges),
            pbandk.ListWithSize.Builder.fixed(addedNotnullFields),
            pbandk.ListWithSize.Builder.fixed(fieldCaseChanges),
            unknownFields
    )
}
