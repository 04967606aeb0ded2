/*
 * Defines the macros-viewed-off event message with no declared fields; plus, decodeWith and the
 * descriptor route through this package's extension helpers, and defaultInstance backs orDefault.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SettingsMacrosViewedOffProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with a different message type returns this instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SettingsMacrosViewedOffProto> {
        /**
         * It is built lazily once and shared by every orDefault call on null.
         */
        val defaultInstance by lazy { SettingsMacrosViewedOffProto() }
        override fun decodeWith(u: MessageDecoder) = SettingsMacrosViewedOffProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SettingsMacrosViewedOffProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.SettingsMacrosViewedOffProto",
            messageClass = SettingsMacrosViewedOffProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
