/*
 * Builds a full-screen reading streak dialog whose content is set once, in the constructor, from
 * the streak length, today's weekday, whether today's goal is done and a DisplayMode. The init
 * block sets the layout and then hands each region to a private setter that finds its views by id:
 * fonts for the animation, header visual, title, message, week icons and the bottom buttons. The
 * views are the only state these setters share, and the Lottie view gets its font delegate before
 * the header setter loads an animation into it. Mini shows a static image with the count and one
 * generic message, while Standard shows a count-dependent Lottie animation and count-dependent
 * texts. Callers attach button actions afterwards through the two public listener setters.
 */
package com.solveren.readingstreaks.ui

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.solveren.readingstreaks.StreakLength
import com.solveren.ui.util.marginLayoutParams
import java.time.DayOfWeek

class ReadingStreakOnGoingInterstitialDialog(
    context: Context,
    streakLength: StreakLength,
    currentDayOfWeek: DayOfWeek,
    hasFinishedGoalToday: Boolean,
    displayMode: DisplayMode
) : Dialog(context, com.solveren.common.ui.R.style.Translucent) {
    init {
        // Window features must be requested before content is set, so this call has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Every later findViewById, including those in the public listener setters, relies on this
        // layout being in place.
        setContentView(R.layout.reading_streak_ongoing_interstitial)

        // Runs before setHeaderImage so the Lottie view already has its font delegate when
        // Standard mode assigns an animation to it.
        configureLottie()

        // Display mode (Mini or Standard)
        setHeaderImage(displayMode, streakLength)
        // Mini always uses the one-day title, while Standard picks one of five titles by streak
        // range, each formatted with the count.
        setHeaderText(displayMode, streakLength)
        setHeaderTextStyle(displayMode)

        setMessageText(displayMode, streakLength)
        setMessageStyle(displayMode)

        // The week icons do not depend on the display mode and are configured in both modes.
        configureVisibleCalendarIcons(streakLength, currentDayOfWeek, hasFinishedGoalToday)

        setupBottomSection(displayMode)
    }

    private fun configureLottie() {
        val lottieView =
            findViewById<LottieAnimationView>(R.id.reading_streak_ongoing_interstitial_lottie_anim)
        // The delegate maps the font family names the animation asks for to bundled font
        // resources.
        val fontAssetDelegate = context.fontAssetDelegate()
        lottieView.setFontAssetDelegate(fontAssetDelegate)
    }

    /**
     * Shows up to the past 6 days, and current day icon set up based on whether goal is finished
     */
    private fun configureVisibleCalendarIcons(
        streakLength: StreakLength,
        currentDayOfWeek: DayOfWeek,
        hasFinishedGoalToday: Boolean
    ) {
        val readingStreakWeekIconsLayout: ReadingStreakWeekIconsView = findViewById(
            R.id.reading_streak_ongoing_interstitial_week_icons
        )
        readingStreakWeekIconsLayout.configureVisibleCalendarIcons(
            streakLength = streakLength,
            currentDayOfWeek = currentDayOfWeek,
            hasFinishedGoalToday = hasFinishedGoalToday
        )
    }

    /*
     * Used only in Standard display mode
     */
    private fun setHeaderAsLottieAnimation(
        lottieView: LottieAnimationView,
        streakLength: StreakLength
    ) {
        // A TextDelegate swaps text inside the animation: setText(a, b) shows b wherever the
        // animation would show a. Each range uses its own key, paired with the animation chosen
        // below for the same range.
        val textDelegate = TextDelegate(lottieView)
        val streakLengthValue = streakLength.value
        when (streakLengthValue) {
            // A one-day streak gets no replacement, so the animation's text is left unchanged.
            1 -> {
            }

            in 2..4 -> {
                textDelegate.setText("4", streakLength.value.toString())
            }

            in 5..7 -> {
                textDelegate.setText("6", streakLength.value.toString())
            }

            else -> {
                // Example: for a streak of 12, the key "20" is replaced with "12" in the
                // eight-or-more animation.
                textDelegate.setText("20", streakLength.value.toString())
            }
        }

        // The ranges mirror the text keys above, and every streak of 8 or more shares one
        // animation, whereas the title and message split at 14.
        val animResId = when (streakLengthValue) {
            1 -> {
                R.raw.reading_streak_1_day_anim
            }

            in 2..4 -> {
                R.raw.reading_streak_2_to_4_days_anim
            }

            in 5..7 -> {
                R.raw.reading_streak_5_to_7_days_anim
            }

            else -> {
                R.raw.reading_streak_8_or_more_days_anim
            }
        }

        // The delegate is attached even when it holds no replacement, as with a one-day streak.
        lottieView.setTextDelegate(textDelegate)
        lottieView.setAnimation(animResId)
    }

    /**
     * configures header image based on streak length and display mode
     */
    private fun setHeaderImage(displayMode: DisplayMode, streakLength: StreakLength) {
        val headerImage =
            findViewById<AppCompatImageView>(R.id.reading_streak_ongoing_interstitial_header_image)
        val headerText =
            findViewById<TextView>(R.id.reading_streak_ongoing_interstitial_header_text)
        val lottieView =
            findViewById<LottieAnimationView>(R.id.reading_streak_ongoing_interstitial_lottie_anim)

        // Each branch sets all three header views explicitly, so either the static image with its
        // count text or the Lottie view is shown, whatever the layout's defaults.
        when (displayMode) {
            DisplayMode.Mini -> {
                headerImage.isVisible = true
                headerText.isVisible = true
                lottieView.isGone = true
                // In Mini the count is plain text, e.g. "5" for a five-day streak; this view is
                // separate from the title view filled in setHeaderText.
                headerText.text = streakLength.value.toString()
                return
            }

            DisplayMode.Standard -> {
                headerImage.isGone = true
                headerText.isGone = true
                lottieView.isVisible = true
                setHeaderAsLottieAnimation(lottieView, streakLength)
                return
            }
        }
    }

    /**
     * configures header text based on streak length and display mode
     */
    private fun setHeaderText(displayMode: DisplayMode, streakLength: StreakLength) {
        val streakLengthValue = streakLength.value
        // getString formats the chosen resource with the streak count as its argument; in Mini the
        // one-day title is used for every count.
        val headerText: String = context.getString(
            when (displayMode) {
                DisplayMode.Mini -> R.string.reading_streak_interstitial_1_day_title
                DisplayMode.Standard -> {
                    when (streakLengthValue) {
                        // Example: a 10-day streak in Standard gets the 8-to-14 title, while its
                        // header animation is the eight-or-more one.
                        1 -> R.string.reading_streak_interstitial_1_day_title
                        in 2..4 -> R.string.reading_streak_interstitial_2_to_4_days_title
                        in 5..7 -> R.string.reading_streak_interstitial_5_to_7_days_title
                        in 8..14 -> R.string.reading_streak_interstitial_8_to_14_days_title
                        else -> R.string.reading_streak_interstitial_15_plus_days_title
                    }
                }
            },
            streakLength.value
        )
        val headerTextView = findViewById<TextView>(R.id.reading_streak_ongoing_interstitial_header)
        headerTextView.text = headerText
    }

    /**
     * styles header text based on display mode
     * - Mini Display Mode: typeface, font size, gravity, margin
     * - Standard Display Mode: typeface, font size, gravity, margin
     */
    private fun setHeaderTextStyle(displayMode: DisplayMode) {
        val headerTextView = findViewById<TextView>(R.id.reading_streak_ongoing_interstitial_header)
        // Both branches set gravity, top margin, font, size and caps, so none of these depends on
        // the layout's own values.
        when (displayMode) {
            DisplayMode.Mini -> {
                headerTextView.gravity = Gravity.CENTER_HORIZONTAL
                val headerParams = headerTextView.marginLayoutParams
                // Only the top margin changes; left, right and bottom are read back from the same
                // params so they keep their current values.
                headerParams.setMargins(
                    /* left = */
                    headerParams.leftMargin,
                    /* top = */
                    0,
                    /* right = */
                    headerParams.rightMargin,
                    /* bottom = */
                    headerParams.bottomMargin
                )
                headerTextView.typeface = ResourcesCompat.getFont(
                    headerTextView.context,
                    com.solveren.android.common.R.font.roboto_bold
                )
                // getDimensionPixelSize already returns pixels, so the unit must be
                // COMPLEX_UNIT_PX; the default unit would scale the value a second time.
                headerTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, headerTextView.context.resources.getDimensionPixelSize(
                        com.solveren.common.ui.R.dimen.font_size_medium
                    ).toFloat()
                )
                headerTextView.isAllCaps = true
                return
            }

            DisplayMode.Standard -> {
                headerTextView.gravity = Gravity.START
                val headerParams = headerTextView.marginLayoutParams

                // This spacing comes from com.solveren.android.R, while the message spacing in
                // setMessageStyle comes from com.solveren.common.ui.R.
                val headerTopSpace: Int =
                    headerTextView.context.resources.getDimensionPixelSize(com.solveren.android.R.dimen.spacing_small)
                headerParams.setMargins(
                    /* left = */
                    headerParams.leftMargin,
                    /* top = */
                    headerTopSpace,
                    /* right = */
                    headerParams.rightMargin,
                    /* bottom = */
                    headerParams.bottomMargin
                )

                headerTextView.typeface = ResourcesCompat.getFont(
                    headerTextView.context,
                    com.solveren.android.common.R.font.roboto
                )
                headerTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, headerTextView.context.resources.getDimensionPixelSize(
                        com.solveren.common.ui.R.dimen.font_size_xxxlarge
                    ).toFloat()
                )
                headerTextView.isAllCaps = false
                return
            }
        }
    }

    private fun setMessageStyle(displayMode: DisplayMode) {
        val messageTextView =
            findViewById<TextView>(R.id.reading_streak_ongoing_interstitial_message)

        // The alignment matches the header: centered in Mini, start-aligned in Standard.
        messageTextView.gravity = when (displayMode) {
            DisplayMode.Mini -> Gravity.CENTER_HORIZONTAL
            DisplayMode.Standard -> Gravity.START
        }

        // Mini puts the small spacing above the message, Standard the large one.
        val messageTopSpace = when (displayMode) {
            DisplayMode.Mini -> messageTextView.resources.getDimensionPixelSize(com.solveren.common.ui.R.dimen.spacing_small)
            DisplayMode.Standard -> messageTextView.resources.getDimensionPixelSize(com.solveren.common.ui.R.dimen.spacing_large)
        }

        val messageParams = messageTextView.marginLayoutParams
        // Only the top margin is replaced; the other margins are read back and kept.
        messageParams.setMargins(
            /* left = */
            messageParams.leftMargin,
            /* top = */
            messageTopSpace,
            /* right = */
            messageParams.rightMargin,
            /* bottom = */
            messageParams.bottomMargin
        )
    }

    private fun setMessageText(displayMode: DisplayMode, streakLength: StreakLength) {

        val bodyTextView = findViewById<TextView>(R.id.reading_streak_ongoing_interstitial_message)
        // The resource is set without format arguments, so the count is not inserted into the
        // message.
        bodyTextView.setText(
            when (displayMode) {
                DisplayMode.Mini -> {
                    // Mini mode always shows the universal message, Standard varies by streak length
                    R.string.reading_streak_interstitial_universal_msg
                }

                DisplayMode.Standard -> {
                    // Uses the same five ranges as the Standard title: 1, 2 to 4, 5 to 7, 8 to 14,
                    // and 15 or more.
                    when (streakLength.value) {
                        1 -> R.string.reading_streak_interstitial_1_day_msg
                        in 2..4 -> R.string.reading_streak_interstitial_2_to_4_days_msg
                        in 5..7 -> R.string.reading_streak_interstitial_5_to_7_days_msg
                        in 8..14 -> R.string.reading_streak_interstitial_8_to_14_days_msg
                        else -> R.string.reading_streak_interstitial_15_plus_days_msg
                    }
                }
            }
        )
    }

    /**
     * setup of bottom section of dialog
     * - Divider, Action Text and negative Button: gone in Mini, visible in Standard
     * - Positive Button: text based on display mode
     */
    private fun setupBottomSection(displayMode: DisplayMode) {

        // Each branch sets all three views, so their visibility does not rest on layout defaults;
        // in Mini the negative button stays hidden even if a listener is attached later.
        if (displayMode == DisplayMode.Mini) {
            findViewById<View>(R.id.reading_streak_ongoing_interstitial_divider).isGone = true
            findViewById<View>(R.id.reading_streak_ongoing_interstitial_cta_message).isGone = true
            findViewById<View>(R.id.reading_streak_ongoing_interstitial_negative_btn).isGone = true
        } else {
            findViewById<View>(R.id.reading_streak_ongoing_interstitial_divider).isVisible = true
            findViewById<View>(R.id.reading_streak_ongoing_interstitial_cta_message).isVisible =
                true
            findViewById<View>(R.id.reading_streak_ongoing_interstitial_negative_btn).isVisible =
                true
        }

        // Only the positive button's label differs between modes; it is visible in both.
        findViewById<TextView>(R.id.reading_streak_ongoing_interstitial_positive_btn).setText(
            when (displayMode) {
                DisplayMode.Mini -> R.string.reading_streak_interstitial_button_positive_mini
                DisplayMode.Standard -> R.string.reading_streak_interstitial_button_positive
            }
        )
    }

    override fun onAttachedToWindow() {
        // Runs once the dialog's view is attached, making the window fill the screen in both
        // directions and removing the dimming behind it.
        super.onAttachedToWindow()
        if (window != null) {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * The view is looked up on each call, so the newest listener replaces any earlier one; null
     * leaves the button with no listener.
     */
    fun setNegativeButtonClickListener(onNegative: (() -> Unit)?) {
        findViewById<View>(R.id.reading_streak_ongoing_interstitial_negative_btn)
            .setOnClickListener(onNegative.toOnClickListener())
    }

    /**
     * Works like setNegativeButtonClickListener, for the positive button, which is visible in both
     * modes.
     */
    fun setPositiveButtonClickListener(onPositive: (() -> Unit)?) {
        findViewById<View>(R.id.reading_streak_ongoing_interstitial_positive_btn)
            .setOnClickListener(onPositive.toOnClickListener())
    }
}
