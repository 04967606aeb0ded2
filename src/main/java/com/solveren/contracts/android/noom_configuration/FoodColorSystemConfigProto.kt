/*
 * Declares a message that holds one optional food color system enum plus its unknown fields. The
 * companion's descriptor registers that enum as field 1 with presence. Decoding, merging and
 * sizing go through this descriptor. decodeWith and plus hand their work to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
public data class FoodColorSystemConfigProto(
    val foodColorSystem: com.solveren.contracts.android.food.FoodColorSystemProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FoodColorSystemConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FoodColorSystemConfigProto> get() = Companion.descriptor
    /**
     * The size is computed once and cached, which holds because every constructor property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FoodColorSystemConfigProto> {
        /**
         * Has a null color system and no unknown fields; orDefault returns it for a null receiver.
         */
        val defaultInstance: FoodColorSystemConfigProto by lazy { FoodColorSystemConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FoodColorSystemConfigProto = decodeWithImpl(u)

        /**
         * Built when the companion is initialised; the field refers back through a property
         * reference rather than reading descriptor while it is still unset.
         */
        override val descriptor: pbandk.MessageDescriptor<FoodColorSystemConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.FoodColorSystemConfigProto",
                messageClass = FoodColorSystemConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // hasPresence matches the nullable property, so null means the field is absent
                    // rather than the enum's zero value.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_color_system",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.food.FoodColorSystemProto.Value, hasPresence = true),
                            jsonName = "foodColorSystem",
                            value = FoodColorSystemConfigProto::foodColorSystem
                        )
                    )
                }
            )
    }
}
