/*
 * Defines a pbandk protobuf message that pairs an optional PartialResourceProto with an update
 * mask string. The companion's descriptor maps wire fields 1 and 2 onto these properties, while
 * decoding and merging delegate to the decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export

@Export
public data class PartialResourcePatchProto(
    public val patch: PartialResourceProto? = null,
    public val updateMask: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed entirely to protoMergeImpl, so field-combining rules live there, not here.
     */
    override operator fun plus(other: pbandk.Message?): PartialResourcePatchProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PartialResourcePatchProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which depends on every property being
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PartialResourcePatchProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): PartialResourcePatchProto = decodeWithImpl(u)

        /**
         * Built lazily with all defaults: null patch, empty mask and no unknown fields.
         */
        public val defaultInstance: PartialResourcePatchProto by lazy { PartialResourcePatchProto() }

        /**
         * Fields are passed this::descriptor as a property reference rather than a value, because
         * the descriptor is still being constructed here.
         */
        override val descriptor: pbandk.MessageDescriptor<PartialResourcePatchProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.patch.PartialResourcePatchProto",
                messageClass = PartialResourcePatchProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patch",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PartialResourceProto.Companion
                        ),
                        jsonName = "patch",
                        value = PartialResourcePatchProto::patch
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_mask",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "updateMask",
                        value = PartialResourcePatchProto::updateMask
                    )
                )
            )
    }
}
