/*
 * Defines a protobuf message for one test-user action, stamped with a time and holding either a
 * weigh-in or a food-log entry, with pbandk support for encoding, decoding, merging and equality.
 * Each message class has a companion that supplies a field descriptor list. Generic pbandk code
 * reads and writes values through the property references in that list. The sealed Action type
 * holds at most one case of the oneof at a time, and the two derived getters expose whichever case
 * is set.
 */
package com.solveren.contracts.android.backend.test_user

import com.solveren.contracts.android.food.MealSlotsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Immutable message: all fields are vals, so copies are made with copy or plus rather than by
 * changing fields in place.
 */
@Export
data class TestUserActionProto(
    val actionTime: Timestamp? = null,
    val action: Action<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    // Cases of the "action" oneof.
    sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Each case wraps one nested message, so setting action to one case leaves no trace of the
         * other.
         */
        class WeighInAction(weighInAction: TestUserActionProto.WeighInAction) : Action<TestUserActionProto.WeighInAction>(weighInAction)
        class FoodLogAction(foodLogAction: TestUserActionProto.FoodLogAction) : Action<TestUserActionProto.FoodLogAction>(foodLogAction)
    }

    /**
     * Weight payload, where an unset weight reads as 0.0f.
     */
    data class WeighInAction(
        val weightInKg: Float = 0.0f,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl and returns a new instance.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<WeighInAction> get() = Companion.descriptor

        /**
         * Computed on first read and then cached, which matches the fields only because they can
         * never change.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * Float.compareTo is used rather than ==, so NaN equals NaN while 0.0f and -0.0f differ.
         */
        override fun equals(other: Any?) = other is WeighInAction && weightInKg.compareTo(other.weightInKg) == 0 &&
                unknownFields == other.unknownFields

        /**
         * Float.hashCode follows the float's bits, which keeps it consistent with the
         * compareTo-based equals: equal values always hash alike.
         */
        override fun hashCode(): Int {
            var result = weightInKg.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        companion object : Message.Companion<WeighInAction> {
            val defaultInstance by lazy { WeighInAction() }
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            /**
             * The field numbers in the descriptor are the wire tags, so renumbering would break
             * decoding of data already encoded.
             */
            override val descriptor: MessageDescriptor<WeighInAction> = MessageDescriptor(
                "noom_contracts.backend.test_user.TestUserActionProto.WeighInAction",
                WeighInAction::class,
                this,
                buildList(1) {
                    // Passing this@Companion::descriptor as a reference, not its value, lets the
                    // field point back at a descriptor that is still being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_in_kg",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Float(),
                            jsonName = "weightInKg",
                            value = WeighInAction::weightInKg
                        )
                    )
                }
            )
        }
    }

    /**
     * When no slot is given, the meal slot defaults to the enum entry numbered 0.
     */
    data class FoodLogAction(
        val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(
            0
        ),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FoodLogAction> get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        /**
         * Two meal slots compare by enum equality, and unknown fields must also match.
         */
        override fun equals(other: Any?): Boolean {
            val otherBuilder = other as? FoodLogAction ?: return false
            return this.mealSlot == otherBuilder.mealSlot &&
                    this.unknownFields == otherBuilder.unknownFields
        }

        /**
         * Uses the same two inputs as equals, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            return mealSlot.hashCode() * 31 +
                    unknownFields.hashCode()
        }

        companion object : Message.Companion<FoodLogAction> {
            val defaultInstance: FoodLogAction by lazy { FoodLogAction() }

            override fun decodeWith(u: MessageDecoder): FoodLogAction {
                return decodeWithImpl(u)
            }

            override val descriptor: MessageDescriptor<FoodLogAction> =
                MessageDescriptor(
                    "noom_contracts.backend.test_user.TestUserActionProto.FoodLogAction",
                    FoodLogAction::class,
                    this,
                    buildList(1) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "meal_slot",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(MealSlotsProto.MealSlot.Companion),
                                jsonName = "mealSlot",
                                value = FoodLogAction::mealSlot
                            )
                        )
                    }
                )
        }
    }

    /**
     * Returns a merged copy; the receiver is left unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TestUserActionProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    /**
     * Action cases are compared through Message.OneOf equality, so two instances are equal only if
     * they hold the same case with equal payloads.
     */
    override fun equals(other: Any?) = other is TestUserActionProto && actionTime == other.actionTime && action == other.action &&
            unknownFields == other.unknownFields

    /**
     * Null fields add 0, so a default instance with no time, no action and an empty unknownFields
     * map hashes to 0, because an empty map's hash is 0.
     */
    override fun hashCode(): Int {
        var result = actionTime?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Only the three stored properties are printed; the derived case getters are left out.
     */
    override fun toString() = "TestUserActionProto(actionTime=$actionTime, action=$action, unknownFields=$unknownFields)"

    /**
     * Returns null unless action currently holds this case.
     */
    val weighInAction: WeighInAction? get() = (action as? Action.WeighInAction)?.value
    val foodLogAction: FoodLogAction? get() = (action as? Action.FoodLogAction)?.value

    companion object : Message.Companion<TestUserActionProto> {
        val defaultInstance by lazy { TestUserActionProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * Fields 2 and 3 are marked oneofMember and read through the derived getters, so only the
         * active case yields a value when the message is encoded.
         */
        override val descriptor: MessageDescriptor<TestUserActionProto> = MessageDescriptor(
            "noom_contracts.backend.test_user.TestUserActionProto",
            TestUserActionProto::class,
            this,
            buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "actionTime",
                        value = TestUserActionProto::actionTime
                    )
                )
                // The weigh-in case uses wire tag 2 and the food-log case below uses tag 3; both
                // belong to the action oneof.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weigh_in_action",
                        number = 2,
                        type = FieldDescriptor.Type.Message(WeighInAction.Companion),
                        oneofMember = true,
                        jsonName = "weighInAction",
                        value = TestUserActionProto::weighInAction
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_log_action",
                        number = 3,
                        type = FieldDescriptor.Type.Message(FoodLogAction.Companion),
                        oneofMember = true,
                        jsonName = "foodLogAction",
                        value = TestUserActionProto::foodLogAction
                    )
                )
            }
        )
    }
}
