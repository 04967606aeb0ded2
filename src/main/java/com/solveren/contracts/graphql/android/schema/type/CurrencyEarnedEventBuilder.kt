/*
 * Builds CurrencyEarnedEvent maps by storing each property directly in the field map under its own
 * name. Here no adapter runs on a value: the stored value is exactly what was assigned.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * ```
 * type CurrencyEarnedEvent {
 *   amountEarned: Int!
 *   newBalance: Int!
 *   notification: CurrencyEarnedNotificationType!
 * }
 * ```
 */
public class CurrencyEarnedEventBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedEventMap>(customScalarAdapters) {
  /**
   * Because the map itself is the delegate, reading amountEarned before it has been set throws,
   * since the key is missing.
   */
  private val amountEarnedDelegate = __fields

  public var amountEarned: Int by amountEarnedDelegate

  private val newBalanceDelegate = __fields

  public var newBalance: Int by newBalanceDelegate

  private val notificationDelegate = __fields

  /**
   * The notification value is stored as a nested map object, as given.
   */
  public var notification: CurrencyEarnedNotificationTypeMap by notificationDelegate

  init {
    __typename = "CurrencyEarnedEvent"
  }

  override fun build(): CurrencyEarnedEventMap =
      CurrencyEarnedEventMap(
          __fields =
              __fields
      )
}
