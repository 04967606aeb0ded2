/*
 * Builds full-screen dialogs with a transparent window whose parts (images, Lottie animations,
 * headline, scrollable text or a custom view, and positive, negative and neutral buttons) are
 * revealed by chainable calls that each return the same instance. The constructor picks one of two
 * layouts, clears the window's own dim so the layout's dim_background view receives outside taps,
 * and calls withCancelable(true), so a new dialog starts cancelable with a close-labelled positive
 * button. Background and button clicks all route to onClick: background taps dismiss only while
 * cancelable, and button taps either dismiss or go to the listener from withOnClickListener.
 * Dialog lifecycle callbacks are forwarded to a SimpleLifecycleOwner, and the companion object
 * assembles common progress, list and text dialogs.
 */
package com.lorbebex.common.android.ui.simpledialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.solveren.android.SimpleLifecycleOwner
import com.solveren.android.common.ViewUtils
import com.solveren.common.ui.R
import com.solveren.ui.util.dpToPixels
import com.lorbebex.common.android.ui.fonts.CustomFontView
import java.net.URI

/**
 * Headline view id shared by both withTitle overloads and withTitleColor; internal, so code
 * elsewhere in the same module can look the headline up too.
 */
internal val SIMPLE_DIALOG_HEADLINE_ID: Int = R.id.simple_dialog_headline

/**
 * This dialog is used to build and show "trivial" dialog boxes. They are
 * completely configurable.
 *
 *
 * It can be used by calling the methods in this dialog. Each method sets a
 * property and hides or shows the specific part of the dialog. The return
 * value is always the dialog itself. Therefore its really easy to create even
 * complex dialog graphics by chaining those method calls together.
 *
 *
 * The following extendable layout is used.
 * ```
 * like
 * +-----------------------+
 * |        image          |
 * |     lower image       |
 * |        headline       |
 * |     scrollable text   |
 * |          button       |
 * +-----------------------+
 * ```` * The background is transparent.<br></br>
 * <br></br>
 */
open class SimpleDialog @JvmOverloads constructor(
        context: Context,
        useNewLayout: Boolean = false,
        @param:IdRes @field:IdRes private val textViewId: Int = R.id.simple_dialog_text
) : Dialog(context, R.style.Translucent), View.OnClickListener {

    /**
     * Set only through withOnClickListener. While it is null, handleButtonClick dismisses on any
     * button tap; once set, button taps go to it and the dialog is not dismissed automatically.
     */
    private var listener: DialogInterface.OnClickListener? = null
    /**
     * Receives this dialog's onCreate, onStart and onStop in that forwarding order and is attached
     * to the dim background view in init.
     */
    private val lifecycleOwner: SimpleLifecycleOwner = SimpleLifecycleOwner()
    /**
     * Kept in step with the argument of withCancelable and read by handleBackgroundClick to decide
     * whether a background tap dismisses.
     */
    private var isCancelable = true

    init {
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The flag only switches between the two layout resources; every lookup below uses the
        // same ids, so both layouts are expected to contain them.
        setContentView(if (useNewLayout) R.layout.simple_dialog_layout_new else R.layout.simple_dialog_layout)

        // The transparent, full-screen window with FLAG_DIM_BEHIND cleared leaves dimming and
        // outside-tap handling to the layout's dialog_dim_background view, which withCancelable
        // wires to onClick.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Ties the lifecycle owner to the root background view of the inflated layout, which
        // exists only after setContentView above.
        lifecycleOwner.attachToDecorView(findViewById(R.id.dialog_dim_background))

        // Runs during construction, so every dialog starts cancelable, with the background wired
        // to onClick and a positive button reading simple_dialog_close until withPositiveButton
        // changes it.
        this.withCancelable(true)
    }

    fun withNegativeButton(@StringRes buttonTextId: Int): SimpleDialog {
        // Passes true to ViewUtils.setVisibilityIfChanged for the button container before
        // revealing the button, so a container left hidden by withButtonsEnabled(false) is turned
        // back on here.
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.simple_dialog_button_container),
                true)
        findViewById<Button>(R.id.simple_dialog_negative_button).let {
            it.setText(buttonTextId)
            // Routes the tap through onClick, where the view id is mapped to
            // DialogInterface.BUTTON_NEGATIVE.
            it.setOnClickListener(this)
            it.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Shows and sets the positive button to a custom text.
     *
     * @param buttonTextId the id for the buttons text
     * @return this dialog for chaining
     * @see .hidePositiveButton
     */
    fun withPositiveButton(@StringRes buttonTextId: Int): SimpleDialog {
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.simple_dialog_button_container),
                true)
        findViewById<Button>(R.id.simple_dialog_button).let {
            it.setText(buttonTextId)
            it.setOnClickListener(this)
            it.visibility = View.VISIBLE
        }
        return this
    }

    fun hidePositiveButton(): SimpleDialog {
        // Only the positive button is hidden; the container and any other buttons keep their
        // visibility.
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.simple_dialog_button),
                false)
        return this
    }

    open fun withText(@StringRes textId: Int): SimpleDialog {
        // Uses the text view id chosen in the constructor, so a progress dialog writes to
        // wait_dialog_text instead of simple_dialog_text.
        findViewById<TextView>(textViewId).let {
            it.setText(textId)
            it.visibility = View.VISIBLE
        }
        return this
    }

    open fun withTitle(@StringRes headlineId: Int): SimpleDialog {
        findViewById<TextView>(SIMPLE_DIALOG_HEADLINE_ID).let {
            it.setText(headlineId)
            it.visibility = View.VISIBLE
        }
        return this
    }

    open fun withText(text: CharSequence?): SimpleDialog {
        findViewById<TextView>(textViewId).let {
            it.text = text
            it.visibility = View.VISIBLE
        }
        return this
    }

    open fun withTitle(headline: CharSequence?): SimpleDialog {
        findViewById<TextView>(SIMPLE_DIALOG_HEADLINE_ID).let {
            it.text = headline
            it.visibility = View.VISIBLE
        }
        return this
    }

    fun withNegativeButton(buttonText: String?): SimpleDialog {
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.simple_dialog_button_container),
                true)
        findViewById<Button>(R.id.simple_dialog_negative_button).let {
            it.text = buttonText
            it.setOnClickListener(this)
            it.visibility = View.VISIBLE
        }
        return this
    }

    fun withPositiveButton(buttonText: String?): SimpleDialog {
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.simple_dialog_button_container),
                true)
        findViewById<Button>(R.id.simple_dialog_button).let {
            it.text = buttonText
            it.setOnClickListener(this)
            it.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Casts the platform result to the caller's type T; a wrong type surfaces as a
     * ClassCastException where the value is used. Final, so subclasses cannot change how every
     * lookup in this class resolves.
     */
    final override fun <T : View?> findViewById(@IdRes id: Int): T {
        return super.findViewById<T>(id) as T
    }

    fun getContent(): View {
        // Returns whatever the scroll view holds as its single child: the original text view, or
        // the view passed to withCustomView or withLayoutAsContent.
        val scrollView = findViewById<ScrollView>(R.id.simple_dialog_scrollview)
        return scrollView.getChildAt(0)
    }

    private fun handleBackgroundClick(view: View): Boolean {
        // Consumes every background tap, even when not cancelable, so it never reaches
        // handleButtonClick, which would otherwise dismiss the dialog while no listener is set.
        if (view.id == R.id.dialog_dim_background) {
            if (!isCancelable) return true
            dismiss()
            return true
        }
        return false
    }

    private fun handleButtonClick(view: View): Boolean {
        val clickListener = listener
        // With no listener, any clicked view dismisses the dialog, without checking which button
        // it was.
        if (clickListener == null) {
            dismiss()
            return true
        }

        // Maps the three button ids to DialogInterface constants; for example, a tap on
        // simple_dialog_negative_button calls the listener with BUTTON_NEGATIVE, and an unknown id
        // returns false without calling it.
        val dialogInterfaceKey = when (view.id) {
            R.id.simple_dialog_button -> DialogInterface.BUTTON_POSITIVE
            R.id.simple_dialog_negative_button -> DialogInterface.BUTTON_NEGATIVE
            R.id.simple_dialog_neutral_button -> DialogInterface.BUTTON_NEUTRAL
            else -> return false
        }
        // The dialog stays open after this call; closing it is left to the listener.
        clickListener.onClick(this, dialogInterfaceKey)
        return true
    }

    fun disableAutoLink(): SimpleDialog {
        // TextView applies the auto-link mask when text is set, so this must run before withText
        // for that text to come out without generated links.
        findViewById<TextView>(R.id.simple_dialog_text)
                .autoLinkMask = 0
        return this
    }

    fun highlightNegativeButton(): SimpleDialog {
        // Resources.getColor with a theme argument needs API level 23 or newer.
        findViewById<Button>(R.id.simple_dialog_negative_button).setTextColor(
                context.resources.getColor(com.solveren.android.R.color.cherry,
                        context.theme))
        return this
    }

    /**
     * Enable the movement method in the TextView.
     *
     * This will ensure that clickable links are clickable.
     */
    fun makeLinksInDialogTextClickable(): SimpleDialog {
        val textview = findViewById<TextView>(R.id.simple_dialog_text)
        // Re-sets the current text as a spannable buffer so LinkMovementMethod can act on its link
        // spans; only text already set at this point is converted, so call this after withText.
        textview.setText(textview.text, TextView.BufferType.SPANNABLE)
        textview.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    /**
     * Internal listener method for dismissing the dialog when the background is
     * clicked.<br></br>
     * <br></br>
     * We handle it ourself to be able to prevent dismissal on some receiver
     * back button events
     *
     * @param view The view where the click event occurred
     */
    override fun onClick(view: View) {
        // Background handling must come first: it consumes the tap when the view is the dim
        // background, so a blocked dismissal does not fall through to the button path.
        if (handleBackgroundClick(view)) {
            return
        }

        handleButtonClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwarded after the Dialog superclass has handled the callback.
        lifecycleOwner.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        lifecycleOwner.onStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycleOwner.onStop()
    }

    final override fun setContentView(layoutResID: Int) {
        // Final, so the call made in init always runs the platform implementation and subclasses
        // cannot swap the layout during construction.
        super.setContentView(layoutResID)
    }

    override fun show() {
        // The animation is checked after super.show() so it starts only once the window is shown;
        // only a background that is an AnimationDrawable and not already running is started.
        super.show()
        (findViewById<View>(R.id.simple_dialog_image).background as? AnimationDrawable)?.let { animationDrawable ->
            if (!animationDrawable.isRunning) {
                animationDrawable.start()
            }
        }
    }

    fun withBackground(@ColorInt backgroundColor: Int): SimpleDialog {
        findViewById<LinearLayout>(R.id.simple_dialog)
                .setBackgroundColor(backgroundColor)
        return this
    }

    fun withButtonsEnabled(enable: Boolean): SimpleDialog {
        // Toggles visibility of the whole button container, not the enabled state of the buttons;
        // compare withPositiveButtonEnabled.
        findViewById<View>(R.id.simple_dialog_button_container).visibility =
                if (enable) View.VISIBLE else View.GONE
        return this
    }

    open fun withCancelable(cancelable: Boolean): SimpleDialog {
        // Covers both the platform's outside-touch cancel and back-key cancel; taps on the
        // layout's own background are handled separately through the listener set next.
        setCanceledOnTouchOutside(cancelable)
        findViewById<View>(R.id.dialog_dim_background).setOnClickListener(this)
        setCancelable(cancelable)
        // Calling this after withPositiveButton with true resets the positive button's text to
        // simple_dialog_close, so set custom button text afterwards.
        if (cancelable) {
            withPositiveButton(R.string.simple_dialog_close)
        } else {
            hidePositiveButton()
        }
        // Stored last, after the button changes, so handleBackgroundClick reads the new value on
        // the next tap.
        isCancelable = cancelable
        return this
    }

    /**
     * Replaces the simple_dialog_text text_view with the provided view.
     *
     * @param view the custom view.
     * @return this dialog for chaining.
     */
    fun withCustomView(view: View?): SimpleDialog {
        val scrollView = findViewById<ScrollView>(R.id.simple_dialog_scrollview)
        // A ScrollView accepts only one direct child, so the existing one is removed before the
        // new view is added.
        scrollView.removeViewAt(0)
        scrollView.addView(view)
        return this
    }

    fun withGlideImage(imageUri: URI): SimpleDialog {
        // On resources where isLdpi is true, the image call returns without touching the image
        // view, and the same check guards all image and animation setters below.
        if (context.resources.getBoolean(R.bool.isLdpi)) {
            return this
        }

        findViewById<ImageView>(R.id.simple_dialog_image).let { imageView ->
            Glide.with(imageView)
                    .load(imageUri.toString())
                    .into(imageView)
            imageView.visibility = View.VISIBLE
        }

        return this
    }

    fun withImage(@DrawableRes imageResId: Int): SimpleDialog {
        if (context.resources.getBoolean(R.bool.isLdpi)) {
            return this
        }

        findViewById<ImageView>(R.id.simple_dialog_image).let { image ->
            image.setImageResource(imageResId)
            image.visibility = View.VISIBLE
        }

        return this
    }

    fun withLayoutAsContent(@LayoutRes layoutId: Int): SimpleDialog {
        // Inflated without a parent, so the layout's root layout params are not applied before it
        // is added to the scroll view.
        withCustomView(layoutInflater.inflate(layoutId, null))

        return this
    }

    fun withLottieAnimation(@RawRes animationResId: Int, shouldLoop: Boolean): SimpleDialog {
        if (context.resources.getBoolean(R.bool.isLdpi)) {
            return this
        }

        findViewById<LottieAnimationView>(R.id.simple_dialog_image_lottie_anim).let { lottieView ->
            lottieView.setAnimation(animationResId)
            // Looping sets LottieDrawable.INFINITE; otherwise a repeat count of 0 plays the
            // animation once, with no repeats.
            lottieView.repeatCount = if (shouldLoop) LottieDrawable.INFINITE else 0
            lottieView.visibility = View.VISIBLE
        }

        return this
    }

    fun withLowerGlideImage(imageUri: URI?): SimpleDialog {
        // Same isLdpi guard as the upper image; here the nullable URI is passed to Glide as is,
        // without converting it to a string first.
        if (context.resources.getBoolean(R.bool.isLdpi)) {
            return this
        }

        findViewById<ImageView>(R.id.simple_dialog_lower_image).let { imageView ->
            Glide.with(imageView)
                    .load(imageUri)
                    .into(imageView)
            imageView.visibility = View.VISIBLE
        }

        return this
    }

    fun withLowerImage(@DrawableRes imageResId: Int): SimpleDialog {
        if (context.resources.getBoolean(R.bool.isLdpi)) {
            return this
        }

        findViewById<ImageView>(R.id.simple_dialog_lower_image).let { image ->
            image.setImageResource(imageResId)
            image.visibility = View.VISIBLE
        }

        return this
    }

    fun withLowerLottieAnimation(@RawRes animationResId: Int, shouldLoop: Boolean): SimpleDialog {
        if (context.resources.getBoolean(R.bool.isLdpi)) {
            return this
        }

        findViewById<LottieAnimationView>(R.id.simple_dialog_lower_image_lottie_anim).let { lottieView ->
            lottieView.setAnimation(animationResId)
            lottieView.repeatCount = if (shouldLoop) LottieDrawable.INFINITE else 0
            lottieView.visibility = View.VISIBLE
        }

        return this
    }

    fun withNeutralButton(@StringRes buttonTextId: Int): SimpleDialog {
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.simple_dialog_button_container),
                true)
        findViewById<Button>(R.id.simple_dialog_neutral_button).let {
            it.setText(buttonTextId)
            it.setOnClickListener(this)
            it.visibility = View.VISIBLE
        }
        return this
    }

    /** Sets the positive button's text; the older name of [withPositiveButton]. */
    fun setButtonTextWithId(@StringRes buttonTextId: Int): SimpleDialog = withPositiveButton(buttonTextId)

    /** Shows the negative button with this text; the older name of [withNegativeButton]. */
    fun setNegativeButton(@StringRes buttonTextId: Int): SimpleDialog = withNegativeButton(buttonTextId)

    /** The older name of [withPositiveButtonEnabled]. */
    fun setPositiveButtonEnabled(enable: Boolean): SimpleDialog = withPositiveButtonEnabled(enable)

    /** The older name of [withOnClickListener]. */
    fun setOnClickListener(listener: DialogInterface.OnClickListener?): SimpleDialog =
            withOnClickListener(listener)

    /**
     * Exposes the positive button view directly, for changes the chainable setters do not cover.
     */
    fun getPositiveButton(): Button = findViewById(R.id.simple_dialog_button)

    fun withOnClickListener(
            listener: DialogInterface.OnClickListener?): SimpleDialog {
        this.listener = listener
        return this
    }

    fun withPadding(paddingDp: Int): SimpleDialog {
        // The dp value goes through dpToPixels and is truncated by toInt(); a result of 32.75
        // becomes 32 pixels, applied equally to all four sides.
        val padding = context.dpToPixels(paddingDp).toInt()
        findViewById<View>(R.id.simple_dialog).setPadding(padding, padding, padding, padding)
        return this
    }

    fun withPositiveButtonBackgroundColor(
            @ColorInt buttonBackgroundColor: Int): SimpleDialog {
        findViewById<Button>(R.id.simple_dialog_button)
                .setBackgroundColor(buttonBackgroundColor)
        return this
    }

    fun withPositiveButtonEnabled(enable: Boolean): SimpleDialog {
        // Changes only whether the button can be tapped; its visibility stays as it was.
        findViewById<View>(R.id.simple_dialog_button).isEnabled = enable
        return this
    }

    fun withPositiveButtonTextColor(@ColorInt buttonTextColor: Int): SimpleDialog {
        findViewById<Button>(R.id.simple_dialog_button).setTextColor(buttonTextColor)
        return this
    }

    fun withScrollViewTopMargin(topMarginDp: Int): SimpleDialog {
        val topMargin = context.dpToPixels(topMarginDp).toInt()
        // Requires the scroll view's layout params to be MarginLayoutParams; assigning them back
        // to the view requests a new layout with the margin applied.
        val scrollViewLayoutParams = findViewById<View>(R.id.simple_dialog_scrollview).layoutParams
                as ViewGroup.MarginLayoutParams
        scrollViewLayoutParams.topMargin = topMargin
        findViewById<View>(R.id.simple_dialog_scrollview)
                .layoutParams = scrollViewLayoutParams
        return this
    }

    fun withTextColor(@ColorInt colorInt: Int): SimpleDialog {
        findViewById<TextView>(textViewId).setTextColor(colorInt)
        return this
    }

    fun withTitleColor(@ColorInt colorInt: Int): SimpleDialog {
        findViewById<TextView>(SIMPLE_DIALOG_HEADLINE_ID).setTextColor(colorInt)
        return this
    }

    fun withVerticalButtons(): SimpleDialog {
        val buttonContainer =
                findViewById<LinearLayout>(R.id.simple_dialog_button_container).also {
                    it.visibility = View.VISIBLE
                    it.orientation = LinearLayout.VERTICAL
                }
        // Collect the buttons in reverse order so they are re-added bottom-up
        val buttons = ArrayList<View>(buttonContainer.childCount)
        // Re-adding the reversed list flips the order: children A, B, C become C, B, A from top to
        // bottom.
        for (i in buttonContainer.childCount - 1 downTo 0) {
            val button: View = buttonContainer.getChildAt(i)
            buttons.add(button)
        }
        // Children are detached before re-adding, since a view that already has a parent cannot be
        // added again.
        buttonContainer.removeAllViews()
        for (button: View in buttons) {
            // Each child's layout params are assumed to be MarginLayoutParams; the left margin is
            // cleared so stacked buttons line up.
            val marginLayoutParams = button.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = 0
            button.layoutParams = marginLayoutParams

            // The spacing_medium dimension is truncated to whole pixels and used as top and bottom
            // padding, with no horizontal padding.
            val padding = context.resources.getDimension(R.dimen.spacing_medium).toInt()
            button.setPadding(0, padding, 0, padding)

            // Only CustomFontView buttons are left-aligned; other children keep their gravity.
            if (button is CustomFontView) button.gravity = Gravity.LEFT
            buttonContainer.addView(button)
        }
        return this
    }

    /**
     * Convenience [SimpleDialog] factories for needs occurring repeatedly throughout the codebase.
     */
    companion object {
        /**
         * A dialog consisting of just a progress-bar.
         *
         * @param context context of the progress dialog is shown in
         * @param block function with something to be done with the SimpleDialog object (ex: showing the dialog)
         */
        @JvmStatic
        fun createProgressDialog(context: Context, block: (SimpleDialog) -> Unit): SimpleDialog =
                SimpleDialog(context, textViewId = R.id.wait_dialog_text)
                        .also {
                            // textViewId is wait_dialog_text here, so later withText or
                            // withTextColor calls target that view in the progress layout;
                            // withCancelable(false) also hides the positive button.
                            it.withLayoutAsContent(R.layout.progress_dialog_layout)
                                    .withCancelable(false)
                            // The block runs before the dialog is returned, so a caller can show
                            // it here.
                            block(it)
                        }

        /**
         * A convenience call which merely replaces a scrollable text-section [SimpleDialog]
         * with a [ListView]-based dialog.
         *
         * @param context context of the list-dialog is shown in
         * @param headlineId resource-id for the header
         * @param buttonTextId resource-id for the positive button's text
         * @param listData [ListAdapter] with data to bind to the dialog's [ListView]
         * @param listener click-event listener for [ListView]'s [android.widget.AdapterView.OnItemClickListener]
         * @return [SimpleDialog] created according to the provided parameters
         */
        @JvmStatic
        fun getDialogWithList(context: Context, @StringRes headlineId: Int, @StringRes buttonTextId: Int,
                              listData: ListAdapter?, listener: AdapterView.OnItemClickListener?): SimpleDialog {
            // The title and positive button are set before the scroll view is removed, so the
            // returned dialog keeps them.
            val dialog: SimpleDialog = SimpleDialog(context).apply {
                withTitle(headlineId)
                withPositiveButton(buttonTextId)
            }

            val parent = dialog.findViewById<LinearLayout>(R.id.simple_dialog)
            // Drops the scrollable text section entirely, so getContent and withCustomView no
            // longer have a scroll view to work on for this dialog.
            parent.removeView(dialog.findViewById(R.id.simple_dialog_scrollview))
            // Inflating with attachToRoot true appends the list layout as the last child of
            // simple_dialog.
            dialog.layoutInflater.inflate(R.layout.list_content_layout, parent, true)
            dialog.findViewById<ListView>(R.id.simple_dialog_list).also {
                val layoutParams = it.layoutParams
                parent.removeView(it)
                // Moves the list to index 1 of simple_dialog with its inflated layout params, so
                // only the parent's first child stays ahead of it.
                parent.addView(it, 1, layoutParams)
                it.adapter = listData
                // The adapter and item listener may be null; list item taps go to this listener,
                // not to the dialog's DialogInterface listener.
                it.onItemClickListener = listener
            }
            return dialog
        }

        @JvmStatic
        @JvmOverloads
        fun createSimpleDialog(context: Context, useNewLayout: Boolean = false): SimpleDialog =
                SimpleDialog(context, useNewLayout)

        /**
         * A dialog with a headline and a text, both given as string resources.
         */
        @JvmStatic
        fun getDialogWithTextIds(context: Context, @StringRes headlineId: Int,
                                 @StringRes textId: Int): SimpleDialog =
                SimpleDialog(context).withTitle(headlineId).withText(textId)

        /**
         * As [getDialogWithTextIds], with the positive button's text given too.
         */
        @JvmStatic
        fun getDialogWithTextIds(context: Context, @StringRes headlineId: Int,
                                 @StringRes textId: Int, @StringRes buttonTextId: Int): SimpleDialog =
                getDialogWithTextIds(context, headlineId, textId).withPositiveButton(buttonTextId)

        /**
         * A dialog with a headline and a text given as strings.
         */
        @JvmStatic
        fun getDialogWithText(context: Context, headline: CharSequence?, text: CharSequence?): SimpleDialog =
                SimpleDialog(context).withTitle(headline).withText(text)
    }
}
