/*
 * Defines protobuf message types, built on pbandk, that carry string keys for body scan assets.
 * The outer message holds one oneof whose only case wraps an AssetsV1 record of four keys. Each
 * companion supplies a descriptor listing field names, numbers, types and property getters, which
 * pbandk's generic decode, merge and size helpers read. Instances are immutable data classes, and
 * equality and hashing include any unknown fields the decoder kept.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyScanAssetS3KeysProto(
    val assetType: AssetType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Versioned record of four string keys with field numbers 1 to 4 in declaration order; each
     * defaults to an empty string.
     */
    data class AssetsV1(
        val previewImageKey: String = "",
        val modelKey: String = "",
        val materialKey: String = "",
        val textureKey: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override fun equals(other: Any?): Boolean =
            other is AssetsV1 &&
            this.previewImageKey == other.previewImageKey &&
            this.modelKey == other.modelKey &&
            this.materialKey == other.materialKey &&
            this.textureKey == other.textureKey &&
            this.unknownFields == other.unknownFields

        /**
         * Folds the fields in declaration order, multiplying the running value by 31 before adding
         * the next hash, so the fields match those compared in equals; Int overflow wraps
         * silently.
         */
        override fun hashCode(): Int =
            31 * (31 * (31 * (31 * previewImageKey.hashCode() + modelKey.hashCode()) + materialKey.hashCode()) + textureKey.hashCode()) + unknownFields.hashCode()

        override fun toString(): String = "AssetsV1(previewImageKey=$previewImageKey, modelKey=$modelKey, materialKey=$materialKey, textureKey=$textureKey, unknownFields=$unknownFields)"

        /**
         * Merging is driven by the companion descriptor through pbandk's protoMergeImpl, so a new
         * field must be added to the descriptor or it is skipped.
         */
        override operator fun plus(other: Message?): AssetsV1 = protoMergeImpl(other)

        /**
         * Computed once on first read and cached per instance; this relies on every constructor
         * property being a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<AssetsV1> {
            /**
             * Each field descriptor points back through a property reference rather than the
             * value, because the descriptor is still being built when the field list is created.
             */
            override val descriptor: MessageDescriptor<AssetsV1> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.BodyScanAssetS3KeysProto.AssetsV1",
                    messageClass = AssetsV1::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "preview_image_key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "previewImageKey",
                            value = AssetsV1::previewImageKey
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "model_key",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "modelKey",
                            value = AssetsV1::modelKey
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "material_key",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "materialKey",
                            value = AssetsV1::materialKey
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "texture_key",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "textureKey",
                            value = AssetsV1::textureKey
                        )
                    )
                )

            /**
             * Decoding is generic and reads the descriptor above to map wire field numbers to
             * constructor properties.
             */
            override fun decodeWith(u: MessageDecoder): AssetsV1 =
                decodeWithImpl(u)

            /**
             * Created on first use, with every key empty and no unknown fields.
             */
            val defaultInstance: AssetsV1 by lazy { AssetsV1() }
        }
    }

    /**
     * Returns the payload only when the oneof holds the V1 case; a null assetType gives null.
     */
    val v1: AssetsV1?
        get() = (assetType as? AssetType.V1)?.value

    override fun equals(other: Any?): Boolean =
        other is BodyScanAssetS3KeysProto &&
        this.assetType == other.assetType &&
        this.unknownFields == other.unknownFields

    /**
     * A null assetType contributes 0, so an empty message hashes to the hash of its unknown-field
     * map alone.
     */
    override fun hashCode(): Int =
        31 * (assetType?.hashCode() ?: 0) + unknownFields.hashCode()

    override fun toString(): String = "BodyScanAssetS3KeysProto(assetType=$assetType, unknownFields=$unknownFields)"

    override operator fun plus(other: Message?): BodyScanAssetS3KeysProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each subclass is one case of the oneof; V1 wraps an AssetsV1 for field 1.
     */
    sealed class AssetType<V>(value: V) : Message.OneOf<V>(value) {
        class V1(v1: AssetsV1) : AssetType<AssetsV1>(v1)
    }

    companion object : Message.Companion<BodyScanAssetS3KeysProto> {
        /**
         * Field 1 is flagged as a oneof member and read through v1, which yields null when no case
         * is set.
         */
        override val descriptor: MessageDescriptor<BodyScanAssetS3KeysProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanAssetS3KeysProto",
                messageClass = BodyScanAssetS3KeysProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "v1",
                        number = 1,
                        type = FieldDescriptor.Type.Message(AssetsV1),
                        jsonName = "v1",
                        value = BodyScanAssetS3KeysProto::v1,
                        oneofMember = true
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): BodyScanAssetS3KeysProto =
            decodeWithImpl(u)

        /**
         * Lazily built message with no oneof case set.
         */
        val defaultInstance: BodyScanAssetS3KeysProto by lazy { BodyScanAssetS3KeysProto() }
    }
}
