/*
 * Defines the user identifier message as an immutable data class whose only field is a oneof with
 * a single access code case. The companion describes field 1 to pbandk and reads its value through
 * accessCode. Decoding and merging go to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holds a user's identifier; only the access code identifier is available.
 */
@Export
data class UserIdProto(
    val userIdentifier: UserIdentifier<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Access code identifiers.
     *
     * @property accessCode The access code.
     */
    val accessCode: String? get() = (userIdentifier as? UserIdentifier.AccessCode)?.value

    override operator fun plus(other: Message?): UserIdProto = protoMergeImpl(other)

    /**
     * Computed once on first use; the properties are vals, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserIdProto> {
        /**
         * Created lazily and shared; orDefault returns it in place of null.
         */
        val defaultInstance: UserIdProto by lazy { UserIdProto() }
        override fun decodeWith(u: MessageDecoder): UserIdProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserIdProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.tools.UserIdProto",
                    messageClass = UserIdProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            oneofMember = true,
                            jsonName = "accessCode",
                            value = UserIdProto::accessCode
                        )
                    )
                )
    }

    /**
     * AccessCode is the only case, so accessCode is null only when no identifier is set.
     */
    sealed class UserIdentifier<V>(value: V) : Message.OneOf<V>(value) {
        /** @param accessCode The access code. */
        class AccessCode(accessCode: String = "") : UserIdentifier<String>(accessCode)
    }
}
