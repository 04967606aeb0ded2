package com.solveren.ui.compose

import androidx.compose.runtime.State
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.logger.NoomLogger
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import com.solveren.ui.compass.CompassTheme
import kotlinx.coroutines.CoroutineScope

/**
 * This interface provides a way for interacting with a bottom sheet host.
 *
 * @param  T  The type of the bottom sheet screen state.
 */
@Deprecated(message = "Use Neo.BottomSheet API instead.")
interface BottomSheetController<T> {

    /** The current value of the bottom sheet.  */
    val currentValue: T?

    /** The [State] that can be used in a Composable function to maintain value changes.  */
    val currentState: State<T?>

    /**
     * Show the bottom sheet for the given [value].
     */
    fun showForState(value: T)

    /**
     * Hides the bottom sheet.
     */
    fun hide()
}

private const val TAG = "BottomSheetController"

@Deprecated("Use Neo.BottomSheet API instead.")
typealias BottomSheetContent<T> = @Composable BottomSheetController<T>.(T) -> Unit

/** Local [ModalBottomSheetController] from either [ModalBottomSheetControllerLayout] or [PreviewBottomSheet]. */
@Deprecated("Use Neo.BottomSheet API instead.")
val LocalBottomSheetController = compositionLocalOf<ModalBottomSheetController<*>> {
  // Reading this local outside a provider throws.
  error("No BottomSheetController provided")
}

/**
 * Hook into the evolution of the sheet's lifecycle.
 *
 * @param controller The [ModalBottomSheetController] instance to hook effects on.
 * @param onShow Invoked by a [LaunchedEffect] when the sheet is visible.
 * @param onHide Invoked by a [LaunchedEffect] when the sheet is no longer visible.
 */
@Deprecated("Use Neo.BottomSheet API instead.")
@Composable
fun BottomSheetEffects(
  controller: ModalBottomSheetController<*> = LocalBottomSheetController.current,
  onShow: suspend CoroutineScope.() -> Unit = {},
  onHide: suspend CoroutineScope.() -> Unit = {},
) {
  // Starts false, so the first composition calls onShow only if the sheet is already showing, and
  // never calls onHide.
  val wasShowing = remember { mutableStateOf(false) }
  val nowShowing = controller.currentState.value != null
  LaunchedEffect(nowShowing) {
    if (wasShowing.value != nowShowing) {
      if (wasShowing.value && !nowShowing) onHide() else onShow()
      // Updated after the callback. If a visibility change cancels the effect mid-callback, the
      // old value is kept.
      wasShowing.value = nowShowing
    }
  }
}

/**
 * Manages layout and insertion of [content] into a common [ModalBottomSheetLayout]. This will
 * provide [LocalBottomSheetController] to the [content] and allow any control of the sheet to occur
 * within any and all Composables in [content].
 */
@Deprecated("Use Neo.BottomSheet API instead.")
@Composable
fun <T> ModalBottomSheetControllerLayout(
  controller: ModalBottomSheetController<T>,
  sheetContent: @Composable BottomSheetController<T>.(T) -> Unit,
  modifier: Modifier = Modifier,
  sheetShape: Shape = BottomSheetMenu.bottomSheetShape,
  onShow: BottomSheetController<T>.(T) -> Unit = {},
  onDismiss: BottomSheetController<T>.(T?) -> Unit = {},
  content: @Composable () -> Unit,
) {
  CompositionLocalProvider(LocalBottomSheetController provides controller) {
    ModalBottomSheetLayout(
      modifier = modifier.fillMaxSize(),
      sheetState = controller.bottomSheetState,
      sheetShape = sheetShape,
      sheetContent = controller.stateDrivenSheet(
        onShow = onShow,
        onDismiss = onDismiss,
        sheetContent = sheetContent,
      ),
      content = content,
    )
  }
}

/**
 * Provide a sheet-like scope for previewing the current composition.
 */
@Deprecated("Use Neo.BottomSheet API instead.")
@Composable
fun <T> PreviewBottomSheet(
  value: T? = null,
  content: @Composable () -> Unit,
) {
  // A non-null value makes the sheet start Expanded.
  val sheet = rememberModalBottomSheetController<T>(value)
  // providesDefault leaves any controller already provided by an enclosing layout in place.
  CompositionLocalProvider(LocalBottomSheetController providesDefault sheet, content)
}

@Preview
@Composable
private fun PreviewBottomSheet_menu() {
  CompassTheme {
    PreviewBottomSheet(value = "menu") {
      BottomSheetMenuItem(icon = Icons.Default.Share, text = "Share", onClick = {})
    }
  }
}

@Preview
@Composable
private fun PreviewBottomSheet_modal() {
  CompassTheme {
    PreviewBottomSheet(value = "modal") {
      BottomSheetAppBar(title = { Text("Modal") })
    }
  }
}

/**
 * Invoke [block] with a suspend call context.
 */
@Deprecated("Use Neo.BottomSheet API instead.")
fun <T> BottomSheetController<T>.launch(block: suspend () -> Unit) {
  if (this is ModalBottomSheetControllerImpl) {
    launch { block() }
  } else {
    // Other controller types never run the block. It is only logged.
    NoomLogger.w(TAG, "Cannot invoke `launch{}` from this context ($this)")
  }
}

/**
 * Maintain a [ModalBottomSheetController] to bottom sheets source state and sheet state.
 */
@Deprecated("Use Neo.BottomSheet API instead.")
@Composable
fun <T> rememberModalBottomSheetController(
  value: T? = null,
  state: MutableState<T?> = remember { mutableStateOf(value) },
  sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
    if (value == null) ModalBottomSheetValue.Hidden else ModalBottomSheetValue.Expanded,
    skipHalfExpanded = true
  ),
  scope: CoroutineScope = rememberCoroutineScope(),
): ModalBottomSheetController<T> = remember { ModalBottomSheetControllerImpl(sheetState, scope, state) }

@Deprecated("Use Neo.BottomSheet API instead.")
@Composable
inline fun <T> ModalBottomSheetController<T>.stateDrivenSheet(
  crossinline onShow: BottomSheetController<T>.(T) -> Unit,
  crossinline onDismiss: BottomSheetController<T>.(T?) -> Unit,
  noinline sheetContent: @Composable BottomSheetController<T>.(T) -> Unit,
): @Composable ColumnScope.() -> Unit {
  // Captured because `this` inside the returned lambda is the ColumnScope receiver.
  val controller = this
  return {
    // Holds the sheet's visibility from the previous pass. It is updated only after the Column, so
    // the null branch still sees the old value.
    val lastState = remember { mutableStateOf<Boolean>(controller.bottomSheetState.isVisible) }
    Column(
      modifier = Modifier.fillMaxWidth().animateContentSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Read once into a local so the null check and the calls below see the same value and it can
      // be smart-cast.
      val stateValue = controller.currentValue
      if (stateValue == null) {
        // Runs during composition, not in an effect, whenever the value is null and the previous
        // pass saw the sheet visible.
        if (lastState.value) onDismiss(controller, stateValue)
      } else {
        // Restarts on each visibility flip. On first entry with a hidden sheet it calls onDismiss
        // with the non-null value.
        LaunchedEffect(controller.bottomSheetState.isVisible) {
          if (controller.bottomSheetState.isVisible) onShow(controller, stateValue)
          else onDismiss(controller, stateValue)
        }
        sheetContent.invoke(controller, stateValue)
      }
    }
    // Writes only on change, so a pass with unchanged visibility makes no state write.
    if (lastState.value != controller.bottomSheetState.isVisible) {
      lastState.value = controller.bottomSheetState.isVisible
    }
  }
}

/**
 * Get a typed controller from a LocalProvider and trigger the composition using its value.
 */
@Deprecated("Use Neo.BottomSheet API instead.")
@Composable
inline fun <reified T> ProvidableCompositionLocal<ModalBottomSheetController<*>>.typed(): ModalBottomSheetController<T> =
  (current as ModalBottomSheetController<T>).apply {
    // With reified T this cast checks the current value's type and throws ClassCastException on a
    // mismatch. The controller cast above it is unchecked because generics are erased. A null
    // value always passes.
    currentValue as T?
  }
