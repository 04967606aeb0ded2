/*
 * Renders the support chat screen in Jetpack Compose from a State value and reports user actions
 * as Event values through a dispatch function. SupportMessagingScreen provides dispatch through a
 * composition local, so the top bar, menu and message input read it without it being passed down.
 * On entering composition the screen dispatches Loaded once. It finishes the activity while the
 * state is Finishing and hands each floating message to ShowFloatingMessage together with the
 * scaffold state. Each message row is chosen by message type and drawn by one shared Message
 * layout that varies colour, corner shape, alignment and label.
 */
package com.solveren.supportchat

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.android.util.findActivity
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Spacing
import com.solveren.ui.compass.light
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.NoomMenu
import com.solveren.ui.compose.MenuItem
import com.solveren.ui.compose.ThinDivider
import com.solveren.ui.compose.localDispatchOf
import com.solveren.supportchat.ui.R

/**
 * Holds the dispatch function; SupportChatTopAppBar, SupportChatMenu and MessageInput read it, and
 * they are composed under the provider in SupportMessagingScreen.
 */
private val LocalDispatch = localDispatchOf<Event>()

@Composable
fun SupportMessagingScreen(
  state: State,
  dispatch: (Event) -> Unit,
) = CompositionLocalProvider(LocalDispatch provides dispatch) {
  // Remembered, so the same scaffold state survives recomposition; it goes both to Scaffold and to
  // ShowFloatingMessage, so floating messages reach the snackbar host this Scaffold displays.
  val scaffoldState = rememberScaffoldState()
  Scaffold(
    scaffoldState = scaffoldState, // this contains the `SnackbarHostState`
    topBar = { SupportChatTopAppBar(state.isMenuVisible) },
    bottomBar = { MessageInput(enabled = state.isReplyEnabled) },
  ) {
    MessageList(
      list = state.messages,
      showFooter = state is State.Conversation.Closed,
    )
  }

  if (state is State.Finishing) {
    // close this Activity
    val activity = LocalContext.current.findActivity()
    // findActivity returns a nullable activity, and finish is skipped when it is null; keyed on
    // Unit, the effect runs once per entry into Finishing rather than on each recomposition.
    LaunchedEffect(Unit) {
      activity?.finish()
    }
  }

  // Keyed on Unit, so Loaded is dispatched once when the screen enters composition, not on each
  // state update.
  LaunchedEffect(Unit) {
    // Tell the state machine that the chat is starting
    dispatch(Event.Loaded)
  }

  // Keyed on the message, so each message is shown once rather than on each recomposition, and
  // cleared once shown, so the same message can come again. The text is resolved here, not in the
  // coroutine, because stringResource can only be read during composition.
  state.floatingMessage.toSnackBarMessage()?.let { message ->
    LaunchedEffect(message) {
      // ShowFloatingMessage is built from the scaffold state, resolved text and dispatch, and the
      // trailing () invokes the result inside the effect's coroutine.
      ShowFloatingMessage(scaffoldState, message, dispatch)()
    }
  }
}

/**
 * Composable because stringResource reads composition; a null message maps to null, so the let in
 * the screen starts no effect, and TranscriptSent formats its email value into the string.
 */
@Composable
private fun FloatingMessage?.toSnackBarMessage(): String? = when (this) {
  is FloatingMessage.TranscriptSent -> stringResource(R.string.support_chat_floating_message_transcript_sent, email.value)
  FloatingMessage.UnknownError -> stringResource(R.string.support_chat_floating_message_unknown_error)
  null -> null
}

@Preview
@Composable
private fun PreviewScreen() {
  CompassTheme {
  }
}

@Composable
internal fun SupportChatTopAppBar(shouldShowMenu: Boolean) {
  // Tapping the app bar dispatches Back; the menu is only added when shouldShowMenu, which the
  // screen takes from state.isMenuVisible.
  val dispatch = LocalDispatch.current

  NoomAppBar(
    title = stringResource(R.string.support_chat_screen_title),
    onTap = { dispatch(Event.Back) },
    actions = {
      if (shouldShowMenu) {
        SupportChatMenu()
      }
    },
  )
}

@Composable
private fun SupportChatMenu() {
  val dispatch = LocalDispatch.current

  // Close dispatches CloseChat and the transcript item dispatches RequestTranscript; the state
  // machine handles both, and this composable only reports the click.
  NoomMenu(
    arrayOf(
      MenuItem(
        label = stringResource(R.string.support_chat_screen_menu_close),
        onClick = { dispatch(Event.CloseChat) },
      ),
      MenuItem(
        label = stringResource(R.string.support_chat_screen_menu_transcript),
        onClick = { dispatch(Event.RequestTranscript) },
      ),
    ),
  )
}

@Composable
internal fun MessageList(
  list: List<Message>,
  showFooter: Boolean,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Gap between the top bar and the first message.
    Spacer(Modifier.height(Spacing.medium))

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
      // One modifier is shared by every row, including the footer, so all rows fill the width and
      // get 8dp of vertical padding.
      val itemModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = 8.dp)

      // No key is given, so rows are identified by their position in the list.
      items(list) { message ->
        MessageItem(message, itemModifier)
      }

      // The "..." row follows the messages while showFooter is true, which the screen passes for a
      // closed conversation.
      if (showFooter) {
        item {
          Message(
            "...",
            textColor = NoomColor.grey4,
            textStyle = NoomTypography.p4,
            backgroundColor = NoomColor.white,
            shape = RoundedCornerShape(8.dp),
            horizontalAlignment = Alignment.Start,
            label = null,
            modifier = itemModifier,
          )
        }
      }
    }
  }
}

@Composable
internal fun MessageItem(message: Message, modifier: Modifier = Modifier) {
  // The when covers every Message type. Agent and bot messages are drawn as received bubbles with
  // the participant name as a label, and user messages as sent bubbles without one. The other
  // types become centred system lines, and AgentJoined and ParticipantLeft format the
  // participant's name into their string.
  when (message) {
    is Message.Regular -> when (message.participantName) {
      is AgentName, is BotName -> ReceivedMessage(text = message.text, label = message.participantName.name, modifier)
      is UserName -> SentMessage(text = message.text, modifier)
    }
    is Message.System -> SystemMessage(text = message.text, modifier)

    is Message.AgentJoined -> SystemMessage(stringResource(R.string.support_chat_system_message_agent_joined, message.name.name), modifier)

    is Message.ParticipantLeft -> SystemMessage(stringResource(R.string.support_chat_system_message_participant_left, message.name.name), modifier)

    is Message.StartingChat -> SystemMessage(stringResource(R.string.support_chat_system_message_starting_chat), modifier)
  }
}

@Composable
internal fun SystemMessage(
  text: String,
  modifier: Modifier = Modifier,
) = Row(
  modifier = modifier,
  horizontalArrangement = Arrangement.Center,
  verticalAlignment = Alignment.Top,
) {
  // Both dividers have weight 1f, so they split the width left over after the text equally, which
  // keeps the text centred between two lines.
  ThinDivider(Modifier
    .weight(1f)
    .align(Alignment.CenterVertically))
  Text(
    text = text,
    modifier = Modifier
      .padding(8.dp)
      .align(Alignment.CenterVertically),
    color = NoomColor.grey4,
    style = NoomTypography.p4,
  )
  ThinDivider(Modifier
    .weight(1f)
    .align(Alignment.CenterVertically))
}

@Composable
internal fun MessageInput(enabled: Boolean, modifier: Modifier = Modifier) {
  val dispatch = LocalDispatch.current
  // The draft text lives here, not in State, so only sendMessage or typing changes it.
  val inputValue = remember { mutableStateOf("") }
  // Sends the current text and then clears the field. It does not check for blank text itself: the
  // keyboard action checks isNotBlank, and the button is disabled when the text is blank, so "   "
  // is never sent.
  fun sendMessage() {
    dispatch(Event.SendMessage(inputValue.value))
    inputValue.value = ""
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    Divider()
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      // Any IME action, including the Send action set in MessageTextField, sends the text when it
      // is not blank.
      MessageTextField(
        text = inputValue.value,
        onValueChange = { newValue -> inputValue.value = newValue },
        enabled = enabled,
        modifier = Modifier
          .weight(1f)
          .background(Color.White)
          .testTag("messageTextField"),
        actions = KeyboardActions(onAny = { if (inputValue.value.isNotBlank()) sendMessage() }),
      )
      // Enabled only while replies are enabled and the text is not blank.
      SendButton(
        onClick = {
          sendMessage()
        },
        enabled = enabled && inputValue.value.isNotBlank(),
        Modifier.padding(8.dp),
      )
    }
  }
}

@Composable
private fun MessageTextField(
  text: String,
  enabled: Boolean,
  onValueChange: (String) -> Unit,
  actions: KeyboardActions,
  modifier: Modifier,
) {
  // The field is multi-line but still shows a Send action key. Both indicator colours are
  // transparent, so no underline is drawn.
  TextField(
    value = text,
    onValueChange = onValueChange,
    enabled = enabled,
    modifier = modifier,
    textStyle = NoomTypography.p2,
    placeholder = { },
    singleLine = false,
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
    keyboardActions = actions,
    colors = TextFieldDefaults.textFieldColors(
      textColor = NoomColor.grey4,
      backgroundColor = Color.White,
      focusedIndicatorColor = Color.Transparent,
      unfocusedIndicatorColor = Color.Transparent,
    ),
  )
}

/**
 * Received bubble: start-aligned, with the top-start corner square to point at the sender and the
 * name shown above it.
 */
@Composable
private fun ReceivedMessage(
  text: String,
  label: String,
  modifier: Modifier = Modifier,
) = Message(
  text,
  textColor = NoomColor.grey4,
  textStyle = NoomTypography.p3,
  backgroundColor = NoomColor.offWhite,
  shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomStart = 8.dp, bottomEnd = 8.dp),
  horizontalAlignment = Alignment.Start,
  label = label,
  modifier = modifier,
)

/**
 * Sent bubble: end-aligned, with the top-end corner square and no label.
 */
@Composable
private fun SentMessage(
  text: String,
  modifier: Modifier = Modifier,
) = Message(
  text,
  textColor = NoomColor.white,
  textStyle = NoomTypography.p3,
  backgroundColor = NoomColor.lagoon.light,
  shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp),
  horizontalAlignment = Alignment.End,
  label = null,
  modifier = modifier,
)

@Composable
private fun Message(
  text: String,
  textColor: Color,
  textStyle: TextStyle,
  backgroundColor: Color,
  shape: Shape,
  horizontalAlignment: Alignment.Horizontal,
  label: String?,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = horizontalAlignment,
  ) {
    // Only received messages pass a label, so sent bubbles and the "..." footer have nothing above
    // them.
    if (label != null) {
      Text(label, modifier = Modifier.padding(4.dp), color = NoomColor.grey4, style = NoomTypography.p4)
    }
    // Inside a LazyColumn the height is unbounded, so fillMaxSize only applies its fraction to
    // width. On a 400dp-wide row the bubble area is 320dp, aligned to start or end, and the card
    // sits at that same side within it.
    Column(
      modifier = Modifier.fillMaxSize(0.8f),
      horizontalAlignment = horizontalAlignment,
    ) {
      Card(shape = shape, backgroundColor = backgroundColor) {
        Text(text, modifier = Modifier.padding(8.dp), color = textColor, style = textStyle)
      }
    }
  }
}

/**
 * RoundedCornerShape(8) takes an Int, so the corners are 8 percent of the shorter side rather than
 * 8dp.
 */
@Composable
private fun SendButton(
  onClick: () -> Unit,
  enabled: Boolean,
  modifier: Modifier = Modifier,
) = OutlinedButton(
  onClick = onClick,
  modifier = modifier,
  enabled = enabled,
  shape = RoundedCornerShape(8),
  border = BorderStroke(1.dp, NoomColor.lagoon),
  colors = ButtonDefaults.outlinedButtonColors(contentColor = NoomColor.lagoon),
) { }
