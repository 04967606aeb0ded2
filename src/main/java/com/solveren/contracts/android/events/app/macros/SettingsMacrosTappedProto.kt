/*
 * Defines the macros-tapped event message, which declares no fields and so carries only unknown
 * fields; decoding and merging delegate to the helpers in the same package.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SettingsMacrosTappedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, since every property of the instance
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SettingsMacrosTappedProto> {
        val defaultInstance by lazy { SettingsMacrosTappedProto() }
        override fun decodeWith(u: MessageDecoder) = SettingsMacrosTappedProto.decodeWithImpl(u)

        /**
         * The empty field list means every decoded field is kept only in unknownFields.
         */
        override val descriptor: MessageDescriptor<SettingsMacrosTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.SettingsMacrosTappedProto",
            messageClass = SettingsMacrosTappedProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
