/*
 * Models the outcome of a validation as protobuf messages built on pbandk: an outer result with an
 * optional ok flag, an optional message and a list of per-field errors, each error carrying a
 * path, message, field name and an enum kind. Encoding, decoding and merging are driven by each
 * companion's descriptor, which maps every Kotlin property to a field number, a wire type and a
 * JSON name; decodeWith and plus hand off to pbandk's generic implementations, which read those
 * descriptors. Nullable scalars paired with hasPresence = true keep an unset field distinct from
 * one set to its default. Equality and hashing compare every property, unknown fields included.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ValidationResultProto(
    val errors: List<FieldValidationError> = emptyList(),
    val ok: Boolean? = null,
    val errorMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    data class FieldValidationError(
        val path: String? = null,
        val errorMessage: String? = null,
        val fullyQualifiedFieldName: String? = null,
        val validationType: ValidationErrorType? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) compares equal to
         * NOT_NULL even though they are different classes.
         */
        sealed class ValidationErrorType(override val value: Int, override val name: String? = null) :
            Message.Enum {
            override fun equals(other: Any?): Boolean {
                return (other is ValidationErrorType && other.value == this.value)
            }

            override fun hashCode(): Int = value.hashCode()

            override fun toString(): String {
                // The name is null only for UNRECOGNIZED instances, so a decoded value 7 prints as
                // "...ValidationErrorType.UNRECOGNIZED(value=7)".
                return "ValidationResultProto.FieldValidationError.ValidationErrorType.${name ?: "UNRECOGNIZED"}(value=$value)"
            }

            object NOT_NULL : ValidationErrorType(1, "NOT_NULL")
            object UNKNOWN : ValidationErrorType(0, "UNKNOWN")
            /**
             * Holds wire numbers missing from values, so an unknown enum number survives decoding
             * instead of failing.
             */
            class UNRECOGNIZED(value: Int) : ValidationErrorType(value)

            companion object : Message.Enum.Companion<ValidationErrorType> {
                /**
                 * Built lazily, so the singleton objects are referenced only after they are
                 * initialised; both lookups below scan this list in order.
                 */
                val values: List<ValidationErrorType> by lazy { listOf(UNKNOWN, NOT_NULL) }

                /**
                 * fromValue(1) returns NOT_NULL while fromValue(5) builds a new UNRECOGNIZED(5) on
                 * each call; fromName throws for any unmatched name, including "UNRECOGNIZED",
                 * because that name is not in values.
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                override fun fromName(name: String) =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ValidationErrorType with name: $name")
            }
        }

        /**
         * Merging is delegated to pbandk, which walks this message's descriptor fields.
         */
        override operator fun plus(other: Message?): FieldValidationError = protoMergeImpl(other)
        /**
         * Cached on first read; this is sound only because every property is a val, so the encoded
         * size cannot change afterwards.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldValidationError) return false
            if (path != other.path) return false
            if (errorMessage != other.errorMessage) return false
            if (fullyQualifiedFieldName != other.fullyQualifiedFieldName) return false
            if (validationType != other.validationType) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            // Follows the usual 31-multiplier pattern with 0 for null, so any two instances that
            // equals accepts also hash the same.
            var result = path?.hashCode() ?: 0
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + (fullyQualifiedFieldName?.hashCode() ?: 0)
            result = 31 * result + (validationType?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String =
            "FieldValidationError(path=$path, errorMessage=$errorMessage, fullyQualifiedFieldName=$fullyQualifiedFieldName, validationType=$validationType, unknownFields=$unknownFields)"

        companion object : Message.Companion<FieldValidationError> {

            override fun decodeWith(u: MessageDecoder): FieldValidationError = decodeWithImpl(u)

            /**
             * The field numbers 1 to 4 here, not the constructor order, set the wire layout, so
             * renumbering a field breaks compatibility with already encoded data. The
             * this::descriptor reference is passed as a property reference so that each field can
             * point back to the descriptor that is still being built.
             */
            override val descriptor: MessageDescriptor<FieldValidationError> =
                MessageDescriptor(
                    fullName = "noom_contracts.lib.ValidationResultProto.FieldValidationError",
                    messageClass = FieldValidationError::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "path",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "path",
                            value = FieldValidationError::path
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "error_message",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "errorMessage",
                            value = FieldValidationError::errorMessage
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "fully_qualified_field_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fullyQualifiedFieldName",
                            value = FieldValidationError::fullyQualifiedFieldName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "validation_type",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ValidationErrorType.Companion, hasPresence = true),
                            jsonName = "validationType",
                            value = FieldValidationError::validationType
                        )
                    )
                )

            /**
             * An instance with every field unset, created on first access and then shared.
             */
            val defaultInstance: FieldValidationError by lazy { FieldValidationError() }
        }
    }

    /**
     * Delegates the merge to pbandk in the same way as FieldValidationError.plus.
     */
    override operator fun plus(other: Message?): ValidationResultProto = protoMergeImpl(other)
    /**
     * Cached on first read for the same reason as the nested class: all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationResultProto) return false
        if (errors != other.errors) return false
        if (ok != other.ok) return false
        if (errorMessage != other.errorMessage) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // The errors list hashes by its elements, and each element is a FieldValidationError whose
        // hashCode is defined above.
        var result = errors.hashCode()
        result = 31 * result + (ok?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "ValidationResultProto(errors=$errors, ok=$ok, errorMessage=$errorMessage, unknownFields=$unknownFields)"

    companion object : Message.Companion<ValidationResultProto> {

        override fun decodeWith(u: MessageDecoder): ValidationResultProto = decodeWithImpl(u)

        /**
         * Wire numbers are ok=1, error_message=2 and errors=3, which do not follow the constructor
         * order. errors is repeated and has no presence flag, so an empty list is the only way it
         * can be absent.
         */
        override val descriptor: MessageDescriptor<ValidationResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.lib.ValidationResultProto",
                messageClass = ValidationResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ok",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "ok",
                        value = ValidationResultProto::ok
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "error_message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorMessage",
                        value = ValidationResultProto::errorMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "errors",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(FieldValidationError.Companion)),
                        jsonName = "errors",
                        value = ValidationResultProto::errors
                    )
                )
            )

        /**
         * The result with no flag, no message and no errors, created lazily and shared.
         */
        val defaultInstance: ValidationResultProto by lazy { ValidationResultProto() }
    }
}
