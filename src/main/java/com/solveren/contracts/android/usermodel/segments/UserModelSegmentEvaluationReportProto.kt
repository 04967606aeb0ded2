/*
 * Defines the immutable protobuf message tree that records how a segment was evaluated, with
 * encoding, decoding and merging handled by the pbandk runtime through each companion's
 * descriptor. The outer message holds the overall boolean result, an optional reason string and
 * one predicate report. That report is a oneof that carries either a first-order leaf, which holds
 * the compared values and their types as strings, or a second-order node. A second-order node
 * holds an operator, its own result and a list of further predicate reports, so a decoded report
 * can form a tree of any depth.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Field numbers, not constructor order, fix the wire layout: reason is number 2 and
 * predicateEvaluationReport is 3 although they are declared the other way round, and renumbering
 * either breaks reading of data already encoded.
 */
@Export
data class UserModelSegmentEvaluationReportProto(
    val result: Boolean = false,
    val predicateEvaluationReport: UserModelPredicateEvaluationReport? = null,
    val reason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges through protoMergeImpl, so combining two reports follows the pbandk merge rules for
     * the fields listed in the descriptor below.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The class is immutable, so the encoded size is computed once from the descriptor on first
     * access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is what pbandk decoders receive: it supplies both the decode entry point and
     * the field table that drives encoding.
     */
    companion object : Message.Companion<UserModelSegmentEvaluationReportProto> {
        /**
         * A single all-defaults instance, built on first use: result false, both reason and the
         * predicate report null, and no unknown fields.
         */
        val defaultInstance by lazy { UserModelSegmentEvaluationReportProto() }

        override fun decodeWith(u: MessageDecoder): UserModelSegmentEvaluationReportProto =
            UserModelSegmentEvaluationReportProto.decodeWithImpl(u)

        /**
         * The fields refer to this::descriptor, a property reference, rather than reading
         * descriptor, because descriptor is still being built while this list is evaluated.
         */
        override val descriptor: MessageDescriptor<UserModelSegmentEvaluationReportProto> =
            MessageDescriptor(
                "noom_contracts.usermodel.segments.UserModelSegmentEvaluationReportProto",
                UserModelSegmentEvaluationReportProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "result",
                        1,
                        FieldDescriptor.Type.Primitive.Bool(),
                        UserModelSegmentEvaluationReportProto::result,
                        false,
                        "result"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "reason",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        UserModelSegmentEvaluationReportProto::reason,
                        false,
                        "reason"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "predicate_evaluation_report",
                        3,
                        FieldDescriptor.Type.Message(UserModelPredicateEvaluationReport.Companion),
                        UserModelSegmentEvaluationReportProto::predicateEvaluationReport,
                        false,
                        "predicateEvaluationReport"
                    )
                )
            )
    }

    /**
     * Wraps the oneof, so report is null when neither case was present on the wire; unknownFields
     * keeps fields with unlisted numbers, keyed by number, so they are written out again on
     * re-encoding.
     */
    data class UserModelPredicateEvaluationReport(
        val report: Report<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * A safe cast yields the payload only for the matching case, for example report =
         * SecondOrderReport(x) gives null here and x from secondOrderReport, so at most one of the
         * two accessors is non-null and the encoder writes only that field.
         */
        val firstOrderReport: FirstOrderPredicateEvaluationReport?
            get() = (report as? Report.FirstOrderReport)?.value
        val secondOrderReport: SecondOrderPredicateEvaluationReport?
            get() = (report as? Report.SecondOrderReport)?.value

        /**
         * The sealed class limits the oneof to the two cases below; for any one message the value
         * sits in exactly one case.
         */
        sealed class Report<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Case for field number 1, a leaf comparison report.
             */
            class FirstOrderReport(firstOrderReport: FirstOrderPredicateEvaluationReport) :
                Report<FirstOrderPredicateEvaluationReport>(firstOrderReport)

            /**
             * Case for field number 2, a node that combines nested reports.
             */
            class SecondOrderReport(secondOrderReport: SecondOrderPredicateEvaluationReport) :
                Report<SecondOrderPredicateEvaluationReport>(secondOrderReport)
        }

        /**
         * The descriptor lists both oneof members with the sixth argument true, which tells pbandk
         * they belong to the same oneof and are read through the derived accessors above.
         */
        companion object :
            Message.Companion<UserModelPredicateEvaluationReport> {
            /**
             * The shared default holds no report, so both firstOrderReport and secondOrderReport
             * read as null.
             */
            val defaultInstance by lazy {
                UserModelPredicateEvaluationReport()
            }

            /**
             * This decoder is also reached from nestedReport, so decoding recurses once for each
             * level of nesting in the input.
             */
            override fun decodeWith(u: MessageDecoder): UserModelPredicateEvaluationReport =
                UserModelPredicateEvaluationReport.decodeWithImpl(u)

            /**
             * The final argument of each field, firstOrderReport and secondOrderReport, is the
             * camelCase name used for JSON, while the second argument is the proto field name.
             */
            override val descriptor: MessageDescriptor<UserModelPredicateEvaluationReport> =
                MessageDescriptor(
                    "noom_contracts.usermodel.segments.UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport",
                    UserModelPredicateEvaluationReport::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this::descriptor,
                            "first_order_report",
                            1,
                            FieldDescriptor.Type.Message(FirstOrderPredicateEvaluationReport.Companion),
                            UserModelPredicateEvaluationReport::firstOrderReport,
                            true,
                            "firstOrderReport"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "second_order_report",
                            2,
                            FieldDescriptor.Type.Message(SecondOrderPredicateEvaluationReport.Companion),
                            UserModelPredicateEvaluationReport::secondOrderReport,
                            true,
                            "secondOrderReport"
                        )
                    )
                )
        }

        /**
         * Leaf report: every compared value and its data type are kept as plain strings, and
         * operator defaults to the enum entry with number 0; under proto3 rules the empty strings
         * and the false result are default values and are left off the wire.
         */
        data class FirstOrderPredicateEvaluationReport(
            val operator: UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value =
                UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value.fromValue(0),
            val userModelTraitPath: String = "",
            val predicateValueAsString: String = "",
            val predicateDataType: String = "",
            val userModelTraitValueAsString: String = "",
            val userModelTraitDataType: String = "",
            val result: Boolean = false,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges through protoMergeImpl, as in the outer message.
             */
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Cached encoded size, valid because every field is immutable.
             */
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<FirstOrderPredicateEvaluationReport> {
                /**
                 * All-defaults leaf: operator number 0, six empty strings and result false.
                 */
                val defaultInstance by lazy { FirstOrderPredicateEvaluationReport() }

                /**
                 * Builds a leaf report from a decoder.
                 */
                override fun decodeWith(u: MessageDecoder): FirstOrderPredicateEvaluationReport =
                    FirstOrderPredicateEvaluationReport.decodeWithImpl(u)

                /**
                 * Seven plain fields without presence tracking, numbered 1 to 7 in declaration
                 * order; none belongs to a oneof.
                 */
                override val descriptor: MessageDescriptor<FirstOrderPredicateEvaluationReport> =
                    MessageDescriptor(
                        "noom_contracts.usermodel.segments.UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport",
                        FirstOrderPredicateEvaluationReport::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this::descriptor,
                                "operator",
                                1,
                                FieldDescriptor.Type.Enum(
                                    UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value.Companion
                                ),
                                FirstOrderPredicateEvaluationReport::operator,
                                false,
                                "operator"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "user_model_trait_path",
                                2,
                                FieldDescriptor.Type.Primitive.String(),
                                FirstOrderPredicateEvaluationReport::userModelTraitPath,
                                false,
                                "userModelTraitPath"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "predicate_value_as_string",
                                3,
                                FieldDescriptor.Type.Primitive.String(),
                                FirstOrderPredicateEvaluationReport::predicateValueAsString,
                                false,
                                "predicateValueAsString"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "predicate_data_type",
                                4,
                                FieldDescriptor.Type.Primitive.String(),
                                FirstOrderPredicateEvaluationReport::predicateDataType,
                                false,
                                "predicateDataType"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "user_model_trait_value_as_string",
                                5,
                                FieldDescriptor.Type.Primitive.String(),
                                FirstOrderPredicateEvaluationReport::userModelTraitValueAsString,
                                false,
                                "userModelTraitValueAsString"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "user_model_trait_data_type",
                                6,
                                FieldDescriptor.Type.Primitive.String(),
                                FirstOrderPredicateEvaluationReport::userModelTraitDataType,
                                false,
                                "userModelTraitDataType"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "result",
                                7,
                                FieldDescriptor.Type.Primitive.Bool(),
                                FirstOrderPredicateEvaluationReport::result,
                                false,
                                "result"
                            )
                        )
                    )
            }
        }

        /**
         * Node report: nestedReport holds complete predicate reports, each of which can be a leaf
         * or another node, and an empty list is valid and encodes to nothing for that field.
         */
        data class SecondOrderPredicateEvaluationReport(
            val operator: UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value =
                UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value.fromValue(0),
            val nestedReport: List<UserModelPredicateEvaluationReport> = emptyList(),
            val result: Boolean = false,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges through protoMergeImpl; how the nestedReport lists combine follows pbandk's
             * handling of repeated fields.
             */
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            /**
             * Computed once on first access; the size includes every nested report, so for deep
             * trees this first call walks the whole subtree.
             */
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<SecondOrderPredicateEvaluationReport> {
                /**
                 * All-defaults node: operator number 0, no nested reports and result false.
                 */
                val defaultInstance by lazy { SecondOrderPredicateEvaluationReport() }

                /**
                 * Decoding a node decodes each element of nestedReport through
                 * UserModelPredicateEvaluationReport's companion, which can lead back here.
                 */
                override fun decodeWith(u: MessageDecoder): SecondOrderPredicateEvaluationReport =
                    SecondOrderPredicateEvaluationReport.decodeWithImpl(u)

                /**
                 * Field 2 is Repeated over the predicate report message type; this is what lets
                 * the tree recurse, and each occurrence on the wire adds one element to
                 * nestedReport.
                 */
                override val descriptor: MessageDescriptor<SecondOrderPredicateEvaluationReport> =
                    MessageDescriptor(
                        "noom_contracts.usermodel.segments.UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport",
                        SecondOrderPredicateEvaluationReport::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this::descriptor,
                                "operator",
                                1,
                                FieldDescriptor.Type.Enum(
                                    UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value.Companion
                                ),
                                SecondOrderPredicateEvaluationReport::operator,
                                false,
                                "operator"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "nested_report",
                                2,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(UserModelPredicateEvaluationReport.Companion)),
                                SecondOrderPredicateEvaluationReport::nestedReport,
                                false,
                                "nestedReport"
                            ),
                            FieldDescriptor(
                                this::descriptor,
                                "result",
                                3,
                                FieldDescriptor.Type.Primitive.Bool(),
                                SecondOrderPredicateEvaluationReport::result,
                                false,
                                "result"
                            )
                        )
                    )
            }
        }
    }
}
