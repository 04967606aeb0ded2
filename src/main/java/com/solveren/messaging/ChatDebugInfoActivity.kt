package com.solveren.messaging

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.ui.compose.setContent
import javax.inject.Inject

class ChatDebugInfoActivity : BaseFragmentActivity() {

  @Inject lateinit var viewModelFactory: ChatDebugInfoViewModel.FactoryBuilder

  private lateinit var viewModel: ChatDebugInfoViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast holds only if the application supplies MessagingComponent dependencies. Injection
    // must run before viewModelFactory is read below.
    @Suppress("UNCHECKED_CAST")
    DaggerMessagingComponent
      .builder()
      .dependencies(
        (application as ApplicationWithComponent<MessagingComponent.Dependencies>).component
      )
      .build()
      .inject(this)

    // The factory takes no parameters (Void?), so null is the only argument.
    viewModel =
      ViewModelProvider(this, viewModelFactory.build(null))
        .get(ChatDebugInfoViewModel::class)

    setContent { DebugInfoScreen(store = viewModel.store) }
  }
}
