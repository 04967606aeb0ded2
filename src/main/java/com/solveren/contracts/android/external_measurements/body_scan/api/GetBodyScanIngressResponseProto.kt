/*
 * Defines a pbandk protobuf message carrying eight boolean flags for a body scan ingress response,
 * plus any unknown fields kept from decoding. The companion's descriptor lists each field with its
 * proto number, type and JSON name, and decoding, merging and size work all go through that
 * descriptor. Seven flags default to false, while the eighth is nullable so an absent value stays
 * distinct from false.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetBodyScanIngressResponseProto(
    public val isNewBodyScanUser: Boolean = false,
    public val termsAcceptanceRequired: Boolean = false,
    public val currentWeightRequired: Boolean = false,
    public val goalWeightRequired: Boolean = false,
    public val birthDateRequired: Boolean = false,
    public val assignedSexRequired: Boolean = false,
    public val bodyScanModeRequired: Boolean = false,
    public val accuracyReviewRequired: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl with other passed as is, null included, and the result
     * is typed as this message.
     */
    override operator fun plus(other: Message?): GetBodyScanIngressResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetBodyScanIngressResponseProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; every property is a val, so the cached size
     * matches the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetBodyScanIngressResponseProto> {
        /**
         * All flags false, accuracyReviewRequired null and no unknown fields; built once, on first
         * use.
         */
        public val defaultInstance: GetBodyScanIngressResponseProto by lazy { GetBodyScanIngressResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetBodyScanIngressResponseProto = decodeWithImpl(u)

        /**
         * The field descriptors refer back through the property reference
         * this@Companion::descriptor, so they can be built while this descriptor is still being
         * assigned.
         */
        override val descriptor: MessageDescriptor<GetBodyScanIngressResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanIngressResponseProto",
                messageClass = GetBodyScanIngressResponseProto::class,
                messageCompanion = this,
                fields = buildList(8) {
                    // Field numbers 1 to 8 are the wire identity of each field; renumbering would
                    // misread messages encoded with the old numbers.
                    add(FieldDescriptor(this@Companion::descriptor, "is_new_body_scan_user", 1, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::isNewBodyScanUser, jsonName = "isNewBodyScanUser"))
                    add(FieldDescriptor(this@Companion::descriptor, "terms_acceptance_required", 2, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::termsAcceptanceRequired, jsonName = "termsAcceptanceRequired"))
                    add(FieldDescriptor(this@Companion::descriptor, "current_weight_required", 3, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::currentWeightRequired, jsonName = "currentWeightRequired"))
                    add(FieldDescriptor(this@Companion::descriptor, "goal_weight_required", 4, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::goalWeightRequired, jsonName = "goalWeightRequired"))
                    add(FieldDescriptor(this@Companion::descriptor, "birth_date_required", 5, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::birthDateRequired, jsonName = "birthDateRequired"))
                    add(FieldDescriptor(this@Companion::descriptor, "assigned_sex_required", 6, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::assignedSexRequired, jsonName = "assignedSexRequired"))
                    add(FieldDescriptor(this@Companion::descriptor, "body_scan_mode_required", 7, FieldDescriptor.Type.Primitive.Bool(), GetBodyScanIngressResponseProto::bodyScanModeRequired, jsonName = "bodyScanModeRequired"))
                    // hasPresence pairs with the nullable property, so null means unset and an
                    // explicit false is kept as false.
                    add(FieldDescriptor(this@Companion::descriptor, "accuracy_review_required", 8, FieldDescriptor.Type.Primitive.Bool(hasPresence = true), GetBodyScanIngressResponseProto::accuracyReviewRequired, jsonName = "accuracyReviewRequired"))
                }

        )
    }
}
