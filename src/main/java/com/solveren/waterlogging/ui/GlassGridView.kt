/*
 * Hosts a Compose glasses grid inside a classic view. setState pushes a State into a flow that the
 * composable collects, and taps on a glass index are passed to itemClickListener.
 */
package com.solveren.waterlogging.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.solveren.waterlogging.databinding.GlassesGridLayoutBinding
import kotlinx.coroutines.flow.MutableStateFlow

class GlassGridView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  data class State(val fullGlasses: Int, val totalGlasses: Int)

  private val stateFlow = MutableStateFlow<State?>(null)
  var itemClickListener: ((Int) -> Unit)? = null

  init {
    val binding = GlassesGridLayoutBinding.inflate(LayoutInflater.from(context), this)
    binding.glassesGrid.setContent {
      val state by stateFlow.collectAsState()
      // Nothing is drawn until setState is first called, because the flow starts as null.
      state?.let {
        GlassesGrid(it, ::onItemTapped)
      }
    }
  }

  internal fun onItemTapped(index: Int) {
    itemClickListener?.invoke(index)
  }

  fun setState(state: State) {
    stateFlow.value = state
  }
}
