/*
 * Models a protobuf message whose single oneof holds one of three context messages, each wrapped
 * in its own Context subclass. The descriptor lists the three as oneof members with field numbers
 * 1 to 3 and reads them through the computed accessors at the bottom. Each accessor returns a
 * value only when context holds the matching variant. Decoding and merging are delegated to the
 * decodeWithImpl and protoMergeImpl extension helpers.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PersonalizationContextProto(
    val context: Context<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Each subclass fixes V to its message type, so an accessor's safe cast gets back a correctly
     * typed value.
     */
    sealed class Context<V>(value: V) : Message.OneOf<V>(value) {
        class ServerOnlyContext(
            serverOnlyContext: ServerOnlyContextProto
        ) : Context<ServerOnlyContextProto>(serverOnlyContext)

        class UserIdContext(
            userIdContext: UserIdContextProto
        ) : Context<UserIdContextProto>(userIdContext)

        class UserModelContext(
            userModelContext: UserModelContextProto
        ) : Context<UserModelContextProto>(userModelContext)
    }

    companion object : Message.Companion<PersonalizationContextProto> {

        override fun decodeWith(u: MessageDecoder): PersonalizationContextProto = decodeWithImpl(u)

        /**
         * jsonName is the camelCase key used for JSON. value points at the accessor, which gives
         * null unless that variant is the active one.
         */
        override val descriptor: MessageDescriptor<PersonalizationContextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.PersonalizationContextProto",
                messageClass = PersonalizationContextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "server_only_context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ServerOnlyContextProto.Companion),
                        jsonName = "serverOnlyContext",
                        oneofMember = true,
                        value = PersonalizationContextProto::serverOnlyContext
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id_context",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserIdContextProto.Companion),
                        jsonName = "userIdContext",
                        oneofMember = true,
                        value = PersonalizationContextProto::userIdContext
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_model_context",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserModelContextProto.Companion),
                        jsonName = "userModelContext",
                        oneofMember = true,
                        value = PersonalizationContextProto::userModelContext
                    )
                )
            )

        /**
         * This is the empty instance with context null; it is created once, on first access.
         */
        val defaultInstance: PersonalizationContextProto by lazy { PersonalizationContextProto() }

    }

    override operator fun plus(other: Message?): PersonalizationContextProto =
        protoMergeImpl(other)

    /**
     * Computed once and reused, which holds because every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * When context is, say, a UserIdContext, the cast fails, so this gives null while
     * userIdContext gives the wrapped value.
     */
    val serverOnlyContext: ServerOnlyContextProto? get() = (context as? Context.ServerOnlyContext)?.value
    val userIdContext: UserIdContextProto? get() = (context as? Context.UserIdContext)?.value
    val userModelContext: UserModelContextProto? get() = (context as? Context.UserModelContext)?.value
}
