/*
 * An immutable protobuf message records one configuration evaluation: its name, the evaluation
 * context and result, rule commit identifiers per experiment, and optional flags and codes. The
 * companion descriptor lists every field's wire number, proto name, JSON name, type and getter.
 * Decoding, merging and size calculation are delegated to pbandk helpers, which walk that
 * descriptor. A nested entry type carries each pair of the string map, because protobuf encodes
 * maps as repeated key/value messages.
 */
package com.solveren.contracts.android.events.personalization

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order does not matter on the wire; the field numbers in the descriptor do. Nullable
 * properties default to null to mean absent, while plain strings default to empty.
 */
@Export
data class NoomConfigurationEvaluatedProto(
    public val configurationName: String = "",
    public val experimentRulesGitCommitIds: Map<String, String> = emptyMap(),
    public val evaluationContext: PersonalizationContextProto? = null,
    public val evaluationResult: String = "",
    public val commitId: String? = null,
    public val baselineRulesGitCommitId: String? = null,
    public val accessCode: String? = null,
    public val isEvaluationResultRedacted: Boolean? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * One map pair in wire form, with the key as field 1 and the value as field 2. Because it also
     * implements Map.Entry, it can be read like an ordinary map entry.
     */
    public data class ExperimentRulesGitCommitIdsEntry(
        override val key: String = "",
        override val `value`: String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, String> {

        /**
         * Merges through the shared helper using protobuf rules, so fields set in other replace
         * this entry's fields.
         */
        public override operator fun plus(other: Message?): ExperimentRulesGitCommitIdsEntry = protoMergeImpl(other)

        /**
         * The encoded size is computed on first access and then cached for this instance. This
         * relies on every property being a val.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ExperimentRulesGitCommitIdsEntry> {
            /**
             * fullName nests the entry under its parent message's proto name, as protobuf does for
             * map entry types.
             */
            public override val descriptor: MessageDescriptor<ExperimentRulesGitCommitIdsEntry> =
                MessageDescriptor(fullName =
                "noom_contracts.events.personalization.NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry",
                messageClass =
                ExperimentRulesGitCommitIdsEntry::class,
                messageCompanion =
                this,
                fields = buildList(2) {
                // This passes a property reference rather than the value, because descriptor is
                // still being built at this point; reading it directly would see an unassigned
                // field.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "key",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "key",
                value =
                ExperimentRulesGitCommitIdsEntry::key
                ))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "value",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "value",
                value =
                ExperimentRulesGitCommitIdsEntry::`value`
                ))
                })

            /**
             * An entry with an empty key and an empty value, created only when first requested.
             */
            public val defaultInstance: ExperimentRulesGitCommitIdsEntry by lazy { ExperimentRulesGitCommitIdsEntry() }

            /**
             * Field numbers the descriptor does not list are kept in unknownFields rather than
             * being dropped.
             */
            public override fun decodeWith(u: MessageDecoder): ExperimentRulesGitCommitIdsEntry = decodeWithImpl(u)

        }

    }

    /**
     * Follows protobuf merge rules: scalars set in other win, map entries are combined, and the
     * nested context message is merged.
     */
    public override operator fun plus(other: Message?): NoomConfigurationEvaluatedProto = protoMergeImpl(other)

    /**
     * Cached the same way as the entry's size.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NoomConfigurationEvaluatedProto> {
        /**
         * The list order follows the field numbers 1 through 8, not the constructor order.
         */
        public override val descriptor: MessageDescriptor<NoomConfigurationEvaluatedProto> =
            MessageDescriptor(fullName =
        "noom_contracts.events.personalization.NoomConfigurationEvaluatedProto",
            messageClass =
        NoomConfigurationEvaluatedProto::class,
            messageCompanion =
        this, fields = buildList(8) {
                // jsonName is the lowerCamelCase form of the proto name, for example
                // configuration_name becomes configurationName.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "configuration_name",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "configurationName",
                value =
                NoomConfigurationEvaluatedProto::configurationName
                ))
                // The true argument marks this string as having presence, which matches its
                // nullable property, so null (unset) stays distinct from an empty string.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "commit_id",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(true),
                jsonName = "commitId",
                value =
                NoomConfigurationEvaluatedProto::commitId
                ))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "baseline_rules_git_commit_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(true),
                jsonName = "baselineRulesGitCommitId",
                value =
                NoomConfigurationEvaluatedProto::baselineRulesGitCommitId
                ))
                // Declared as a map of string to string; on the wire each pair travels as an
                // ExperimentRulesGitCommitIdsEntry.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "experiment_rules_git_commit_ids",
                number = 4,
                type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(),
                    FieldDescriptor.Type.Primitive.String()),
                jsonName = "experimentRulesGitCommitIds",
                value =
                NoomConfigurationEvaluatedProto::experimentRulesGitCommitIds
                ))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "access_code",
                number = 5,
                type = FieldDescriptor.Type.Primitive.String(true),
                jsonName = "accessCode",
                value =
                NoomConfigurationEvaluatedProto::accessCode
                ))
                // The nested message's companion supplies its own descriptor, so it can be decoded
                // recursively.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "evaluation_context",
                number = 6,
                type = FieldDescriptor.Type.Message(PersonalizationContextProto),
                jsonName = "evaluationContext",
                value =
                NoomConfigurationEvaluatedProto::evaluationContext
                ))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "evaluation_result",
                number = 7,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "evaluationResult",
                value =
                NoomConfigurationEvaluatedProto::evaluationResult
                ))
                // A Bool with presence, so it can be true, false or unset (null).
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "is_evaluation_result_redacted",
                number = 8,
                type = FieldDescriptor.Type.Primitive.Bool(true),
                jsonName = "isEvaluationResultRedacted",
                value =
                NoomConfigurationEvaluatedProto::isEvaluationResultRedacted
                ))
                })

        /**
         * Every field is empty, null or an empty map; this instance is built lazily once.
         */
        public val defaultInstance: NoomConfigurationEvaluatedProto by lazy { NoomConfigurationEvaluatedProto()
            }

        /**
         * Reads fields from the decoder by number, so the order in which they appear in the input
         * is not fixed.
         */
        public override fun decodeWith(u: MessageDecoder): NoomConfigurationEvaluatedProto = decodeWithImpl(u)
    }

}
