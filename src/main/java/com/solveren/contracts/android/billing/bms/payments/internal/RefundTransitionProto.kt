/*
 * Defines a protobuf message, built on the pbandk runtime, that records one refund state change.
 * It holds a Type enum tag plus a transition oneof that carries at most one of five nested event
 * messages. Each nested message and the outer one has a companion whose MessageDescriptor maps
 * Kotlin properties to wire field numbers and JSON names. pbandk's encoder and decoder walk that
 * descriptor, and decodeWith passes a MessageDecoder to the generated decodeWithImpl to rebuild
 * instances. The outer getters read the oneof by safe casts, so the descriptor can expose each
 * oneof case as its own field. All state is held in vals, and unknownFields keeps any fields the
 * descriptors do not name.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Both fields have defaults, so RefundTransitionProto() is the empty message: type is UNKNOWN
 * (fromValue(0)) and no transition case is set. Nothing here checks that type agrees with the case
 * held in transition, so callers must keep the two in step themselves.
 */
@Export
public data class RefundTransitionProto(
    public val type: Type = Type.fromValue(0),
    public val transition: Transition<*>? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the generated protoMergeImpl; the operator form lets callers write a
     * + b.
     */
    public override operator fun plus(other: Message?): RefundTransitionProto = protoMergeImpl(other)

    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building its own.
     */
    public override val descriptor: MessageDescriptor<RefundTransitionProto> get() = Companion.descriptor

    /**
     * The Message default computes the size on first read, and the result is cached. Caching holds
     * only because every property is a val, so the encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each of these five getters returns the payload only when transition holds the matching
     * subclass, and null otherwise, so at most one of them is non-null. For example, with
     * transition = Transition.RefundSkipped(p), refundSkipped returns p while refundAttemptFailed
     * returns null because its safe cast fails. The companion descriptor reads the oneof through
     * these getters.
     */
    public val refundAttemptFailed: RefundAttemptFailedProto?
        get() = (transition as? Transition.RefundAttemptFailed)?.value

    public val refundAttemptSucceeded: RefundAttemptSucceededProto?
        get() = (transition as? Transition.RefundAttemptSucceeded)?.value

    public val refundAttempted: RefundAttemptedProto?
        get() = (transition as? Transition.RefundAttempted)?.value

    public val refundCanceled: RefundCanceledProto?
        get() = (transition as? Transition.RefundCanceled)?.value

    public val refundSkipped: RefundSkippedProto?
        get() = (transition as? Transition.RefundSkipped)?.value

    /**
     * Compares type, then transition, then unknownFields, and returns at the first mismatch. Type
     * equality goes by numeric value only, so an UNRECOGNIZED(0) would equal UNKNOWN.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundTransitionProto) return false
        if (type != other.type) return false
        if (transition != other.transition) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Combines the same three properties that equals checks, in a multiply-by-31 chain, so equal
     * messages hash equally; a null transition contributes 0.
     */
    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * The tag and the oneof print through their own toString, so an unset transition shows as
     * null.
     */
    public override fun toString(): String =
        "RefundTransitionProto(type=$type, transition=$transition, unknownFields=$unknownFields)"

    /**
     * Open enum for the tag. Named values are singleton objects, while any wire number without a
     * name is wrapped in UNRECOGNIZED, which keeps that number instead of rejecting it.
     */
    public sealed class Type(
        public override val value: Int,
        public override val name: String? = null
    ) : Message.Enum {
        /**
         * Identity is the numeric value alone, ignoring name and subclass, so an UNRECOGNIZED
         * built with a listed number equals the named object; hashCode uses the same value to stay
         * consistent with this.
         */
        public override fun equals(other: Any?): Boolean = other is Type && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * Named values print their name. UNRECOGNIZED has a null name, so fromValue(9), for
         * example, prints as RefundTransitionProto.Type.UNRECOGNIZED(value=9).
         */
        public override fun toString(): String =
            "RefundTransitionProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Type(0, "UNKNOWN")

        public object REFUND_ATTEMPT_SUCCEEDED : Type(1, "REFUND_ATTEMPT_SUCCEEDED")

        public object REFUND_ATTEMPT_FAILED : Type(2, "REFUND_ATTEMPT_FAILED")

        public object REFUND_ATTEMPTED : Type(3, "REFUND_ATTEMPTED")

        public object REFUND_CANCELED : Type(4, "REFUND_CANCELED")

        public object REFUND_SKIPPED : Type(5, "REFUND_SKIPPED")

        /**
         * A new instance is created on each lookup of an unlisted number, so two UNRECOGNIZED
         * objects may be distinct but still compare equal by value.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : Type(value)

        public companion object : Message.Enum.Companion<Type> {
            /**
             * Lazy, so the list is built on first use rather than while the companion initializes.
             * fromValue and fromName scan it in order, which is cheap with six entries.
             */
            public val values: List<Type> by lazy {
                listOf(UNKNOWN, REFUND_ATTEMPT_SUCCEEDED, REFUND_ATTEMPT_FAILED, REFUND_ATTEMPTED,
                        REFUND_CANCELED, REFUND_SKIPPED)
            }

            /**
             * Never fails. A listed number returns its object (3 gives REFUND_ATTEMPTED), and any
             * other number, negatives included, returns a new UNRECOGNIZED holding it.
             */
            public override fun fromValue(value: Int): Type =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws IllegalArgumentException for an unlisted name.
             * Matching is exact and case-sensitive, and the string UNRECOGNIZED also throws
             * because that variant has no name.
             */
            public override fun fromName(name: String): Type = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    /**
     * Oneof holder: each subclass wraps one payload message, and the outer transition property
     * holds at most one of them. The subclass present decides which outer getter is non-null, and
     * so which of fields 2 to 6 the descriptor reports as set.
     */
    public sealed class Transition<V>(value: V) : Message.OneOf<V>(value) {
        public class RefundAttemptSucceeded(
            refundAttemptSucceeded: RefundAttemptSucceededProto
        ) : Transition<RefundAttemptSucceededProto>(refundAttemptSucceeded)

        public class RefundAttemptFailed(
            refundAttemptFailed: RefundAttemptFailedProto
        ) : Transition<RefundAttemptFailedProto>(refundAttemptFailed)

        public class RefundAttempted(
            refundAttempted: RefundAttemptedProto
        ) : Transition<RefundAttemptedProto>(refundAttempted)

        public class RefundCanceled(
            refundCanceled: RefundCanceledProto
        ) : Transition<RefundCanceledProto>(refundCanceled)

        public class RefundSkipped(
            refundSkipped: RefundSkippedProto
        ) : Transition<RefundSkippedProto>(refundSkipped)
    }

    /**
     * Payload for a successful attempt. The constructor order (eventTime, refundType, pspRefundId)
     * differs from the wire numbers 1, 3 and 2 assigned in the descriptor, so named arguments are
     * the clear way to build it.
     */
    public data class RefundAttemptSucceededProto(
        public val eventTime: Timestamp? = null,
        public val refundType: RefundTypeEnumProto.Value = RefundTypeEnumProto.Value.fromValue(0),
        public val pspRefundId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RefundAttemptSucceededProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RefundAttemptSucceededProto>
            get() = Companion.descriptor

        /**
         * Cached like the outer protoSize, and for the same reason.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundAttemptSucceededProto) return false
            if (eventTime != other.eventTime) return false
            if (refundType != other.refundType) return false
            if (pspRefundId != other.pspRefundId) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = eventTime?.hashCode() ?: 0
            result = 31 * result + refundType.hashCode()
            result = 31 * result + (pspRefundId?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        public override fun toString(): String =
            "RefundAttemptSucceededProto(eventTime=$eventTime, refundType=$refundType, " +
                    "pspRefundId=$pspRefundId, unknownFields=$unknownFields)"

        public companion object : Message.Companion<RefundAttemptSucceededProto> {
            /**
             * This field table is the wire contract: changing a number, name or type here changes
             * how existing encoded data is read.
             */
            public override val descriptor:
                    MessageDescriptor<RefundTransitionProto.RefundAttemptSucceededProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.billing.bms.payments.internal.RefundTransitionProto.RefundAttemptSucceededProto",
                    messageClass = RefundTransitionProto.RefundAttemptSucceededProto::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        // Each FieldDescriptor takes a reference to the descriptor property rather
                        // than its value, because the descriptor is still being built while this
                        // list is filled in.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_time",
                            number = 1, type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "eventTime",
                            value = RefundTransitionProto.RefundAttemptSucceededProto::eventTime))
                        // String(true) marks the string as having presence, which matches the
                        // nullable property: null means the field is absent, as distinct from any
                        // set value.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "psp_refund_id",
                            number = 2, type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pspRefundId",
                            value = RefundTransitionProto.RefundAttemptSucceededProto::pspRefundId))
                        // The enum field decodes through RefundTypeEnumProto.Value.Companion; the
                        // constructor default, fromValue(0), is what the property holds when the
                        // field is absent.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "refund_type",
                            number = 3, type = FieldDescriptor.Type.Enum(RefundTypeEnumProto.Value.Companion),
                            jsonName = "refundType",
                            value = RefundTransitionProto.RefundAttemptSucceededProto::refundType))
                    }
                )

            /**
             * Built once on first access and then shared; it equals any instance constructed with
             * all defaults.
             */
            public val defaultInstance: RefundAttemptSucceededProto by lazy { RefundAttemptSucceededProto() }

            /**
             * Entry point that pbandk calls to read this message. It forwards the decoder to the
             * generated decodeWithImpl, which fills the properties by field number.
             */
            public override fun decodeWith(u: MessageDecoder): RefundAttemptSucceededProto =
                RefundAttemptSucceededProto.decodeWithImpl(u)
        }
    }

    /**
     * Payload for a failed attempt. It has no refundType, and pspRefundId again uses presence, so
     * null marks the field as unset.
     */
    public data class RefundAttemptFailedProto(
        public val eventTime: Timestamp? = null,
        public val pspRefundId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RefundAttemptFailedProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RefundAttemptFailedProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundAttemptFailedProto) return false
            if (eventTime != other.eventTime) return false
            if (pspRefundId != other.pspRefundId) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = eventTime?.hashCode() ?: 0
            result = 31 * result + (pspRefundId?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        public override fun toString(): String =
            "RefundAttemptFailedProto(eventTime=$eventTime, pspRefundId=$pspRefundId, " +
                    "unknownFields=$unknownFields)"

        public companion object : Message.Companion<RefundAttemptFailedProto> {
            public override val descriptor:
                    MessageDescriptor<RefundTransitionProto.RefundAttemptFailedProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.billing.bms.payments.internal.RefundTransitionProto.RefundAttemptFailedProto",
                    messageClass = RefundTransitionProto.RefundAttemptFailedProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_time",
                            number = 1, type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "eventTime",
                            value = RefundTransitionProto.RefundAttemptFailedProto::eventTime))
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "psp_refund_id",
                            number = 2, type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pspRefundId",
                            value = RefundTransitionProto.RefundAttemptFailedProto::pspRefundId))
                    }
                )

            public val defaultInstance: RefundAttemptFailedProto by lazy { RefundAttemptFailedProto() }

            public override fun decodeWith(u: MessageDecoder): RefundAttemptFailedProto =
                RefundAttemptFailedProto.decodeWithImpl(u)
        }
    }

    /**
     * Payload recording that an attempt began. refundAttemptId is non-nullable, so unlike
     * pspRefundId, an unset field cannot be told apart from its default.
     */
    public data class RefundAttemptedProto(
        public val eventTime: Timestamp? = null,
        public val refundAttemptId: String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RefundAttemptedProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RefundAttemptedProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundAttemptedProto) return false
            if (eventTime != other.eventTime) return false
            if (refundAttemptId != other.refundAttemptId) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = eventTime?.hashCode() ?: 0
            result = 31 * result + refundAttemptId.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        public override fun toString(): String =
            "RefundAttemptedProto(eventTime=$eventTime, refundAttemptId=$refundAttemptId, " +
                    "unknownFields=$unknownFields)"

        public companion object : Message.Companion<RefundAttemptedProto> {
            public override val descriptor: MessageDescriptor<RefundTransitionProto.RefundAttemptedProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.billing.bms.payments.internal.RefundTransitionProto.RefundAttemptedProto",
                    messageClass = RefundTransitionProto.RefundAttemptedProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_time",
                            number = 1, type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "eventTime",
                            value = RefundTransitionProto.RefundAttemptedProto::eventTime))
                        // Primitive.String() without the presence flag pairs with the non-nullable
                        // refundAttemptId declared above.
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                            name = "refund_attempt_id", number = 2,
                            type = FieldDescriptor.Type.Primitive.String(), jsonName = "refundAttemptId",
                            value = RefundTransitionProto.RefundAttemptedProto::refundAttemptId))
                    }
                )

            public val defaultInstance: RefundAttemptedProto by lazy { RefundAttemptedProto() }

            public override fun decodeWith(u: MessageDecoder): RefundAttemptedProto =
                RefundAttemptedProto.decodeWithImpl(u)
        }
    }

    /**
     * Payload for a canceled refund. Its only data field is eventTime, so two cancels with the
     * same time and no unknown fields compare equal.
     */
    public data class RefundCanceledProto(
        public val eventTime: Timestamp? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RefundCanceledProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RefundCanceledProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundCanceledProto) return false
            if (eventTime != other.eventTime) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = eventTime?.hashCode() ?: 0
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        public override fun toString(): String =
            "RefundCanceledProto(eventTime=$eventTime, unknownFields=$unknownFields)"

        public companion object : Message.Companion<RefundCanceledProto> {
            public override val descriptor: MessageDescriptor<RefundTransitionProto.RefundCanceledProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.billing.bms.payments.internal.RefundTransitionProto.RefundCanceledProto",
                    messageClass = RefundTransitionProto.RefundCanceledProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_time",
                            number = 1, type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "eventTime",
                            value = RefundTransitionProto.RefundCanceledProto::eventTime))
                    }
                )

            public val defaultInstance: RefundCanceledProto by lazy { RefundCanceledProto() }

            public override fun decodeWith(u: MessageDecoder): RefundCanceledProto =
                RefundCanceledProto.decodeWithImpl(u)
        }
    }

    /**
     * Payload for a skipped refund, shaped exactly like RefundCanceledProto. The two are told
     * apart only by the Transition subclass that wraps them and the field number, 5 or 6, that
     * each uses.
     */
    public data class RefundSkippedProto(
        public val eventTime: Timestamp? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RefundSkippedProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<RefundSkippedProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundSkippedProto) return false
            if (eventTime != other.eventTime) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = eventTime?.hashCode() ?: 0
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        public override fun toString(): String =
            "RefundSkippedProto(eventTime=$eventTime, unknownFields=$unknownFields)"

        public companion object : Message.Companion<RefundSkippedProto> {
            public override val descriptor: MessageDescriptor<RefundTransitionProto.RefundSkippedProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.billing.bms.payments.internal.RefundTransitionProto.RefundSkippedProto",
                    messageClass = RefundTransitionProto.RefundSkippedProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_time",
                            number = 1, type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "eventTime",
                            value = RefundTransitionProto.RefundSkippedProto::eventTime))
                    }
                )

            public val defaultInstance: RefundSkippedProto by lazy { RefundSkippedProto() }

            /**
             * Same forwarding to decodeWithImpl as the other payload companions.
             */
            public override fun decodeWith(u: MessageDecoder): RefundSkippedProto =
                RefundSkippedProto.decodeWithImpl(u)
        }
    }

    /**
     * Outer companion. Its descriptor lists six fields: type at number 1 and the five oneof cases
     * at 2 through 6, each read through the matching getter above.
     */
    public companion object : Message.Companion<RefundTransitionProto> {
        public override val descriptor: MessageDescriptor<RefundTransitionProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.internal.RefundTransitionProto",
            messageClass = RefundTransitionProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // type is a plain enum field outside the oneof, so its value is held separately
                // from whichever transition case is set.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "type", number = 1,
                    type = FieldDescriptor.Type.Enum(RefundTransitionProto.Type.Companion), jsonName = "type",
                    value = RefundTransitionProto::type))
                // The remaining fields are members of the "transition" oneof.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                    name = "refund_attempt_succeeded", number = 2,
                    type = FieldDescriptor.Type.Message(RefundTransitionProto.RefundAttemptSucceededProto.Companion),
                    oneofMember = true, jsonName = "refundAttemptSucceeded",
                    value = RefundTransitionProto::refundAttemptSucceeded))
                // oneofMember = true groups these cases with the previous one, so the runtime
                // treats fields 2 to 6 as a single transition slot rather than as five independent
                // fields.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                    name = "refund_attempt_failed", number = 3,
                    type = FieldDescriptor.Type.Message(RefundTransitionProto.RefundAttemptFailedProto.Companion),
                    oneofMember = true, jsonName = "refundAttemptFailed",
                    value = RefundTransitionProto::refundAttemptFailed))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                    name = "refund_attempted", number = 4,
                    type = FieldDescriptor.Type.Message(RefundTransitionProto.RefundAttemptedProto.Companion),
                    oneofMember = true, jsonName = "refundAttempted",
                    value = RefundTransitionProto::refundAttempted))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                    name = "refund_canceled", number = 5,
                    type = FieldDescriptor.Type.Message(RefundTransitionProto.RefundCanceledProto.Companion),
                    oneofMember = true, jsonName = "refundCanceled",
                    value = RefundTransitionProto::refundCanceled))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                    name = "refund_skipped", number = 6,
                    type = FieldDescriptor.Type.Message(RefundTransitionProto.RefundSkippedProto.Companion),
                    oneofMember = true, jsonName = "refundSkipped",
                    value = RefundTransitionProto::refundSkipped))
            }
        )

        /**
         * Shared all-default message: type is UNKNOWN and transition is null, so every oneof
         * getter returns null for it.
         */
        public val defaultInstance: RefundTransitionProto by lazy { RefundTransitionProto() }

        /**
         * Decoding entry that pbandk calls with a MessageDecoder; decodeWithImpl rebuilds type,
         * transition and unknownFields from it.
         */
        public override fun decodeWith(u: MessageDecoder): RefundTransitionProto =
            RefundTransitionProto.decodeWithImpl(u)
    }
}
