/*
 * Holds an immutable pbandk protobuf message that pairs an optional NoomConfigProto patch with an
 * update-mask string, and keeps any unknown fields found while decoding. The companion's
 * descriptor maps field 1 to the nested message and field 2 to the string. pbandk's generic
 * encoding, JSON and decoding code reads these descriptors instead of code written for each field.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Patch for a [NoomConfigProto].
 *
 * @property patch the patched configuration values.
 * @property updateMask names the fields that this patch updates.
 */
@Export
data class NoomConfigPatchProto(
    val patch: NoomConfigProto? = null,
    val updateMask: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * pbandk computes this on first access and then caches it, which works because every property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NoomConfigPatchProto> {
        /**
         * The field descriptors hold a property reference to descriptor rather than its value,
         * because descriptor is still being built when this list is created.
         */
        override val descriptor: MessageDescriptor<NoomConfigPatchProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.NoomConfigPatchProto",
                messageClass = NoomConfigPatchProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "patch",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = NoomConfigProto
                            ),
                            jsonName = "patch",
                            value = NoomConfigPatchProto::patch
                        )
                    )
                    // JSON output uses the camel-case jsonName, not the snake-case proto name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "update_mask",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "updateMask",
                            value = NoomConfigPatchProto::updateMask
                        )
                    )
                }
            )

        /**
         * Built on first use with all defaults: no patch, an empty mask and no unknown fields.
         */
        val defaultInstance: NoomConfigPatchProto by lazy { NoomConfigPatchProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }

    /**
     * Every instance returns the shared companion descriptor.
     */
    override val descriptor: MessageDescriptor<NoomConfigPatchProto> get() = Companion.descriptor
}
