/*
 * Defines a protobuf payment plan for the pbandk runtime as an ordered list of steps. Each step is
 * a nested message whose parts are all optional: an amount, a dueAfter duration, a retry policy
 * and a dueTime timestamp. Both messages pair an immutable data class with a companion object. The
 * companion supplies a lazily built default instance, a decode entry point and a descriptor that
 * maps field numbers and JSON names to properties. Fields this schema does not know are kept in
 * unknownFields rather than dropped.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.bms.common.RetryPolicyProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * A payment plan.
 *
 * @param steps An ordered list of invoices to generate and pay, and how long to wait between each
 */
@Export
public data class PaymentPlanProto(
    public val steps: List<PaymentPlanStepProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging takes any nullable Message and hands it to protoMergeImpl, which returns a new
     * PaymentPlanProto instead of changing this one.
     */
    override operator fun plus(other: Message?): PaymentPlanProto = protoMergeImpl(other)
    /**
     * The encoded size is computed by the Message default on first access and then cached, which
     * relies on every property being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk uses to decode and describe this type
     * without needing an instance.
     */
    public companion object : Message.Companion<PaymentPlanProto> {
        /**
         * Built once on first use, this default has no steps and no unknown fields.
         */
        public val defaultInstance: PaymentPlanProto by lazy { PaymentPlanProto() }
        /**
         * Decoding is handed entirely to decodeWithImpl, which reads from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): PaymentPlanProto = PaymentPlanProto.decodeWithImpl(u)

        /**
         * Field 1 is a repeated message of PaymentPlanStepProto. messageDescriptor takes the
         * property reference this::descriptor because descriptor is still being initialised at
         * this point and its value cannot be read yet.
         */
        override val descriptor: MessageDescriptor<PaymentPlanProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.PaymentPlanProto",
                messageClass = PaymentPlanProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "steps",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(PaymentPlanStepProto.Companion)),
                        jsonName = "steps",
                        value = PaymentPlanProto::steps
                    )
                )
            )
    }

    /**
     * @param amount The amount to invoice
     * @param dueAfter The duration in between the last step (or the subscription start) and this step's invoice due date
     */
    @Export
    public data class PaymentPlanStepProto(
        public val amount: MoneyProto? = null,
        public val dueAfter: Duration? = null,
        public val retryPolicy: RetryPolicyProto? = null,
        public val dueTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The step merges the same way as the plan, returning a new PaymentPlanStepProto built by
         * protoMergeImpl.
         */
        override operator fun plus(other: Message?): PaymentPlanStepProto = protoMergeImpl(other)
        /**
         * The cached size is computed once, like the plan's, and likewise depends on the step's
         * properties never being reassigned.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The step has its own companion, so pbandk can decode a step wherever it is nested inside
         * a plan.
         */
        public companion object : Message.Companion<PaymentPlanStepProto> {
            /**
             * In this shared default step, amount, dueAfter, retryPolicy and dueTime are all null.
             */
            public val defaultInstance: PaymentPlanStepProto by lazy { PaymentPlanStepProto() }
            /**
             * Decoding of a step is handed to decodeWithImpl, as it is for the plan.
             */
            override fun decodeWith(u: MessageDecoder): PaymentPlanStepProto = PaymentPlanStepProto.decodeWithImpl(u)

            /**
             * The four fields are numbered 1 to 4, and each snake_case name maps to a camelCase
             * jsonName, for example due_after to dueAfter. Every field also carries FieldOptions
             * holding raw option data, which is passed through unchanged.
             */
            override val descriptor: MessageDescriptor<PaymentPlanStepProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.PaymentPlanProto.PaymentPlanStepProto",
                    messageClass = PaymentPlanStepProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "amount",
                            number = 1,
                            type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                            jsonName = "amount",
                            value = PaymentPlanStepProto::amount,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "due_after",
                            number = 2,
                            type = FieldDescriptor.Type.Message(Duration.Companion),
                            jsonName = "dueAfter",
                            value = PaymentPlanStepProto::dueAfter,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "retry_policy",
                            number = 3,
                            type = FieldDescriptor.Type.Message(RetryPolicyProto.Companion),
                            jsonName = "retryPolicy",
                            value = PaymentPlanStepProto::retryPolicy,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "due_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "dueTime",
                            value = PaymentPlanStepProto::dueTime,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))))
                        )
                    )
                )
        }
    }
}
