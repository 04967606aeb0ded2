/*
 * Holds the four download URLs of a body scan (preview image, model, material and texture) as a
 * pbandk protobuf message with string fields 1 to 4. The companion's descriptor drives pbandk's
 * encoding, decoding and JSON mapping, so each constructor property must have a matching
 * FieldDescriptor. Fields left unset stay as empty strings.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
data class BodyScanDownloadableAssetsProto(
    val previewImageUrl: String = "",
    val modelUrl: String = "",
    val materialUrl: String = "",
    val textureUrl: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which stays correct only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<BodyScanDownloadableAssetsProto> {
        /**
         * Built lazily; it has all four URLs empty and no unknown fields.
         */
        val defaultInstance by lazy { BodyScanDownloadableAssetsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = BodyScanDownloadableAssetsProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so renumbering breaks already encoded data. jsonName
         * gives the camelCase JSON key, and name gives the snake_case proto name. Each field
         * refers back through this::descriptor, a property reference, so it can name the
         * descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<BodyScanDownloadableAssetsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanDownloadableAssetsProto",
                messageClass = BodyScanDownloadableAssetsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "preview_image_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "previewImageUrl",
                        value = BodyScanDownloadableAssetsProto::previewImageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "modelUrl",
                        value = BodyScanDownloadableAssetsProto::modelUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "material_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "materialUrl",
                        value = BodyScanDownloadableAssetsProto::materialUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "texture_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "textureUrl",
                        value = BodyScanDownloadableAssetsProto::textureUrl
                    )
                )
            )
    }
}
