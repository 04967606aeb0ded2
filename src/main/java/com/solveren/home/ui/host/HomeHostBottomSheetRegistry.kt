/*
 * Maps each driver class to the composable that draws it, so the host layout can render whichever
 * driver is current without knowing the variants. Content is registered per type and looked up by
 * runtime class.
 */
package com.solveren.home.ui.host

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

@Deprecated("Use Neo.BottomSheet API instead.")
class HomeHostBottomSheetRegistry {
  private val registry =
    mutableMapOf<KClass<out HomeHostBottomSheetDriver>, @Composable (HomeHostBottomSheetDriver) -> Unit>()

  @Composable
  internal fun HomeBottomSheet(driver: HomeHostBottomSheetDriver) {
    // The lookup uses the exact runtime class, so a driver whose type was never registered throws
    // IllegalStateException instead of showing an empty sheet.
    checkNotNull(registry[driver::class]) { "No content registered for ${driver::class}" }(driver)
  }

  internal fun clear() {
    return registry.clear()
  }

  fun <T : HomeHostBottomSheetDriver> registerBottomSheetContent(
    driverType: KClass<T>,
    content: @Composable (T) -> Unit,
  ) {
    // The cast holds because the entry is stored under T's own class and is only called for
    // drivers of that class; registering a type again replaces its earlier content.
    @Suppress("UNCHECKED_CAST")
    registry[driverType] = { driver: HomeHostBottomSheetDriver -> content(driver as T) }
  }
}
