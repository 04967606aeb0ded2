/*
 * Carries an exchange rate between two currencies on a given date as an immutable pbandk protobuf
 * message. The rate and date are nested messages and stay null when absent, while the currency
 * codes are plain strings. The companion's descriptor lists all four fields, and pbandk drives
 * decoding, merging and size calculation from that list.
 */
package com.solveren.contracts.android.backend.billing.exchange_rates

import com.solveren.contracts.android.lib.DecimalProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

/**
 * The exchange rate from one currency to another at a date.
 */
@Export
public data class ExchangeRateProto(
  public val exchangeRate: DecimalProto? = null,
  public val fromCurrency: String = "",
  public val toCurrency: String = "",
  public val exchangeDate: CivilDateProto? = null,
  public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging produces a new ExchangeRateProto, and nested rate and date messages are handled
   * through their own companions.
   */
  public override operator fun plus(other: pbandk.Message?): ExchangeRateProto =
      protoMergeImpl(other)
  /**
   * Cached on first access, which is sound only because every property is a val.
   */
  public override val protoSize: Int by lazy {
    super.protoSize
  }

  public override val descriptor: pbandk.MessageDescriptor<ExchangeRateProto>
    get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<ExchangeRateProto> {
    /**
     * Decodes through decodeWithImpl, which reads fields according to the descriptor below.
     */
    public override fun decodeWith(u: pbandk.MessageDecoder): ExchangeRateProto =
        ExchangeRateProto.decodeWithImpl(u)
    /**
     * Field numbers 1 to 4 are the wire identity of each value, so renaming a property is harmless
     * but renumbering breaks existing encoded data. The two Message-typed fields name DecimalProto
     * and CivilDateProto as companions so that nested bytes decode into those types. The reference
     * this::descriptor defers the lookup until the descriptor itself exists.
     */
    public override val descriptor: pbandk.MessageDescriptor<ExchangeRateProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.backend.billing.exchange_rates.ExchangeRateProto",
      messageClass = ExchangeRateProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "exchange_rate",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DecimalProto),
          jsonName = "exchangeRate",
          value = ExchangeRateProto::exchangeRate
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "from_currency",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "fromCurrency",
          value = ExchangeRateProto::fromCurrency
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "to_currency",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "toCurrency",
          value = ExchangeRateProto::toCurrency
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "exchange_date",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
          jsonName = "exchangeDate",
          value = ExchangeRateProto::exchangeDate
        )
      )
    )

    /**
     * Built lazily from all constructor defaults, so both nested messages are null in it.
     */
    public val defaultInstance: ExchangeRateProto by lazy { ExchangeRateProto() }
  }
}
