/*
 * Defines a protobuf installment-plan message on the pbandk runtime, where a fixed-interval
 * schedule is the only plan kind and sits in a oneof. The outer message stores the chosen variant
 * as an InstallmentType wrapper, and fixedInterval unwraps it both for callers and for the field
 * descriptor. The nested fixed-interval message holds an installment count, a payment interval and
 * two retry policies. Both messages hand merging to protoMergeImpl and decoding to decodeWithImpl.
 * Each also exposes a companion descriptor that lists its fields by number, which the runtime uses
 * to encode, decode and map JSON names.
 */
package com.solveren.contracts.android.billing.bms.common

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("EqualsOrHashCode")
public data class InstallmentPlanProto(
    public val installmentType: InstallmentType<*>? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging builds and returns a new InstallmentPlanProto through protoMergeImpl, because every
     * property is a val and this instance cannot change.
     */
    public override operator fun plus(other: Message?): InstallmentPlanProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<InstallmentPlanProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then reused, which stays correct only
     * because every property is immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns null when installmentType is unset or holds a different variant; with FixedInterval
     * the only subclass, null here means no plan type was set.
     */
    public val fixedInterval: FixedIntervalInstallmentPlanProto?
        get() = (installmentType as? InstallmentType.FixedInterval)?.value

    public companion object : Message.Companion<InstallmentPlanProto> {
        /**
         * The shared default has no installment type and no unknown fields, and it is created
         * lazily on first use.
         */
        public val defaultInstance: InstallmentPlanProto by lazy { InstallmentPlanProto() }

        public override fun decodeWith(u: MessageDecoder): InstallmentPlanProto =
            InstallmentPlanProto.decodeWithImpl(u)

        /**
         * Field numbers in this descriptor are the wire tags, so changing one makes data encoded
         * earlier decode into the wrong field or into unknownFields.
         */
        public override val descriptor: MessageDescriptor<InstallmentPlanProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.common.InstallmentPlanProto",
            messageCompanion = this,
            messageClass = InstallmentPlanProto::class,
            fields = buildList(1) {
                // Setting oneofMember to true makes a decoded fixed_interval populate
                // installmentType as a FixedInterval wrapper, while encoding reads the value back
                // through the fixedInterval getter.
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "fixed_interval",
                        number = 1,
                        type = FieldDescriptor.Type.Message<FixedIntervalInstallmentPlanProto>(FixedIntervalInstallmentPlanProto),
                        jsonName = "fixedInterval",
                        oneofMember = true,
                        value = InstallmentPlanProto::fixedInterval
                    )
                )
            }
        )
    }

    /**
     * Adding another plan kind needs a new subclass here, a matching getter and a new descriptor
     * entry with oneofMember set to true.
     */
    public sealed class InstallmentType<V>(`value`: V) : Message.OneOf<V>(value) {
        public class FixedInterval(
            fixedInterval: FixedIntervalInstallmentPlanProto
        ) : InstallmentType<FixedIntervalInstallmentPlanProto>(fixedInterval)
    }

    /**
     * With its defaults this message matches an empty one: zero installments, null sub-messages
     * and no unknown fields.
     */
    @Suppress("EqualsOrHashCode")
    public data class FixedIntervalInstallmentPlanProto(
        public val numberOfInstallments: Int = 0,
        public val paymentInterval: BillingIntervalProto? = null,
        public val firstRetryPolicy: RetryPolicyProto? = null,
        public val subsequentRetryPolicy: RetryPolicyProto? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * As in the outer message, merging returns a new instance instead of changing this one.
         */
        public override operator fun plus(other: Message?):
                FixedIntervalInstallmentPlanProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<FixedIntervalInstallmentPlanProto>
            get() = Companion.descriptor

        /**
         * This size is also cached after its first computation, which relies on every field being
         * immutable.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FixedIntervalInstallmentPlanProto> {
            public val defaultInstance: FixedIntervalInstallmentPlanProto by lazy {
                FixedIntervalInstallmentPlanProto()
            }

            public override fun decodeWith(u: MessageDecoder): FixedIntervalInstallmentPlanProto =
                FixedIntervalInstallmentPlanProto.decodeWithImpl(u)

            /**
             * The fullName nests this type under InstallmentPlanProto, so it must keep matching
             * the message path in the schema.
             */
            public override val descriptor: MessageDescriptor<FixedIntervalInstallmentPlanProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.common.InstallmentPlanProto.FixedIntervalInstallmentPlanProto",
                    messageCompanion = this,
                    messageClass = FixedIntervalInstallmentPlanProto::class,
                    fields = buildList(4) {
                        // Int32 is signed, so a negative count still encodes, using a ten-byte
                        // varint.
                        add(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "number_of_installments",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "numberOfInstallments",
                                oneofMember = false,
                                value = FixedIntervalInstallmentPlanProto::numberOfInstallments
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "payment_interval",
                                number = 2,
                                type =
                                    FieldDescriptor.Type.Message<BillingIntervalProto>(BillingIntervalProto),
                                jsonName = "paymentInterval",
                                oneofMember = false,
                                value = FixedIntervalInstallmentPlanProto::paymentInterval
                            )
                        )
                        // The first and subsequent retry policies share the RetryPolicyProto type,
                        // and only field numbers 3 and 4 tell them apart on the wire.
                        add(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "first_retry_policy",
                                number = 3,
                                type =
                                    FieldDescriptor.Type.Message<RetryPolicyProto>(RetryPolicyProto),
                                jsonName = "firstRetryPolicy",
                                oneofMember = false,
                                value = FixedIntervalInstallmentPlanProto::firstRetryPolicy
                            )
                        )
                        // Field 4 is the last of the four entries that buildList(4) sizes for, so
                        // adding a field also calls for raising that capacity.
                        add(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "subsequent_retry_policy",
                                number = 4,
                                type =
                                    FieldDescriptor.Type.Message<RetryPolicyProto>(RetryPolicyProto),
                                jsonName = "subsequentRetryPolicy",
                                oneofMember = false,
                                value = FixedIntervalInstallmentPlanProto::subsequentRetryPolicy
                            )
                        )
                    }
                )
        }
    }
}
