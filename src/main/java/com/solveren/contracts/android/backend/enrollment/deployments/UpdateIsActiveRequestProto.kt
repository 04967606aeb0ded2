/*
 * Models a request to set a batch's active flag as an immutable pbandk protobuf message, with the
 * batch identified by id and passcode. The companion's descriptor drives encoding, decoding, JSON
 * naming and size calculation. The instance members hand merging and decoding to generated helpers
 * that work from that descriptor. Defaults follow protobuf scalar rules: 0, an empty string and
 * false, so a default-constructed message carries isActive false.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class UpdateIsActiveRequestProto(
    val batchId: Int = 0,
    val batchPasscode: String = "",
    val isActive: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The generated helper protoMergeImpl does the merge and is declared to return
     * UpdateIsActiveRequestProto.
     */
    override operator fun plus(other: Message?): UpdateIsActiveRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateIsActiveRequestProto>
        get() = Companion.descriptor

    /**
     * Lazy, so the size from Message's default implementation is computed at most once per
     * instance.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<UpdateIsActiveRequestProto> {
        /**
         * Shared instance with every field at its default, created on first use.
         */
        public val defaultInstance: UpdateIsActiveRequestProto by lazy { UpdateIsActiveRequestProto() }

        /**
         * The generated helper decodeWithImpl builds the instance from decoder u.
         */
        override fun decodeWith(u: MessageDecoder): UpdateIsActiveRequestProto = UpdateIsActiveRequestProto.decodeWithImpl(u)

        /**
         * Wire tags 1 to 3 must stay fixed to stay compatible with requests already encoded. The
         * is_active entry also carries FieldOptions whose only content is one unknown field of raw
         * bytes. It appears only as descriptor metadata, and no code here reads it.
         */
        override val descriptor: MessageDescriptor<UpdateIsActiveRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.UpdateIsActiveRequestProto",
            messageClass = UpdateIsActiveRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "batchId",
                    value = UpdateIsActiveRequestProto::batchId
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_passcode",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "batchPasscode",
                    value = UpdateIsActiveRequestProto::batchPasscode
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "is_active",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "isActive",
                    value = UpdateIsActiveRequestProto::isActive,
                    // Custom field option 1052, kept as an unknown field
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                )
            )
        )
    }
}
