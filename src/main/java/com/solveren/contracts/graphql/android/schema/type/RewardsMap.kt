/*
 * Gives Rewards field data a read-only Map face by passing each Map call through to the map it was
 * built with.
 */
package com.solveren.contracts.graphql.android.schema.type

public class RewardsMap(
  __fields: Map<String, Any?>,
) : kotlin.collections.Map<String, Any?> {
  /**
   * Not a copy: the view reflects whatever the supplied map holds when each call is made.
   */
  private val delegate: Map<String, Any?> = __fields

  public override fun containsKey(key: String): Boolean = delegate.containsKey(key)

  public override fun containsValue(`value`: Any?): Boolean = delegate.containsValue(`value`)

  public override fun get(key: String): Any? = delegate.get(key)

  public override fun isEmpty(): Boolean = delegate.isEmpty()

  public override val entries: Set<Map.Entry<String, Any?>>
    get() = delegate.entries

  public override val keys: Set<String>
    get() = delegate.keys

  public override val size: Int
    get() = delegate.size

  public override val
      values: Collection<Any?>
    get() = delegate.values
}
