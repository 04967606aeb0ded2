/*
 * Defines a pbandk protobuf message that carries a list of GlobalNotificationSettingProto results
 * for a global notification settings patch. The companion's descriptor declares a single repeated
 * message field, number 1. pbandk uses that descriptor to encode, decode and size instances. The
 * plus and decodeWith overrides pass merging and decoding to the protoMergeImpl and decodeWithImpl
 * helpers.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PatchGlobalNotificationSettingsResponseProto(
    public val results: List<GlobalNotificationSettingProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PatchGlobalNotificationSettingsResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PatchGlobalNotificationSettingsResponseProto>
        get() = PatchGlobalNotificationSettingsResponseProto.descriptor

    /**
     * The size is computed once, on first access, and then cached, which holds because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PatchGlobalNotificationSettingsResponseProto> {
        /**
         * The field entry maps wire number 1 to results, and each element is written under its own
         * tag, because message types are never packed.
         */
        @Suppress("unchecked_cast")
        override val descriptor: MessageDescriptor<PatchGlobalNotificationSettingsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.PatchGlobalNotificationSettingsResponseProto",
                messageClass = PatchGlobalNotificationSettingsResponseProto::class,
                messageCompanion = this,
                fields = listOf(FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "results",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType =
                        FieldDescriptor.Type.Message(messageCompanion =
                        GlobalNotificationSettingProto.Companion), packed = false),
                        jsonName = "results",
                        value = PatchGlobalNotificationSettingsResponseProto::results
                    ))
            )

        /**
         * Built on first use, with an empty results list and no unknown fields.
         */
        public val defaultInstance: PatchGlobalNotificationSettingsResponseProto by lazy { PatchGlobalNotificationSettingsResponseProto() }

        /**
         * pbandk calls this companion method to build an instance from a decoder.
         */
        override fun decodeWith(u: MessageDecoder): PatchGlobalNotificationSettingsResponseProto = decodeWithImpl(u)
    }
}
