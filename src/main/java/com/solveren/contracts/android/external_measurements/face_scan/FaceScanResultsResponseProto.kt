/*
 * Defines the immutable pbandk protobuf message for a face scan results response, along with every
 * nested message it carries. The top-level message holds one of four processing states in a single
 * oneof, which is not-started, processing, error, or results. Only the results state carries data:
 * a list of shareable media items and two image URLs. Each shareable item holds one of three media
 * kinds in its own oneof. For every class, a companion object supplies a default instance, a
 * decode entry point and a descriptor that lists field names, numbers, types and JSON names, and
 * pbandk uses these to read and write the wire and JSON forms.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import pbandk.Export

/**
 * The pbandk export annotation is applied only to this outer class, and the nested classes are
 * reached through it.
 */
@Export
public data class FaceScanResultsResponseProto(
    val faceScanResultsProcessingState: FaceScanResultsProcessingState<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Each of the four getters casts the shared oneof holder to its own variant and unwraps it, so
     * at most one of them is non-null at a time. For example, if the state is
     * FaceScanResultsProcessingState.FaceScanProcessing(FaceScanProcessing()), then
     * faceScanProcessing returns the inner message and the other three return null. If the state
     * is null, all four return null.
     */
    val faceScanNotStarted: FaceScanResultsResponseProto.FaceScanNotStarted?
        get() = (faceScanResultsProcessingState as? FaceScanResultsProcessingState.FaceScanNotStarted)?.value
    /**
     * The descriptor for field 2 reads the value through this getter, so encoding sees this state
     * only when it is the active variant.
     */
    val faceScanProcessing: FaceScanResultsResponseProto.FaceScanProcessing?
        get() = (faceScanResultsProcessingState as? FaceScanResultsProcessingState.FaceScanProcessing)?.value
    /**
     * This getter returns the nested FaceScanError message, which holds the text and the enum, and
     * not the wrapper of the same name inside FaceScanResultsProcessingState.
     */
    val faceScanError: FaceScanResultsResponseProto.FaceScanError?
        get() = (faceScanResultsProcessingState as? FaceScanResultsProcessingState.FaceScanError)?.value
    /**
     * When this is non-null, it is the only state that carries the shareables and the habit image
     * URLs.
     */
    val faceScanResults: FaceScanResultsResponseProto.FaceScanResults?
        get() = (faceScanResultsProcessingState as? FaceScanResultsProcessingState.FaceScanResults)?.value

    /**
     * The companion acts as the pbandk Message.Companion for this type, so generic decoding code
     * can build instances from it without reflection on constructors.
     */
    public companion object : pbandk.Message.Companion<FaceScanResultsResponseProto> {
        /**
         * The default instance is built on first access and then reused, and it has no state set
         * and no unknown fields.
         */
        public val defaultInstance: FaceScanResultsResponseProto by lazy { FaceScanResultsResponseProto() }
        /**
         * Decoding is delegated to decodeWithImpl with the given decoder, and the companion is the
         * entry point pbandk uses for nested fields of this type.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): FaceScanResultsResponseProto = FaceScanResultsResponseProto.decodeWithImpl(u)

        /**
         * The descriptor is created once, when the companion is initialised, and every instance
         * returns this same object. The fullName is the protobuf type name used in type lookups,
         * and it must keep matching the schema for JSON and Any handling to line up.
         */
        override val descriptor: pbandk.MessageDescriptor<FaceScanResultsResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto",
            messageClass = FaceScanResultsResponseProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // Every field descriptor points back through a property reference instead of a
                // value, because the descriptor is still being built while this list is filled.
                // Reading it directly at this point would see an unassigned property.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "face_scan_not_started",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanNotStarted),
                        value = FaceScanResultsResponseProto::faceScanNotStarted,
                        oneofMember = true,
                        jsonName = "faceScanNotStarted"
                    )
                )
                // This is field 2 of the same oneof. Because oneofMember is true, the field is
                // treated as one member of a group in which only one member is set, and its value
                // comes from the getter that returns null unless this variant is active.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "face_scan_processing",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanProcessing),
                        value = FaceScanResultsResponseProto::faceScanProcessing,
                        oneofMember = true,
                        jsonName = "faceScanProcessing"
                    )
                )
                // This is field 3, whose value is the error message. The JSON name is in camel
                // case, so a JSON encoder writes "faceScanError" while the wire format uses number
                // 3.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "face_scan_error",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanError),
                        value = FaceScanResultsResponseProto::faceScanError,
                        oneofMember = true,
                        jsonName = "faceScanError"
                    )
                )
                // This is field 4, the results variant, and it is the last oneof member. The
                // capacity of 4 passed to buildList matches the four fields added here.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "face_scan_results",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanResults),
                        value = FaceScanResultsResponseProto::faceScanResults,
                        oneofMember = true,
                        jsonName = "faceScanResults"
                    )
                )
            }
        )
    }

    /**
     * The merge with another message, which may be null, is delegated to protoMergeImpl. The
     * return type is this class, so the caller gets back a message of the same type.
     */
    override operator fun plus(other: pbandk.Message?): FaceScanResultsResponseProto = protoMergeImpl(other)
    /**
     * The instance descriptor simply forwards to the shared companion descriptor, so no
     * per-instance copy exists.
     */
    override val descriptor: pbandk.MessageDescriptor<FaceScanResultsResponseProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance, on first use, and then cached. This is
     * consistent only because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }


    /**
     * This message has no fields, so its presence as the active oneof variant is the only
     * information it carries.
     */
    public data class FaceScanNotStarted(
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        public companion object : pbandk.Message.Companion<FaceScanNotStarted> {
            /**
             * The shared empty instance is created lazily on first access.
             */
            public val defaultInstance: FaceScanNotStarted by lazy { FaceScanNotStarted() }
            /**
             * Decoding is delegated to decodeWithImpl, and because the type has no declared
             * fields, anything read from the input can only end up in unknownFields.
             */
            public override fun decodeWith(u: pbandk.MessageDecoder): FaceScanNotStarted = FaceScanNotStarted.decodeWithImpl(u)

            /**
             * The capacity of 0 and the empty builder block match the fact that this message
             * declares no fields.
             */
            override val descriptor: pbandk.MessageDescriptor<FaceScanNotStarted> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanNotStarted",
                messageClass = FaceScanNotStarted::class,
                messageCompanion = this,
                fields = buildList(0) {}
            )
        }

        /**
         * The merge is delegated to protoMergeImpl. With no declared fields, only unknownFields
         * can differ between the two sides of a merge.
         */
        override operator fun plus(other: pbandk.Message?): FaceScanNotStarted = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FaceScanNotStarted> get() = Companion.descriptor
        /**
         * The size is cached lazily, just as in the outer message, and here it depends only on
         * unknownFields.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * This is the second empty marker message, and it is distinguished from FaceScanNotStarted
     * only by which oneof field number carries it.
     */
    public data class FaceScanProcessing(
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        public companion object : pbandk.Message.Companion<FaceScanProcessing> {
            public val defaultInstance: FaceScanProcessing by lazy { FaceScanProcessing() }
            /**
             * The decoding entry point that pbandk calls when field 2 of the outer message is
             * read.
             */
            public override fun decodeWith(u: pbandk.MessageDecoder): FaceScanProcessing = FaceScanProcessing.decodeWithImpl(u)

            /**
             * This descriptor has an empty field list, and its fullName places it inside the outer
             * message's namespace.
             */
            override val descriptor: pbandk.MessageDescriptor<FaceScanProcessing> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanProcessing",
                messageClass = FaceScanProcessing::class,
                messageCompanion = this,
                fields = buildList(0) {}
            )
        }

        /**
         * The merge is delegated to protoMergeImpl, which receives the other message as passed,
         * including null.
         */
        override operator fun plus(other: pbandk.Message?): FaceScanProcessing = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FaceScanProcessing> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Both fields have defaults, so FaceScanError() is a valid instance. The enum default is
     * whatever FaceScanErrorState.fromValue returns for 0, evaluated once for each construction
     * that omits the argument.
     */
    public data class FaceScanError(
        val message: String = "",
        val faceScanError: FaceScanEnumProto.FaceScanErrorState = FaceScanEnumProto.FaceScanErrorState.fromValue(
            0
        ),
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * This companion serves as the decoder and descriptor source for the error variant of the
         * outer oneof.
         */
        public companion object : pbandk.Message.Companion<FaceScanError> {
            /**
             * The default error message is built lazily, with an empty text and the enum from
             * value 0.
             */
            public val defaultInstance: FaceScanError by lazy { FaceScanError() }
            public override fun decodeWith(u: pbandk.MessageDecoder): FaceScanError = FaceScanError.decodeWithImpl(u)

            /**
             * This is a plain message with two regular fields, so neither field is marked as a
             * oneof member.
             */
            override val descriptor: pbandk.MessageDescriptor<FaceScanError> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanError",
                messageClass = FaceScanError::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 is a string that is read through the message property.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            value = FaceScanError::message,
                            jsonName = "message"
                        )
                    )
                    // Field 2 is typed as an Enum through the FaceScanErrorState companion, which
                    // pbandk uses to map between wire integers and enum values.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "face_scan_error",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FaceScanEnumProto.FaceScanErrorState),
                            value = FaceScanError::faceScanError,
                            jsonName = "faceScanError"
                        )
                    )
                }
            )
        }

        /**
         * The merge is delegated to protoMergeImpl and produces a new FaceScanError.
         */
        override operator fun plus(other: pbandk.Message?): FaceScanError = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FaceScanError> get() = Companion.descriptor
        /**
         * The size is cached lazily on first read, which is valid only because both field values
         * are fixed at construction.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * This is the payload of the finished state. The shareables list keeps its order as declared,
     * and both URLs are plain strings that default to empty.
     */
    public data class FaceScanResults(
        val shareables: List<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem> = emptyList(),
        val goodHabitsImageUrl: String = "",
        val badHabitsImageUrl: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * A ShareableMediaItem holds a template type and one of three media kinds. The constructor
         * takes templateType first, but on the wire templateType is field 4, after the oneof
         * fields 1 to 3.
         */
        public data class ShareableMediaItem(
            val templateType: String = "",
            val shareable: Shareable<*>? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
        ) : pbandk.Message {
            /**
             * As in the outer message, each of the three getters unwraps its own variant of the
             * shareable oneof and returns null for the others or when shareable is null.
             */
            val shareableImage: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage?
                get() = (shareable as? Shareable.ShareableImage)?.value
            /**
             * This getter returns the video payload only when the active variant is
             * ShareableVideo.
             */
            val shareableVideo: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo?
                get() = (shareable as? Shareable.ShareableVideo)?.value
            /**
             * This getter returns the toggle-image payload, which carries two URLs and two button
             * titles, only when that variant is active.
             */
            val shareableToggleImage: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage?
                get() = (shareable as? Shareable.ShareableToggleImage)?.value

            /**
             * This companion acts as both the decoder and the descriptor source for items in the
             * repeated shareables field.
             */
            public companion object : pbandk.Message.Companion<ShareableMediaItem> {
                /**
                 * The default item is created lazily, with an empty template type and no media
                 * set.
                 */
                public val defaultInstance: ShareableMediaItem by lazy { ShareableMediaItem() }
                public override fun decodeWith(u: pbandk.MessageDecoder): ShareableMediaItem = ShareableMediaItem.decodeWithImpl(u)

                /**
                 * The descriptor lists the three oneof members first and then template_type, so
                 * the list is ordered by field number and not by constructor order.
                 */
                override val descriptor: pbandk.MessageDescriptor<ShareableMediaItem> = pbandk.MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem",
                    messageClass = ShareableMediaItem::class,
                    messageCompanion = this,
                    fields = buildList(4) {
                        // Field 1 is the image variant. It is marked oneofMember, so only one of
                        // fields 1 to 3 is taken as set at a time.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "shareable_image",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage),
                                value = ShareableMediaItem::shareableImage,
                                oneofMember = true,
                                jsonName = "shareableImage"
                            )
                        )
                        // Field 2 is the video variant of the same oneof.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "shareable_video",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo),
                                value = ShareableMediaItem::shareableVideo,
                                oneofMember = true,
                                jsonName = "shareableVideo"
                            )
                        )
                        // Field 3 is the toggle-image variant and is the last member of the
                        // shareable oneof.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "shareable_toggle_image",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage),
                                value = ShareableMediaItem::shareableToggleImage,
                                oneofMember = true,
                                jsonName = "shareableToggleImage"
                            )
                        )
                        // Field 4 is an ordinary string that lies outside the oneof, so it is kept
                        // no matter which media kind is set.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "template_type",
                                number = 4,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                value = ShareableMediaItem::templateType,
                                jsonName = "templateType"
                            )
                        )
                    }
                )
            }

            /**
             * The merge is delegated to protoMergeImpl and returns a ShareableMediaItem.
             */
            override operator fun plus(other: pbandk.Message?): ShareableMediaItem = protoMergeImpl(other)
            override val descriptor: pbandk.MessageDescriptor<ShareableMediaItem> get() = Companion.descriptor
            /**
             * The size is cached per instance on first access.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * This sealed holder for the shareable oneof has one subclass per media kind. Each
             * subclass wraps the nested message of the same name and passes it to pbandk's OneOf
             * base as its value.
             */
            public sealed class Shareable<V>(value: V) : pbandk.Message.OneOf<V>(value) {
                /**
                 * This wrapper and the nested data class below share the simple name
                 * ShareableImage, so the fully qualified type is written out to pick the data
                 * class as the wrapped value.
                 */
                public class ShareableImage(shareableImage: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage) : Shareable<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage>(shareableImage)
                public class ShareableVideo(shareableVideo: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo) : Shareable<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo>(shareableVideo)
                public class ShareableToggleImage(shareableToggleImage: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage) : Shareable<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage>(shareableToggleImage)
            }

            /**
             * The image payload is just one download URL.
             */
            public data class ShareableImage(
                val downloadUrl: String = "",
                override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
            ) : pbandk.Message {
                public companion object : pbandk.Message.Companion<ShareableImage> {
                    /**
                     * The default image is created lazily, with an empty URL.
                     */
                    public val defaultInstance: ShareableImage by lazy { ShareableImage() }
                    public override fun decodeWith(u: pbandk.MessageDecoder): ShareableImage = ShareableImage.decodeWithImpl(u)

                    /**
                     * The descriptor holds a single field, which matches the capacity of 1.
                     */
                    override val descriptor: pbandk.MessageDescriptor<ShareableImage> = pbandk.MessageDescriptor(
                        fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage",
                        messageClass = ShareableImage::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // Field 1 is the download URL, which is read through the downloadUrl
                            // property.
                            add(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "download_url",
                                    number = 1,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    value = ShareableImage::downloadUrl,
                                    jsonName = "downloadUrl"
                                )
                            )
                        }
                    )
                }

                /**
                 * The merge is delegated to protoMergeImpl and returns a ShareableImage.
                 */
                override operator fun plus(other: pbandk.Message?): ShareableImage = protoMergeImpl(other)
                override val descriptor: pbandk.MessageDescriptor<ShareableImage> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }
            }

            /**
             * The video payload has the same shape as ShareableImage, with one download URL in
             * field 1, but it is a distinct type with its own fullName.
             */
            public data class ShareableVideo(
                val downloadUrl: String = "",
                override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
            ) : pbandk.Message {
                public companion object : pbandk.Message.Companion<ShareableVideo> {
                    public val defaultInstance: ShareableVideo by lazy { ShareableVideo() }
                    /**
                     * The decoding entry point that pbandk uses when field 2 of ShareableMediaItem
                     * is read.
                     */
                    public override fun decodeWith(u: pbandk.MessageDecoder): ShareableVideo = ShareableVideo.decodeWithImpl(u)

                    /**
                     * The descriptor for a single-field message, in which field 1 holds the
                     * download URL.
                     */
                    override val descriptor: pbandk.MessageDescriptor<ShareableVideo> = pbandk.MessageDescriptor(
                        fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo",
                        messageClass = ShareableVideo::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            add(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "download_url",
                                    number = 1,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    value = ShareableVideo::downloadUrl,
                                    jsonName = "downloadUrl"
                                )
                            )
                        }
                    )
                }

                /**
                 * The merge is delegated to protoMergeImpl and returns a ShareableVideo.
                 */
                override operator fun plus(other: pbandk.Message?): ShareableVideo = protoMergeImpl(other)
                override val descriptor: pbandk.MessageDescriptor<ShareableVideo> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }
            }

            /**
             * The toggle payload pairs each of two download URLs with the title of its toggle
             * button, and all four strings default to empty.
             */
            public data class ShareableToggleImage(
                val firstDownloadUrl: String = "",
                val firstToggleButtonTitle: String = "",
                val secondDownloadUrl: String = "",
                val secondToggleButtonTitle: String = "",
                override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
            ) : pbandk.Message {
                /**
                 * This companion is the decoder and descriptor source for the toggle-image
                 * variant.
                 */
                public companion object : pbandk.Message.Companion<ShareableToggleImage> {
                    /**
                     * The default toggle image is created lazily, with all four strings empty.
                     */
                    public val defaultInstance: ShareableToggleImage by lazy { ShareableToggleImage() }
                    public override fun decodeWith(u: pbandk.MessageDecoder): ShareableToggleImage = ShareableToggleImage.decodeWithImpl(u)

                    /**
                     * The descriptor lists the four string fields in field-number order, matching
                     * the constructor order.
                     */
                    override val descriptor: pbandk.MessageDescriptor<ShareableToggleImage> = pbandk.MessageDescriptor(
                        fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage",
                        messageClass = ShareableToggleImage::class,
                        messageCompanion = this,
                        fields = buildList(4) {
                            // Field 1 is the first URL, which pairs with the title in field 2.
                            add(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "first_download_url",
                                    number = 1,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    value = ShareableToggleImage::firstDownloadUrl,
                                    jsonName = "firstDownloadUrl"
                                )
                            )
                            // Field 2 is the button title for the first URL.
                            add(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "first_toggle_button_title",
                                    number = 2,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    value = ShareableToggleImage::firstToggleButtonTitle,
                                    jsonName = "firstToggleButtonTitle"
                                )
                            )
                            // Field 3 is the second URL, which pairs with the title in field 4.
                            add(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "second_download_url",
                                    number = 3,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    value = ShareableToggleImage::secondDownloadUrl,
                                    jsonName = "secondDownloadUrl"
                                )
                            )
                            // Field 4 is the button title for the second URL and is the last field
                            // of this message.
                            add(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "second_toggle_button_title",
                                    number = 4,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    value = ShareableToggleImage::secondToggleButtonTitle,
                                    jsonName = "secondToggleButtonTitle"
                                )
                            )
                        }
                    )
                }

                /**
                 * The merge is delegated to protoMergeImpl and returns a ShareableToggleImage.
                 */
                override operator fun plus(other: pbandk.Message?): ShareableToggleImage = protoMergeImpl(other)
                override val descriptor: pbandk.MessageDescriptor<ShareableToggleImage> get() = Companion.descriptor
                /**
                 * The size is cached lazily, which is consistent only because all four strings are
                 * vals.
                 */
                override val protoSize: Int by lazy { super.protoSize }
            }
        }

        /**
         * This companion handles decoding and the descriptor for the results payload of the outer
         * oneof.
         */
        public companion object : pbandk.Message.Companion<FaceScanResults> {
            /**
             * The default results instance is created lazily, with no shareables and empty URLs.
             */
            public val defaultInstance: FaceScanResults by lazy { FaceScanResults() }
            public override fun decodeWith(u: pbandk.MessageDecoder): FaceScanResults = FaceScanResults.decodeWithImpl(u)

            /**
             * The descriptor holds three regular fields, a repeated message followed by two
             * strings.
             */
            override val descriptor: pbandk.MessageDescriptor<FaceScanResults> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsResponseProto.FaceScanResults",
                messageClass = FaceScanResults::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field 1 is repeated, and each element is encoded and decoded through the
                    // ShareableMediaItem companion. An empty list is the default.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shareables",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem)),
                            value = FaceScanResults::shareables,
                            jsonName = "shareables"
                        )
                    )
                    // Field 2 is a string holding the good-habits image URL.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "good_habits_image_url",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            value = FaceScanResults::goodHabitsImageUrl,
                            jsonName = "goodHabitsImageUrl"
                        )
                    )
                    // Field 3 is a string holding the bad-habits image URL.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bad_habits_image_url",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            value = FaceScanResults::badHabitsImageUrl,
                            jsonName = "badHabitsImageUrl"
                        )
                    )
                }
            )
        }

        /**
         * The merge is delegated to protoMergeImpl and returns a FaceScanResults.
         */
        override operator fun plus(other: pbandk.Message?): FaceScanResults = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FaceScanResults> get() = Companion.descriptor
        /**
         * The size is cached per instance, covering the whole shareables list at the time of first
         * access.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * This sealed holder for the top-level oneof has four subclasses, one for each processing
     * state. Each subclass wraps the nested message of the same name, and the getters at the top
     * of the class unwrap it.
     */
    public sealed class FaceScanResultsProcessingState<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * The wrapper for the not-started state carries an empty marker message.
         */
        public class FaceScanNotStarted(faceScanNotStarted: FaceScanResultsResponseProto.FaceScanNotStarted) : FaceScanResultsProcessingState<FaceScanResultsResponseProto.FaceScanNotStarted>(faceScanNotStarted)
        public class FaceScanProcessing(faceScanProcessing: FaceScanResultsResponseProto.FaceScanProcessing) : FaceScanResultsProcessingState<FaceScanResultsResponseProto.FaceScanProcessing>(faceScanProcessing)
        /**
         * This wrapper's name clashes with the nested FaceScanError message, so the wrapped type
         * is fully qualified to avoid any ambiguity.
         */
        public class FaceScanError(faceScanError: FaceScanResultsResponseProto.FaceScanError) : FaceScanResultsProcessingState<FaceScanResultsResponseProto.FaceScanError>(faceScanError)
        /**
         * The wrapper for the finished state holds the FaceScanResults payload, including its
         * shareables.
         */
        public class FaceScanResults(faceScanResults: FaceScanResultsResponseProto.FaceScanResults) : FaceScanResultsProcessingState<FaceScanResultsResponseProto.FaceScanResults>(faceScanResults)
    }
}
