/*
 * Wraps a list of RemoteInterstitialConfigProto messages as a pbandk protobuf message. The
 * companion supplies a default instance, decoding through decodeWithImpl, and a descriptor that
 * maps field number 1 to the repeated configs list. Merging goes through protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * RemoteInterstitialConfigsProto
 *
 * a message of repeated RemoteInterstitialConfigProto
 */
@Export
public data class RemoteInterstitialConfigsProto(
    val configs: List<RemoteInterstitialConfigProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging with another message, including a null one, is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): RemoteInterstitialConfigsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RemoteInterstitialConfigsProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and reused, since every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RemoteInterstitialConfigsProto> {
        /**
         * The default has an empty configs list and no unknown fields, and is built only when
         * first requested.
         */
        public val defaultInstance: RemoteInterstitialConfigsProto by lazy { RemoteInterstitialConfigsProto() }

        override fun decodeWith(u: MessageDecoder): RemoteInterstitialConfigsProto = RemoteInterstitialConfigsProto.decodeWithImpl(u)

        /**
         * Each element of field 1 is read and written as a RemoteInterstitialConfigProto through
         * its companion, and the value is taken from the configs getter.
         */
        override val descriptor: MessageDescriptor<RemoteInterstitialConfigsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteInterstitialConfigsProto",
                messageClass = RemoteInterstitialConfigsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "configs",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<RemoteInterstitialConfigProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = RemoteInterstitialConfigProto.Companion)),
                            jsonName = "configs",
                            value = RemoteInterstitialConfigsProto::configs
                        )
                )
            )

    }
}
