/*
 * Wraps an optional MobileConfigProto as field 1 of a pbandk protobuf message, so the library's
 * generic Message code can encode, decode and merge it. The companion's descriptor drives encoding
 * and the JSON mapping. decodeWith builds instances from a MessageDecoder, and plus merges another
 * message into this one.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetMobileConfigWithUserModelContextResponseProto(
    val config: MobileConfigProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): GetMobileConfigWithUserModelContextResponseProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<GetMobileConfigWithUserModelContextResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached. This only works because every property
     * is a val, so the size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetMobileConfigWithUserModelContextResponseProto> {
        /**
         * Each FieldDescriptor points back through a property reference rather than the value
         * itself, because this descriptor is still being built when the field list is created.
         * Field number 1 is the wire tag and jsonName is the JSON key.
         */
        public override val descriptor:
                MessageDescriptor<GetMobileConfigWithUserModelContextResponseProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.GetMobileConfigWithUserModelContextResponseProto",
                messageCompanion = this@Companion,
                messageClass =
                GetMobileConfigWithUserModelContextResponseProto::class,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = MobileConfigProto.Companion),
                        jsonName = "config",
                        value = GetMobileConfigWithUserModelContextResponseProto::config
                    )
                )
            )

        public val defaultInstance: GetMobileConfigWithUserModelContextResponseProto by lazy {
            // This instance is created once and shared. Every field keeps its default, so config
            // is null.
            GetMobileConfigWithUserModelContextResponseProto()
        }

        public override fun decodeWith(u: MessageDecoder):
                GetMobileConfigWithUserModelContextResponseProto = decodeWithImpl(u)
    }
}
