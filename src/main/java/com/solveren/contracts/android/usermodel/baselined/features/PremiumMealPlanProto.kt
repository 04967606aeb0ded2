/*
 * Holds a user's premium meal plan state as an immutable protobuf message: active, eligible and
 * configured flags, a last-active timestamp, a locale and a slug. Every field is nullable, so an
 * unset field stays distinct from false or an empty string. The pbandk runtime encodes, decodes
 * and merges the message by walking the companion's descriptor, which ties each wire field number
 * to a property. Decoding enters through decodeWith and merging through plus. Fields the
 * descriptor does not list are kept in unknownFields, so they are written back out on re-encode.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Property order here does not follow the field numbers. Each property's wire number is set only
 * in the descriptor below, so a new field needs an entry there as well as a property here.
 */
@Export
data class PremiumMealPlanProto(
    val lastActiveTimestamp: Timestamp? = null,
    val locale: LocaleProto? = null,
    val active: Boolean? = null,
    val eligible: Boolean? = null,
    val configured: Boolean? = null,
    val slug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Lets callers combine two messages as a + b and keeps the result typed as
     * PremiumMealPlanProto. The per-field merge rules are in protoMergeImpl.
     */
    override operator fun plus(other: Message?): PremiumMealPlanProto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached. This holds only because every
     * property is a val, so the size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk uses to build and describe this type
     * without an instance.
     */
    companion object : Message.Companion<PremiumMealPlanProto> {
        /**
         * Shared instance with every field null and no unknown fields, created on first use.
         * orDefault-style helpers return it in place of null.
         */
        val defaultInstance by lazy { PremiumMealPlanProto() }

        /**
         * Entry point that pbandk calls when turning encoded input into this type. The
         * field-by-field reading is done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PremiumMealPlanProto = decodeWithImpl(u)

        /**
         * Each entry gives a field's proto name, wire number, type, JSON name and getter, so
         * encoding and JSON output follow this list. hasPresence = true means a null value is
         * skipped while a set false or empty string is still written. The first five fields share
         * the same option entry and slug has none. messageDescriptor takes this::descriptor as a
         * reference because the descriptor is still being built at that point.
         */
        override val descriptor: MessageDescriptor<PremiumMealPlanProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.PremiumMealPlanProto",
                messageCompanion = this,
                messageClass = PremiumMealPlanProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "active",
                        value = PremiumMealPlanProto::active,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligible",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "eligible",
                        value = PremiumMealPlanProto::eligible,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_active_timestamp",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "lastActiveTimestamp",
                        value = PremiumMealPlanProto::lastActiveTimestamp,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "configured",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "configured",
                        value = PremiumMealPlanProto::configured,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "locale",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = LocaleProto.Companion
                        ),
                        jsonName = "locale",
                        value = PremiumMealPlanProto::locale,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "slug",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "slug",
                        value = PremiumMealPlanProto::slug
                    )
                )
            )
    }

    /**
     * Every instance returns the companion's single descriptor, so all messages of this type share
     * it.
     */
    override val descriptor: MessageDescriptor<PremiumMealPlanProto>
        get() = Companion.descriptor
}
