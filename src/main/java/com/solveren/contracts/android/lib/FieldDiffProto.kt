/*
 * Defines an immutable protobuf message for the pbandk runtime: a field name plus five optional
 * sub-messages, each pairing an old value with a new one (type strings, label enum, validation
 * message, oneof string, case enum). Every class has the same structure: a data class holding the
 * values, unknownFields keeping tags it does not recognise, plus via protoMergeImpl, and a
 * companion whose descriptor lists each field's wire number, proto name, JSON name and getter.
 * Decoding starts at a companion's decodeWith and hands off to decodeWithImpl. Encoding and sizing
 * are driven by the descriptors. Sizes and default instances are computed lazily, once per object.
 */
package com.solveren.contracts.android.lib

import pbandk.Export

/**
 * The constructor order differs from wire numbering: name is field 1 but comes last here. Build
 * instances with named arguments so that reordering parameters cannot silently swap values.
 */
@Export
data class FieldDiffProto(
    val typeChange: TypeChangeProto? = null,
    val labelChange: LabelChangeProto? = null,
    val validationChange: ValidationChangeProto? = null,
    val oneofChange: OneOfChangeProto? = null,
    val caseChange: CaseChangeProto? = null,
    val name: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a new message; this instance is never
     * changed, since every property is a val.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Caches the encoded size on first access. Because every property is immutable, the size
     * cannot go stale. A copy() gets its own, uncomputed cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The two enum fields have no presence, so each defaults to fromValue(0), which is UNKNOWN. In
     * proto3 that value cannot be told apart from an unset field.
     */
    data class CaseChangeProto(
        val oldCase: Case = Case.fromValue(0),
        val newCase: Case = Case.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * An open enum: any integer maps to a Case, so values outside this build's list are kept
         * rather than rejected.
         */
        sealed class Case(override val value: Int, override val name: String?) : pbandk.Message.Enum {
            /**
             * Equality and hashing use only the numeric value, so two separate UNRECOGNIZED(5)
             * instances compare equal and can be used as map keys.
             */
            override fun equals(other: kotlin.Any?) = other is FieldDiffProto.CaseChangeProto.Case && other.value == value
            override fun hashCode() = value.hashCode()
            /**
             * Unrecognised values have a null name, so Case.fromValue(7) prints as
             * FieldDiffProto.CaseChangeProto.Case.UNRECOGNIZED(value=7).
             */
            override fun toString() = "FieldDiffProto.CaseChangeProto.Case.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Case(0, "UNKNOWN")
            object CAMEL_CASE : Case(1, "CAMEL_CASE")
            object SNAKE_CASE : Case(2, "SNAKE_CASE")
            /**
             * Created afresh for each unknown number rather than cached; the value-based equals
             * makes these instances interchangeable.
             */
            class UNRECOGNIZED(value: Int) : Case(value, null)
            companion object : pbandk.Message.Enum.Companion<Case> {
                /**
                 * Lazy so the singleton objects are fully initialised before the list refers to
                 * them. Only the three named constants are listed; UNRECOGNIZED never appears
                 * here.
                 */
                val values: List<Case> by lazy { listOf(UNKNOWN, CAMEL_CASE, SNAKE_CASE) }
                /**
                 * Scans the list linearly: fromValue(2) yields SNAKE_CASE, while fromValue(9)
                 * yields a new UNRECOGNIZED(9) instead of failing.
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Unlike fromValue, name lookup is strict and case-sensitive: "camel_case" throws
                 * IllegalArgumentException and only "CAMEL_CASE" matches.
                 */
                override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Case with name: $name")
            }
        }

        companion object : pbandk.Message.Companion<CaseChangeProto> {
            val defaultInstance by lazy { CaseChangeProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.lib.FieldDiffProto.CaseChangeProto.decodeWithImpl(u)
            /**
             * The descriptor lists fields in wire-number order. Each number fixes the wire tag, so
             * old_case (field 1, varint) is written with tag (1 << 3) | 0 = 8.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.lib.FieldDiffProto.CaseChangeProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.FieldDiffProto.CaseChangeProto",
                messageClass = com.solveren.contracts.android.lib.FieldDiffProto.CaseChangeProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // messageDescriptor is a property reference rather than a value because
                    // descriptor is still being built at this point; reading it directly would
                    // capture null.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_case",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(Case),
                        jsonName = "oldCase",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.CaseChangeProto::oldCase
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_case",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(Case),
                        jsonName = "newCase",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.CaseChangeProto::newCase
                    ))
                }
            )
        }
    }

    /**
     * Both labels are nullable and default to null, so an absent label stays distinct from an
     * explicit UNKNOWN.
     */
    data class LabelChangeProto(
        val oldLabel: Label? = null,
        val newLabel: Label? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * Mirrors Case: an open enum with value-only equality; UNRECOGNIZED carries any number
         * outside 0 to 3.
         */
        sealed class Label(override val value: Int, override val name: String?) : pbandk.Message.Enum {
            override fun equals(other: kotlin.Any?) = other is FieldDiffProto.LabelChangeProto.Label && other.value == value
            override fun hashCode() = value.hashCode()
            override fun toString() = "FieldDiffProto.LabelChangeProto.Label.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Label(0, "UNKNOWN")
            object NON_OPTIONAL : Label(1, "NON_OPTIONAL")
            object OPTIONAL : Label(2, "OPTIONAL")
            object REPEATED : Label(3, "REPEATED")
            class UNRECOGNIZED(value: Int) : Label(value, null)
            companion object : pbandk.Message.Enum.Companion<Label> {
                val values: List<Label> by lazy { listOf(UNKNOWN, NON_OPTIONAL, OPTIONAL, REPEATED) }
                /**
                 * fromValue(3) returns REPEATED, while fromValue(4) returns UNRECOGNIZED(4), so
                 * newer senders' values survive a decode and re-encode.
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Label with name: $name")
            }
        }

        companion object : pbandk.Message.Companion<LabelChangeProto> {
            val defaultInstance by lazy { LabelChangeProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.lib.FieldDiffProto.LabelChangeProto.decodeWithImpl(u)
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.lib.FieldDiffProto.LabelChangeProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.FieldDiffProto.LabelChangeProto",
                messageClass = com.solveren.contracts.android.lib.FieldDiffProto.LabelChangeProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // hasPresence = true matches the nullable property: a null label is left off
                    // the wire, and a set UNKNOWN (0) can still be sent explicitly.
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_label",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(Label, hasPresence = true),
                        jsonName = "oldLabel",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.LabelChangeProto::oldLabel
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_label",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(Label, hasPresence = true),
                        jsonName = "newLabel",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.LabelChangeProto::newLabel
                    ))
                }
            )
        }
    }

    /**
     * Holds two optional strings. The descriptor reads them as plain strings with presence, so
     * null and an empty string encode differently.
     */
    data class OneOfChangeProto(
        val oldOneOf: String? = null,
        val newOneOf: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<OneOfChangeProto> {
            val defaultInstance by lazy { OneOfChangeProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.lib.FieldDiffProto.OneOfChangeProto.decodeWithImpl(u)
            /**
             * Both entries are length-delimited strings: new_one_of, field 2, uses tag (2 << 3) |
             * 2 = 18.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.lib.FieldDiffProto.OneOfChangeProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.FieldDiffProto.OneOfChangeProto",
                messageClass = com.solveren.contracts.android.lib.FieldDiffProto.OneOfChangeProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_one_of",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldOneOf",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.OneOfChangeProto::oldOneOf
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_one_of",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newOneOf",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.OneOfChangeProto::newOneOf
                    ))
                }
            )
        }
    }

    /**
     * Stores the old and new values as two strings each, a type and a type name, all nullable and
     * independent; nothing here requires them to be set together.
     */
    data class TypeChangeProto(
        val oldType: String? = null,
        val oldTypeName: String? = null,
        val newType: String? = null,
        val newTypeName: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<TypeChangeProto> {
            val defaultInstance by lazy { TypeChangeProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto.decodeWithImpl(u)
            /**
             * Four entries, numbered 1 to 4 in the same order as the constructor parameters, so
             * here the positional order and the wire order agree.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.FieldDiffProto.TypeChangeProto",
                messageClass = com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldType",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto::oldType
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_type_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldTypeName",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto::oldTypeName
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newType",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto::newType
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_type_name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newTypeName",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto::newTypeName
                    ))
                }
            )
        }
    }

    /**
     * Nests FieldValidationProto messages, so merging with plus and computing protoSize both
     * recurse into those nested values.
     */
    data class ValidationChangeProto(
        val oldValidation: FieldValidationProto? = null,
        val newValidation: FieldValidationProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ValidationChangeProto> {
            val defaultInstance by lazy { ValidationChangeProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.lib.FieldDiffProto.ValidationChangeProto.decodeWithImpl(u)
            /**
             * Message-typed fields carry presence inherently, which is why no hasPresence flag is
             * passed, unlike the string and enum fields elsewhere in this file.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.lib.FieldDiffProto.ValidationChangeProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.FieldDiffProto.ValidationChangeProto",
                messageClass = com.solveren.contracts.android.lib.FieldDiffProto.ValidationChangeProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_validation",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(FieldValidationProto),
                        jsonName = "oldValidation",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.ValidationChangeProto::oldValidation
                    ))
                    add(pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_validation",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(FieldValidationProto),
                        jsonName = "newValidation",
                        value = com.solveren.contracts.android.lib.FieldDiffProto.ValidationChangeProto::newValidation
                    ))
                }
            )
        }
    }

    /**
     * Shared by all instances. defaultInstance is built once on first use and equals
     * FieldDiffProto(), with every sub-message and the name null.
     */
    companion object : pbandk.Message.Companion<FieldDiffProto> {
        val defaultInstance by lazy { FieldDiffProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.lib.FieldDiffProto.decodeWithImpl(u)
        /**
         * Six entries: name takes number 1 and the five change sub-messages take 2 to 6. Changing
         * a number here breaks compatibility with data already encoded under the old one.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.lib.FieldDiffProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.lib.FieldDiffProto",
            messageClass = com.solveren.contracts.android.lib.FieldDiffProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // jsonName supplies the key for JSON encoding, while name is the proto field name;
                // here the two coincide, but for the entries below they differ (type_change versus
                // typeChange).
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "name",
                    value = com.solveren.contracts.android.lib.FieldDiffProto::name
                ))
                // Message fields are length-delimited, so type_change (field 2) is written with
                // tag (2 << 3) | 2 = 18 followed by its byte length.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "type_change",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(TypeChangeProto),
                    jsonName = "typeChange",
                    value = com.solveren.contracts.android.lib.FieldDiffProto::typeChange
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "label_change",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(LabelChangeProto),
                    jsonName = "labelChange",
                    value = com.solveren.contracts.android.lib.FieldDiffProto::labelChange
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "validation_change",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(ValidationChangeProto),
                    jsonName = "validationChange",
                    value = com.solveren.contracts.android.lib.FieldDiffProto::validationChange
                ))
                // The proto name is oneof_change and the JSON key is oneofChange, while the nested
                // class is spelled OneOfChangeProto; renaming must keep these strings, not the
                // class name, stable.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "oneof_change",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(OneOfChangeProto),
                    jsonName = "oneofChange",
                    value = com.solveren.contracts.android.lib.FieldDiffProto::oneofChange
                ))
                // caseChange is the last field. Any new field needs a fresh number above 6 here,
                // plus a constructor parameter, or its data lands in unknownFields.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_change",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Message(CaseChangeProto),
                    jsonName = "caseChange",
                    value = com.solveren.contracts.android.lib.FieldDiffProto::caseChange
                ))
            }
        )
    }
}
