/*
 * A sealed, read-only store of values under typed keys, backed by a map that subclasses supply;
 * equality and hashing follow that map's contents.
 */
package com.patrykandpatrick.vico.core.entry.diff

public sealed class ExtraStore {

  /**
   * Key has no equals override, so two Key instances are distinct keys even when their type
   * parameter matches.
   */
  public open class Key<T>

  protected abstract val mapDelegate: Map<Key<*>, Any>

  public fun <T> getOrNull(key: Key<T>): T? = mapDelegate[key] as? T

  public abstract fun copyContentTo(destination: MutableMap<Key<*>, Any>)

  override fun equals(other: Any?): Boolean =
    this === other || other is ExtraStore && mapDelegate == other.mapDelegate

  override fun hashCode(): Int = mapDelegate.hashCode()

  public companion object {
    public val empty: ExtraStore = MutableExtraStore()
  }
}
