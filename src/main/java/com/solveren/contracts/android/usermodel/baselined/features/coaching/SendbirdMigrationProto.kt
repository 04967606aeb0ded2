/*
 * Defines an immutable pbandk protobuf message that records a migration flag and a completion
 * timestamp, keeping unrecognised wire fields in unknownFields. Decoding and merging are handed
 * off to the decodeWithImpl and protoMergeImpl extension functions, reached through the companion
 * and the plus operator.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class SendbirdMigrationProto(
    val timeMigrationCompleted: Timestamp? = null,
    val migrated: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging with null or with a message of another type returns this instance unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SendbirdMigrationProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every field is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SendbirdMigrationProto> {
        /**
         * All fields are null and unknownFields is empty; orDefault returns this for a null
         * receiver.
         */
        val defaultInstance: SendbirdMigrationProto by lazy { SendbirdMigrationProto() }

        override fun decodeWith(u: MessageDecoder) = SendbirdMigrationProto.decodeWithImpl(u)

        /**
         * Field numbers here (1 migrated, 2 timeMigrationCompleted) must match the branches in
         * decodeWithImpl, and they differ from the constructor's order. With hasPresence set, an
         * unset flag stays null instead of becoming false.
         */
        override val descriptor: MessageDescriptor<SendbirdMigrationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.coaching.SendbirdMigrationProto",
                messageClass = SendbirdMigrationProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "migrated",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "migrated",
                        value = SendbirdMigrationProto::migrated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_migration_completed",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeMigrationCompleted",
                        value = SendbirdMigrationProto::timeMigrationCompleted
                    )
                )
            )
    }
}
