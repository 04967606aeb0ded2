/*
 * Defines read-only protobuf messages, built on the pbandk runtime, that describe which programs,
 * locales and winback states an experiment targets. ExperimentTargetingProto holds a repeated list
 * of ProgramTargetingRule plus an optional WinbackTargeting.Value enum. WinbackTargeting declares
 * no fields of its own and encloses that enum. Each companion builds a MessageDescriptor whose
 * FieldDescriptors link wire numbers, JSON names and property getters, and decoding, merging and
 * size calculation are routed through those descriptors. Every instance reports its companion's
 * single descriptor and caches its encoded size on first use.
 */
package com.solveren.contracts.android.backend.experiments.common

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Top-level message; with no arguments it has an empty programs list and a null winbackStatus,
 * which is exactly what defaultInstance holds.
 */
@Export
data class ExperimentTargetingProto(
    val programs: List<ProgramTargetingRule> = emptyList(),
    val winbackStatus: WinbackTargeting.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Pairs a program name with a locale; both are nullable so an unset field stays null instead
     * of turning into an empty string or a default LocaleProto.
     */
    data class ProgramTargetingRule(
        val locale: LocaleProto? = null,
        val programName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is handed to protoMergeImpl; the argument is typed as a nullable Message.
         */
        override operator fun plus(other: Message?): ProgramTargetingRule = protoMergeImpl(other)

        /**
         * Returns the companion's descriptor, so all instances share one object rather than
         * building one each.
         */
        override val descriptor: MessageDescriptor<ProgramTargetingRule>
            get() = Companion.descriptor

        /**
         * Computed once per instance on first access and then reused; the constructor properties
         * are vals, so they are not reassigned after the size is cached.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ProgramTargetingRule> {
            val defaultInstance: ProgramTargetingRule by lazy { ProgramTargetingRule() }

            override fun decodeWith(u: MessageDecoder): ProgramTargetingRule =
                ProgramTargetingRule.decodeWithImpl(u)

            /**
             * Wire numbers come from this list, not from constructor order: program_name is field
             * 1 and locale is field 2, although locale is declared first. Each FieldDescriptor
             * receives this::descriptor as a property reference instead of a value, because this
             * descriptor is still being built while the list is evaluated.
             */
            override val descriptor: MessageDescriptor<ProgramTargetingRule> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.experiments.common.ExperimentTargetingProto.ProgramTargetingRule",
                    messageClass = ProgramTargetingRule::class,
                    messageCompanion = this,
                    fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "program_name",
                            number = 1,
                            type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programName",
                            value = ProgramTargetingRule::programName,
                            options =
                            FieldOptions(
                                unknownFields =
                                mapOf(
                                    20210608 to
                                        UnknownField(
                                            fieldNum = 20210608,
                                            values =
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "locale",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = LocaleProto),
                            jsonName = "locale",
                            value = ProgramTargetingRule::locale,
                            options =
                            FieldOptions(
                                unknownFields =
                                mapOf(
                                    20210608 to
                                        UnknownField(
                                            fieldNum = 20210608,
                                            values =
                                            listOf(
                                                UnknownField.Value(
                                                    2,
                                                    byteArrayOf()
                                                )
                                            )
                                        )
                                )
                            )
                        )
                    )
                )
        }
    }

    /**
     * Has an empty field list in its descriptor, so it carries nothing except unknownFields and
     * serves as the enclosing type for Value.
     */
    data class WinbackTargeting(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
        Message {
        override operator fun plus(other: Message?): WinbackTargeting = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<WinbackTargeting>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Open enum: known numbers map to the singleton objects, and any other number is kept as
         * UNRECOGNIZED so it can still be carried rather than lost.
         */
        sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
            /**
             * Equality and hashing use only the numeric value, so two UNRECOGNIZED(9) instances
             * compare equal even though they are separate objects.
             */
            override fun equals(other: Any?): Boolean = other is Value && other.value == value

            override fun hashCode(): Int = value.hashCode()

            /**
             * UNRECOGNIZED has a null name, so for example fromValue(9) prints as
             * ExperimentTargetingProto.WinbackTargeting.Value.UNRECOGNIZED(value=9).
             */
            override fun toString(): String = "ExperimentTargetingProto.WinbackTargeting.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")

            object FIRST_TIME_PROGRAM : Value(1, "FIRST_TIME_PROGRAM")

            object WINBACK_TRIAL : Value(2, "WINBACK_TRIAL")

            object WINBACK_ADVANCED : Value(3, "WINBACK_ADVANCED")

            object ALL : Value(4, "ALL")

            object WINBACKS_ONLY : Value(5, "WINBACKS_ONLY")

            /**
             * Not a singleton; fromValue creates a new instance for each unknown number it
             * receives.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                /**
                 * Lookup table for fromValue and fromName; it leaves out UNRECOGNIZED. Since every
                 * number and name in it is distinct, its order does not change any result.
                 */
                val values by lazy {
                    listOf(
                        UNKNOWN,
                        FIRST_TIME_PROGRAM,
                        WINBACK_TRIAL,
                        WINBACK_ADVANCED,
                        WINBACKS_ONLY,
                        ALL
                    )
                }

                /**
                 * Linear search by number, for example 3 gives WINBACK_ADVANCED and 9 gives a new
                 * UNRECOGNIZED(9); this never throws.
                 */
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Unlike fromValue, an unknown name throws; "UNRECOGNIZED" also throws, because
                 * that class is not in values and its name is null.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

        companion object : Message.Companion<WinbackTargeting> {
            val defaultInstance: WinbackTargeting by lazy { WinbackTargeting() }

            override fun decodeWith(u: MessageDecoder): WinbackTargeting = WinbackTargeting.decodeWithImpl(u)

            /**
             * Declares no fields, matching the empty constructor apart from unknownFields.
             */
            override val descriptor: MessageDescriptor<WinbackTargeting> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.experiments.common.ExperimentTargetingProto.WinbackTargeting",
                    messageClass = WinbackTargeting::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }
    }

    /**
     * Merging is handed to protoMergeImpl, in the same way as the nested messages.
     */
    override operator fun plus(other: Message?): ExperimentTargetingProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExperimentTargetingProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExperimentTargetingProto> {
        val defaultInstance: ExperimentTargetingProto by lazy { ExperimentTargetingProto() }

        override fun decodeWith(u: MessageDecoder): ExperimentTargetingProto = ExperimentTargetingProto.decodeWithImpl(u)

        /**
         * programs is field 1, a repeated ProgramTargetingRule, so a decoded message may hold any
         * number of rules. winback_status is field 2 and is marked with presence, so null means
         * the field was absent, separate from an explicit UNKNOWN (0).
         */
        override val descriptor: MessageDescriptor<ExperimentTargetingProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.experiments.common.ExperimentTargetingProto",
                messageClass = ExperimentTargetingProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "programs",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Repeated(
                            valueType =
                            FieldDescriptor.Type.Message(messageCompanion = ProgramTargetingRule)
                        ),
                        jsonName = "programs",
                        value = ExperimentTargetingProto::programs
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "winback_status",
                        number = 2,
                        type =
                        FieldDescriptor.Type.Enum(
                            enumCompanion = WinbackTargeting.Value,
                            hasPresence = true
                        ),
                        jsonName = "winbackStatus",
                        value = ExperimentTargetingProto::winbackStatus
                    )
                )
            )
    }
}
