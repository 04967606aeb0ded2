/*
 * Declares a message with no fields of its own that serves as a namespace for the Value enum,
 * which maps wire integers to singleton payment-source objects. An integer with no match becomes
 * an UNRECOGNIZED instance instead of an error, so unknown sources still round-trip.
 */
package com.solveren.contracts.android.billing.subscription.v2

@pbandk.Export
data class PaymentSourceEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): PaymentSourceEnumProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<PaymentSourceEnumProto> get() = Companion.descriptor
  /**
   * Cached after first access; every constructor property is a val, so the size cannot change
   * afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  sealed class Value(override val value: Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
    /**
     * Equality uses only the integer, so UNRECOGNIZED(6) equals BMS and both hash alike.
     */
    override fun equals(other: kotlin.Any?): Boolean = other is PaymentSourceEnumProto.Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    /**
     * Only UNRECOGNIZED has a null name, e.g. UNRECOGNIZED(9) prints as
     * PaymentSourceEnumProto.Value.UNRECOGNIZED(value=9).
     */
    override fun toString(): String = "PaymentSourceEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Value(0, "UNKNOWN")

    object BRAINTREE : Value(1, "BRAINTREE")

    object GOOGLE_PLAY : Value(2, "GOOGLE_PLAY")

    object ITUNES : Value(3, "ITUNES")

    object STRIPE : Value(4, "STRIPE")

    object PAYPAL : Value(5, "PAYPAL")

    object BMS : Value(6, "BMS")

    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : pbandk.Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, BRAINTREE, GOOGLE_PLAY, ITUNES, STRIPE, PAYPAL, BMS) }
      /**
       * Linear scan of the seven known values; 6 gives BMS, while 7 or -1 gives a new UNRECOGNIZED
       * holding that number.
       */
      override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue, this throws on any unmatched name, and UNRECOGNIZED is never found here
       * because its name is null.
       */
      override fun fromName(name: kotlin.String): Value = values.firstOrNull { it.name == name }
          ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }

  companion object : pbandk.Message.Companion<PaymentSourceEnumProto> {
    val defaultInstance: PaymentSourceEnumProto by lazy { PaymentSourceEnumProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): PaymentSourceEnumProto = PaymentSourceEnumProto.decodeWithImpl(u)

    // This message has no fields.
    override val descriptor: pbandk.MessageDescriptor<PaymentSourceEnumProto> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.billing.subscription.v2.PaymentSourceEnumProto",
        messageClass = PaymentSourceEnumProto::class,
        messageCompanion = this,
        fields = buildList<pbandk.FieldDescriptor<PaymentSourceEnumProto, *>>(0) {
        }
    )
  }
}
