package com.solveren.progress.trends

import com.solveren.progress.api.TrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidgetProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * Built only through Builder or init.
 */
public class TrendsHeaderWidgetRegistry private constructor(
  private val widgetProviders: List<TrendsHeaderWidgetProvider>
) {
  public fun widgets(): Flow<List<TrendsHeaderWidget>> {
    /**
     * We wrap each provider's flow with `onStart { emit(null) }` so that `combine` emits right away instead of
     * waiting for every provider.
     * Without this, if any provider's flow is slow to start, `combine` would not emit anything until every flow had
     * emitted its first item.
     * By emitting `null` upfront, we ensure that `combine` can proceed with the most recent values available, which allows the first non-null emissions
     * to flow through as soon as they're ready.
     */
    val emptyWidgetFlows =
      widgetProviders
        .map { flow -> flow.headerWidget().onStart { emit(null) } }
        .toTypedArray()

    // Nulls from providers that have not emitted yet are dropped, so the list follows registration
    // order but may start empty.
    return combine(*emptyWidgetFlows) { widgets -> widgets.filterNotNull() }
  }

  public class Builder {
    private val widgetProviders = mutableListOf<TrendsHeaderWidgetProvider>()

    public fun add(widgetProvider: TrendsHeaderWidgetProvider): Builder = apply {
      this.widgetProviders.add(widgetProvider)
    }

    /**
     * Copies the list, so adding to this builder afterwards does not change a registry already
     * built.
     */
    public fun build(): TrendsHeaderWidgetRegistry = TrendsHeaderWidgetRegistry(widgetProviders.toList())
  }

  public companion object {
    public fun init(
      block: Builder.() -> Unit
    ): TrendsHeaderWidgetRegistry = Builder().apply(block).build()
  }
}
