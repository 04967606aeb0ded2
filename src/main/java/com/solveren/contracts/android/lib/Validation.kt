/*
 * Declares a validation extension on protobuf FieldOptions, along with decode, merge and
 * null-fallback helpers for the messages involved. Each decodeWithImpl collects fields through
 * MessageDecoder.readMessage and leaves absent scalars null, so a merge can tell an unset field
 * from a set one. Each protoMergeImpl lets a non-null field from the right-hand message win and
 * concatenates repeated fields.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.wkt.FieldOptions

/**
 * Extension descriptor that attaches a FieldValidationProto message to FieldOptions. The
 * FieldOptions.validation getter below looks the extension up through this object.
 */
@Export
public val validation: FieldDescriptor<FieldOptions, FieldValidationProto?> =
    FieldDescriptor(
        messageDescriptor = FieldOptions.Companion::descriptor,
        name = "validation",
        number = 20210608,
        type = FieldDescriptor.Type.Message(messageCompanion = FieldValidationProto.Companion),
        jsonName = "validation",
        value = FieldOptions::validation
    )

internal fun FieldValidationProto.Companion.decodeWithImpl(u: MessageDecoder): FieldValidationProto {
    var notNull: Boolean? = null
    // Only field 1 is handled. If it appears more than once, the last value read is kept, because
    // each read overwrites notNull.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> notNull = _fieldValue as Boolean?
        }
    }
    return FieldValidationProto(notNull = notNull, unknownFields = unknownFields)
}

/**
 * The result is nullable, and callers can chain orDefault() to get the default instance instead of
 * null.
 */
public val FieldOptions.validation: FieldValidationProto?
    get() = getExtension(com.solveren.contracts.android.lib.validation)

@Export
@JsName("orDefaultFieldValidationProto")
public fun FieldValidationProto?.orDefault(): FieldValidationProto =
    this ?: FieldValidationProto.defaultInstance

internal fun FieldValidationProto.protoMergeImpl(plus: pbandk.Message?): FieldValidationProto =
    (plus as? FieldValidationProto)?.let {
        // For example, this.notNull = true merged with plus.notNull = null keeps true, while
        // plus.notNull = false yields false.
        it.copy(
            notNull = plus.notNull ?: notNull,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ValidationResultProto.FieldValidationError.Companion.decodeWithImpl(u: MessageDecoder): ValidationResultProto.FieldValidationError {
    var path: String? = null
    var errorMessage: String? = null
    var fullyQualifiedFieldName: String? = null
    var validationType: ValidationResultProto.FieldValidationError.ValidationErrorType? = null
    // All four fields are singular, so a repeated field number overwrites the earlier value, and
    // fields never seen stay null.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> path = _fieldValue as String?
            2 -> errorMessage = _fieldValue as String?
            3 -> fullyQualifiedFieldName = _fieldValue as String?
            4 -> validationType = _fieldValue as ValidationResultProto.FieldValidationError.ValidationErrorType?
        }
    }
    return ValidationResultProto.FieldValidationError(path = path, errorMessage = errorMessage, fullyQualifiedFieldName = fullyQualifiedFieldName, validationType = validationType, unknownFields = unknownFields)
}

internal fun ValidationResultProto.FieldValidationError.protoMergeImpl(plus: pbandk.Message?): ValidationResultProto.FieldValidationError =
    (plus as? ValidationResultProto.FieldValidationError)?.let {
        // Each field takes plus's value when that value is non-null and otherwise keeps this
        // one's. A path set only on the left therefore survives a merge with an error that carries
        // only errorMessage.
        it.copy(
            path = plus.path ?: path,
            errorMessage = plus.errorMessage ?: errorMessage,
            fullyQualifiedFieldName = plus.fullyQualifiedFieldName ?: fullyQualifiedFieldName,
            validationType = plus.validationType ?: validationType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
@Export
@JsName("orDefaultValidationResultProto")
public fun ValidationResultProto?.orDefault(): ValidationResultProto =
    this ?: ValidationResultProto.defaultInstance

internal fun ValidationResultProto.Companion.decodeWithImpl(u: MessageDecoder): ValidationResultProto {
    var errors: ListWithSize.Builder<ValidationResultProto.FieldValidationError>? = null
    var ok: Boolean? = null
    var errorMessage: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // errors (field 3) collects every embedded error record in wire order, while ok and
            // errorMessage keep the last value read. The order of the when branches does not
            // matter because the field numbers are distinct.
            3 -> errors = (errors ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ValidationResultProto.FieldValidationError> }
            1 -> ok = _fieldValue as Boolean?
            2 -> errorMessage = _fieldValue as String?
        }
    }
    return ValidationResultProto(errors = ListWithSize.Builder.fixed(errors), ok = ok, errorMessage = errorMessage, unknownFields = unknownFields)
}

internal fun ValidationResultProto.protoMergeImpl(plus: pbandk.Message?): ValidationResultProto =
    (plus as? ValidationResultProto)?.let {
        it.copy(
            errors = errors + plus.errors,
            ok = plus.ok ?: ok,
            errorMessage = plus.errorMessage ?: errorMessage,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
