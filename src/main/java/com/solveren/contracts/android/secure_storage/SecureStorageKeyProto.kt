/*
 * Models a protobuf message whose oneof holds one of two string keys, so at most one kind of key
 * is set at a time. The sealed KeyType carries the chosen variant. Two getters project it back
 * into per-field nullable strings, and the descriptor encodes and decodes through those getters.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SecureStorageKeyProto(
    val keyType: KeyType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The private constructor leaves the two nested classes as the only variants; an empty-string
     * default still counts as a chosen variant, unlike a null keyType.
     */
    sealed class KeyType<V> private constructor(value: V) : Message.OneOf<V>(value) {
        class AccessCode(accessCode: String = "") : KeyType<String>(accessCode)
        class UnauthorizedKey(unauthorizedKey: String = "") : KeyType<String>(unauthorizedKey)
    }

    override operator fun plus(other: Message?): SecureStorageKeyProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SecureStorageKeyProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    /**
     * Each getter returns the string only when keyType is that variant: with keyType =
     * AccessCode("a"), accessCode is "a" and unauthorizedKey is null.
     */
    val accessCode: String?
        get() = (keyType as? KeyType.AccessCode)?.value
    val unauthorizedKey: String?
        get() = (keyType as? KeyType.UnauthorizedKey)?.value

    companion object : Message.Companion<SecureStorageKeyProto> {
        val defaultInstance by lazy { SecureStorageKeyProto() }
        override fun decodeWith(u: MessageDecoder): SecureStorageKeyProto = decodeWithImpl(u)

        /**
         * Both entries are oneofMember and read through the derived getters, so unauthorized_key
         * (tag 1) or access_code (tag 2) is written from whichever variant is set.
         */
        override val descriptor: MessageDescriptor<SecureStorageKeyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageKeyProto",
                messageClass = SecureStorageKeyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "unauthorized_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "unauthorizedKey",
                        oneofMember = true,
                        value = SecureStorageKeyProto::unauthorizedKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        oneofMember = true,
                        value = SecureStorageKeyProto::accessCode
                    )
                )
            )
    }
}
