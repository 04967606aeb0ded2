/*
 * Models one stored row as a protobuf message that pairs an optional key message with an optional
 * value message. pbandk encodes, decodes and merges it through the companion's descriptor. Every
 * instance reports the single shared companion descriptor, so field numbers, names and types come
 * from that list rather than from the class. Fields whose numbers are not in the descriptor are
 * kept in unknownFields, so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class SecureStorageRowProto(
    val key: SecureStorageKeyProto? = null,
    val value: SecureStorageValueProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl; because every property is a val, the result is a new
     * instance and this one is left as it is.
     */
    override operator fun plus(other: Message?): SecureStorageRowProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SecureStorageRowProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and cached, which stays correct because no
     * property can change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SecureStorageRowProto> {
        val defaultInstance: SecureStorageRowProto by lazy { SecureStorageRowProto() }
        override fun decodeWith(u: MessageDecoder): SecureStorageRowProto = SecureStorageRowProto.decodeWithImpl(u)

        /**
         * Each field gets a property reference to descriptor rather than its value, because
         * descriptor is still being built while the field list is created.
         */
        override val descriptor: MessageDescriptor<SecureStorageRowProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageRowProto",
                messageClass = SecureStorageRowProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // The key field carries a field option that is stored only as raw
                    // unknown-field bytes under its extension number, so it is passed through
                    // without being interpreted here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SecureStorageKeyProto),
                            jsonName = "key",
                            value = SecureStorageRowProto::key,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    20220412 to UnknownField(
                                        20220412,
                                        listOf(
                                            UnknownField.Value(2, byteArrayOf(2, 8, 1))
                                        )
                                    )
                                )
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SecureStorageValueProto),
                            jsonName = "value",
                            value = SecureStorageRowProto::value
                        )
                    )
                }
            )
    }
}
