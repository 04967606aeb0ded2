/*
 * Shows a chat debug screen. The activity injects its dependencies through the messaging Dagger
 * component, gets a ChatDebugInfoViewModel and renders that view model's store with Compose. The
 * screen collects the store state with lifecycle awareness. It lists a global card with user id,
 * nickname and SDK version, then one card for each channel. It sends the Shown action to the store
 * when its content first enters composition.
 */
package com.solveren.messaging

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.ui.compose.setContent
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.messaging.sendbird.ChannelType
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import com.sendbird.android.SendbirdChat

class ChatDebugInfoActivity : BaseFragmentActivity() {

  /**
   * This field is filled by inject(this) in onCreate, so it must not be read before that call.
   */
  @Inject lateinit var viewModelFactory: ChatDebugInfoViewModel.FactoryBuilder

  private lateinit var viewModel: ChatDebugInfoViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast checks only that the application is an ApplicationWithComponent. The Dependencies
    // type argument is not checked at runtime, and an application of any other type throws
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    DaggerMessagingComponent
      .builder()
      .dependencies(
        (application as ApplicationWithComponent<MessagingComponent.Dependencies>).component
      )
      .build()
      .inject(this)

    // Injection has to run first because the factory comes from it. ViewModelProvider returns the
    // existing view model after a configuration change, so the store and its state survive
    // rotation.
    viewModel =
      ViewModelProvider(this, viewModelFactory.build(null))
        .get(ChatDebugInfoViewModel::class)

    setContent { DebugInfoScreen(store = viewModel.store) }
  }
}

@Composable
private fun DebugInfoScreen(store: Store<ChatDebugInfo.State, ChatDebugInfo.Action>) {
    CompassTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                background = NoomColor.Grey1,
            )
        ) {
            Scaffold(
                topBar = {
                    TopAppBar(title = {
                        Text(text = "Chat Debug Info")
                    })
                },
            ) { paddings ->
                val state by store.state.collectAsStateWithLifecycle()

                LazyColumn(
                    modifier = Modifier.padding(paddings),
                ) {
                    // The global card is always the first list item, even when the channel list is
                    // empty.
                    item {
                        InfoCard(
                            "Global", listOf(
                                "User Id" to state.userId,
                                "Nickname" to state.nickname,
                                "Sendbird SDK Version" to state.sdkVersion,
                            // A missing value shows as an empty string.
                            ).map { (name, value) -> name to value.orEmpty() }
                        )
                    }

                    // Each channel gets one card titled by its subtitle. No key is given, so items
                    // are tracked by their position in the list.
                    items(state.channels) {
                        InfoCard(
                            it.subtitle,
                            listOf(
                                "Channel Type" to it.type.name,
                                "Channel URL" to it.url,
                            )
                        )
                    }
                }

                // Keyed on Unit, this effect sends Shown once when the content enters composition,
                // not on every recomposition. It runs again if the activity is recreated.
                LaunchedEffect(Unit) {
                    store.send(ChatDebugInfo.Action.Shown)
                }
            }
        }
    }
}

@Preview
@Composable
private fun DebugInfoScreenPreview() {
    // PreviewStore feeds a fixed state with two identical channels into the screen.
    DebugInfoScreen(
        PreviewStore(
            ChatDebugInfo.State(
                "12369809ugalsdfj024108a-875-257",
                "John Smith",
                SendbirdChat.getSdkVersion(),
                listOf(previewChannel(), previewChannel()),
            )
        )
    )
}

@Composable
private fun InfoCard(title: String, items: List<Pair<String, String>>) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.h3
        )
        Spacer(Modifier.padding(bottom = 4.dp))
        Card {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                items.firstOrNull()?.let {
                    KeyValueItem(it.first, it.second)
                }
                items.drop(1).forEach {
                    Divider()
                    KeyValueItem(it.first, it.second)
                }
            }
        }
    }
}

@Composable
internal fun KeyValueItem(title: String, desciption: String?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        Text(text = desciption ?: "null", style = MaterialTheme.typography.caption)
    }
}

@Preview
@Composable
private fun KeyValueItemPreview() {
    ThemedSurface {
        KeyValueItem("Title", "Value")
    }
}

/**
 * This sample channel is used twice by the screen preview.
 */
private fun previewChannel() =
    ChatDebugInfo.State.ChannelState(
        subtitle = "Channel Subtitle",
        type = ChannelType.MEAL_BOT,
        url = "1235141568afhadu924afjnkajk;sfharo24r44149",
    )
