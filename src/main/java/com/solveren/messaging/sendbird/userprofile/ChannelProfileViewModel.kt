/*
 * Sets up the state store for a channel profile screen. The factory builder takes screen
 * parameters and turns them into an initial profile state. It then builds the view model, and the
 * view model creates the store from that state, the reducer and an effect runner bound to
 * viewModelScope.
 */
package com.solveren.messaging.sendbird.userprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import java.net.URI

import javax.inject.Inject

class ChannelProfileViewModel @Inject constructor(
  initialState: ChannelProfile.State,
  effectRunner: FlowEffectRunner,
  reducer: ChannelProfile.Reducer
) : ViewModel() {
  /**
   * These values are copied one for one into the initial content, except that premium plus state
   * is not a parameter and always starts as null.
   */
  data class Params(
    val title: String,
    val subtitle: String,
    val avatarUri: URI?,
    val description: String,
    val coach: ChannelProfile.Content.Coach?
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: ChannelProfile.Reducer,
    private val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Params> {
    override fun build(params: Params?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // When params is null this throws IllegalStateException, but only once the factory is
          // asked to create the view model, not when build returns.
          val requiredParams = checkNotNull(params)
          // The factory ignores modelClass and always returns this type through an unchecked cast
          // to T.
          return ChannelProfileViewModel(
            ChannelProfile.State(
              content = ChannelProfile.Content(
                title = requiredParams.title,
                avatarUrl = requiredParams.avatarUri,
                subtitle = requiredParams.subtitle,
                description = requiredParams.description,
                coach = requiredParams.coach,
                premiumPlusState = null
              )
            ),
            effectRunner,
            reducer
          ) as T
        }
      }
    }
  }

  /**
   * The store is created during construction, so its state exists as soon as the view model does.
   */
  val store = Store.create(initialState, reducer, effectRunner.withCoroutineScope(viewModelScope))
}
