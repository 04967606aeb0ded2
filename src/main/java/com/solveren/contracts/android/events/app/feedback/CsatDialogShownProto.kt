/*
 * Defines an immutable protobuf message holding an optional score and an optional flag. Its
 * companion holds the decoder entry point, a lazily built default instance and the field table.
 * Both fields are declared with presence, so null means the field was absent on the wire rather
 * than zero or false. Decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.feedback

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CsatDialogShownProto(
    public val csatScore: Int? = null,
    public val isSetByUser: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Fields set in other replace this message's values, while fields that are null in other keep
     * this message's values.
     */
    override operator fun plus(other: Message?): CsatDialogShownProto = protoMergeImpl(other)
    /**
     * Forwards to the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<CsatDialogShownProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CsatDialogShownProto> {
        /**
         * Built on first use; orDefault returns this instance for a null receiver.
         */
        public val defaultInstance: CsatDialogShownProto by lazy { CsatDialogShownProto() }

        override fun decodeWith(u: MessageDecoder): CsatDialogShownProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CsatDialogShownProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.feedback.CsatDialogShownProto",
            messageClass = CsatDialogShownProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // hasPresence = true matches the nullable Int, so an unset score stays null
                // instead of becoming 0.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "csat_score",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "csatScore",
                        value = CsatDialogShownProto::csatScore
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_set_by_user",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isSetByUser",
                        value = CsatDialogShownProto::isSetByUser
                    )
                )
            }
        )
    }
}
