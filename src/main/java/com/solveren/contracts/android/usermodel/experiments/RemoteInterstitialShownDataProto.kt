/*
 * Holds two optional fields, a last-shown civil date and a show-again flag, as an immutable
 * protobuf message whose companion descriptor lists both fields for the pbandk encoder and
 * decoder. Merging and decoding are handed to protoMergeImpl and decodeWithImpl, and the default
 * instance is built lazily with every field absent.
 */
package com.solveren.contracts.android.usermodel.experiments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RemoteInterstitialShownDataProto(
    val lastShownDate: CivilDateProto? = null,
    val shouldShowAgain: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RemoteInterstitialShownDataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RemoteInterstitialShownDataProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then reused, which holds because every property is a val, so the
     * encoded size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RemoteInterstitialShownDataProto> {
        public val defaultInstance: RemoteInterstitialShownDataProto by lazy { RemoteInterstitialShownDataProto() }

        override fun decodeWith(u: MessageDecoder): RemoteInterstitialShownDataProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RemoteInterstitialShownDataProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.experiments.RemoteInterstitialShownDataProto",
            messageClass = RemoteInterstitialShownDataProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "last_shown_date",
                    number = 3,
                    type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                    value = RemoteInterstitialShownDataProto::lastShownDate,
                    jsonName = "lastShownDate"
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "should_show_again",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Bool(true),
                    value = RemoteInterstitialShownDataProto::shouldShowAgain,
                    jsonName = "shouldShowAgain"
                ))
            }
        )
    }

}
