/*
 * Builds a debug screen in Jetpack Compose from which a developer can trigger rewards, streak and
 * celebration flows by hand. One composable lays out a scrolling column of buttons. Some buttons
 * open other debug screens through DebugSubmenuActivity, some start
 * GamificationCelebrationActivity with fixed celebration data, and some launch coroutines on the
 * fragment's ioScope that write eaten-recipe entries and balance updates through the fragment's
 * repositories. The fragment supplies the repositories, the coroutine scope, the host activity and
 * the label for the current rewards state, and the ComposeView supplies the Context used for
 * intents and platform toasts. Local Compose state holds the streak count picked from a dropdown,
 * the dropdown's open flag and a flag that lays an in-app celebration toast over the column.
 */
package com.solveren.wlc.ui.debug

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.celebrations.modal.EarningExplanationVariant
import com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.rewards.celebrations.toast.GamificationCelebrationToast
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedModal
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedToast
import com.solveren.rewards.gamification.model.celebrations.GoalAchieved
import com.solveren.rewards.gamification.model.celebrations.SeedsAnimation
import com.solveren.rewards.gamification.model.celebrations.StreaksCelebrations
import com.solveren.rewards.model.Money
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import com.solveren.rewards.streaks.StreakDayStatus
import com.solveren.rewards.streaks.StreakWeekOverviewDay
import com.solveren.android.foodsearch.MealType
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps only the fragment and the ComposeView it was built with and has no fields of its own
 * beyond them, so all UI state lives in the Compose state created inside Content.
 */
internal class DebugRewardsContent(
    private val fragment: DebugRewardsFragment,
    private val view: ComposeView,
) {
    /**
     * Must run inside a composition, for example one set on the ComposeView. Every piece of UI
     * state here is created with remember, so it lasts only while this composable stays composed
     * and goes back to its defaults (toast hidden, menu closed, 10 days) if it leaves the
     * composition and comes back.
     */
    @Composable
    fun Content() {
        // Declared above the Box rather than inside the Column so that the button that sets it and
        // the toast composed after the Column share one flag. It starts false, so no toast shows
        // on the first composition.
        val toastVisible = remember { mutableStateOf(false) }

        // A Box stacks its children in order, so the toast composed after the Column is drawn over
        // the buttons, anchored at the top start corner, instead of taking a slot in the scrolling
        // list.
        Box(contentAlignment = Alignment.TopStart) {
            // verticalScroll with a remembered scroll state lets the long list of buttons scroll
            // and keeps the scroll position across recompositions.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // collectAsStateWithLifecycle collects the repository's flow only while the
                // lifecycle is at least STARTED, which is its default, and yields null until the
                // first value arrives.
                val rewardsState by fragment.rewardsRepo.state()
                    .collectAsStateWithLifecycle(initialValue = null)
                // While the state is still null the label reads "Loading... ". After a value
                // arrives, the text comes from the fragment's label function, and each new
                // emission recomposes this Text.
                val rewardsLabel = rewardsState?.let { fragment.label(it) } ?: "Loading... "
                Text(rewardsLabel)

                Spacer(Modifier.height(2.gp))

                // Each navigation button passes a fragment class to
                // DebugSubmenuActivity.startActivity together with the ComposeView's context. The
                // buttons differ only in the class they pass and in their caption.
                Button(
                    onClick = {
                        DebugSubmenuActivity.startActivity(
                            view.context,
                            DebugRewardsProgressFragment::class.java
                        )
                    },
                    modifier = Modifier.wrapContentSize(),
                ) {
                    Text("Rewards Progress")
                }

                Spacer(Modifier.height(2.gp))

                Button(
                    onClick = {
                        DebugSubmenuActivity.startActivity(
                            view.context,
                            DebugRewardsBalanceFragment::class.java
                        )
                    },
                    modifier = Modifier.wrapContentSize(),
                ) {
                    Text("Rewards Balances")
                }

                Spacer(Modifier.height(2.gp))

                Button(
                    onClick = {
                        DebugSubmenuActivity.startActivity(
                            view.context,
                            DebugVibrationFragment::class.java
                        )
                    },
                    modifier = Modifier.wrapContentSize(),
                ) {
                    Text("Vibration")
                }

                Spacer(Modifier.height(2.gp))

                Text("Streaks", style = NoomTypography.h3)

                Spacer(Modifier.height(1.gp))

                // Opens the streak status screen in the same way as the navigation buttons above,
                // with a smaller gap before it because it sits under a section heading.
                Button(
                    onClick = {
                        DebugSubmenuActivity.startActivity(
                            view.context,
                            DebugStreakStatusFragment::class.java
                        )
                    },
                    modifier = Modifier.wrapContentSize(),
                ) {
                    Text("Streaks Status")
                }

                Spacer(Modifier.height(1.gp))

                // Open flag for the streak-count dropdown. The count button sets it true, and both
                // a menu choice and a dismiss request, such as a tap outside the menu, set it
                // false.
                val menuExpanded = remember { mutableStateOf(false) }
                // The streak count sent with the celebration. It starts at 10 and changes only
                // through the dropdown, so it always holds one of the values in streakOptions.
                val selectedStreakDays = remember {
                    mutableStateOf(10)
                }
                // The fixed choices offered by the dropdown, shown in this order.
                val streakOptions = listOf(1, 10, 49, 100)

                // Places the launch button and the count picker side by side, centred vertically,
                // with 8 dp of padding above and below.
                Row(
                    modifier = Modifier.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Builds the celebrations in display order: intro, streak increase,
                    // commitment. listOfNotNull drops the takeIf results that are null. With 1
                    // selected the list holds three entries, and with 10, 49 or 100 it holds only
                    // the StreakIncreased entry. requireActivity throws if the fragment is not
                    // attached to an activity when the button is tapped.
                    Button(
                        onClick = {
                            // Intro and commitment celebrations are only shown for a one-day streak
                            fragment.requireActivity().startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = view.context,
                                    celebrations = listOfNotNull(
                                        StreaksCelebrations.StreakIntro.takeIf { selectedStreakDays.value == 1 },
                                        StreaksCelebrations.StreakIncreased(
                                            count = selectedStreakDays.value,
                                            states = DayOfWeek.entries.mapIndexed { index, dayOfWeek ->
                                                StreakWeekOverviewDay(
                                                    dayOfWeek = dayOfWeek,
                                                    status = when {
                                                        // DayOfWeek.entries runs from Monday to Sunday, so
                                                        // index 2 is Wednesday. This branch has to come
                                                        // before the index < 4 check; otherwise Wednesday
                                                        // would fall in that range and show as increased
                                                        // instead of frozen.
                                                        index == 2 -> {
                                                            StreakDayStatus.FROZEN
                                                        }

                                                        // Reached only for indices 0, 1 and 3, which are
                                                        // Monday, Tuesday and Thursday, because the branch
                                                        // above already takes index 2.
                                                        index < 4 -> {
                                                            StreakDayStatus.INCREASED
                                                        }

                                                        else -> {
                                                            // Indices 4 to 6, Friday to Sunday. The whole week
                                                            // pattern is fixed and depends neither on today's
                                                            // date nor on the chosen count.
                                                            StreakDayStatus.PENDING
                                                        }
                                                    }
                                                )
                                            }
                                        ),
                                        StreaksCelebrations.StreakCommitment.takeIf { selectedStreakDays.value == 1 }
                                    )
                                )
                            )
                        },
                        modifier = Modifier.height(5.gp)
                    ) {
                        // The caption is literal text split over two lines by the newline. It
                        // never shows the chosen count, which appears on the picker button beside
                        // it.
                        Text(text = "Display Streaks intro.\nactivityDayStreakCount")
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    Box(contentAlignment = Alignment.TopStart) {
                        // Shows the current count after a dollar sign, for example "$ 10" on first
                        // display. Tapping it only opens the menu.
                        Button(
                            onClick = { menuExpanded.value = true }, modifier = Modifier.wrapContentSize()
                        ) {
                            Text(text = "$ ${selectedStreakDays.value}")
                        }
                        // Placed in the same Box as the count button so the popup is positioned
                        // relative to that button.
                        DropdownMenu(expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false }
                        ) {
                            // One item per option, in list order. A choice stores the value and
                            // closes the menu in the same click, which recomposes the picker's
                            // label and changes what the next launch sends.
                            streakOptions.forEach { option ->
                                DropdownMenuItem(onClick = {
                                    selectedStreakDays.value = option
                                    menuExpanded.value = false
                                }) {
                                    Text(text = "Activity by $option days")
                                }
                            }
                        }
                    }
                }

                Spacer(Modifier.height(1.gp))

                Text("Synchronous rewards", style = NoomTypography.h3)

                Spacer(Modifier.height(1.gp))

                // The work runs in a coroutine on the fragment's ioScope, so the click handler
                // returns without waiting for the seven writes to finish.
                Button(
                    onClick = {
                        fragment.ioScope.launch {
                            // A new Calendar set to the current time in the default time zone and
                            // locale. Each click therefore targets the seven days before the date
                            // of that click.
                            val calendar = Calendar.getInstance()
                            val startDate =
                                calendar.get(Calendar.DAY_OF_YEAR) - 7 // Subtract 7 days.
                            // The year is read once, before the loop, so every pass can start from
                            // the same year even after an earlier pass has moved the calendar into
                            // another one.
                            val year = calendar[Calendar.YEAR]
                            // Only values of i inside startDate..startDate + 6 are tried and
                            // written. Example: on day 20, days 13 to 19 each get one entry.
                            for (i in startDate..startDate + 6) {
                                if (i in startDate..startDate + 6) {
                                    // YEAR must be written back on every pass because Calendar is
                                    // lenient by default. In the first week of a year startDate is
                                    // zero or negative, and setting such a DAY_OF_YEAR rolls the
                                    // date into the previous year. Example: on day 3, i runs from
                                    // -4 to 2. The values up to 0 land on 27 to 31 December of the
                                    // prior year, and the reset keeps 1 and 2 in the current year.
                                    calendar[Calendar.YEAR] = year
                                    calendar[Calendar.DAY_OF_YEAR] = i
                                    // The YEAR and DAY_OF_YEAR passed here are read back after the
                                    // set, so a rolled-over date is sent with its real year and
                                    // day number rather than the raw i. The remaining arguments
                                    // are the same fixed values on every pass, so each click makes
                                    // seven more calls.
                                    fragment.nutritionRepo.addEatenRecipe(
                                        "1ad18b34ed1aa53a8c610efc4d513509",
                                        calendar[Calendar.YEAR],
                                        calendar[Calendar.DAY_OF_YEAR],
                                        1,
                                        MealType.BREAKFAST,
                                        150
                                    )
                                }
                            }
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("High protein daily goal achieved") }

                // Displays toast
                Spacer(Modifier.height(1.gp))

                // Only sets the flag; the toast itself is composed at the end of the Box. A second
                // tap while the toast is showing changes nothing, because the value is already
                // true.
                Button(
                    onClick = { toastVisible.value = true },
                    modifier = Modifier.height(5.gp),
                ) {
                    Text("Regular currency toast")
                }

                // Displays Goal Achieved
                Spacer(Modifier.height(1.gp))

                // Uses fragment.activity with a safe call, so a click while the fragment is
                // detached does nothing, whereas the streak button throws through requireActivity.
                // The list goes to the intent directly, not wrapped in an interstitial, with the
                // goal celebration first and the currency modal second. The goal figures are
                // fixed: 110 against a target of 100.
                Button(
                    onClick = {
                        fragment.activity?.startActivity(
                            GamificationCelebrationActivity.intent(
                                view.context,
                                listOf(
                                    GoalAchieved(
                                        GoalAchieved.GoalType.GreenCalorie,
                                        GoalAchieved.Metrics.ComparisonMetrics(
                                            currentValue = 110,
                                            targetValue = 100
                                        )
                                    ),
                                    CurrencyEarnedModal.RegularReward(
                                        totalAmount = 1000,
                                        earnedAmount = 100,
                                        nextReward = null,
                                        reason = null,
                                        animation = SeedsAnimation.SeedDropMedium,
                                        showProgressBar = false
                                    ),
                                )
                            )
                        )
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Goal Achieved modal") }

                Spacer(Modifier.height(1.gp))

                // The coroutine inserts today's recipes and then sends three balance updates. The
                // platform Toast below is shown as soon as launch returns, during the click
                // itself, before that work has finished.
                Button(
                    onClick = {
                        fragment.ioScope.launch {
                            val localDate = LocalDate.now()
                            // Uses today's date from LocalDate.now, so unlike the
                            // synchronous-rewards button this writes for the current day, not for
                            // the previous seven.
                            fragment.insertEatenRecipes(
                                localDate.year,
                                localDate.dayOfYear,
                                100,
                                1
                            )

                            // Three updates follow in order, 600, then 150, then 240, each waiting
                            // for the one before. What each call does to the balance is decided
                            // inside the rewards repository.
                            fragment.rewardsRepo.optimisticallyUpdateBalance(600)

                            // Suspends for 100 ms without blocking the scope's thread, so the next
                            // update arrives as a separate step rather than in the same instant.
                            delay(100)

                            fragment.rewardsRepo.optimisticallyUpdateBalance(150)

                            delay(100)

                            fragment.rewardsRepo.optimisticallyUpdateBalance(240)
                        }
                        Toast.makeText(view.context, "Currency earned toast queued", Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Currency earned modal") }

                // Displays NM coins toast + Goal achieved
                Spacer(Modifier.height(1.gp))

                // Follows the same pattern as the button above, but sends a single update of 200
                // after today's recipes are inserted. Its confirmation toast again appears on the
                // click, not when the update completes.
                Button(
                    onClick = {
                        fragment.ioScope.launch {
                            // Reads the date in the system default time zone when the coroutine
                            // runs, shortly after the click.
                            val localDate = LocalDate.now()
                            fragment.insertEatenRecipes(
                                localDate.year,
                                localDate.dayOfYear,
                                100,
                                1
                            )
                            fragment.rewardsRepo.optimisticallyUpdateBalance(200)
                        }
                        Toast.makeText(view.context, "Noomcoin toast + Goal achieved modal queued", Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("NM currency toast queued") }

                Spacer(Modifier.height(1.gp))

                // The coroutine sends only a balance update, 7000, the largest on this screen, and
                // inserts no recipes.
                Button(
                    onClick = {
                        fragment.ioScope.launch {
                            fragment.rewardsRepo.optimisticallyUpdateBalance(7000)
                        }
                        Toast.makeText(view.context, "Currency earned modal queued", Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Earn Noomcoins causing donation") }

                Spacer(Modifier.height(1.gp))

                Text("Interstitials", style = NoomTypography.h3)

                Spacer(Modifier.height(1.gp))

                // The buttons from here on wrap their celebrations in
                // GamificationCelebrationInterstitial.Modal and start the activity from the
                // ComposeView's context through run, so this inside the block is that Context.
                // Every click creates a new random UUID, so repeated taps never reuse an id. This
                // one puts the same 110-over-100 goal in front of a regular reward.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            GoalAchieved(
                                                GoalAchieved.GoalType.GreenCalorie,
                                                GoalAchieved.Metrics.ComparisonMetrics(
                                                    currentValue = 110,
                                                    targetValue = 100
                                                )
                                            ),
                                            CurrencyEarnedModal.RegularReward(
                                                totalAmount = 515,
                                                earnedAmount = 15,
                                                nextReward = Reward.Donation(
                                                    4500,
                                                    RewardImage.Asset.BLUE_GEMSTONE
                                                ),
                                                reason = null,
                                                animation = SeedsAnimation.SeedDropMedium,
                                                showProgressBar = false
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Goal&Regular Reward Donation") }

                Spacer(Modifier.height(1.gp))

                // Same reward as the button above, 15 earned out of 515 with the blue gemstone
                // donation as next reward, but without the goal celebration in front of it.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.RegularReward(
                                                totalAmount = 515,
                                                earnedAmount = 15,
                                                nextReward = Reward.Donation(
                                                    4500,
                                                    RewardImage.Asset.BLUE_GEMSTONE
                                                ),
                                                reason = null,
                                                animation = SeedsAnimation.SeedDropMedium,
                                                showProgressBar = false
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Regular&Regular Reward Donation") }

                Spacer(Modifier.height(1.gp))

                // The only button that builds a FirstTimeReward and the only one that passes an
                // explanationVariant. Earned and total are both 500, the progress bar is shown and
                // the large seed animation is used.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.FirstTimeReward(
                                                totalAmount = 500,
                                                earnedAmount = 500,
                                                nextReward = Reward.Donation(
                                                    4500,
                                                    RewardImage.Asset.BLUE_GEMSTONE
                                                ),
                                                reason = CurrencyEarnedReason.Noomcoin,
                                                animation = SeedsAnimation.SeedDropLarge,
                                                showProgressBar = true,
                                                explanationVariant = EarningExplanationVariant.EarnThroughNoomcoin
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("First Time&Regular Reward Donation&Synchronous") }

                Spacer(Modifier.height(1.gp))

                // A regular reward with 250 earned out of 1000, a reason set and the progress bar
                // shown. Its next donation uses the red heart gemstone image instead of the blue
                // one.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.RegularReward(
                                                totalAmount = 1000,
                                                earnedAmount = 250,
                                                nextReward = Reward.Donation(
                                                    4500,
                                                    RewardImage.Asset.RED_GEMSTONE_HEART
                                                ),
                                                reason = CurrencyEarnedReason.Noomcoin,
                                                animation = SeedsAnimation.SeedDropMedium,
                                                showProgressBar = true
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Regular&Regular Reward Donation&Synchronous") }

                Spacer(Modifier.height(1.gp))

                // From here on every button builds ThresholdReached, which also takes an
                // unlockedReward. Here the unlocked reward is the red heart donation and the next
                // reward is a USD gift card with the blue gemstone, against a total of 4750 with
                // 500 earned.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.ThresholdReached(
                                                totalAmount = 4750,
                                                earnedAmount = 500,
                                                nextReward = Reward.GiftCard(
                                                    7500,
                                                    Money("USD", 5L, 0),
                                                    RewardImage.Asset.BLUE_GEMSTONE
                                                ),
                                                reason = CurrencyEarnedReason.Noomcoin,
                                                animation = SeedsAnimation.SeedDropLarge,
                                                showProgressBar = true,
                                                unlockedReward = Reward.Donation(
                                                    4500,
                                                    RewardImage.Asset.RED_GEMSTONE_HEART
                                                )
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Reward Threshold&Synchronous&ExtraReward&ExtraRewardDonation") }

                Spacer(Modifier.height(1.gp))

                // Matches the button above in every field except totalAmount, which is 6000
                // instead of 4750.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.ThresholdReached(
                                                totalAmount = 6000,
                                                earnedAmount = 500,
                                                nextReward = Reward.GiftCard(
                                                    7500,
                                                    Money("USD", 5L, 0),
                                                    RewardImage.Asset.BLUE_GEMSTONE
                                                ),
                                                reason = CurrencyEarnedReason.Noomcoin,
                                                animation = SeedsAnimation.SeedDropLarge,
                                                showProgressBar = true,
                                                unlockedReward = Reward.Donation(
                                                    4500,
                                                    RewardImage.Asset.RED_GEMSTONE_HEART
                                                )
                                            ).let { it },
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Regular Reward GiftCard&Synchronous") }

                Spacer(Modifier.height(1.gp))

                // Both rewards here are gift cards. The unlocked one repeats the blue gemstone
                // card from the buttons above, and the next one is a larger USD card with the pink
                // gemstone image, against a total of 7800.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.ThresholdReached(
                                                totalAmount = 7800,
                                                earnedAmount = 500,
                                                nextReward = Reward.GiftCard(
                                                    13500,
                                                    Money("USD", 10L, 0),
                                                    RewardImage.Asset.PINK_GEMSTONE
                                                ),
                                                reason = CurrencyEarnedReason.Noomcoin,
                                                animation = SeedsAnimation.SeedDropLarge,
                                                showProgressBar = true,
                                                unlockedReward = Reward.GiftCard(
                                                    7500,
                                                    Money("USD", 5L, 0),
                                                    RewardImage.Asset.BLUE_GEMSTONE
                                                )
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Reward Threshold&Synchronous&ExtraReward&ExtraReward") }

                Spacer(Modifier.height(1.gp))

                // The only threshold case with nextReward set to null. It pairs a USD gift card
                // with the plain red gemstone image as unlockedReward with the largest total on
                // this screen, 60100.
                Button(
                    onClick = {
                        view.context.run {
                            startActivity(
                                GamificationCelebrationActivity.intent(
                                    context = this,
                                    interstitial = GamificationCelebrationInterstitial.Modal(
                                        uuid = UUID.randomUUID(),
                                        celebrations = listOf(
                                            CurrencyEarnedModal.ThresholdReached(
                                                totalAmount = 60100,
                                                earnedAmount = 500,
                                                nextReward = null,
                                                reason = CurrencyEarnedReason.Noomcoin,
                                                animation = SeedsAnimation.SeedDropLarge,
                                                showProgressBar = true,
                                                unlockedReward = Reward.GiftCard(
                                                    60000,
                                                    Money("USD", 50L, 0),
                                                    RewardImage.Asset.RED_GEMSTONE
                                                )
                                            ),
                                        )
                                    )
                                )
                            )
                        }
                    },
                    modifier = Modifier.height(5.gp),
                ) { Text("Reward Threshold&Synchronous&ExtraReward") }
            }

            // The toast is only composed while the flag is set. Its total of 200 and earned
            // amount of 100 are fixed and do not depend on any repository state.
            if (toastVisible.value) {
                // onDismiss clears the flag, which removes the toast from the composition and lets
                // the button show it again. Without that reset the flag would stay true, and later
                // taps on the button would have no visible effect.
                GamificationCelebrationToast(
                    toast = CurrencyEarnedToast(
                        totalAmount = 200,
                        earnedAmount = 100,
                        earningReason = CurrencyEarnedReason.Noomcoin
                    ),
                    onDismiss = {
                        toastVisible.value = false
                    }
                )
            }
        }
    }
}
