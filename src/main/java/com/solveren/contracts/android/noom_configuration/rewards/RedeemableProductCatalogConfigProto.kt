/*
 * Defines a pbandk protobuf message holding a catalog of redeemable products, each pairing a
 * product slug with a client image enum value. Each class's companion builds a MessageDescriptor
 * that ties proto field names, numbers, types and JSON names to Kotlin properties. Decoding enters
 * through decodeWith, which hands off to decodeWithImpl, and merging goes through plus into
 * protoMergeImpl. Wire fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.rewards

import com.solveren.contracts.android.rewards.RedeemableClientImageAssetProto
import pbandk.Export

@Export
data class RedeemableProductCatalogConfigProto(
    val catalog: List<RedeemableProductCatalogConfigProto.RedeemableProductProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    data class RedeemableProductProto(
        val productSlug: String = "",
        val clientImage: RedeemableClientImageAssetProto.Value = RedeemableClientImageAssetProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): RedeemableProductProto = protoMergeImpl(other)
        /**
         * Cached after first use; this holds only because every property is a val, so the size
         * cannot change.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Delegates to the companion so all instances share one descriptor object.
         */
        override val descriptor: pbandk.MessageDescriptor<RedeemableProductProto>
            get() = Companion.descriptor

        companion object : pbandk.Message.Companion<RedeemableProductProto> {
            /**
             * An instance with every field at its default: an empty slug, the zero image value and
             * no unknown fields.
             */
            val defaultInstance by lazy { RedeemableProductProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): RedeemableProductProto = RedeemableProductProto.decodeWithImpl(u)
            /**
             * The field numbers 1 and 2 identify fields on the wire, so renumbering them breaks
             * reading data written earlier; the property reference this::descriptor lets each
             * field refer back to the descriptor still being built.
             */
            override val descriptor: pbandk.MessageDescriptor<RedeemableProductProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.rewards.RedeemableProductCatalogConfigProto.RedeemableProductProto",
                    messageCompanion = this,
                    messageClass = RedeemableProductProto::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_slug",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "productSlug",
                            value = RedeemableProductProto::productSlug
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "client_image",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = RedeemableClientImageAssetProto.Value.Companion),
                            jsonName = "clientImage",
                            value = RedeemableProductProto::clientImage
                        )
                    )
                )
        }
    }

    /**
     * Accepts a null other, as the nullable parameter type allows.
     */
    override operator fun plus(other: pbandk.Message?): RedeemableProductCatalogConfigProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<RedeemableProductCatalogConfigProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<RedeemableProductCatalogConfigProto> {
        val defaultInstance by lazy { RedeemableProductCatalogConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RedeemableProductCatalogConfigProto = RedeemableProductCatalogConfigProto.decodeWithImpl(u)
        /**
         * The catalog field is repeated and each element is decoded through
         * RedeemableProductProto.Companion; an empty list, the default, means no products.
         */
        override val descriptor: pbandk.MessageDescriptor<RedeemableProductCatalogConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.rewards.RedeemableProductCatalogConfigProto",
                messageCompanion = this,
                messageClass = RedeemableProductCatalogConfigProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "catalog",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = RedeemableProductProto.Companion)),
                        jsonName = "catalog",
                        value = RedeemableProductCatalogConfigProto::catalog
                    )
                )
            )
    }
}
