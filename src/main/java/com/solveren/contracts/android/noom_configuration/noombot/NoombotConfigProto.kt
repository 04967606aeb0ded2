/*
 * Holds one optional string setting, ml_model_version, as an immutable protobuf message for the
 * pbandk runtime, and keeps any fields the decoder did not recognise. The companion's descriptor
 * tells the runtime how field 1 maps to the property. decodeWith builds instances through
 * decodeWithImpl, and plus merges through protoMergeImpl; both are defined in Noombot_configKt.
 */
package com.solveren.contracts.android.noom_configuration.noombot

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoombotConfigProto(
    val mlModelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or a message of any other type, returns this instance unchanged.
     */
    override operator fun plus(other: Message?): NoombotConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoombotConfigProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun hashCode(): Int {
        // An absent version hashes as 0, so an empty message yields 31 * 0 +
        // unknownFields.hashCode().
        var result = mlModelVersion?.hashCode() ?: 0
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoombotConfigProto) return false
        if (mlModelVersion != other.mlModelVersion) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        return true
    }

    companion object : Message.Companion<NoombotConfigProto> {
        /**
         * Shared all-null instance, created on first use and returned by orDefault for a null
         * receiver.
         */
        val defaultInstance: NoombotConfigProto by lazy { NoombotConfigProto() }

        override fun decodeWith(u: MessageDecoder): NoombotConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoombotConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.noombot.NoombotConfigProto",
                messageClass = NoombotConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ml_model_version",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "mlModelVersion",
                            value = NoombotConfigProto::mlModelVersion
                        )
                    )
                }
            )
    }
}
