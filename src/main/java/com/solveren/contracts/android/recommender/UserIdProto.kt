/*
 * Models a protobuf message that carries one user identifier as a oneof: one of two string
 * alternatives, or neither. The sealed Id holds whichever alternative is set. The accessCode and
 * growthUserId getters read it back by type check and return null for the alternative that is not
 * set. The companion's descriptor lists both fields as oneof members with presence and points at
 * those getters. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.recommender

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserIdProto(
    val id: Id<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UserIdProto = protoMergeImpl(other)
    /**
     * Returns null when id is null or holds GrowthUserId; for example, id = Id.AccessCode("x")
     * gives "x" here and null from growthUserId.
     */
    public val accessCode: String?
        get() = (id as? Id.AccessCode)?.value
    public val growthUserId: String?
        get() = (id as? Id.GrowthUserId)?.value
    /**
     * Computed on first read and then cached, which holds because every property of this class is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdProto) return false
        if (id != other.id) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id contributes 0 here, since Kotlin's hashCode on a nullable value yields 0 for
        // null.
        var result = id.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "UserIdProto(id=$id, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<UserIdProto> get() = Companion.descriptor

    public companion object : Message.Companion<UserIdProto> {
        override fun decodeWith(u: MessageDecoder): UserIdProto = UserIdProto.decodeWithImpl(u)

        public val defaultInstance: UserIdProto by lazy { UserIdProto() }

        override val descriptor: MessageDescriptor<UserIdProto> = MessageDescriptor(
            fullName = "noom_contracts.recommender.UserIdProto",
            messageClass = UserIdProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    ),
                    oneofMember = true,
                    jsonName = "accessCode",
                    value = UserIdProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "growth_user_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    ),
                    oneofMember = true,
                    jsonName = "growthUserId",
                    value = UserIdProto::growthUserId
                )
            )
        )
    }

    /**
     * Each alternative defaults to an empty string, so an alternative that is set but empty is
     * still distinct from id being null.
     */
    public sealed class Id<V>(value: V) : Message.OneOf<V>(value) {
        public class AccessCode(accessCode: String = "") : Id<String>(accessCode)

        public class GrowthUserId(growthUserId: String = "") : Id<String>(growthUserId)
    }
}
