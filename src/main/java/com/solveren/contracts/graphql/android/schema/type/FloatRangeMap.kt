/*
 * Gives a read-only Map view over a FloatRange's field values as produced by
 * FloatRangeBuilder.build, and each member forwards to the wrapped map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class FloatRangeMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> {
  /**
   * Keeps the passed map by reference rather than copying it.
   */
  private val delegate: Map<String, Any?> = __fields

  public override val entries: Set<Map.Entry<String, Any?>>
    get() = delegate.entries

  public override val keys: Set<String>
    get() = delegate.keys

  public override val size: Int
    get() = delegate.size

  public override val values: Collection<Any?>
    get() = delegate.values

  public override fun isEmpty(): Boolean = delegate.isEmpty()

  public override fun containsKey(key: String): Boolean = delegate.containsKey(key)

  public override fun containsValue(value: Any?): Boolean = delegate.containsValue(value)

  public override operator fun `get`(key: String): Any? = delegate[key]
}
