/* Stand-in for androidx.compose.ui:ui-viewbinding (not served by Maven Central): only AndroidViewBinding. */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Shows the root of the binding that [factory] inflates, as [AndroidView] shows a view: [update]
 * runs on the binding after each recomposition that reads new state, [onReset] when the view is
 * reused (null: never reused), [onRelease] when it leaves the composition.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onReset: (T.() -> Unit)? = null,
    onRelease: T.() -> Unit = {},
    update: T.() -> Unit = {}
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    @Suppress("UNCHECKED_CAST")
    fun binding(): T = holder[0] as T
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { holder[0] = it }.root
        },
        modifier = modifier,
        onReset = onReset?.let { reset -> { _: View -> binding().reset() } },
        onRelease = { binding().onRelease() },
        update = { binding().update() }
    )
}
