/*
 * Models a workout-library configuration as an immutable protobuf message tree for the pbandk
 * runtime. The root holds an optional promo section, which carries banner and MREC promos, and an
 * optional logging section. Each class pairs its data fields with a companion whose
 * MessageDescriptor lists field names, numbers, wire types and JSON names. The runtime reads those
 * descriptors to encode, decode, size and merge instances. Decoding starts at a companion's
 * decodeWith and descends into each message-typed field through the nested companion named in its
 * FieldDescriptor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null promo or logging means that field was absent on the wire, which differs from a
 * sub-message that is present but empty: that one decodes as a non-null instance with default
 * values.
 */
@Export
data class WorkoutLibraryConfigProto(
    val promo: WorkoutLibraryPromoConfigProto? = null,
    val logging: WorkoutLoggingConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging goes through protoMergeImpl; the receiver is immutable, so the merged result is a
     * separate value and neither operand changes.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed on first access and then cached, which holds only because every constructor
     * field is a val and the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Promo section in which banner and mrec are independent, so either, both or neither may be
     * set.
     */
    data class WorkoutLibraryPromoConfigProto(
        val banner: BannerPromo? = null,
        val mrec: MrecPromo? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * text has no presence: its empty default is not written, so "" and unset look the same
         * after a round trip. destinationUrl tracks presence: null means absent, while "" is still
         * encoded.
         */
        data class BannerPromo(
            val text: String = "",
            val destinationUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object :
                Message.Companion<BannerPromo> {
                /**
                 * Shared all-defaults instance, built once on first use.
                 */
                val defaultInstance by lazy { BannerPromo() }
                /**
                 * The runtime calls this when BannerPromo appears as a nested field;
                 * field-by-field parsing is done by decodeWithImpl using the descriptor below.
                 */
                override fun decodeWith(u: MessageDecoder): BannerPromo =
                    BannerPromo.decodeWithImpl(u)

                /**
                 * The property reference Companion::descriptor is passed instead of its value, so
                 * each field can point back at its owner while that descriptor is still being
                 * built. Example: destination_url is field 2 and length-delimited, so its tag byte
                 * is (2 << 3) | 2 = 18.
                 */
                override val descriptor: MessageDescriptor<BannerPromo> =
                    MessageDescriptor(
                        "noom_contracts.noom_configuration.WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo",
                        BannerPromo::class, Companion,
                        listOf(
                            FieldDescriptor(
                                BannerPromo.Companion::descriptor, "text", 1, FieldDescriptor.Type.Primitive.String(),
                                BannerPromo::text,
                                jsonName = "text"
                            ),
                            FieldDescriptor(
                                BannerPromo.Companion::descriptor, "destination_url", 2, FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                BannerPromo::destinationUrl,
                                jsonName = "destinationUrl"
                            )
                        )
                    )
            }
        }

        /**
         * listPosition is a plain int32 without presence, so 0 is never written and reads back the
         * same as unset. The four string fields use null to mean absent.
         */
        data class MrecPromo(
            val listPosition: Int = 0,
            val destinationUrl: String? = null,
            val text: String? = null,
            val buttonText: String? = null,
            val imageUrl: String? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object :
                Message.Companion<MrecPromo> {
                /**
                 * Shared all-defaults instance, built once on first use.
                 */
                val defaultInstance by lazy { MrecPromo() }
                override fun decodeWith(u: MessageDecoder): MrecPromo =
                    MrecPromo.decodeWithImpl(u)

                /**
                 * Field numbers 1 to 5 are what go on the wire, so changing one breaks decoding of
                 * existing data, while names only affect JSON. Example: list_position is field 1
                 * as a varint, tag 8; a negative value is sign-extended and takes ten bytes.
                 */
                override val descriptor: MessageDescriptor<MrecPromo> =
                    MessageDescriptor(
                        "noom_contracts.noom_configuration.WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo",
                        MrecPromo::class, Companion,
                        listOf(
                            FieldDescriptor(
                                MrecPromo.Companion::descriptor,
                                "list_position",
                                1,
                                FieldDescriptor.Type.Primitive.Int32(),
                                MrecPromo::listPosition,
                                jsonName = "listPosition"
                            ),
                            FieldDescriptor(
                                MrecPromo.Companion::descriptor, "destination_url", 2, FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                MrecPromo::destinationUrl,
                                jsonName = "destinationUrl"
                            ),
                            FieldDescriptor(
                                MrecPromo.Companion::descriptor, "text", 3, FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                MrecPromo::text,
                                jsonName = "text"
                            ),
                            FieldDescriptor(
                                MrecPromo.Companion::descriptor, "button_text", 4, FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                MrecPromo::buttonText,
                                jsonName = "buttonText"
                            ),
                            FieldDescriptor(
                                MrecPromo.Companion::descriptor, "image_url", 5, FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                MrecPromo::imageUrl,
                                jsonName = "imageUrl"
                            )
                        )
                    )
            }
        }

        /**
         * Companion through which the runtime decodes the promo section when it appears as field 1
         * of the root.
         */
        companion object :
            Message.Companion<WorkoutLibraryPromoConfigProto> {
            val defaultInstance by lazy { WorkoutLibraryPromoConfigProto() }
            override fun decodeWith(u: MessageDecoder): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto =
                WorkoutLibraryPromoConfigProto.decodeWithImpl(u)

            /**
             * Both fields are message-typed with the nested companions, so a field 1 payload is
             * handed to BannerPromo.decodeWith and a field 2 payload to MrecPromo.decodeWith.
             */
            override val descriptor: MessageDescriptor<WorkoutLibraryPromoConfigProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto",
                    WorkoutLibraryPromoConfigProto::class, Companion,
                    listOf(
                        FieldDescriptor(
                            WorkoutLibraryPromoConfigProto.Companion::descriptor, "banner", 1,
                            FieldDescriptor.Type.Message(WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo.Companion),
                            WorkoutLibraryPromoConfigProto::banner,
                            jsonName = "banner"
                        ),
                        FieldDescriptor(
                            WorkoutLibraryPromoConfigProto.Companion::descriptor, "mrec", 2,
                            FieldDescriptor.Type.Message(WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo.Companion),
                            WorkoutLibraryPromoConfigProto::mrec,
                            jsonName = "mrec"
                        )
                    )
                )
        }
    }

    /**
     * loggingMinWatchedPercentage has no presence, so 0f is both the default and what an unset
     * field reads as. Nothing here limits the value to a range.
     */
    data class WorkoutLoggingConfigProto(
        val loggingMinWatchedPercentage: Float = 0f,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Cached like the other sizes, since the single field and unknownFields are both vals.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object :
            Message.Companion<WorkoutLoggingConfigProto> {
            /**
             * Shared all-defaults instance, built once on first use.
             */
            val defaultInstance by lazy { WorkoutLoggingConfigProto() }
            override fun decodeWith(u: MessageDecoder): WorkoutLibraryConfigProto.WorkoutLoggingConfigProto =
                WorkoutLoggingConfigProto.decodeWithImpl(u)

            /**
             * A float field uses the fixed 32-bit wire type 5, so field 1 gets tag (1 << 3) | 5 =
             * 13 followed by four bytes.
             */
            override val descriptor: MessageDescriptor<WorkoutLoggingConfigProto> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.WorkoutLibraryConfigProto.WorkoutLoggingConfigProto",
                    WorkoutLoggingConfigProto::class, Companion,
                    listOf(
                        FieldDescriptor(
                            WorkoutLoggingConfigProto.Companion::descriptor,
                            "logging_min_watched_percentage",
                            1,
                            FieldDescriptor.Type.Primitive.Float(),
                            WorkoutLoggingConfigProto::loggingMinWatchedPercentage,
                            jsonName = "loggingMinWatchedPercentage"
                        )
                    )
                )
        }
    }

    /**
     * Root companion; its decodeWith is where decoding of a whole configuration begins.
     */
    companion object :
        Message.Companion<WorkoutLibraryConfigProto> {
        /**
         * Shared all-defaults root with both sections null.
         */
        val defaultInstance by lazy { WorkoutLibraryConfigProto() }
        override fun decodeWith(u: MessageDecoder): WorkoutLibraryConfigProto =
            WorkoutLibraryConfigProto.decodeWithImpl(u)

        /**
         * The full name places each nested message under this root, and the two entries send field
         * 1 to the promo companion and field 2 to the logging companion.
         */
        override val descriptor: MessageDescriptor<WorkoutLibraryConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.WorkoutLibraryConfigProto",
                WorkoutLibraryConfigProto::class, Companion,
                listOf(
                    FieldDescriptor(
                        WorkoutLibraryConfigProto.Companion::descriptor, "promo", 1,
                        FieldDescriptor.Type.Message(WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.Companion),
                        WorkoutLibraryConfigProto::promo,
                        jsonName = "promo"
                    ),
                    FieldDescriptor(
                        WorkoutLibraryConfigProto.Companion::descriptor, "logging", 2,
                        FieldDescriptor.Type.Message(WorkoutLibraryConfigProto.WorkoutLoggingConfigProto.Companion),
                        WorkoutLibraryConfigProto::logging,
                        jsonName = "logging"
                    )
                )
            )
    }
}
