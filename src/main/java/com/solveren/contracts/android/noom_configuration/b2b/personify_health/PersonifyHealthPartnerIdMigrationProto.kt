/*
 * Models a protobuf message holding a partner id and an optional migration timestamp as an
 * immutable pbandk data class. The companion's descriptor maps each property to its wire number,
 * proto name and JSON key. pbandk's generic helpers read that one shared table to decode, merge
 * and size instances.
 */
package com.solveren.contracts.android.noom_configuration.b2b.personify_health

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * partnerId is a non-null Int defaulting to 0, so a message without a partner id cannot be told
 * apart from one carrying 0. migrationTime uses null for absence.
 */
@Export
public data class PersonifyHealthPartnerIdMigrationProto(
    public val partnerId: Int = 0,
    public val migrationTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<PersonifyHealthPartnerIdMigrationProto>
        get() = Companion.descriptor

    /**
     * Merges other into a new copy through pbandk's descriptor-driven field merge and leaves this
     * instance unchanged.
     */
    override operator fun plus(other: Message?): PersonifyHealthPartnerIdMigrationProto = protoMergeImpl(other)

    /**
     * Computed once and cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PersonifyHealthPartnerIdMigrationProto> {
        /**
         * Wire numbers 1 and 2 must stay fixed, or previously encoded bytes will decode into the
         * wrong fields. this::descriptor is passed as a reference because the list is built inside
         * descriptor's own initializer.
         */
        override val descriptor: MessageDescriptor<PersonifyHealthPartnerIdMigrationProto> =
            MessageDescriptor(
                messageClass = PersonifyHealthPartnerIdMigrationProto::class,
                messageCompanion = this,
                fullName =
                    "noom_contracts.noom_configuration.b2b.personify_health.PersonifyHealthPartnerIdMigrationProto",
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "partner_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "partnerId",
                            value = PersonifyHealthPartnerIdMigrationProto::partnerId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "migration_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "migrationTime",
                            value = PersonifyHealthPartnerIdMigrationProto::migrationTime
                        )
                    )
            )

        override fun decodeWith(u: MessageDecoder): PersonifyHealthPartnerIdMigrationProto = decodeWithImpl(u)

        /**
         * All-defaults instance with partnerId 0 and no timestamp, created on first access.
         */
        public val defaultInstance: PersonifyHealthPartnerIdMigrationProto by lazy {
            PersonifyHealthPartnerIdMigrationProto()
        }
    }
}
