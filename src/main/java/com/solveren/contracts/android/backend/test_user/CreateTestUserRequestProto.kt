/*
 * Defines the protobuf messages, built on pbandk, for a request that creates a test user. The
 * outer message holds an optional Body. Body carries credentials, a list of actions, an optional
 * target activity id and a oneof user-data slot whose only case is B2bUserData. B2bUserData holds
 * profile values, a nested Address and three oneof groups for current weight, enrollment key and
 * weight at creation. Each companion's descriptor maps field numbers and JSON names to property
 * getters, which pbandk uses to encode, decode, merge and size messages, and each oneof case is
 * read through a derived getter that casts the sealed holder.
 */
package com.solveren.contracts.android.backend.test_user

import com.solveren.contracts.android.backend.user.model.GenderProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level request wrapper whose only field is the optional body at number 1; when body is null
 * nothing is set for that field.
 */
@Export
public data class CreateTestUserRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging delegates to protoMergeImpl and keeps the concrete return type, so a + b + c chains
     * without casts.
     */
    override operator fun plus(other: Message?): CreateTestUserRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateTestUserRequestProto>
        get() = CreateTestUserRequestProto.descriptor

    /**
     * Computed from the Message default on first read, then cached for this instance; copy() makes
     * a new instance with its own cache, so a changed copy never reuses an old size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateTestUserRequestProto> {
        /**
         * Ties wire number 1 and JSON name body to the body getter; pbandk reads this table for
         * binary and JSON, so renumbering breaks exchange with peers that use the existing number.
         */
        public override val descriptor: MessageDescriptor<CreateTestUserRequestProto> =
                MessageDescriptor(
                fullName = "noom_contracts.backend.test_user.CreateTestUserRequestProto",
                messageClass = CreateTestUserRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "body",
                number = 1,
                type = FieldDescriptor.Type.Message(Body),
                value = CreateTestUserRequestProto::body,
                jsonName = "body"
                )
                )
                )

        /**
         * Created lazily on first access and then shared; equal to CreateTestUserRequestProto()
         * with body null.
         */
        public val defaultInstance: CreateTestUserRequestProto by lazy { CreateTestUserRequestProto() }

        /**
         * Decoder entry point exposed through the companion; the work is passed on to
         * decodeWithImpl, which builds the instance.
         */
        public override fun decodeWith(u: MessageDecoder): CreateTestUserRequestProto =
                CreateTestUserRequestProto.decodeWithImpl(u)
    }

    /**
     * Postal address nested in B2bUserData. Five strings default to empty and are non-null, so an
     * unset value and an empty one look the same; only address2 is nullable, which lets callers
     * tell absent apart from empty.
     */
    public data class Address(
        public val country: String = "",
        public val region: String = "",
        public val city: String = "",
        public val address1: String = "",
        public val zipcode: String = "",
        public val address2: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Address = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Address>
            get() = Address.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Address> {
            /**
             * Wire numbers come from this list, not from constructor order: address2 is 5 and
             * zipcode is 6 even though zipcode comes first in the constructor. Only address2 has
             * hasPresence = true, which matches its nullable type.
             */
            public override val descriptor: MessageDescriptor<Address> = MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.test_user.CreateTestUserRequestProto.Address",
                    messageClass = Address::class,
                    messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "country",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Address::country,
                    jsonName = "country"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "region",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Address::region,
                    jsonName = "region"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "city",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Address::city,
                    jsonName = "city"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "address1",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Address::address1,
                    jsonName = "address1"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "address2",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = Address::address2,
                    jsonName = "address2"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "zipcode",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Address::zipcode,
                    jsonName = "zipcode"
                    )
                    )
                    )

            /**
             * Lazily created shared instance with every string empty and address2 null.
             */
            public val defaultInstance: Address by lazy { Address() }

            public override fun decodeWith(u: MessageDecoder): Address = Address.decodeWithImpl(u)
        }
    }

    /**
     * Profile data for a business-side test user. Scalar fields are nullable so each can be left
     * unset, and weight, enrollmentkey and weightAtCreation each store at most one case of their
     * oneof group, because a single property holds the chosen subclass.
     */
    public data class B2bUserData(
        public val address: Address? = null,
        public val firstName: String? = null,
        public val age: Int? = null,
        public val heightInCm: Float? = null,
        public val weight: Weight<*>? = null,
        public val gender: GenderProto.Value? = null,
        public val enrollmentkey: Enrollmentkey<*>? = null,
        public val weightAtCreation: WeightAtCreation<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): B2bUserData = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<B2bUserData>
            get() = B2bUserData.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<B2bUserData> {
            /**
             * Oneof fields are registered through derived getters such as weightInKg and upid,
             * with oneofMember = true, rather than through the holder properties; each getter is
             * null unless its case is the one held. first_name uses number 31, apart from the 2 to
             * 13 run, and like every entry it is identified by that number, not by its position in
             * the list.
             */
            public override val descriptor: MessageDescriptor<B2bUserData> = MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.test_user.CreateTestUserRequestProto.B2bUserData",
                    messageClass = B2bUserData::class,
                    messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "age",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = B2bUserData::age,
                    jsonName = "age"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "height_in_cm",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::heightInCm,
                    jsonName = "heightInCm"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_in_kg",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::weightInKg,
                    oneofMember = true,
                    jsonName = "weightInKg"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_in_lb",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::weightInLb,
                    oneofMember = true,
                    jsonName = "weightInLb"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bmi",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::bmi,
                    oneofMember = true,
                    jsonName = "bmi"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "gender",
                    number = 7,
                    type = FieldDescriptor.Type.Enum(GenderProto.Value, hasPresence = true),
                    value = B2bUserData::gender,
                    jsonName = "gender"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "address",
                    number = 8,
                    type = FieldDescriptor.Type.Message(Address),
                    value = B2bUserData::address,
                    jsonName = "address"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upid",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = B2bUserData::upid,
                    oneofMember = true,
                    jsonName = "upid"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_id",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                    value = B2bUserData::batchId,
                    oneofMember = true,
                    jsonName = "batchId"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_at_creation_in_kg",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::weightAtCreationInKg,
                    oneofMember = true,
                    jsonName = "weightAtCreationInKg"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_at_creation_in_lb",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::weightAtCreationInLb,
                    oneofMember = true,
                    jsonName = "weightAtCreationInLb"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bmi_at_creation",
                    number = 13,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = B2bUserData::bmiAtCreation,
                    oneofMember = true,
                    jsonName = "bmiAtCreation"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "first_name",
                    number = 31,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = B2bUserData::firstName,
                    jsonName = "firstName"
                    )
                    )
                    )

            /**
             * Shared empty instance with every property null, so no oneof case is selected.
             */
            public val defaultInstance: B2bUserData by lazy { B2bUserData() }

            /**
             * Hands decoding to decodeWithImpl, which fills the oneof holders from whichever
             * member numbers appear.
             */
            public override fun decodeWith(u: MessageDecoder): B2bUserData =
                    B2bUserData.decodeWithImpl(u)
        }

        /**
         * Returns the Long only when enrollmentkey holds BatchId and is otherwise null. Example:
         * enrollmentkey = Enrollmentkey.BatchId(42L) gives batchId 42 and upid null.
         */
        public val batchId: Long?
            get() = (enrollmentkey as? Enrollmentkey.BatchId)?.value

        /**
         * Non-null only for the Bmi case. If weight holds WeightInKg(70f), bmi is null and
         * weightInKg is 70.
         */
        public val bmi: Float?
            get() = (weight as? Weight.Bmi)?.value

        /**
         * Reads the BmiAtCreation case of weightAtCreation and is null for the kilogram or pound
         * cases.
         */
        public val bmiAtCreation: Float?
            get() = (weightAtCreation as?
            WeightAtCreation.BmiAtCreation)?.value

        /**
         * Returns the string only when enrollmentkey holds Upid; a held BatchId or a null holder
         * gives null.
         */
        public val upid: String?
            get() = (enrollmentkey as? Enrollmentkey.Upid)?.value

        public val weightAtCreationInKg: Float?
            get() = (weightAtCreation as?
            WeightAtCreation.WeightAtCreationInKg)?.value

        public val weightAtCreationInLb: Float?
            get() = (weightAtCreation as?
            WeightAtCreation.WeightAtCreationInLb)?.value

        /**
         * Kilogram reading of weight; it is null when the pound or BMI case is held, since no unit
         * conversion happens here.
         */
        public val weightInKg: Float?
            get() = (weight as? Weight.WeightInKg)?.value

        public val weightInLb: Float?
            get() = (weight as? Weight.WeightInLb)?.value

        /**
         * Oneof holder for upid (9) and batch_id (10). Assigning a new case replaces the old one,
         * so both can never be present together.
         */
        public sealed class Enrollmentkey<V>(`value`: V) : Message.OneOf<V>(value) {
            /**
             * The empty-string default still selects the Upid case, so Upid() differs from leaving
             * enrollmentkey null.
             */
            public class Upid(upid: String = "") : Enrollmentkey<String>(upid)

            public class BatchId(batchId: Long = 0L) : Enrollmentkey<Long>(batchId)
        }

        /**
         * Oneof for current weight in kilograms (4), pounds (5) or BMI (6). The value is stored as
         * given, and each getter reports only its own case.
         */
        public sealed class Weight<V>(`value`: V) : Message.OneOf<V>(value) {
            public class WeightInKg(weightInKg: Float = 0f) : Weight<Float>(weightInKg)

            public class WeightInLb(weightInLb: Float = 0f) : Weight<Float>(weightInLb)

            /**
             * Bmi() with the 0f default still marks BMI as the chosen case, unlike a null weight.
             */
            public class Bmi(bmi: Float = 0f) : Weight<Float>(bmi)
        }

        /**
         * Oneof for weight at creation with the same three-way split, on numbers 11, 12 and 13,
         * and it is independent of the current-weight group.
         */
        public sealed class WeightAtCreation<V>(`value`: V) : Message.OneOf<V>(value) {
            public class WeightAtCreationInKg(weightAtCreationInKg: Float = 0f) :
                    WeightAtCreation<Float>(weightAtCreationInKg)

            public class WeightAtCreationInLb(weightAtCreationInLb: Float = 0f) :
                    WeightAtCreation<Float>(weightAtCreationInLb)

            public class BmiAtCreation(bmiAtCreation: Float = 0f) :
                    WeightAtCreation<Float>(bmiAtCreation)
        }
    }

    /**
     * Request body. email and password default to empty strings and actions to an empty list.
     * targetActivityId is nullable with presence, so an absent value can be told apart from an
     * empty one, and userData holds the oneof case.
     */
    public data class Body(
        public val email: String = "",
        public val password: String = "",
        public val actions: List<TestUserActionProto> = listOf(),
        public val userData: UserData<*>? = null,
        public val targetActivityId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Delegates to protoMergeImpl, returning Body so callers keep the concrete type.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Body.descriptor

        /**
         * Cached on first read like the other messages; for a Body with many actions it also
         * covers the size of each nested TestUserActionProto.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * b2b_user_data is registered at number 3 through the b2bUserData getter with
             * oneofMember = true. actions at 4 is repeated, so each element is a separate
             * TestUserActionProto message and list order is kept.
             */
            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.test_user.CreateTestUserRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "email",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Body::email,
                    jsonName = "email"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "password",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Body::password,
                    jsonName = "password"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_user_data",
                    number = 3,
                    type = FieldDescriptor.Type.Message(B2bUserData),
                    value = Body::b2bUserData,
                    oneofMember = true,
                    jsonName = "b2bUserData"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "actions",
                    number = 4,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(TestUserActionProto)),
                    value = Body::actions,
                    jsonName = "actions"
                    ),
                    FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "target_activity_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = Body::targetActivityId,
                    jsonName = "targetActivityId"
                    )
                    )
                    )

            /**
             * Lazily created shared Body with empty credentials, no actions, no user data and no
             * target activity.
             */
            public val defaultInstance: Body by lazy { Body() }

            /**
             * Decoding goes through decodeWithImpl, which sets userData when field 3 is present.
             */
            public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
        }

        /**
         * Unwraps the single oneof case: null when userData is null, otherwise the wrapped
         * B2bUserData message.
         */
        public val b2bUserData: B2bUserData?
            get() = (userData as? UserData.B2bUserData)?.value

        /**
         * Sealed holder with one case, so userData is either null or a UserData.B2bUserData.
         */
        public sealed class UserData<V>(`value`: V) : Message.OneOf<V>(value) {
            /**
             * This inner class shares its name with the outer B2bUserData message it wraps, which
             * is why the constructor parameter uses the fully qualified
             * CreateTestUserRequestProto.B2bUserData type.
             */
            public class B2bUserData(b2bUserData: CreateTestUserRequestProto.B2bUserData) :
                    UserData<CreateTestUserRequestProto.B2bUserData>(b2bUserData)
        }
    }
}
