/*
 * Immutable protobuf message recording the civil date an interstitial was last shown and how many
 * times it has been shown. Its descriptor maps field 1 to the date sub-message and field 2 to an
 * optional int32. Decoding and merging are handed to decodeWithImpl and protoMergeImpl, which are
 * keyed on that descriptor. Both fields default to null, so a default instance has nothing set.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InterstitialDataProto(
    public val lastShownDate: CivilDateProto? = null,
    public val shownCount: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; neither operand changes, since every property is a val.
     */
    override operator fun plus(other: Message?): InterstitialDataProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<InterstitialDataProto>
        get() = Companion.descriptor

    /**
     * Cached after the first computation, which holds because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<InterstitialDataProto> {
        public val defaultInstance: InterstitialDataProto by lazy { InterstitialDataProto() }

        public override val descriptor: MessageDescriptor<InterstitialDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.InterstitialDataProto",
                messageClass = InterstitialDataProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_shown_date",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "lastShownDate",
                            value = InterstitialDataProto::lastShownDate
                        )
                    )
                    // hasPresence lets shownCount be null when unset, so a stored count of 0 stays
                    // distinct from having no count.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shown_count",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "shownCount",
                            value = InterstitialDataProto::shownCount
                        )
                    )
                }
            )

        public override fun decodeWith(u: MessageDecoder): InterstitialDataProto = decodeWithImpl(u)
    }
}
