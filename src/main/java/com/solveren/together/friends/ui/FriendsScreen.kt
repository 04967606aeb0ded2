/*
 * Renders the friends screen from a single view state and reports every user interaction as a
 * NoomTogetherFriendsAction through one dispatch callback, so the screen holds no state of its own
 * beyond what Compose remembers. NoomTogetherFriendsScreen puts the bottom sheet next to Content.
 * Content then chooses between the loading screen and the friends layout, which includes the top
 * bar with the user's own row, the friend list, the add button, the snackbar, and the remove and
 * error dialogs. Each nested composable wraps its narrower action type in the matching
 * NoomTogetherFriendsAction wrapper before passing it up. Changes to what is shown come only from
 * a new viewState, so anything the screen asks for through an action shows up only after the
 * caller supplies a new state.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R as CommonUiR
import com.solveren.noomcoin.UserNoomcoin
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.ui.UserNoomcoinInfo
import com.solveren.together.R
import com.solveren.together.domain.NoomTogetherConfirmedMember
import com.solveren.together.domain.NoomTogetherMember
import com.solveren.together.domain.NoomTogetherNomination
import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherSupporter
import com.solveren.together.domain.NoomTogetherUnknown
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.together.friends.domain.BottomSheetAction
import com.solveren.together.friends.domain.FriendsAction
import com.solveren.together.friends.domain.LoadingAction
import com.solveren.together.friends.domain.NavigationAction
import com.solveren.together.friends.domain.NavigationIntent
import com.solveren.together.friends.domain.NoomTogetherFriendsAction
import com.solveren.together.friends.domain.RemoveDialogState
import com.solveren.together.friends.domain.SnackbarAction
import com.solveren.together.friends.domain.SnackbarState
import com.solveren.together.friends.ui.viewstate.NoomTogetherFriendsViewState
import com.solveren.together.friends.ui.viewstate.NoomTogetherFriendsViewState.BottomSheetViewState
import com.solveren.together.friends.ui.viewstate.NoomTogetherFriendsViewState.FriendsViewState
import com.solveren.together.ui.NoomTogetherDefaults
import com.solveren.together.ui.PreviewTheme
import com.solveren.together.ui.background
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.Avatar
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.BottomSheetMenuItem
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.rememberQrBitmapPainter
import com.solveren.ui.compose.unboundedRippleClickable
import com.solveren.ui.icons.AddPerson
import com.solveren.ui.icons.Delete
import com.solveren.ui.icons.HighFive
import com.solveren.ui.icons.Noom
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.rememberUpdatedNeoBottomSheetState

/**
 * Passed to showSnackbar only to start and time a snackbar. The visible snackbar is chosen from
 * snackbarState in NoomTogetherSnackbarHost, not from this message.
 */
private const val EMPTY_MESSAGE = ""

/**
 * Entry point: draws the bottom sheet and the main content side by side from one viewState, and
 * sends every interaction through dispatch, whose default does nothing, as in the previews.
 */
@Composable
fun NoomTogetherFriendsScreen(
  viewState: NoomTogetherFriendsViewState,
  dispatch: (NoomTogetherFriendsAction) -> Unit = {},
) {
  // Remembered across recompositions so the Scaffold in Content keeps the same state object.
  val scaffoldState = rememberScaffoldState()
  // Only a FriendsViewState supplies sheet content; the loading state passes null as the update.
  val sheetState = rememberUpdatedNeoBottomSheetState(
    update = (viewState as? NoomTogetherFriendsViewState.FriendsViewState)?.bottomSheet,
  )

  // The content lambda gets the sheet state currently held and picks the menu by its type.
  Neo.BottomSheet(
    onDismiss = {
      dispatch(NoomTogetherFriendsAction.BottomSheetActions(BottomSheetAction.Dismiss))
    },
    state = sheetState,
  ) { bottomSheetState ->
    when (bottomSheetState) {
      is BottomSheetViewState.UserActionsViewState -> {
        // The menu builds the complete BottomSheetActions itself, so it is dispatched unchanged,
        // and the sheet is hidden right after.
        FriendBottomSheetMenu(
          user = bottomSheetState.user,
          onClick = {
            dispatch(it)
            sheetState.hide()
          },
        )
      }
      is BottomSheetViewState.QRCodeViewState -> {
        // The QR menu emits bare BottomSheetActions, so they are wrapped here. Unlike the user
        // menu, it does not hide the sheet on its own.
        QRCodeMenu(
          state = bottomSheetState,
          dispatch = { dispatch(NoomTogetherFriendsAction.BottomSheetActions(it)) },
        )
      }
    }
  }

  // Content receives the same scaffoldState that was remembered above.
  Content(
    viewState = viewState,
    dispatch = dispatch,
    scaffoldState = scaffoldState,
  )
}

@Composable
private fun Content(
  viewState: NoomTogetherFriendsViewState,
  dispatch: (NoomTogetherFriendsAction) -> Unit,
  scaffoldState: ScaffoldState,
) {
  // The snackbar host and the FAB exist only for FriendsViewState; while loading, the scaffold
  // shows just the top bar and the loading screen.
  Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
      TopBar(
        viewState = viewState,
        dispatch = dispatch,
      )
    },
    snackbarHost = {
      if (viewState is FriendsViewState) {
        // Snackbar actions come back as SnackBarActions so the caller can clear the state after a
        // snackbar finishes.
        NoomTogetherSnackbarHost(
          snackbarState = viewState.snackbarState,
          onSnackbarAction = { action ->
            dispatch(NoomTogetherFriendsAction.SnackBarActions(action))
          },
        )
      }
    },
    floatingActionButton = {
      if (viewState is FriendsViewState) {
        // The FAB itself decides whether it shows, based on whether the friend list is empty.
        AddFriendFab(
          state = viewState,
          dispatch = { dispatch(NoomTogetherFriendsAction.FriendsActions(it)) },
        )
      }
    },
  ) { innerPadding ->
    when (viewState) {
      is NoomTogetherFriendsViewState.FriendsViewState -> {
        // The dialog is composed only while the state is RemoveDialogState.Shown, and it works
        // with the user stored in that state.
        val removeDialog = viewState.removeDialog

        (removeDialog as? RemoveDialogState.Shown)?.let { dialog ->
          RemoveFriendDialog(
            user = dialog.user,
            dispatch = { dispatch(NoomTogetherFriendsAction.RemoveDialogActions(it)) },
          )
        }

        FriendsContent(
          state = viewState,
          values = innerPadding,
          dispatch = { dispatch(NoomTogetherFriendsAction.FriendsActions(it)) },
        )

        // Both closing the dialog and pressing its button dispatch Navigate(Exit), so there is no
        // way to dismiss the error and stay on the screen.
        if (viewState.showErrorDialog) {
          // The title slot is an empty lambda, so the dialog shows only the error text and the
          // button.
          AlertDialog(
            onDismissRequest = {
              dispatch(NoomTogetherFriendsAction.NavigationActions(NavigationAction.Navigate(NavigationIntent.Exit)))
            },
            buttons = {
              TertiaryButton(text = stringResource(id = R.string.nt_generic_error_button), onClick = {
                dispatch(NoomTogetherFriendsAction.NavigationActions(NavigationAction.Navigate(NavigationIntent.Exit)))
              })
            },
            title = {},
            text = {
              Text(text = stringResource(id = R.string.nt_generic_error))
            },
            backgroundColor = MaterialTheme.colors.background,
          )
        }

        // Confetti stays composed only while showConfetti is true; it dispatches HideConfetti
        // itself once the animation ends.
        if (viewState.showConfetti) {
          Confetti(dispatch = dispatch)
        }
      }
      is NoomTogetherFriendsViewState.LoadingViewState -> {
        // Loading wraps its actions as LoadingActions, in the same way the other sections wrap
        // theirs.
        Loading(dispatch = { dispatch(NoomTogetherFriendsAction.LoadingActions(it)) })
      }
    }
  }
}

@Composable
private fun TopBar(
  viewState: NoomTogetherFriendsViewState,
  dispatch: (NoomTogetherFriendsAction) -> Unit,
) {
  // The elevated surface covers both the app bar and the user's own row, so they read as one
  // header.
  Surface(elevation = AppBarDefaults.TopAppBarElevation) {
    Column(
      horizontalAlignment = Alignment.Start,
    ) {
      // An empty title: the bar shows only the back button.
      NoomAppBar(
        title = {},
        onNavigationTap = {
          dispatch(NoomTogetherFriendsAction.NavigationActions(NavigationAction.Back))
        },
      )

      // There is no self row while loading, because only FriendsViewState carries selfUser.
      val selfUser = (viewState as? FriendsViewState)?.selfUser
      selfUser?.let { self ->
        SelfItem(
          user = self,
          elevation = 0.dp,
          onQRCodeClicked = {
            dispatch(NoomTogetherFriendsAction.FriendsActions(FriendsAction.SelfAvatarPressed))
          },
        )
      }
    }
  }
}

@Composable
private fun SelfItem(
  user: NoomTogetherSelf,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  onQRCodeClicked: (NoomTogetherSelf) -> Unit,
) {
  // The elevation defaults to zero. TopBar passes zero too, because the surrounding Surface
  // already supplies the header elevation.
  Surface(
    elevation = elevation,
  ) {
    NoomTogetherUserItem(
      user = user,
      avatarSize = NoomTogetherDefaults.AvatarSizeSelf,
      avatarAlignment = Alignment.CenterVertically,
      avatarPadding = NoomTogetherDefaults.AvatarSpacingSelf,
      infoPadding = NoomTogetherDefaults.InfoSpacing,
      nameTextStyle = MaterialTheme.typography.subtitle1,
      modifier = modifier
        .padding(vertical = 8.dp)
        .background(MaterialTheme.colors.surface),
      onQRCodeClicked = onQRCodeClicked,
    )
  }
}

/**
 * Plays the confetti animation from the shared UI resources and reports back when it finishes, so
 * the caller can turn showConfetti off.
 */
@Composable
private fun Confetti(
  dispatch: (NoomTogetherFriendsAction) -> Unit,
) {
  // The composition loads asynchronously; progress stays below 1f until it has loaded and played.
  val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(CommonUiR.raw.confetti))
  val progress by animateLottieCompositionAsState(composition = composition)

  LottieAnimation(composition = composition)

  // This check runs on every recomposition while progress is 1f, so HideConfetti may be dispatched
  // until the state stops composing Confetti.
  if (progress == 1f) {
    dispatch(NoomTogetherFriendsAction.HideConfetti)
  }
}

@Composable
private fun AddFriendFab(
  state: FriendsViewState,
  dispatch: (FriendsAction) -> Unit,
) {
  // The FAB is hidden when the list is empty. In that case the empty-state item offers the same
  // AddFriendPressed action instead.
  if (state.friends.isNotEmpty()) {
    FloatingActionButton(
      onClick = { dispatch(FriendsAction.AddFriendPressed) },
      backgroundColor = MaterialTheme.colors.primary,
    ) {
      Icon(
        imageVector = Icons.Noom.AddPerson,
        contentDescription = null,
      )
    }
  }
}

/**
 * Connects snackbarState to a SnackbarHostState. An effect shows a snackbar for each new state,
 * and the slot below draws the content that matches that state.
 */
@Composable
private fun NoomTogetherSnackbarHost(
  snackbarState: SnackbarState,
  onSnackbarAction: (SnackbarAction) -> Unit,
) {
  // Remembered, so the queue of pending snackbars survives recomposition.
  val hostState = remember { SnackbarHostState() }
  // Shows the snackbar for the current state and clears the state once it is gone.
  LaunchedEffect(snackbarState) {
    // Keyed on snackbarState, so a new state cancels the running effect and starts a new one;
    // Clear is then never dispatched for the snackbar that was replaced.
    when (snackbarState) {
      is SnackbarState.RemoveMember, is SnackbarState.AddMember -> {
        // This suspends until the snackbar is dismissed, either by its own dismiss action or by
        // timing out.
        hostState.showSnackbar(EMPTY_MESSAGE)
        // Sent only after the snackbar has gone. The caller can then reset to NoSnackbar without
        // cutting off the snackbar that is showing.
        onSnackbarAction(SnackbarAction.Clear)
      }
      // Nothing is shown for NoSnackbar, and no Clear is sent.
      SnackbarState.NoSnackbar -> Unit
    }
  }
  // The slot uses the snackbar data only for its dismiss function; it reads name and type from
  // snackbarState as captured at this composition.
  SnackbarHost(
    hostState = hostState,
    snackbar = {
      when (snackbarState) {
        is SnackbarState.AddMember -> AddMemberSnackbar(dismissAction = it::dismiss)
        is SnackbarState.NoSnackbar -> { /* no-op */ }
        is SnackbarState.RemoveMember ->
          RemoveMemberSnackbar(
            user = snackbarState.user,
            dismissAction = it::dismiss,
          )
      }
    },
  )
}

/**
 * Shows a full-screen loader and requests data as soon as the loader first appears.
 */
@Composable
private fun Loading(dispatch: (LoadingAction) -> Unit) {
  // Keyed on Unit, so Load is sent once each time Loading enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) { dispatch(LoadingAction.Load) }

  LoadingScreen(
    modifier = Modifier.fillMaxSize(),
  )
}

/**
 * Lists friends under the scaffold's padding, or a single empty-state item when there are none.
 */
@Composable
private fun FriendsContent(
  state: FriendsViewState,
  values: PaddingValues,
  dispatch: (FriendsAction) -> Unit,
) {
  LazyColumn(
    modifier = Modifier
      .padding(values)
      .fillMaxSize(),
  ) {
    // Sorted by priority, then by id to break ties. For example, (priority 1, id 5), (0, 9) and
    // (0, 2) end up in the order (0, 2), (0, 9), (1, 5).
    val friends = state.friends.sortedWith(compareBy(NoomTogetherUser::priority, NoomTogetherUser::id))

    // The empty check uses the sorted copy, which has the same size as state.friends.
    when {
      friends.isEmpty() -> {
        item { FriendsContentEmptyItem(dispatch) }
      }
      else -> {
        // Ids serve as lazy keys, so they must be unique within the list. Using the concrete class
        // as the content type lets rows of the same user subtype reuse each other's layouts.
        items(
          friends,
          key = { it.id },
          contentType = { it::class },
        ) { user ->
          FriendsContentItem(user, dispatch)
        }
      }
    }
  }
}

@Composable
private fun FriendBottomSheetMenu(
  user: NoomTogetherUser,
  modifier: Modifier = Modifier,
  iconSize: Dp = BottomSheetMenu.DefaultMenuItemIconSize,
  onClick: (NoomTogetherFriendsAction.BottomSheetActions) -> Unit = {},
) {
  // Builds the actions for one user: a high five for confirmed members only, followed by remove
  // for every user.
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
  ) {
    (user as? NoomTogetherConfirmedMember)?.let { member ->
      BottomSheetMenuItem(
        icon = Icons.Noom.HighFive,
        text = stringResource(id = R.string.nt_friend_action_high_five),
        Color.Unspecified,
        iconSize = iconSize,
        onClick = {
          onClick(
            NoomTogetherFriendsAction.BottomSheetActions(BottomSheetAction.HighFive(member)),
          )
        },
      )
    }
    // Remove is offered for every user type and carries the user it was opened for.
    BottomSheetMenuItem(
      icon = Icons.Noom.Delete,
      text = stringResource(id = R.string.nt_friend_action_remove),
      Color.Unspecified,
      iconSize = iconSize,
      onClick = {
        onClick(
          NoomTogetherFriendsAction.BottomSheetActions(BottomSheetAction.Remove(user)),
        )
      },
    )
  }
}

/**
 * Shows a QR code for the referral link, together with instructions and a share button.
 */
@Composable
private fun QRCodeMenu(
  state: BottomSheetViewState.QRCodeViewState,
  dispatch: (BottomSheetAction) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The QR bitmap encodes state.referralLink, and its size matches the size of the Image below.
  val qrPainter = rememberQrBitmapPainter(
    content = state.referralLink,
    size = 25.gp,
  )
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(MaterialTheme.colors.background)
      .padding(2.gp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = R.string.nt_qr_title),
      color = MaterialTheme.colors.onBackground,
      style = MaterialTheme.typography.h2,
    )
    // The painter is drawn at the same 25.gp size it was created with.
    Image(
      painter = qrPainter,
      contentDescription = "QR code",
      modifier = Modifier
        .padding(top = 4.gp)
        .size(25.gp),
    )
    Text(
      modifier = Modifier
        .padding(top = 4.gp),
      text = stringResource(id = R.string.nt_qr_guide),
      color = MaterialTheme.colors.onBackground,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
    )
    // Sharing uses the same link action regardless of how the QR code is shown.
    TertiaryButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 6.gp),
      onClick = { dispatch(BottomSheetAction.ShareReferralLinkPressed) },
      text = stringResource(id = R.string.nt_qr_share),
    )
  }
}

/**
 * Draws one user row with an avatar, a name, a second line chosen by user type, and an optional
 * close button. Callers set sizes and spacing, and they enable clicks by passing callbacks that
 * are not null.
 */
@Composable
fun NoomTogetherUserItem(
  user: NoomTogetherUser,
  avatarSize: Dp,
  avatarAlignment: Alignment.Vertical,
  avatarPadding: Dp,
  infoPadding: Dp,
  nameTextStyle: TextStyle,
  modifier: Modifier = Modifier,
  onCloseClicked: (() -> Unit)? = null,
  onSendInvitationClicked: ((NoomTogetherNomination) -> Unit)? = null,
  onQRCodeClicked: ((NoomTogetherSelf) -> Unit)? = null,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(NoomTogetherDefaults.UserItemRowPadding),
    verticalAlignment = avatarAlignment,
    horizontalArrangement = Arrangement.spacedBy(avatarPadding, Alignment.Start),
  ) {
    when {
      // The avatar can be tapped and shows a QR badge only for the user's own entry when a QR
      // callback is given; in every other case the avatar is plain.
      user is NoomTogetherSelf && onQRCodeClicked != null ->
        Box(
          modifier = Modifier.unboundedRippleClickable { onQRCodeClicked(user) },
          contentAlignment = Alignment.TopStart,
        ) {
          Avatar(
            avatar = user.avatar,
            color = user.avatar.background,
            modifier = Modifier.size(avatarSize),
          )

          // Aligned to the bottom end of the Box, so the small QR icon sits over the avatar's
          // corner.
          Image(
            painterResource(R.drawable.ic_qr),
            contentDescription = "QR Code icon",
            modifier = Modifier
              .size(3.5.gp)
              .align(Alignment.BottomEnd),
          )
        }
      else -> {
        // This branch also applies to NoomTogetherSelf when onQRCodeClicked is null.
        Avatar(
          avatar = user.avatar,
          color = user.avatar.background,
          modifier = Modifier
            .size(avatarSize),
        )
      }
    }

    // The weight makes this column fill the space the avatar leaves, which pushes the close button
    // to the end of the row.
    Column(
      verticalArrangement = Arrangement.spacedBy(infoPadding, Alignment.Top),
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .weight(1f)
        .padding(bottom = 8.dp),
    ) {
      ProvideTextStyle(nameTextStyle) {
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
          UserNameRow(user = user)
        }
      }
      // Picks the second line by user subtype: noomcoin info for members, the invite text for
      // nominations, a title for supporters, and nothing for unknown users.
      when (user) {
        is NoomTogetherMember -> UserNoomcoinInfo(
          noomcoin = user.noomcoin,
          amountSpacing = NoomTogetherDefaults.NoomcoinInfoSpacing,
        )
        is NoomTogetherNomination ->
          ProvideTextStyle(MaterialTheme.typography.body2) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
              NominationInvite(
                user = user,
                onSendInvitationClicked = onSendInvitationClicked,
              )
            }
          }
        is NoomTogetherSupporter -> {
          ProvideTextStyle(MaterialTheme.typography.body2) {
            Text(
              text = stringResource(R.string.nt_user_supporter_title),
              maxLines = 1,
            )
          }
        }
        // An unknown user type has no second line.
        is NoomTogetherUnknown -> Unit
      }
    }

    // The close button appears only when a callback is passed; FriendsContentItem uses it to open
    // the overflow actions.
    onCloseClicked?.let { onClick ->
      IconButton(
        onClick = onClick,
        modifier = Modifier
          .align(Alignment.CenterVertically),
        content = { Icon(Icons.Default.Close, contentDescription = null) },
      )
    }
  }
}

/**
 * Applies the list-row sizes, top-aligned avatar and smaller name style to NoomTogetherUserItem,
 * and leaves out the QR callback.
 */
@Composable
internal fun OtherItem(
  user: NoomTogetherUser,
  onCloseClicked: (() -> Unit)? = null,
  onSendInvitationClicked: ((NoomTogetherNomination) -> Unit)? = null,
) {
  NoomTogetherUserItem(
    user = user,
    avatarSize = NoomTogetherDefaults.AvatarSizeOther,
    avatarAlignment = Alignment.Top,
    avatarPadding = NoomTogetherDefaults.AvatarSpacingOther,
    infoPadding = NoomTogetherDefaults.InfoSpacing,
    nameTextStyle = MaterialTheme.typography.subtitle2,
    onCloseClicked = onCloseClicked,
    onSendInvitationClicked = onSendInvitationClicked,
  )
}

/**
 * Turns the empty state's add action into FriendsAction.AddFriendPressed, the same action the FAB
 * sends.
 */
@Composable
private fun FriendsContentEmptyItem(dispatch: (FriendsAction) -> Unit) {
  EmptyFriends(onAddFriend = { dispatch(FriendsAction.AddFriendPressed) })
}

/**
 * The close button opens the friend's actions; a nomination's invite shares the invitation.
 */
@Composable
private fun FriendsContentItem(user: NoomTogetherUser, dispatch: (FriendsAction) -> Unit) {
  // Every listed friend gets both callbacks. The invite callback only has an effect for
  // nominations, because NoomTogetherUserItem uses it nowhere else.
  OtherItem(
    user = user,
    onCloseClicked = { dispatch(FriendsAction.OverflowPressed(user)) },
    onSendInvitationClicked = { dispatch(FriendsAction.SendInvitationPressed(it)) },
  )
}

/**
 * Names are kept to one line and cut with an ellipsis, so a long name cannot push the row taller.
 */
@Composable
private fun UserNameRow(user: NoomTogetherUser) {
  Text(text = user.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * Shows the share text for a nomination. It can be clicked only when a callback is given;
 * otherwise it uses a plain Modifier.
 */
@Composable
private fun NominationInvite(
  user: NoomTogetherNomination,
  onSendInvitationClicked: ((NoomTogetherNomination) -> Unit)?,
) {
  // The text uses the same string resource as the QR menu's share button.
  Text(
    text = stringResource(R.string.nt_qr_share),
    maxLines = 1,
    modifier = onSendInvitationClicked?.let { onClick -> Modifier.clickable { onClick(user) } } ?: Modifier,
  )
}

/** Sample people for the previews. */
private val previewSelf = NoomTogetherSelf(
  name = "Sam",
  noomcoin = UserNoomcoin(12, NoomcoinLevel.Apprentice(10)),
  accessCode = "self",
)

/**
 * A confirmed member, so the bottom sheet in the previews shows the high five action as well as
 * remove.
 */
private val previewMember = NoomTogetherConfirmedMember(
  id = 1,
  name = "Alex",
  noomcoin = UserNoomcoin(30, NoomcoinLevel.Guru(25)),
  accessCode = "m1",
)

/**
 * Shows the full screen with one member and one nomination in the list and the user actions sheet
 * open.
 */
@Preview
@Composable
private fun FriendsPreview() {
  PreviewTheme {
    // The bottom sheet opens on the member who is also in the friends list.
    NoomTogetherFriendsScreen(
      viewState = NoomTogetherFriendsViewState.FriendsViewState(
        selfUser = previewSelf,
        friends = listOf(
          previewMember,
          NoomTogetherNomination(id = 2, name = "Robin", email = null, unclaimedUpid = null),
        ),
        bottomSheet = BottomSheetViewState.UserActionsViewState(user = previewMember),
        removeDialog = RemoveDialogState.Hidden,
        snackbarState = SnackbarState.NoSnackbar,
        showConfetti = false,
        showErrorDialog = false,
      ),
    )
  }
}

/**
 * The FAB is hidden here because friends is empty; only the empty-state item offers adding a
 * friend.
 */
@Preview
@Composable
private fun EmptyFriendsPreview() {
  PreviewTheme {
    // This shows the empty state: no friends and no sheet.
    NoomTogetherFriendsScreen(
      viewState = NoomTogetherFriendsViewState.FriendsViewState(
        selfUser = previewSelf,
        friends = listOf(),
        bottomSheet = null,
        removeDialog = RemoveDialogState.Hidden,
        snackbarState = SnackbarState.NoSnackbar,
        showConfetti = false,
        showErrorDialog = false,
      ),
    )
  }
}

/**
 * The sheet is open for a member who is not in the empty list, which shows that the sheet depends
 * only on bottomSheet.
 */
@Preview
@Composable
private fun FriendsBottomSheetPreview() {
  PreviewTheme {
    NoomTogetherFriendsScreen(
      viewState = NoomTogetherFriendsViewState.FriendsViewState(
        selfUser = previewSelf,
        friends = listOf(),
        bottomSheet = BottomSheetViewState.UserActionsViewState(user = previewMember),
        removeDialog = RemoveDialogState.Hidden,
        snackbarState = SnackbarState.NoSnackbar,
        showConfetti = false,
        showErrorDialog = false,
      ),
    )
  }
}

/**
 * No callbacks are passed here, so the nomination's invite text cannot be clicked and no close
 * button appears.
 */
@Preview
@Composable
private fun OtherUserPreviews() {
  PreviewTheme {
    NoomTogetherUserItem(
      user = NoomTogetherNomination(id = 3, name = "Jamie", email = null, unclaimedUpid = "upid"),
      avatarSize = NoomTogetherDefaults.AvatarSizeOther,
      avatarAlignment = Alignment.Top,
      avatarPadding = NoomTogetherDefaults.AvatarSpacingOther,
      infoPadding = NoomTogetherDefaults.InfoSpacing,
      nameTextStyle = MaterialTheme.typography.subtitle2,
    )
  }
}
