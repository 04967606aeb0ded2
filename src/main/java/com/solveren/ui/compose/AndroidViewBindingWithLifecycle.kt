/*
 * Embeds a view binding in Compose and, whenever the binding updates, limits the highest lifecycle
 * state of the fragment hosted in the binding's root view. The update lambda finds that fragment
 * by the root view's id in the activity's fragment manager, commits a transaction at once, and
 * then runs the caller's onBind.
 */
package com.solveren.ui.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.solveren.logger.NoomLogger

// Hosts a view binding and caps the lifecycle of the fragment in its root at RESUMED when visible, STARTED otherwise
@Composable
fun <T : ViewBinding> AndroidViewBindingWithLifecycle(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onBind: T.() -> Unit = {}
) {
    // supportFragmentManager needs a FragmentActivity, so any other host throws
    // IllegalStateException through error.
    val fragmentActivity = LocalContext.getActivity() as? FragmentActivity
        ?: error("Unsupported activity type")

    AndroidViewBinding(
        factory = factory,
        modifier = modifier,
        onReset = null,
        update = remember(isVisible, fragmentActivity, onBind) {
            // Remembered on isVisible, the activity and onBind, so a change in any of them
            // produces a new update lambda that applies the cap again.
            fun T.() {
                val fragment =
                    fragmentActivity.supportFragmentManager.findFragmentById(root.id)

                if (fragment != null) {
                    // Already saved state is only logged; the commit below still goes ahead and
                    // allows the state loss.
                    if (fragmentActivity.supportFragmentManager.isStateSaved) {
                        NoomLogger.log(
                            IllegalStateException(
                                "Tried to setMaxLifecycle(isVisible = $isVisible) for ${fragment::class.java.simpleName} after onSaveInstanceState"
                            )
                        )
                    }

                    if (isVisible) {
                        fragmentActivity.supportFragmentManager.beginTransaction()
                            .run {
                                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                                commitNowAllowingStateLoss()
                            }
                    } else {
                        fragmentActivity.supportFragmentManager.beginTransaction()
                            .run {
                                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                                commitNowAllowingStateLoss()
                            }
                    }
                }

                // Runs even when no fragment is found under root.id.
                onBind()
            }
        }
    )
}
