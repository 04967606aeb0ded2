/*
 * Defines an immutable pbandk protobuf message for a user-specific context: an environment enum, a
 * user id string and a list of experiment ids. It has the same shape as the server-only context
 * message but adds user_id as field 2, which moves experiment_ids to field 3, so the binary forms
 * of the two messages are not interchangeable. The companion's descriptor drives encoding,
 * decoding and merging, and plus returns a merged copy.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserIdContextProto(
    val environment: EnvironmentEnumProto.Value = EnvironmentEnumProto.Value.fromValue(0),
    val userId: String = "",
    val experimentIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UserIdContextProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UserIdContextProto> get() = Companion.descriptor
    /**
     * The size is computed once and cached; this is sound only because every property of the data
     * class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserIdContextProto> {
        /**
         * The default instance is created lazily on first use and then shared.
         */
        val defaultInstance by lazy { UserIdContextProto() }
        override fun decodeWith(u: MessageDecoder): UserIdContextProto = UserIdContextProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor ties a property reference to its wire number and JSON name; keep
         * existing numbers stable and give any new field an unused number.
         */
        override val descriptor: MessageDescriptor<UserIdContextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.UserIdContextProto",
                messageClass = UserIdContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "environment",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(EnvironmentEnumProto.Value),
                        jsonName = "environment",
                        value = UserIdContextProto::environment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userId",
                        value = UserIdContextProto::userId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_ids",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "experimentIds",
                        value = UserIdContextProto::experimentIds
                    )
                )
            )
    }
}
