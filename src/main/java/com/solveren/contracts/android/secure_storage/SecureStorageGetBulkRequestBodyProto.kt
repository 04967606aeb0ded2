/*
 * Defines a protobuf message, built on the pbandk runtime, that carries a list of string resource
 * keys. The companion's descriptor maps the Kotlin property to wire field 2 as a repeated string.
 * pbandk's generic encode, decode, merge and size routines read that descriptor, so the data class
 * itself holds no codec logic.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SecureStorageGetBulkRequestBodyProto(
    public val resourceKeys: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; under protobuf merge rules, repeated fields are concatenated
     * rather than replaced, so merging ["a"] with ["b"] gives ["a", "b"].
     */
    public override operator fun plus(other: Message?): SecureStorageGetBulkRequestBodyProto =
        protoMergeImpl(other)

    /**
     * The size is computed once, on first access, and then reused; this works because every
     * property is a val, and copy() builds a new instance that computes its own size.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<SecureStorageGetBulkRequestBodyProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<SecureStorageGetBulkRequestBodyProto> {
        /**
         * Created lazily on first use; it equals an instance with an empty key list and no unknown
         * fields.
         */
        public val defaultInstance: SecureStorageGetBulkRequestBodyProto by lazy {
            SecureStorageGetBulkRequestBodyProto()
        }

        /**
         * Other protobuf peers depend on the number 2 and the name resource_keys, so changing the
         * number breaks the wire format; jsonName sets the key used in JSON form.
         */
        public override val descriptor:
                MessageDescriptor<SecureStorageGetBulkRequestBodyProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.secure_storage.SecureStorageGetBulkRequestBodyProto",
                messageClass = SecureStorageGetBulkRequestBodyProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor =
                        SecureStorageGetBulkRequestBodyProto.Companion::descriptor,
                        name = "resource_keys",
                        number = 2,
                        type =
                        FieldDescriptor.Type.Repeated(
                            valueType =
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "resourceKeys",
                        value =
                        SecureStorageGetBulkRequestBodyProto::resourceKeys
                    )
                )
            )

        public override fun decodeWith(
            u: MessageDecoder
        ): SecureStorageGetBulkRequestBodyProto = decodeWithImpl(u)
    }
}
