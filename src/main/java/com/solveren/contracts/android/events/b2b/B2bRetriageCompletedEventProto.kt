/*
 * Defines an immutable protobuf message recording a re-triage: an access code and partner id, the
 * old and new offering with their batch and batch-membership ids, and two offer flags. The data
 * class holds the values, and the companion's descriptor maps each property to a wire field
 * number, a type and a JSON name. The pbandk runtime walks that descriptor to encode, decode, size
 * and merge instances. Decoding enters through the companion's decodeWith, and merging through
 * plus, and each hands off to a generated helper.
 */
package com.solveren.contracts.android.events.b2b

import com.solveren.contracts.android.backend.enrollment.b2b.B2BProductOfferingProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor yields the empty message; scalars
 * at zero, empty string or false cannot be told apart from fields never set, while the two
 * offerings use null for absent. unknownFields keeps field numbers this schema does not list.
 */
@Export
data class B2bRetriageCompletedEventProto(
    val accessCode: String = "",
    val partnerId: Int = 0,
    val oldOffering: B2BProductOfferingProto? = null,
    val oldBatchId: Int = 0,
    val oldBatchMembershipId: Int = 0,
    val newOffering: B2BProductOfferingProto? = null,
    val newBatchId: Int = 0,
    val newBatchMembershipId: Int = 0,
    val wasOfferedDpp: Boolean = false,
    val wasOfferedMed: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging hands off to protoMergeImpl, and the declared return type keeps the result typed as
     * this message rather than plain Message.
     */
    override operator fun plus(other: Message?): B2bRetriageCompletedEventProto = protoMergeImpl(other)

    /**
     * Each instance returns the single companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<B2bRetriageCompletedEventProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached per instance; that holds only because
     * all the class's own properties are val and cannot change after the first read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2bRetriageCompletedEventProto> {

        /**
         * Decoding hands off to decodeWithImpl, which builds an instance from the fields this
         * descriptor lists.
         */
        override fun decodeWith(u: MessageDecoder): B2bRetriageCompletedEventProto =
            B2bRetriageCompletedEventProto.decodeWithImpl(u)

        /**
         * Built lazily once and shared, this equals B2bRetriageCompletedEventProto() with every
         * field at its default.
         */
        val defaultInstance: B2bRetriageCompletedEventProto by lazy { B2bRetriageCompletedEventProto() }

        /**
         * The field numbers 1 to 10 and their types fix the wire format, so renumbering or
         * retyping a field breaks reading of data already encoded; jsonName sets the key used for
         * JSON.
         */
        override val descriptor: MessageDescriptor<B2bRetriageCompletedEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.b2b.B2bRetriageCompletedEventProto",
            messageClass = B2bRetriageCompletedEventProto::class,
            messageCompanion = this,
            fields = buildList(10) {
                // messageDescriptor is passed as a property reference rather than a value because
                // the descriptor is still being built while this list runs.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = B2bRetriageCompletedEventProto::accessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "partnerId",
                        value = B2bRetriageCompletedEventProto::partnerId
                    )
                )
                // A Message type field is tied to B2BProductOfferingProto's companion so nested
                // bytes decode into that class; the Kotlin property stays null when the field is
                // absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_offering",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BProductOfferingProto.Companion),
                        jsonName = "oldOffering",
                        value = B2bRetriageCompletedEventProto::oldOffering
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_batch_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "oldBatchId",
                        value = B2bRetriageCompletedEventProto::oldBatchId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_batch_membership_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "oldBatchMembershipId",
                        value = B2bRetriageCompletedEventProto::oldBatchMembershipId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_offering",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BProductOfferingProto.Companion),
                        jsonName = "newOffering",
                        value = B2bRetriageCompletedEventProto::newOffering
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_batch_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "newBatchId",
                        value = B2bRetriageCompletedEventProto::newBatchId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_batch_membership_id",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "newBatchMembershipId",
                        value = B2bRetriageCompletedEventProto::newBatchMembershipId
                    )
                )
                // Both flags are Bool fields, so a false value and an absent field look the same
                // on the wire.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "was_offered_dpp",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "wasOfferedDpp",
                        value = B2bRetriageCompletedEventProto::wasOfferedDpp
                    )
                )
                // This is the last of ten entries, matching the capacity given to buildList; a new
                // field needs both a property above and an entry here.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "was_offered_med",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "wasOfferedMed",
                        value = B2bRetriageCompletedEventProto::wasOfferedMed
                    )
                )
            }
        )
    }
}
