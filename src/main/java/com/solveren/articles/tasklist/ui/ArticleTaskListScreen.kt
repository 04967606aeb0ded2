/*
 * Renders an article task list as Compose UI: a header with a close icon, title and subtitle, then
 * a lazy list of content rows and an optional goal-reached animation. The dispatch lambda is
 * placed in a composition local once at the top, and nested composables read it to send Action
 * values for taps, rendered articles and dismissal. Each row records the centre of its circular
 * indicator after layout, and a drawBehind pass uses that point to draw the vertical line joining
 * neighbouring indicators. Collapsed and expanded article rows swap through an animated
 * transition, and the goal animation reports its own end after a short delay.
 */
package com.solveren.articles.tasklist.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.articles.R
import com.solveren.articles.tasklist.tea.Action
import com.solveren.articles.tasklist.tea.NavigationIntent
import com.solveren.articles.util.getArticleIcon
import com.solveren.common.ui.R as CommonR
import com.solveren.curriculum.CurriculumItemState
import com.solveren.program.curriculum.ContentId
import com.solveren.res.domain.ImageValue
import com.solveren.ui.compose.NoRippleInteractionSource
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.tween
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay

/**
 * Lottie progress fraction at or above which the goal title card is shown over the animation.
 */
private const val HALF_PROGRESS = 0.5f
/**
 * Pause in milliseconds between the goal animation reaching full progress and dispatching its
 * dismissal.
 */
private const val SECOND_IN_MILLIS = 1_000L

/**
 * Carries the dispatch lambda down the tree, so Header, ContentItem, ExpandedArticleCard and
 * GoalAchievedAnimation can send actions without taking it as a parameter.
 */
private val LocalDispatch = localDispatchOf<Action>()

@Composable
fun ArticleTaskListScreen(
  viewState: ArticleTaskListViewState,
  modifier: Modifier = Modifier,
  dispatch: (Action) -> Unit,
) {
  // Every composable that reads LocalDispatch.current is composed inside this provider, so it
  // receives the caller's dispatch.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    // animateContentSize tweens the column's size change when rows expand or collapse or the
    // animation row is added or removed.
    Column(
      modifier = modifier
        .animateContentSize(animationSpec = tween()),
    ) {
      Header(title = viewState.title, subtitle = viewState.subtitle)

      Articles(
        list = viewState.items,
        animation = viewState.goalReachedAnimation,
      )
    }
  }
}

@Preview
@Composable
fun ArticleTaskListScreenPreview() {
  // Preview renders the fixed previewState with a no-op dispatch, so taps and render events go
  // nowhere.
  ArticleTaskListTheme {
    ArticleTaskListScreen(
      dispatch = {},
      viewState = previewState,
    )
  }
}

@Composable
private fun Header(
  title: String,
  subtitle: String,
) {
  val dispatch = LocalDispatch.current

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        MaterialTheme.colors.background,
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
      ),
  ) {
    // A 48dp size minus 16dp of padding on each side leaves a 16dp glyph, and tapping it
    // dispatches Navigate(Close).
    Icon(
      painter = painterResource(id = R.drawable.ic_sheet_close),
      contentDescription = stringResource(id = CommonR.string.action_close),
      modifier = Modifier
        .size(48.dp)
        .padding(16.dp)
        .clickable { dispatch(Action.Navigate(NavigationIntent.Close)) },
      tint = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
    )

    Text(
      text = title,
      style = MaterialTheme.typography.h1,
      modifier = Modifier.padding(horizontal = 16.dp),
    )

    Spacer(Modifier.height(4.dp))

    Text(
      text = subtitle,
      color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.high),
      style = MaterialTheme.typography.body2,
      modifier = Modifier.padding(horizontal = 16.dp),
    )

    Spacer(Modifier.height(16.dp))
  }
}

@Composable
private fun Articles(
  list: List<ContentItem>,
  animation: ArticleTaskListViewState.GoalReachedAnimation?,
  modifier: Modifier = Modifier,
) {
  // The start padding is 8dp, half the end padding, because each row adds its own 8dp start
  // padding to its text.
  LazyColumn(
    modifier = modifier
      .background(MaterialTheme.colors.surface)
      .fillMaxWidth()
      .padding(
        start = 8.dp,
        end = 16.dp,
      ),
  ) {
    // Leading spacer so the first indicator does not touch the header.
    item {
      Spacer(modifier = Modifier.height(8.dp))
    }

    // Keying by item.key ties each row's remembered indicator position and its LaunchedEffect to
    // the item, not to its index in the list.
    itemsIndexed(items = list, key = { _, item -> item.key }) { index, item ->
      ContentItem(
        item = item,
        length = when (index) {
          // The first row draws its line only below the indicator, the last only above, and middle
          // rows full height, so the segments join into one line. For three items this gives
          // Below, Full, Above. A single item matches index 0 first and gets null, so no line is
          // drawn.
          0 -> if (list.size > 1) DividerLength.BelowIndicator else null
          list.lastIndex -> DividerLength.AboveIndicator
          else -> DividerLength.Full
        },
      )
    }

    // The animation row is appended after all content rows only while the view state holds a
    // goalReachedAnimation.
    if (animation != null) {
      item { GoalAchievedAnimation() }
    }

    // Trailing 80dp spacer leaves room below the last row.
    item {
      Spacer(modifier = Modifier.height(80.dp))
    }
  }
}

@Composable
internal fun ContentItem(
  item: ContentItem,
  length: DividerLength?,
  modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  // Indicator centre in the Row's coordinates; it stays null until the first layout pass, and
  // until then drawBehind skips the line.
  val indicatorPosition = remember<MutableState<Offset?>> { mutableStateOf(null) }
  val dividerColor = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled)
  // Dispatches ArticleRendered once when the row enters composition and again only if its id
  // changes. Switching between collapsed and expanded keeps the same call site and id, so it does
  // not re-fire, while leaving and re-entering composition does.
  if (item is ContentItem.ArticleItem) {
    LaunchedEffect(item.id) {
      dispatch(
        Action.ArticleRendered(item.id, item.isExtraCredit)
      )
    }
  }
  // IntrinsicSize.Min gives the Row a definite height from its children, so size.height in
  // drawDivider reaches the row's bottom edge. drawBehind paints before the children, so the
  // indicator's filled circle covers the line where they overlap.
  Row(
    modifier = modifier
      .height(IntrinsicSize.Min)
      .drawBehind {
        val position = indicatorPosition.value
        if (position != null && length != null) {
          drawDivider(dividerColor, length, position)
        }
      },
    verticalAlignment = item.verticalAlignment(),
  ) {
    // onGloballyPositioned is placed before the top padding, so the measured bounds include that
    // padding. For bounds left 0, right 16, top 0, bottom 24 the centre is (8, 12). Expanded rows
    // get 8dp top padding to line the indicator up with the card's 8dp top padding.
    CircularIndicator(
      item = item,
      modifier = Modifier
        .onGloballyPositioned {
          val bounds = it.boundsInParent()
          indicatorPosition.value = Offset(
            x = (bounds.left + bounds.right) / 2,
            y = (bounds.top + bounds.bottom) / 2,
          )
        }
        .padding(top = if (item is ContentItem.ArticleItem.ExpandedArticle) 8.dp else 0.dp),
    )
    when (item) {
      is ContentItem.ArticleItem -> {
        // The fade-and-scale transition runs only when contentKey (item.key) changes. Items with
        // an equal key update in place without animating.
        AnimatedContent(
          targetState = item,
          transitionSpec = {
            (fadeIn(tween()) + scaleIn(initialScale = 0f, animationSpec = tween())) togetherWith
                (fadeOut(tween()) + scaleOut(targetScale = 0f, animationSpec = tween()))
          },
          contentKey = { it.key },
          label = "article_transition",
        ) { targetItem ->
          when (targetItem) {
            is ContentItem.ArticleItem.CollapsedArticle -> {
              // Locked rows use a no-ripple interaction source and a null indication, yet stay
              // clickable and dispatch LockedArticleClicked instead of ExpandArticle.
              val interactionSource = if (targetItem.status == CurriculumItemState.Status.Locked) {
                NoRippleInteractionSource
              } else {
                remember { MutableInteractionSource() }
              }

              CollapsedArticleItem(
                article = targetItem,
                modifier = Modifier
                  .padding(start = 8.dp)
                  .padding(vertical = 8.dp)
                  .clickable(
                    interactionSource = interactionSource,
                    indication = if (targetItem.status != CurriculumItemState.Status.Locked) ripple() else null,
                    onClick = {
                      if (targetItem.status == CurriculumItemState.Status.Locked) {
                        dispatch(Action.LockedArticleClicked(targetItem.id))
                      } else {
                        dispatch(Action.ExpandArticle(targetItem.id))
                      }
                    },
                  ),
              )
            }

            is ContentItem.ArticleItem.ExpandedArticle -> {
              // The expanded card handles its own clicks and buttons, so no clickable is added
              // here.
              ExpandedArticleCard(
                article = targetItem,
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 8.dp)
                  .padding(top = 8.dp, bottom = 16.dp),
              )
            }
          }
        }
      }

      // The goal row uses the same padding as a collapsed article, so its text lines up with
      // article names.
      ContentItem.GoalAchieved -> {
        GoalAchievedItem(
          modifier = Modifier
            .padding(start = 8.dp)
            .padding(vertical = 8.dp),
        )
      }
    }
  }
}

/**
 * Expanded rows align to the top so the indicator sits beside the card's top edge, while shorter
 * rows centre it vertically.
 */
@Composable
internal fun ContentItem.verticalAlignment() = when (this) {
  is ContentItem.ArticleItem.CollapsedArticle,
  ContentItem.GoalAchieved,
  -> Alignment.CenterVertically

  is ContentItem.ArticleItem.ExpandedArticle -> Alignment.Top
}

@Composable
private fun CircularIndicator(
  item: ContentItem,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier,
  ) {
    when (item) {
      is ContentItem.ArticleItem -> {
        // Only Completed articles show the filled checkmark: secondary colour for extra credit,
        // otherwise primaryVariant. Every other status falls through to the hollow ring.
        if (item.status == CurriculumItemState.Status.Completed) {
          Icon(
            painter = painterResource(CommonR.drawable.checkmark),
            contentDescription = null,
            modifier = Modifier
              .size(16.dp)
              .background(
                if (item.isExtraCredit) {
                  MaterialTheme.colors.secondary
                } else {
                  MaterialTheme.colors.primaryVariant
                },
                CircleShape,
              ),
            tint = MaterialTheme.colors.onPrimary,
          )
        } else {
          // The ring's opaque background fill hides the connecting line behind the indicator, so
          // the line appears to end at the ring's edge.
          Box(
            modifier = Modifier
              .border(
                2.dp,
                MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
                CircleShape,
              )
              .size(16.dp)
              .background(MaterialTheme.colors.background, CircleShape),
          )
        }
      }

      ContentItem.GoalAchieved -> {
        // Goal rows always show the extra-credit image, whatever the state of the articles around
        // them.
        Image(
          painter = painterResource(id = R.drawable.ic_extra_credit),
          contentDescription = null,
          modifier = Modifier.size(16.dp),
        )
      }
    }
  }
}

@Composable
private fun CollapsedArticleItem(
  article: ContentItem.ArticleItem.CollapsedArticle,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the name whatever width the duration leaves, so a long name is cut to one
    // line with an ellipsis and the duration stays visible. Locked names are dimmed.
    Text(
      text = article.name,
      color = MaterialTheme.colors.onBackground.copy(
        alpha = if (article.status == CurriculumItemState.Status.Locked) ContentAlpha.disabled else 1f,
      ),
      style = MaterialTheme.typography.body1,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      modifier = Modifier.weight(1f),
    )

    Spacer(Modifier.width(16.dp))

    // inWholeMinutes truncates, so 90 seconds shows as 1 and anything under a minute shows as 0.
    // The duration is dimmed unless the article is Completed.
    Text(
      text = stringResource(R.string.article_duration, article.duration.inWholeMinutes.toInt()),
      color = MaterialTheme.colors.onBackground.copy(
        alpha = if (article.status != CurriculumItemState.Status.Completed) ContentAlpha.disabled else 1f,
      ),
      style = MaterialTheme.typography.body1,
    )
  }
}

@Composable
private fun ExpandedArticleCard(
  article: ContentItem.ArticleItem.ExpandedArticle,
  modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current

  // A tap anywhere on the card dispatches ReadArticleClicked, the same action as the Read button.
  Card(
    backgroundColor = MaterialTheme.colors.background,
    border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.background),
    modifier = modifier.clickable { dispatch(Action.ReadArticleClicked(article.id)) },
  ) {
    Column {
      // The header image draws the icon resource over its paired background colour inside a fixed
      // 90dp band.
      Image(
        painter = painterResource(id = article.icon.iconRes),
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .height(90.dp)
          .background(article.icon.background)
          .padding(vertical = 16.dp),
      )

      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 16.dp)
          .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
      ) {
        // Title and duration share the row the same way as in the collapsed item, but the title
        // allows two lines here.
        Text(
          text = article.name,
          modifier = Modifier.weight(1f),
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
          style = MaterialTheme.typography.h4,
        )

        Spacer(Modifier.width(16.dp))

        Text(
          text = stringResource(R.string.article_duration, article.duration.inWholeMinutes.toInt()),
          color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.medium),
          style = MaterialTheme.typography.body2,
        )
      }

      Row(
        modifier = Modifier
          .padding(vertical = 16.dp)
          .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
      ) {
        // Both buttons use the same small size so they match when both appear.
        val buttonSize = ButtonStyle.Size.SMALL

        Neo.Button(
          text = stringResource(id = R.string.article_read),
          icon = ImageValue.of(R.drawable.ic_read),
          style = NeoButtonDefaults.primary.copy(
            size = buttonSize,
          ),
          onClick = { dispatch(Action.ReadArticleClicked(article.id)) },
        )

        // This spacer is added even when the Listen button is absent, leaving 12dp after the Read
        // button.
        Spacer(Modifier.width(12.dp))

        // The Listen button and its ListenArticleClicked action exist only for articles with
        // audio.
        if (article.hasAudio) {
          Neo.Button(
            text = stringResource(id = R.string.article_listen),
            icon = ImageValue.of(R.drawable.ic_listen),
            style = NeoButtonDefaults.primary.copy(
              size = buttonSize,
            ),
            onClick = { dispatch(Action.ListenArticleClicked(article.id)) },
          )
        }
      }
    }
  }
}

@Composable
private fun GoalAchievedItem(
  modifier: Modifier = Modifier,
) {
  Text(
    text = stringResource(R.string.goal_achieved),
    color = MaterialTheme.colors.onBackground,
    modifier = modifier,
    style = MaterialTheme.typography.body1,
  )
}

@Composable
private fun GoalAchievedAnimation(modifier: Modifier = Modifier) {
  val dispatch = LocalDispatch.current
  Box(modifier = modifier) {
    // The composition loads asynchronously, and its value is null until loading completes, so both
    // the player and the progress state wait for it.
    val lottieCompositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.reading_goal_achieved))
    // transition tracks playback progress from 0 to 1 alongside LottieAnimation's own playback,
    // and it alone drives the title card and the dismissal.
    val transition = animateLottieCompositionAsState(lottieCompositionResult.value)
    // The title card fades in once progress reaches 0.5 and stays while this composable is shown.
    val isTitleVisible = transition.value >= HALF_PROGRESS
    LottieAnimation(
      composition = lottieCompositionResult.value,
      modifier = Modifier
        .align(Alignment.Center),
      iterations = 1,
    )

    AnimatedVisibility(
      visible = isTitleVisible,
      enter = fadeIn(),
      modifier = Modifier
        .align(Alignment.Center)
        .padding(horizontal = 16.dp),
    ) {
      Card(
        elevation = 12.dp,
      ) {
        Text(
          text = stringResource(id = R.string.goal_achieved),
          modifier = Modifier.padding(8.dp),
          style = MaterialTheme.typography.body1,
        )
      }
    }

    // Dismiss the animation shortly after it has finished playing.
    if (transition.value == 1f) {
      // Keyed on Unit, so the effect starts once when progress first equals 1. It waits
      // SECOND_IN_MILLIS and then dispatches DismissReachedGoalAnimation, and it is cancelled if
      // the row leaves composition before then.
      LaunchedEffect(Unit) {
        delay(SECOND_IN_MILLIS)
        dispatch(Action.DismissReachedGoalAnimation)
      }
    }
  }
}

// Draws the vertical line connecting the item indicators.
private fun DrawScope.drawDivider(
  color: Color,
  divider: DividerLength,
  indicatorPosition: Offset,
) {
  // Converts 2dp to pixels for the current density.
  val strokeWidth = 2.dp.toPx()

  // Full runs from the row top to its bottom, AboveIndicator from the top to the indicator centre,
  // and BelowIndicator from the centre to the bottom. For a 40px row with centre y 20,
  // AboveIndicator draws y 0 to 20.
  val start = when (divider) {
    DividerLength.Full, DividerLength.AboveIndicator -> indicatorPosition.copy(y = 0f)
    DividerLength.BelowIndicator -> indicatorPosition
  }

  val end = when (divider) {
    DividerLength.AboveIndicator -> indicatorPosition
    DividerLength.Full, DividerLength.BelowIndicator -> indicatorPosition.copy(y = size.height)
  }

  drawLine(
    color = color,
    start = start,
    end = end,
    strokeWidth = strokeWidth,
  )
}

/**
 * Built once when the file's top-level values are initialised. It is used only by the preview and
 * is never updated.
 */
private val previewState: ArticleTaskListViewState = run {
  val item1 = ContentItem.ArticleItem.CollapsedArticle(
    id = ContentId("1"),
    name = "Welcome to Example App",
    duration = 1.minutes,
    status = CurriculumItemState.Status.Completed,
    isExtraCredit = false,
  )
  val item2 = ContentItem.ArticleItem.CollapsedArticle(
    id = ContentId("2"),
    name = "Meet your Example App course",
    duration = 2.minutes,
    status = CurriculumItemState.Status.Completed,
    isExtraCredit = false,
  )
  val item3 = ContentItem.ArticleItem.CollapsedArticle(
    id = ContentId("1"),
    name = "Give your best",
    duration = 1.minutes,
    status = CurriculumItemState.Status.Completed,
    isExtraCredit = true,
  )
  val item4 = ContentItem.ArticleItem.ExpandedArticle(
    id = ContentId("3"),
    icon = getArticleIcon("articleId"),
    name = "Your first mini-course: Set yourself up for success",
    hasAudio = true,
    duration = 3.minutes,
    status = CurriculumItemState.Status.Available,
    isExtraCredit = true,
  )
  val item5 = ContentItem.ArticleItem.CollapsedArticle(
    id = ContentId("4"),
    name = "Design \"Your big picture\"",
    duration = 3.minutes,
    status = CurriculumItemState.Status.Locked,
    isExtraCredit = true,
  )

  // GoalAchieved sits between articles to show the goal row in mid-list, and goalReachedAnimation
  // is null, so the preview omits the Lottie row.
  ArticleTaskListViewState(
    title = "Learn with Example App",
    subtitle = "4 lessons today",
    items = listOf(
      item1,
      item2,
      ContentItem.GoalAchieved,
      item3,
      item4,
      item5,
    ),
    goalReachedAnimation = null,
  )
}
