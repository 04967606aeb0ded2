/*
 * Defines the message that carries one program UUID string as field 1, along with any unknown
 * fields kept from decoding. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 * The companion's descriptor maps field 1 to the programUuid property and its JSON name, and both
 * of those operations rely on it.
 */
package com.solveren.contracts.android.events.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The state of the user's tools has been updated.
 */
@Export
public data class UserToolsStateUpdatedProto(
    /**
     * Unique identifier of the user's program.
     */
    public val programUuid: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is shared
     * and not rebuilt for each message.
     */
    public override val descriptor: MessageDescriptor<UserToolsStateUpdatedProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because both constructor
     * properties are read-only vals.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with a null or differently typed message returns this instance unchanged.
     */
    public override operator fun plus(other: Message?): UserToolsStateUpdatedProto = protoMergeImpl(other)

    public companion object : Message.Companion<UserToolsStateUpdatedProto> {
        // Built once on first use, with the constructor defaults for both properties.
        public val defaultInstance: UserToolsStateUpdatedProto by lazy { UserToolsStateUpdatedProto() }

        public override fun decodeWith(u: MessageDecoder): UserToolsStateUpdatedProto = decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<UserToolsStateUpdatedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.tools.UserToolsStateUpdatedProto",
            messageClass = UserToolsStateUpdatedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_uuid",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "programUuid",
                    value = UserToolsStateUpdatedProto::programUuid
                )
            )
        )
    }
}
