/*
 * Shows motivational feedback after a medication intake. When the host activity's view model emits
 * a Feedback state, the fragment asks MedicationFeedbackService for that date's feedback and fills
 * in a message, a header icon and a rolling counter, then tracks a Mixpanel event. It must be
 * hosted by MedicationIntakeActivity. It observes that activity's viewModel from onStart until
 * onStop and sends it Finish or ChangeAnswer from the two buttons. Every view getter calls
 * requireView on each access, so the getters only work while the fragment has a created view.
 */
package com.solveren.ui.medication.intake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.service.MedicationFeedbackService
import com.solveren.util.convertDpToPixels
import com.solveren.util.plusAssign
import com.solveren.util.safe
import com.solveren.util.startFadeInAnimation
import com.solveren.util.startFadeOutAnimation
import com.lorbebex.common.android.ui.fonts.CustomFontView
import com.lorbebex.noom.R
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt
import org.notests.sharedsequence.drive
import org.threeten.bp.LocalDate

class MedicationIntakeFeedbackFragment : Fragment() {

    /**
     * Set by casting the host in onCreate, so any other host activity makes that cast throw.
     */
    lateinit var parent: MedicationIntakeActivity
    /**
     * Holds the state subscription. clear() in onStop disposes it but keeps the bag usable, so
     * onStart can subscribe again each time the fragment becomes visible.
     */
    private val disposableBag = CompositeDisposable()
    private lateinit var feedbackService: MedicationFeedbackService

    // The views of fragment_medication_feedback, looked up in the created view.
    private val cl_container: View get() = requireView().findViewById(R.id.cl_container)
    private val rtv_text: RollingTextView get() = requireView().findViewById(R.id.rtv_text)
    private val iv_header_background: ImageView get() = requireView().findViewById(R.id.iv_header_background)
    private val iv_header: ImageView get() = requireView().findViewById(R.id.iv_header)
    private val cfv_motivation_text: CustomFontView get() = requireView().findViewById(R.id.cfv_motivation_text)
    private val cfv_done: CustomFontView get() = requireView().findViewById(R.id.cfv_done)
    private val cfv_change_answer: CustomFontView get() = requireView().findViewById(R.id.cfv_change_answer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parent = activity as MedicationIntakeActivity
        parent.setActionBarVisibility(false, false)
        feedbackService = MedicationFeedbackService(activity!!.applicationContext)
        // Uses the platform move transition for shared elements, shortened to 200 ms. If inflation
        // returns null, the safe call skips setting the duration.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)?.apply {
            setDuration(200L)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are bound here, after onViewCreated, because the view getters need the created
        // view.
        bindUiEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_medication_feedback, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Only Feedback states refresh the screen. Any other state is ignored.
        disposableBag += parent.viewModel.state.drive {
            when (it) {
                is MedicationIntakeViewModel.State.Feedback -> setImageAndFeedbackMessageAndSendMixpanelEvent(it.date)
                else -> Unit
            }
        }
    }

    override fun onStop() {
        super.onStop()
        disposableBag.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fades the whole content in over 200, with an empty completion callback.
        cl_container!!.startFadeInAnimation(200) { }

        // configure counter animation
        rtv_text.animationDuration = 1000L
        // With digits as the char order, CarryBitAnimation makes a changing number roll through
        // the digits between the old and new values.
        rtv_text.charStrategy = Strategy.CarryBitAnimation()
        rtv_text.addCharOrder("0123456789")

        setGifBackground()
    }

    private fun setGifBackground() {
        // Loads the background GIF through a custom ImageViewTarget so playback can be started
        // explicitly once the drawable arrives.
        Glide.with(this)
                .asGif()
                .load(R.drawable.med_feedback_background)
                .into(object : ImageViewTarget<GifDrawable>(iv_header_background) {
                    override fun setResource(resource: GifDrawable?) {
                        // view is the ImageViewTarget's own ImageView, the one passed in above.
                        view.setImageDrawable(resource)
                        // start the gif playback once it is set
                        resource?.setVisible(true, true)
                    }
                })
                .clearOnDetach()
    }


    private fun bindUiEvents() {
        cfv_done.setOnClickListener { parent.viewModel.triggerEvent(MedicationIntakeViewModel.Event.Finish) }
        cfv_change_answer.setOnClickListener {
            // The ChangeAnswer event is sent only in the fade-out completion callback, so the
            // content disappears before the view model reacts.
            cl_container!!.startFadeOutAnimation(100) {
                parent.viewModel.triggerEvent(MedicationIntakeViewModel.Event.ChangeAnswer)
            }
        }
    }


    /**
     * Every branch sets the message, header icon, counter margin and counter value, then tracks
     * MED_MOTIVATION_PRESENTED with a branch-specific type. Only the weight branch also records an
     * appearance for the date.
     */
    private fun setImageAndFeedbackMessageAndSendMixpanelEvent(date: LocalDate) =
            when (val intakeFeedback = feedbackService.getIntakeFeedback(date)) {
                is MedicationFeedbackService.IntakeFeedback.WeightLoss -> {
                    cfv_motivation_text.text = getString(R.string.meds_intake_feedback_weight_loss, intakeFeedback.differenceInLb)
                    iv_header.setImageResource(R.drawable.ic_feedback_scale)
                    // The !! cannot fail with the current map, since every drawable used here is a
                    // key in imageToNumberMargin.
                    setTopMarginForImageNumber(imageToNumberMargin[R.drawable.ic_feedback_scale]!!)
                    // The message shows the unrounded difference while the counter shows it
                    // rounded: 4.6 becomes 5, and 2.5 becomes 3.
                    setFeedbackImageNumber(intakeFeedback.differenceInLb.roundToInt())
                    feedbackService.markWeightFeedbackAppearanceForDate(date)
                    MixpanelClient.getInstance().event(MixpanelEvent.MED_MOTIVATION_PRESENTED.eventName)
                            .property("type", "weight").track()
                }
                is MedicationFeedbackService.IntakeFeedback.Streak -> {
                    cfv_motivation_text.text = getString(R.string.meds_intake_feedback_streak, intakeFeedback.numberOfDays)
                    iv_header.setImageResource(R.drawable.ic_feedback_streak)
                    setTopMarginForImageNumber(imageToNumberMargin[R.drawable.ic_feedback_streak]!!)
                    setFeedbackImageNumber(intakeFeedback.numberOfDays)
                    MixpanelClient.getInstance().event(MixpanelEvent.MED_MOTIVATION_PRESENTED.eventName)
                            .property("type", "streak").track()
                }
                is MedicationFeedbackService.IntakeFeedback.TotalCount -> {
                    cfv_motivation_text.text = getString(R.string.meds_intake_feedback_total_count, intakeFeedback.totalCount)
                    iv_header.setImageResource(R.drawable.ic_feedback_calendar)
                    setTopMarginForImageNumber(imageToNumberMargin[R.drawable.ic_feedback_calendar]!!)
                    setFeedbackImageNumber(intakeFeedback.totalCount)
                    MixpanelClient.getInstance().event(MixpanelEvent.MED_MOTIVATION_PRESENTED.eventName)
                            .property("type", "count").track()
                }
                is MedicationFeedbackService.IntakeFeedback.Fallback -> {
                    cfv_motivation_text.text = getString(R.string.meds_intake_feedback_fallback)
                    iv_header.setImageResource(R.drawable.ic_feedback_calendar)
                    setTopMarginForImageNumber(imageToNumberMargin[R.drawable.ic_feedback_calendar]!!)
                    // The fallback message takes no argument, but the counter still shows
                    // streakSize.
                    setFeedbackImageNumber(intakeFeedback.streakSize)
                    MixpanelClient.getInstance().event(MixpanelEvent.MED_MOTIVATION_PRESENTED.eventName)
                            .property("type", "fallback").track()
                }
            }.safe


    private fun setTopMarginForImageNumber(marginInDp: Int) {
        // Assumes the parent layout supplies MarginLayoutParams. setMargins overwrites all four
        // margins, so left, right and bottom become 0.
        val rollingTextViewLayoutParams = rtv_text.layoutParams as ViewGroup.MarginLayoutParams
        rollingTextViewLayoutParams.setMargins(0, resources.convertDpToPixels(marginInDp), 0, 0)
        // Reassigning layoutParams requests a new layout so the new top margin takes effect.
        rtv_text.layoutParams = rollingTextViewLayoutParams
    }

    private fun setFeedbackImageNumber(number: Int) {
        // Jumps to one below the target without animating, then sets the target. For 5, the
        // counter shows 4 and rolls up to 5. For 1, both steps are instant. For 0, it briefly
        // shows "-1" before animating to "0".
        rtv_text.setText((number - 1).toString(), false)
        rtv_text.setText(number.toString(), number != 1)
    }

    companion object {
        /**
         * Top margin in dp for the counter over each header icon: 15 for calendar and streak, 20
         * for scale. The value is converted to pixels in setTopMarginForImageNumber.
         */
        val imageToNumberMargin = mapOf(
                R.drawable.ic_feedback_calendar to 15,
                R.drawable.ic_feedback_streak to 15,
                R.drawable.ic_feedback_scale to 20
        )
    }
}
