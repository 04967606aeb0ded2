/*
 * Defines a pbandk protobuf message for one RevRec entry: an identifier string, a Type tag, an
 * optional Timestamp and a oneof `entry` that can hold at most one of eight event payloads. The
 * companion's descriptor maps each property to its protobuf field number and JSON name, and
 * decoding and merging are handed to `decodeWithImpl` and `protoMergeImpl`. The eight typed
 * getters read the oneof by safe-casting `entry`, so at most one of them is non-null. Nothing here
 * links `type` to the case held in `entry`; the two are set and read independently.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property has a default, so `RevRecEntryProto()` is the empty message: blank uuid, `type`
 * resolved through `fromValue(0)` to UNKNOWN, and no timestamp or oneof case.
 */
@Export
data class RevRecEntryProto(
    val uuid: String = "",
    val type: Type = Type.fromValue(0),
    val timestamp: Timestamp? = null,
    val entry: Entry<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging another message into this one is handed entirely to `protoMergeImpl`, and the return
     * type narrows the `Message` result to this class.
     */
    override operator fun plus(other: Message?): RevRecEntryProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then cached; the properties are all vals, so
     * an instance cannot change after that, and `copy()` produces a new object with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each subclass wraps one payload message, and `entry` holds a single reference, so choosing a
     * case replaces any earlier one rather than adding to it.
     */
    sealed class Entry<V>(value: V) : Message.OneOf<V>(value) {
        class SubscriptionCreated(subscriptionCreated: SubscriptionCreatedProto) : Entry<SubscriptionCreatedProto>(subscriptionCreated)

        class TransactionCreated(transactionCreated: TransactionCreatedProto) : Entry<TransactionCreatedProto>(transactionCreated)

        class SubscriptionCharged(subscriptionCharged: SubscriptionChargedProto) : Entry<SubscriptionChargedProto>(subscriptionCharged)

        class FreeProductGiven(freeProductGiven: FreeProductGivenProto) : Entry<FreeProductGivenProto>(freeProductGiven)

        class SubscriptionEnded(subscriptionEnded: SubscriptionEndedProto) : Entry<SubscriptionEndedProto>(subscriptionEnded)

        class SubscriptionModified(subscriptionModified: SubscriptionModifiedProto) : Entry<SubscriptionModifiedProto>(
            subscriptionModified,
        )

        class InvoiceFirstPaymentCollected(
            invoiceFirstPaymentCollected: InvoiceFirstPaymentCollectedProto,
        ) : Entry<InvoiceFirstPaymentCollectedProto>(invoiceFirstPaymentCollected)

        class CreditNoteFinalized(creditNoteFinalized: CreditNoteFinalizedProto) : Entry<CreditNoteFinalizedProto>(
            creditNoteFinalized,
        )
    }

    /**
     * Equality and hashing use only the numeric value, so a directly built `UNRECOGNIZED(3)`
     * compares equal to SUBSCRIPTION_CHARGED even though its name is null.
     */
    sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Type && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A known constant prints its own name, e.g.
         * `RevRecEntryProto.Type.SUBSCRIPTION_ENDED(value=5)`; a value with no name prints as
         * `RevRecEntryProto.Type.UNRECOGNIZED(value=42)`.
         */
        override fun toString(): String = "RevRecEntryProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Type(0, "UNKNOWN")

        object SUBSCRIPTION_CREATED : Type(1, "SUBSCRIPTION_CREATED")

        object TRANSACTION_CREATED : Type(2, "TRANSACTION_CREATED")

        object SUBSCRIPTION_CHARGED : Type(3, "SUBSCRIPTION_CHARGED")

        object FREE_PRODUCT_GIVEN : Type(4, "FREE_PRODUCT_GIVEN")

        object SUBSCRIPTION_ENDED : Type(5, "SUBSCRIPTION_ENDED")

        object SUBSCRIPTION_MODIFIED : Type(6, "SUBSCRIPTION_MODIFIED")

        object INVOICE_FIRST_PAYMENT_COLLECTED : Type(7, "INVOICE_FIRST_PAYMENT_COLLECTED")

        object CREDIT_NOTE_FINALIZED : Type(8, "CREDIT_NOTE_FINALIZED")

        /**
         * Holds a wire value that matches none of the nine named constants, so the number is not
         * lost and can be written back unchanged; its name is null.
         */
        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : Message.Enum.Companion<Type> {
            /**
             * Lists only the nine named constants; UNRECOGNIZED is left out, so the lookups below
             * can only return it by building a new instance.
             */
            val values: List<Type> by lazy {
                listOf(
                    UNKNOWN,
                    SUBSCRIPTION_CREATED,
                    TRANSACTION_CREATED,
                    SUBSCRIPTION_CHARGED,
                    FREE_PRODUCT_GIVEN,
                    SUBSCRIPTION_ENDED,
                    SUBSCRIPTION_MODIFIED,
                    INVOICE_FIRST_PAYMENT_COLLECTED,
                    CREDIT_NOTE_FINALIZED,
                )
            }

            /**
             * Scans `values` in a straight line and never throws: `fromValue(7)` returns
             * INVOICE_FIRST_PAYMENT_COLLECTED, while `fromValue(12)` finds no match and returns a
             * new `UNRECOGNIZED(12)`.
             */
            override fun fromValue(value: Int): Type = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike `fromValue`, an unknown name throws; since UNRECOGNIZED is not in `values`,
             * even `fromName("UNRECOGNIZED")` fails.
             */
            override fun fromName(name: String): Type = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    /**
     * Each of these accessors returns the payload only when `entry` holds the matching case and
     * null otherwise, so when `entry` is null all eight return null.
     */
    val subscriptionCreated: SubscriptionCreatedProto?
        get() = (entry as? Entry.SubscriptionCreated)?.value

    val transactionCreated: TransactionCreatedProto?
        get() = (entry as? Entry.TransactionCreated)?.value

    val subscriptionCharged: SubscriptionChargedProto?
        get() = (entry as? Entry.SubscriptionCharged)?.value

    val freeProductGiven: FreeProductGivenProto?
        get() = (entry as? Entry.FreeProductGiven)?.value

    val subscriptionEnded: SubscriptionEndedProto?
        get() = (entry as? Entry.SubscriptionEnded)?.value

    val subscriptionModified: SubscriptionModifiedProto?
        get() = (entry as? Entry.SubscriptionModified)?.value

    val invoiceFirstPaymentCollected: InvoiceFirstPaymentCollectedProto?
        get() = (entry as? Entry.InvoiceFirstPaymentCollected)?.value

    val creditNoteFinalized: CreditNoteFinalizedProto?
        get() = (entry as? Entry.CreditNoteFinalized)?.value
    /**
     * The instance descriptor forwards to the one shared companion descriptor, so every instance
     * reports the same field table.
     */
    override val descriptor: MessageDescriptor<RevRecEntryProto>
        get() = Companion.descriptor

    companion object : Message.Companion<RevRecEntryProto> {
        /**
         * Built lazily on first use from the all-default constructor, so it is the same empty
         * message described at the class header.
         */
        val defaultInstance: RevRecEntryProto by lazy { RevRecEntryProto() }

        /**
         * Decoding is handed to `decodeWithImpl`, which builds a new instance from the decoder's
         * fields.
         */
        override fun decodeWith(u: MessageDecoder): RevRecEntryProto = RevRecEntryProto.decodeWithImpl(u)

        /**
         * The field numbers in this table set the wire format, so changing a number breaks
         * compatibility with data already encoded. Entries are added in field-number order rather
         * than property order, and 11 is the exact number of fields added. Each field refers back
         * through `this@Companion::descriptor` as a property reference because `descriptor` is not
         * yet assigned while its own initializer runs.
         */
        override val descriptor: MessageDescriptor<RevRecEntryProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.RevRecEntryProto",
                messageClass = RevRecEntryProto::class,
                messageCompanion = this,
                fields = buildList(11) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "uuid",
                            value = RevRecEntryProto::uuid,
                        ),
                    )
                    // The enum companion passed here is what lets the library turn a raw integer
                    // into a `Type` and back.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = RevRecEntryProto.Type.Companion),
                            jsonName = "type",
                            value = RevRecEntryProto::type,
                        ),
                    )
                    // `oneofMember = true` marks this as one of the eight fields that share
                    // `entry`; its `value` getter returns null unless this case is active, so only
                    // the active case has a value to encode.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_created",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionCreatedProto.Companion),
                            oneofMember = true,
                            jsonName = "subscriptionCreated",
                            value = RevRecEntryProto::subscriptionCreated,
                        ),
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "transaction_created",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = TransactionCreatedProto.Companion),
                            oneofMember = true,
                            jsonName = "transactionCreated",
                            value = RevRecEntryProto::transactionCreated,
                        ),
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_charged",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionChargedProto.Companion),
                            oneofMember = true,
                            jsonName = "subscriptionCharged",
                            value = RevRecEntryProto::subscriptionCharged,
                        ),
                    )
                    // Field 6 sits between oneof members in numbering but is an ordinary optional
                    // field, so it is not flagged as a oneof member and is kept alongside
                    // whichever case `entry` holds.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "timestamp",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timestamp",
                            value = RevRecEntryProto::timestamp,
                        ),
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "free_product_given",
                            number = 7,
                            type = FieldDescriptor.Type.Message(messageCompanion = FreeProductGivenProto.Companion),
                            oneofMember = true,
                            jsonName = "freeProductGiven",
                            value = RevRecEntryProto::freeProductGiven,
                        ),
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_ended",
                            number = 8,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionEndedProto.Companion),
                            oneofMember = true,
                            jsonName = "subscriptionEnded",
                            value = RevRecEntryProto::subscriptionEnded,
                        ),
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_modified",
                            number = 9,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionModifiedProto.Companion),
                            oneofMember = true,
                            jsonName = "subscriptionModified",
                            value = RevRecEntryProto::subscriptionModified,
                        ),
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "invoice_first_payment_collected",
                            number = 10,
                            type = FieldDescriptor.Type.Message(messageCompanion = InvoiceFirstPaymentCollectedProto.Companion),
                            oneofMember = true,
                            jsonName = "invoiceFirstPaymentCollected",
                            value = RevRecEntryProto::invoiceFirstPaymentCollected,
                        ),
                    )
                    // Field 11 is the last of the oneof members; adding a new case means a new
                    // `Entry` subclass, a new getter and a new descriptor entry with an unused
                    // field number.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credit_note_finalized",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = CreditNoteFinalizedProto.Companion),
                            oneofMember = true,
                            jsonName = "creditNoteFinalized",
                            value = RevRecEntryProto::creditNoteFinalized,
                        ),
                    )
                },
            )
    }
}
