/*
 * Decodes and merges the wire messages of a scale-order service: listing a customer's scale
 * orders, changing a scale shipping address and backfilling deferred scales. Each decodeWithImpl
 * hands a field callback to MessageDecoder.readMessage. The callback keeps the last value seen for
 * a singular field and appends every occurrence of a repeated field into a ListWithSize builder.
 * The message is then built from those locals plus the unknown fields that readMessage returns.
 * Each protoMergeImpl lays a second message of the same type over the receiver: most scalars come
 * from the second, nested messages merge recursively, and repeated lists and unknown fields are
 * joined with the receiver's entries first.
 */
package com.solveren.contracts.android.backend.scales

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Every type has its own exported JS name. A null receiver yields the type's default
 * instance, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultGetScaleOrdersRequestProto")
public fun GetScaleOrdersRequestProto?.orDefault(): GetScaleOrdersRequestProto = this ?: GetScaleOrdersRequestProto.defaultInstance

@Export
@JsName("orDefaultGetScaleOrdersResponseProto")
public fun GetScaleOrdersResponseProto?.orDefault(): GetScaleOrdersResponseProto = this ?: GetScaleOrdersResponseProto.defaultInstance

@Export
@JsName("orDefaultScaleOrderProto")
public fun ScaleOrderProto?.orDefault(): ScaleOrderProto = this ?: ScaleOrderProto.defaultInstance

@Export
@JsName("orDefaultUpdatedScaleOrderProto")
public fun UpdatedScaleOrderProto?.orDefault(): UpdatedScaleOrderProto = this ?: UpdatedScaleOrderProto.defaultInstance

@Export
@JsName("orDefaultOrderStatusEnumProto")
public fun OrderStatusEnumProto?.orDefault(): OrderStatusEnumProto = this ?: OrderStatusEnumProto.defaultInstance

@Export
@JsName("orDefaultStatusUpdateProto")
public fun StatusUpdateProto?.orDefault(): StatusUpdateProto = this ?: StatusUpdateProto.defaultInstance

@Export
@JsName("orDefaultBackfillDeferredScalesRequestProto")
public fun BackfillDeferredScalesRequestProto?.orDefault(): BackfillDeferredScalesRequestProto = this ?: BackfillDeferredScalesRequestProto.defaultInstance

@Export
@JsName("orDefaultBackfillDeferredScalesResponseProto")
public fun BackfillDeferredScalesResponseProto?.orDefault(): BackfillDeferredScalesResponseProto = this ?: BackfillDeferredScalesResponseProto.defaultInstance

@Export
@JsName("orDefaultUpdateScaleAddressRequestProto")
public fun UpdateScaleAddressRequestProto?.orDefault(): UpdateScaleAddressRequestProto = this ?: UpdateScaleAddressRequestProto.defaultInstance

@Export
@JsName("orDefaultUpdateScaleAddressResponseProto")
public fun UpdateScaleAddressResponseProto?.orDefault(): UpdateScaleAddressResponseProto = this ?: UpdateScaleAddressResponseProto.defaultInstance

/**
 * Nested Body messages follow the same pattern, with the outer and inner type names joined in the
 * JS name.
 */
@Export
@JsName("orDefaultBackfillDeferredScalesRequestProtoBody")
public fun BackfillDeferredScalesRequestProto.Body?.orDefault(): BackfillDeferredScalesRequestProto.Body = this ?: BackfillDeferredScalesRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultUpdateScaleAddressRequestProtoBody")
public fun UpdateScaleAddressRequestProto.Body?.orDefault(): UpdateScaleAddressRequestProto.Body = this ?: UpdateScaleAddressRequestProto.Body.defaultInstance

/**
 * A field that is never read keeps its starting value, so a message without field 1 decodes with
 * an empty shopifyCustomerId.
 */
internal fun GetScaleOrdersRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetScaleOrdersRequestProto {
  var shopifyCustomerId: String = ""

  // readMessage calls the lambda once per recognised field and returns the unknown fields. A field
  // number not listed in the when changes no local, so a new schema field needs a branch here and
  // a constructor argument below.
  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      // If field 1 appears twice, the later value replaces the earlier one.
      1 -> shopifyCustomerId = fieldVal as String
    }
  }

  return GetScaleOrdersRequestProto(shopifyCustomerId, unknownFields)
}

/**
 * it.copy starts from plus, so the result carries plus's shopifyCustomerId even when that is
 * empty; unknown fields are joined with the receiver's first. A plus that is null or of another
 * type returns the receiver unchanged.
 */
internal fun GetScaleOrdersRequestProto.protoMergeImpl(plus: Message?): GetScaleOrdersRequestProto = (plus as? GetScaleOrdersRequestProto)?.let {
  it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun UpdateScaleAddressRequestProto.Body.protoMergeImpl(plus: Message?): UpdateScaleAddressRequestProto.Body = (plus as? UpdateScaleAddressRequestProto.Body)?.let {
  // When both sides have an address they are merged; when the receiver has none, plus's value,
  // possibly null, is taken.
  it.copy(
    shippingAddress = this.shippingAddress?.plus(plus.shippingAddress) ?: plus.shippingAddress,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

/**
 * The message declares no fields, so merging only joins unknown fields.
 */
internal fun OrderStatusEnumProto.protoMergeImpl(plus: Message?): OrderStatusEnumProto = (plus as? OrderStatusEnumProto)?.let {
  it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun BackfillDeferredScalesRequestProto.Body.protoMergeImpl(plus: Message?): BackfillDeferredScalesRequestProto.Body = (plus as? BackfillDeferredScalesRequestProto.Body)?.let {
  // Both time bounds merge this way, and jobType is not named, so it comes from plus.
  it.copy(
    startTime = this.startTime?.plus(plus.startTime) ?: plus.startTime,
    endTime = this.endTime?.plus(plus.endTime) ?: plus.endTime,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun GetScaleOrdersResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetScaleOrdersResponseProto {
  // Stays null until the first order arrives; the builder is then created once and reused.
  var orders: ListWithSize.Builder<ScaleOrderProto>? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      // A repeated field can arrive in several chunks, and each chunk's sequence is appended, so
      // chunks of 2 and 3 orders yield 5 orders in wire order.
      1 -> orders = (orders ?: ListWithSize.Builder()).apply { this += (fieldVal as Sequence<ScaleOrderProto>) }
    }
  }

  // fixed receives null when no order was read.
  return GetScaleOrdersResponseProto(ListWithSize.Builder.fixed(orders), unknownFields)
}

internal fun ScaleOrderProto.Companion.decodeWithImpl(u: MessageDecoder): ScaleOrderProto {
  var shippingAddress: AddressProto? = null
  var orderDate: CivilDateProto? = null
  var statusUpdates: ListWithSize.Builder<StatusUpdateProto>? = null
  var trackingNumbers: ListWithSize.Builder<String>? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      // For these message fields, a later occurrence replaces the earlier value at this level.
      1 -> shippingAddress = fieldVal as AddressProto
      2 -> orderDate = fieldVal as CivilDateProto
      // statusUpdates and trackingNumbers each accumulate in their own lazily created builder.
      3 -> statusUpdates = (statusUpdates ?: ListWithSize.Builder()).apply { this += (fieldVal as Sequence<StatusUpdateProto>) }
      4 -> trackingNumbers = (trackingNumbers ?: ListWithSize.Builder()).apply { this += (fieldVal as Sequence<String>) }
    }
  }

  // Arguments are positional, so their order must match the constructor: address, date, status
  // updates, tracking numbers, unknown fields.
  return ScaleOrderProto(shippingAddress, orderDate, ListWithSize.Builder.fixed(statusUpdates), ListWithSize.Builder.fixed(trackingNumbers), unknownFields)
}

internal fun UpdateScaleAddressRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateScaleAddressRequestProto {
  var shopifyCustomerId: String = ""
  var body: UpdateScaleAddressRequestProto.Body? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> shopifyCustomerId = fieldVal as String
      // body stays null when field 2 is absent; orDefault lets callers read through it without a
      // null check.
      2 -> body = fieldVal as UpdateScaleAddressRequestProto.Body
    }
  }

  return UpdateScaleAddressRequestProto(shopifyCustomerId, body, unknownFields)
}

/**
 * The customer id comes from plus, while body merges when the receiver has one and otherwise takes
 * plus's.
 */
internal fun UpdateScaleAddressRequestProto.protoMergeImpl(plus: Message?): UpdateScaleAddressRequestProto = (plus as? UpdateScaleAddressRequestProto)?.let {
  it.copy(
    body = this.body?.plus(plus.body) ?: plus.body,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun UpdateScaleAddressRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateScaleAddressRequestProto.Body {
  var shippingAddress: AddressProto? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> shippingAddress = fieldVal as AddressProto
    }
  }

  return UpdateScaleAddressRequestProto.Body(shippingAddress, unknownFields)
}

internal fun UpdateScaleAddressResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateScaleAddressResponseProto {
  var updatedOrders: ListWithSize.Builder<UpdatedScaleOrderProto>? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> updatedOrders = (updatedOrders ?: ListWithSize.Builder()).apply { this += (fieldVal as Sequence<UpdatedScaleOrderProto>) }
    }
  }

  return UpdateScaleAddressResponseProto(ListWithSize.Builder.fixed(updatedOrders), unknownFields)
}

internal fun UpdatedScaleOrderProto.Companion.decodeWithImpl(u: MessageDecoder): UpdatedScaleOrderProto {
  // guid and status default to empty strings, but addressId stays null when field 3 is absent, and
  // the merge below relies on that null.
  var guid: String = ""
  var status: String = ""
  var addressId: String? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> guid = fieldVal as String
      2 -> status = fieldVal as String
      3 -> addressId = fieldVal as String
    }
  }

  return UpdatedScaleOrderProto(guid, status, addressId, unknownFields)
}

internal fun UpdateScaleAddressResponseProto.protoMergeImpl(plus: Message?): UpdateScaleAddressResponseProto = (plus as? UpdateScaleAddressResponseProto)?.let {
  // Merging a response with 1 updated order into one with 2 gives 3, the receiver's two first.
  it.copy(
    updatedOrders = this.updatedOrders + plus.updatedOrders,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun UpdatedScaleOrderProto.protoMergeImpl(plus: Message?): UpdatedScaleOrderProto = (plus as? UpdatedScaleOrderProto)?.let {
  // addressId is the only field here where the receiver's value can survive: plus's null keeps
  // this.addressId, so "a1" merged with null stays "a1", while guid and status always come from
  // plus.
  it.copy(
    addressId = plus.addressId ?: this.addressId,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun GetScaleOrdersResponseProto.protoMergeImpl(plus: Message?): GetScaleOrdersResponseProto = (plus as? GetScaleOrdersResponseProto)?.let {
  it.copy(
    orders = this.orders + plus.orders,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun ScaleOrderProto.protoMergeImpl(plus: Message?): ScaleOrderProto = (plus as? ScaleOrderProto)?.let {
  // Repeated fields concatenate: tracking numbers ["A"] merged with ["B","C"] give ["A","B","C"],
  // and status updates join the same way.
  it.copy(
    shippingAddress = this.shippingAddress?.plus(plus.shippingAddress) ?: plus.shippingAddress,
    orderDate = this.orderDate?.plus(plus.orderDate) ?: plus.orderDate,
    statusUpdates = this.statusUpdates + plus.statusUpdates,
    trackingNumbers = this.trackingNumbers + plus.trackingNumbers,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun OrderStatusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): OrderStatusEnumProto {
  // No fields are declared, so the lambda ignores every value and only what readMessage returns as
  // unknown is kept.
  val unknownFields = u.readMessage(this) { _, _ -> }

  return OrderStatusEnumProto(unknownFields)
}

internal fun StatusUpdateProto.Companion.decodeWithImpl(u: MessageDecoder): StatusUpdateProto {
  // status starts as the enum entry for number 0, which stands whenever field 1 is missing.
  var status: OrderStatusEnumProto.Value = OrderStatusEnumProto.Value.fromValue(0)
  var timestamp: Timestamp? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> status = fieldVal as OrderStatusEnumProto.Value
      2 -> timestamp = fieldVal as Timestamp
    }
  }

  return StatusUpdateProto(status, timestamp, unknownFields)
}

/**
 * body merges as in the address request: combined when the receiver has one, otherwise plus's.
 */
internal fun BackfillDeferredScalesRequestProto.protoMergeImpl(plus: Message?): BackfillDeferredScalesRequestProto = (plus as? BackfillDeferredScalesRequestProto)?.let {
  it.copy(
    body = this.body?.plus(plus.body) ?: plus.body,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun BackfillDeferredScalesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): BackfillDeferredScalesResponseProto {
  // A response without field 1 reads as 0 orders updated.
  var ordersUpdated: Int = 0

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> ordersUpdated = fieldVal as Int
    }
  }

  return BackfillDeferredScalesResponseProto(ordersUpdated, unknownFields)
}

internal fun StatusUpdateProto.protoMergeImpl(plus: Message?): StatusUpdateProto = (plus as? StatusUpdateProto)?.let {
  // status is not named, so the result takes plus's status, while timestamp merges when the
  // receiver has one.
  it.copy(
    timestamp = this.timestamp?.plus(plus.timestamp) ?: plus.timestamp,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

internal fun BackfillDeferredScalesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): BackfillDeferredScalesRequestProto.Body {
  // jobType defaults to the entry for number 0; both timestamps stay null when absent.
  var jobType: ScaleJobTypeProto.Value = ScaleJobTypeProto.Value.fromValue(0)
  var startTime: Timestamp? = null
  var endTime: Timestamp? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> jobType = fieldVal as ScaleJobTypeProto.Value
      2 -> startTime = fieldVal as Timestamp
      3 -> endTime = fieldVal as Timestamp
    }
  }

  return BackfillDeferredScalesRequestProto.Body(jobType, startTime, endTime, unknownFields)
}

internal fun BackfillDeferredScalesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): BackfillDeferredScalesRequestProto {
  var body: BackfillDeferredScalesRequestProto.Body? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> body = fieldVal as BackfillDeferredScalesRequestProto.Body
    }
  }

  return BackfillDeferredScalesRequestProto(body, unknownFields)
}

/**
 * ordersUpdated comes from plus and is not added to the receiver's count, so merging 4 with 3
 * yields 3.
 */
internal fun BackfillDeferredScalesResponseProto.protoMergeImpl(plus: Message?): BackfillDeferredScalesResponseProto = (plus as? BackfillDeferredScalesResponseProto)?.let {
  it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
