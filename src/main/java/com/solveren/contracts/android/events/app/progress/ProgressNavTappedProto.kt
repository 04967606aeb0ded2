/*
 * Declares a protobuf message holding one enum field, tab, which names a progress navigation tab.
 * The companion's descriptor tells pbandk to encode tab as field 1 and to convert numbers through
 * the ProgressNavOptionProto.Value companion, so an unknown tab number decodes to UNRECOGNIZED.
 * Fields not listed in the descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgressNavTappedProto(
    public val tab: ProgressNavOptionProto.Value = ProgressNavOptionProto.Value.fromValue(0),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override fun plus(other: Message?): ProgressNavTappedProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<ProgressNavTappedProto> get() = Companion.descriptor
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgressNavTappedProto> {
        public val defaultInstance: ProgressNavTappedProto by lazy { ProgressNavTappedProto() }
        public override fun decodeWith(u: MessageDecoder): ProgressNavTappedProto = ProgressNavTappedProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ProgressNavTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.progress.ProgressNavTappedProto",
                messageClass = ProgressNavTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tab",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ProgressNavOptionProto.Value.Companion, hasPresence = false),
                        jsonName = "tab",
                        value = ProgressNavTappedProto::tab
                    )
                )
            )
    }
}
