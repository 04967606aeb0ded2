/*
 * Lazily builds the drawer's ListView from a supplied binding and connects it to a
 * NavDrawerAdapter, forwarding row clicks to one stored callback. Items go both into the adapter
 * and into a Compose state list, and refresh or item changes notify any observers registered
 * through doOnUpdate. Those observers are attached on every STARTED and detached on every stop.
 * Any method that touches drawerList first forces the binding and list setup.
 */
package com.solveren.wlc.ui.drawer

import android.database.DataSetObserver
import android.view.View
import android.widget.ListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.databinding.NavdrawerMenuLayoutBinding
import kotlinx.coroutines.launch

class NavDrawerViewController(
    private val activity: BaseFragmentActivity,
    private val neoNavEnabled: Boolean,
    bindingProvider: () -> NavdrawerMenuLayoutBinding,
) {

    private var clickAction: ((NavDrawerItem, Int) -> Unit)? = null

    @Deprecated("Replace with LazyColumn")
    private val adapter: NavDrawerAdapter by lazy {
        NavDrawerAdapter(activity)
    }

    /**
     * The provider runs only on first access, so the binding is created once and later calls reuse
     * it.
     */
    private val binding: NavdrawerMenuLayoutBinding by lazy {
        bindingProvider()
    }

    @Deprecated("Replace with LazyColumn")
    private val drawerList: ListView by lazy {
        // The adapter, choice mode and click listener are set up here, once, on the first use of
        // drawerList.
        binding.navDrawerList.also {
            it.adapter = adapter
            if (neoNavEnabled) {
                it.choiceMode = ListView.CHOICE_MODE_NONE
            }
            it.setOnItemClickListener { _, itemView, position, _ ->
                if (itemView?.isEnabled ?: adapter.isEnabled(position)) {
                    val entry = adapter.getItem(position) as? NavDrawerItem ?: return@setOnItemClickListener
                    clickAction?.invoke(entry, position)
                }
            }
        }
    }

    /**
     * setItems writes a fresh copy here, so later changes to the caller's list leave this state
     * unchanged.
     */
    private val items: MutableState<List<BaseNavDrawerItem>> = mutableStateOf(listOf())

    fun doFirst(action: () -> Unit) {
        // The action runs once, just before the list's next draw.
        drawerList.doOnPreDraw {
            action()
        }
    }

    fun doOnClick(action: (NavDrawerItem, Int) -> Unit) {
        clickAction = action
    }

    fun doOnUpdate(action: () -> Unit) {
        val observer = object : DataSetObserver() {
            override fun onChanged() {
                action()
            }
        }
        // Each call starts another coroutine, so calling it twice registers two observers.
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.registerDataSetObserver(observer)
                // Unregister the observer on the next stop; it is registered again on the next start
                val unregisterObserver = object : DefaultLifecycleObserver {
                    override fun onStop(owner: LifecycleOwner) {
                        // runCatching keeps the stop callback from throwing, for example when the
                        // observer was already unregistered.
                        runCatching {
                            owner.lifecycle.removeObserver(this)
                        }
                        runCatching {
                            adapter.unregisterDataSetObserver(observer)
                        }
                    }
                }
                activity.lifecycle.addObserver(unregisterObserver)
            }
        }
    }

    fun performClick(item: BaseNavDrawerItem) {
        // A negative position is skipped, and the child index is relative to the first visible
        // row: position 7 with firstVisiblePosition 5 uses child 2.
        adapter.getPosition(item).takeUnless { it < 0 }?.let { position ->
            drawerList.performItemClick(
                drawerList.getChildAt(position - drawerList.firstVisiblePosition),
                position,
                adapter.getItemId(position)
            )
        }
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    fun setActiveItem(position: Int) {
        // With neoNavEnabled the choice mode is none, so the item shows no checked state.
        drawerList.setItemChecked(position, true)
    }

    fun setComposeDrawerHeaderContent(content: @Composable () -> Unit) {
        binding.navDrawerComposeHeader.let {
            it.visibility = View.VISIBLE
            it.setContent {
                content()
            }
        }
    }

    fun setItems(items: List<BaseNavDrawerItem>) {
        adapter.setNavDrawerItems(items)
        this.items.value = items.toList()
    }

    companion object {
        /**
         * This uses the receiver's binding when it is a T, and otherwise falls back to
         * defaultProvider, including when the receiver is null.
         */
        inline fun <reified T : ViewBinding> (() -> ViewBinding)?.orElse(
            noinline defaultProvider: () -> T
        ): () -> T = {
            this?.invoke() as? T ?: defaultProvider()
        }
    }
}
