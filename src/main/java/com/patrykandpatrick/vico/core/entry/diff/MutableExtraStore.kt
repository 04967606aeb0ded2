/*
 * The concrete ExtraStore, which copies the given map into its own mutable map; plus builds a new
 * store from both stores, where entries from other replace equal keys.
 */
package com.patrykandpatrick.vico.core.entry.diff

public class MutableExtraStore(
  mapDelegate: Map<ExtraStore.Key<*>, Any>
) : ExtraStore() {
  override val mapDelegate: MutableMap<Key<*>, Any> = mapDelegate.toMutableMap()

  public constructor() : this(emptyMap())

  override fun copyContentTo(destination: MutableMap<Key<*>, Any>) {
    destination.putAll(mapDelegate)
  }

  public operator fun plus(other: ExtraStore): ExtraStore =
    MutableExtraStore(
      buildMap<Key<*>, Any> {
        putAll(mapDelegate)
        // Runs after putAll, so for a key present in both, other's value is the one kept.
        other.copyContentTo(this)
      }
    )
}
