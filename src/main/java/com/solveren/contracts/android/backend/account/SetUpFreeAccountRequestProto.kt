/*
 * Defines a pbandk protobuf message for setting up a free account: an outer message with an access
 * code and an optional nested Body of profile fields. Each class keeps its data in immutable
 * constructor properties. Each class has a companion whose descriptor maps every property to a
 * wire field number, a proto name and a JSON name. pbandk relies on these descriptors to encode,
 * decode and print JSON. The outer descriptor names Body's companion for field 2, so nested bytes
 * are decoded as Body. Every constructor parameter has an empty or null default, so a no-argument
 * call builds the default instance.
 */
package com.solveren.contracts.android.backend.account

 /**
  * accessCode has no presence, so an empty string is its default and an unset code looks the same
  * as an empty one. A null body means field 2 was absent. Fields whose numbers are not in the
  * descriptor go into unknownFields.
  */
 @pbandk.Export 
data class SetUpFreeAccountRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a
     * SetUpFreeAccountRequestProto. The signature accepts a null other.
     */
    override operator fun plus(other: pbandk.Message?): SetUpFreeAccountRequestProto = protoMergeImpl(other)
     /**
      * name is the only Body field without presence, so an empty name reads as unset. Every other
      * field is nullable, so null means "not sent", while a real zero such as age 0 or weightInKg
      * 0.0f stays distinct from absent. Wire numbers come from the descriptor, not from the
      * constructor order. For example, age is declared fourth but is field 2. Reordering these
      * parameters breaks positional callers but not encoded data.
      */
     @pbandk.Export 
    data class Body(
        val name: String = "",
        val birthDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
        val locale: com.solveren.contracts.android.backend.common.LocaleProto? = null,
        val age: Int? = null,
        val heightInCm: Float? = null,
        val gender: com.solveren.contracts.android.backend.user.model.GenderProto.Value? = null,
        val language: String? = null,
        val isNursing: Boolean? = null,
        val weightInKg: Float? = null,
        val liabilityWaiverConsent: com.solveren.contracts.android.backend.privacy.StatusEnumProto.Value? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        // Same merge as the outer plus, but it returns a Body and goes through Body's own
        // protoMergeImpl overload.
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        // The companion is the handle pbandk uses to find Body's descriptor, its default instance
        // and its decoder.
        companion object : pbandk.Message.Companion<Body> {
            // Each FieldDescriptor takes this@Companion::descriptor as a property reference rather
            // than its value. The list is built while descriptor itself is still being
            // initialised, so reading the value at that point would not yet give the finished
            // descriptor. Numbers 1 to 10 and their types must stay fixed, or previously encoded
            // bytes would decode into the wrong property. The two Enum entries pass their Value
            // companions so wire integers map back to enum values.
            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.account.SetUpFreeAccountRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            jsonName = "name",
                            value = Body::name
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "age",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = true
                            ),
                            jsonName = "age",
                            value = Body::age
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "height_in_cm",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Float(
                                hasPresence = true
                            ),
                            jsonName = "heightInCm",
                            value = Body::heightInCm
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "birth_date",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto
                            ),
                            jsonName = "birthDate",
                            value = Body::birthDate
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "gender",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Enum<com.solveren.contracts.android.backend.user.model.GenderProto.Value>(
                                enumCompanion = com.solveren.contracts.android.backend.user.model.GenderProto.Value,
                                hasPresence = true
                            ),
                            jsonName = "gender",
                            value = Body::gender
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "language",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "language",
                            value = Body::language
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "locale",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.backend.common.LocaleProto
                            ),
                            jsonName = "locale",
                            value = Body::locale
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_nursing",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                                hasPresence = true
                            ),
                            jsonName = "isNursing",
                            value = Body::isNursing
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_in_kg",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.Float(
                                hasPresence = true
                            ),
                            jsonName = "weightInKg",
                            value = Body::weightInKg
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "liability_waiver_consent",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Enum<com.solveren.contracts.android.backend.privacy.StatusEnumProto.Value>(
                                enumCompanion = com.solveren.contracts.android.backend.privacy.StatusEnumProto.Value,
                                hasPresence = true
                            ),
                            jsonName = "liabilityWaiverConsent",
                            value = Body::liabilityWaiverConsent
                        )
                    )
                )
            // Kotlin's default lazy is synchronized, so the default Body is built once on first
            // read and then shared by all callers.
            val defaultInstance: Body by lazy { Body() }
            // Decoding is delegated to decodeWithImpl, which reads Body's fields from the decoder
            // u.
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)
        }
    }
    /**
     * Outer companion, wired the same way as Body's: it holds the descriptor, the shared default
     * and the decode entry point.
     */
    companion object : pbandk.Message.Companion<SetUpFreeAccountRequestProto> {
        /**
         * access_code carries field options made of one entry under number 1052, stored as raw
         * unknown-field bytes and not read anywhere here. Field 2 points at
         * SetUpFreeAccountRequestProto.Body, which is how a nested body is decoded with Body's
         * descriptor. As in Body, the fields refer back to descriptor by reference during its own
         * initialisation.
         */
        override val descriptor: pbandk.MessageDescriptor<SetUpFreeAccountRequestProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.account.SetUpFreeAccountRequestProto",
                messageClass = SetUpFreeAccountRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "accessCode",
                        value = SetUpFreeAccountRequestProto::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(
                                        0,
                                        byteArrayOf(2)
                                    )
                                )
                            )
                        )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = SetUpFreeAccountRequestProto.Body
                        ),
                        jsonName = "body",
                        value = SetUpFreeAccountRequestProto::body
                    )
                )
            )
        /**
         * Built lazily on first access and then cached. It equals a message with an empty
         * accessCode, a null body and no unknown fields.
         */
        val defaultInstance: SetUpFreeAccountRequestProto by lazy { SetUpFreeAccountRequestProto() }
        /**
         * Entry point for decoding a whole request. The nested body field reaches Body's
         * decodeWith through the descriptor above.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): SetUpFreeAccountRequestProto = SetUpFreeAccountRequestProto.decodeWithImpl(u)
    }
}
