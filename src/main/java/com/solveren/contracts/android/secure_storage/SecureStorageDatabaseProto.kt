/*
 * Declares a protobuf message whose only declared field, number 1, is a repeated list of
 * SecureStorageRowProto messages, alongside any unknown fields. The companion's descriptor ties
 * the Kotlin rows property to that wire field, and decodeWith and plus hand off to pbandk helpers.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property rows The stored rows.
 * @property unknownFields The map of unknown fields in the object.
 */
@Export
public data class SecureStorageDatabaseProto(
    val rows: List<SecureStorageRowProto> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): SecureStorageDatabaseProto = protoMergeImpl(other)

    /**
     * Computed once on first read and reused afterwards.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<SecureStorageDatabaseProto>
        get() = SecureStorageDatabaseProto.descriptor

    public companion object : Message.Companion<SecureStorageDatabaseProto> {
        /**
         * Holds an empty rows list and no unknown fields, and is built once on first use.
         */
        public val defaultInstance: SecureStorageDatabaseProto by lazy { SecureStorageDatabaseProto() }

        public override val descriptor: MessageDescriptor<SecureStorageDatabaseProto> = MessageDescriptor(
            fullName = "noom_contracts.secure_storage.SecureStorageDatabaseProto",
            messageClass = SecureStorageDatabaseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<SecureStorageDatabaseProto, *>>(1) {
                // Marks rows as field 1 holding nested row messages, each written as its own entry
                // because message fields cannot be packed. The value getter reads the list back
                // from an instance, and the capacity of 1 passed to buildList matches this single
                // add.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "rows",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(SecureStorageRowProto.Companion),
                            packed = false
                        ),
                        jsonName = "rows",
                        value = SecureStorageDatabaseProto::rows
                    )
                )
            }
        )

        public override fun decodeWith(u: MessageDecoder): SecureStorageDatabaseProto = SecureStorageDatabaseProto.decodeWithImpl(u)
    }
}
