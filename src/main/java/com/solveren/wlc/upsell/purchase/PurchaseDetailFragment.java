/*
 * Shows the purchase detail screen for the price the host activity has selected: a title, the
 * price with an optional strike-through, a four-week syllabus, a testimonial carousel and three
 * collapsible FAQ entries. The host must implement PurchaseDetailFragmentListener. onViewCreated
 * pulls the price from it, logs a buyflow event, then runs the setup methods, each of which reads
 * the shared price field. The fragment is itself the page-change and click listener, so
 * onPageSelected keeps the carousel arrows in step with the pager and onClick routes arrow and FAQ
 * taps. The current-open fields track the expanded FAQ answer, so opening one answer collapses the
 * one opened before it.
 */
package com.solveren.wlc.upsell.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.base.BaseFragment;
import com.solveren.coachbase.LegacyAuthenticatedLoggingApi;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.program.model.CurriculumCode;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.StackedButton;

import java.util.List;

public class PurchaseDetailFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Callbacks the host activity supplies: the price to show, the purchase hand-off when the main
     * button is tapped, and control over the close menu item.
     */
    public interface PurchaseDetailFragmentListener {
        Price getSelectedPrice();
        void sendToPlayWithPrice(Price price);
        void setCloseMenuItemVisibility(boolean visible);
    }

    /**
     * Set in onCreateView, so it is null until the view exists; the setup methods and the logging
     * call read it afterward.
     */
    private Context context;
    private PurchaseDetailFragmentListener purchaseDetailFragmentListener;
    private Price price;
    private List<PurchaseDetailTestimonial> testimonials;
    private PurchaseDetailTestimonialViewPager pager;
    private PurchaseDetailTestimonialAdapter adapter;
    private View testimonialArrowLeft;
    private View testimonialArrowRight;
    private ImageView faq1ArrowView;
    private ImageView faq2ArrowView;
    private ImageView faq3ArrowView;
    /**
     * Together with currentOpenFaqView, holds the arrow and detail view of the FAQ answer expanded
     * last, or null when none is open; toggleFaqAndLogFlurryEvent keeps the two paired.
     */
    private ImageView currentOpenFaqArrowView;
    private View faq1View;
    private View faq2View;
    private View faq3View;
    private View currentOpenFaqView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = new FragmentContext(this);
        return inflater.inflate(R.layout.purchase_detail_layout, container, false);
    }

    /**
     * Sends a one-shot program_buyflow_completed event carrying the package name, the version name
     * and the curriculum as "program=<code>". If the package info lookup fails, the exception goes
     * to the crash logger and no event is sent.
     */
    @SuppressLint("MissingPermission")
    private void sendLegacyProgramBuyflowCompletedEvent(Context context, CurriculumCode curriculumCode, LegacyAuthenticatedLoggingApi loggingApi) {

        String packageName =  context.getPackageName();
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            CrashLogger.logException(e);
            return;
        }

        AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(context).accessCodeRepo();
        // A missing access code is sent as null rather than failing. The empty callbacks subscribe
        // so the request runs, and any error is dropped without reaching the UI.
        loggingApi.logEvent(accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue(): null,
                packageName, appVersion, "program_buyflow_completed", "program=" + curriculumCode)
                .subscribe(
                        (result) -> {},
                        (error) -> {});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the host activity implements PurchaseDetailFragmentListener, or this cast
        // throws ClassCastException. The price must be non-null, since every later step
        // dereferences it.
        purchaseDetailFragmentListener = (PurchaseDetailFragmentListener) getActivity();
        price = purchaseDetailFragmentListener.getSelectedPrice();

        // Runs on each onViewCreated, so recreating the view logs the event again.
        sendLegacyProgramBuyflowCompletedEvent(context,
                price.curriculum,
                ContextExtensionsKt.serviceLocator(context).legacyAuthenticatedLoggingApi());

        TextView title = (TextView) view.findViewById(R.id.purchase_program_product_title);
        title.setText(price.nameResId);

        setupStackedButton(view);
        setupPriceUi(view);
        setupSyllabus(view);
        setupTestimonialCarousel(view);
        setupFAQ(view);

        // Tax disclaimer for Korean users
        if (NoomLocalizationUtils.isKoreanSpeaker()) {
            view.findViewById(R.id.korean_tax_disclaimer).setVisibility(View.VISIBLE);
        }

        purchaseDetailFragmentListener.setCloseMenuItemVisibility(false);
    }

    private void setupStackedButton(View rootView) {
        StackedButton stackedButton = (StackedButton) rootView.findViewById(R.id.purchase_stacked_price_button);

        // The main button hands the same price object back to the host to start the purchase.
        stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseDetailFragmentListener.sendToPlayWithPrice(price);
            }
        });

        stackedButton.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri guaranteeLinkUri = Uri.parse(getString(R.string.purchase_detail_guarantee_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, guaranteeLinkUri);
                startActivity(intent);
            }
        });

        // Only Korean-speaking users see the secondary guarantee-link button.
        if (NoomLocalizationUtils.isKoreanSpeaker()) {
            stackedButton.showNegativeButton();
        } else {
            stackedButton.hideNegativeButton();
        }
    }

    /**
     * Chooses the badge. A promo price shows the discount label. Otherwise a positive
     * strike-through resource ID shows the time-offer label, and with neither, no badge appears.
     * For example, isPromo true with a strike-through ID shows the discount label plus the struck
     * old price below.
     */
    private void setupPriceUi(View rootView) {
        CustomFontView priceView = (CustomFontView) rootView.findViewById(R.id.purchase_detail_price);
        priceView.setText(price.markupPriceResId);

        if (price.isPromo) {
            rootView.findViewById(R.id.purchase_detail_discount).setVisibility(View.VISIBLE);
        } else if (price.strikeThroughPriceResId > 0) {
            rootView.findViewById(R.id.purchase_detail_time_offer).setVisibility(View.VISIBLE);
        }

        // A value of zero or less means there is no old price. The padding spaces are part of the
        // struck text, so the line runs slightly past the digits. The current price is recolored
        // to watermelon.
        if (price.strikeThroughPriceResId > 0) {
            CustomFontView strikeoutPriceView = (CustomFontView) rootView.findViewById(R.id.purchase_detail_strikeout_price);
            strikeoutPriceView.setText(" " + getString(price.strikeThroughPriceResId) + " ");
            strikeoutPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            strikeoutPriceView.setVisibility(View.VISIBLE);
            priceView.setTextColor(getResources().getColor(com.solveren.android.R.color.watermelon));
        }
    }

    private void setupSyllabus(View rootView) {
        ((TextView) rootView.findViewById(R.id.purchase_syllabus_week1)).setText(price.purchaseProgram.syllabusWeek1ResId);
        ((TextView) rootView.findViewById(R.id.purchase_syllabus_week2)).setText(price.purchaseProgram.syllabusWeek2ResId);
        ((TextView) rootView.findViewById(R.id.purchase_syllabus_week3)).setText(price.purchaseProgram.syllabusWeek3ResId);
        ((TextView) rootView.findViewById(R.id.purchase_syllabus_week4)).setText(price.purchaseProgram.syllabusWeek4ResId);
    }

    /**
     * The testimonial list is chosen by curriculum, with the program's summary string as its last
     * page. An offscreen limit equal to the list size keeps every page instantiated while swiping.
     */
    private void setupTestimonialCarousel(View rootView) {
        testimonials = PurchaseDetailTestimonials.get(price.curriculum, price.purchaseProgram.testimonialSummaryResId);
        adapter = new PurchaseDetailTestimonialAdapter(context, testimonials);
        pager = (PurchaseDetailTestimonialViewPager) rootView.findViewById(R.id.purchase_testimonial_pager);
        pager.setOffscreenPageLimit(testimonials.size());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);

        testimonialArrowLeft = rootView.findViewById(R.id.purchase_testimonial_arrow_left);
        testimonialArrowLeft.setOnClickListener(this);
        // The pager starts on page 0, so the left arrow begins hidden; onPageSelected manages both
        // arrows from then on.
        testimonialArrowLeft.setVisibility(View.GONE);

        testimonialArrowRight = rootView.findViewById(R.id.purchase_testimonial_arrow_right);
        testimonialArrowRight.setOnClickListener(this);
    }

    /**
     * Each FAQ title row is the click target; its detail view and arrow are stored so onClick can
     * hand them to toggleFaqAndLogFlurryEvent.
     */
    private void setupFAQ(View rootView) {
        faq1View = rootView.findViewById(R.id.purchase_faq_1_detail);
        faq1ArrowView = (ImageView) rootView.findViewById(R.id.purchase_faq_1_arrow);
        rootView.findViewById(R.id.purchase_faq_1_title).setOnClickListener(this);

        faq2View = rootView.findViewById(R.id.purchase_faq_2_detail);
        faq2ArrowView = (ImageView) rootView.findViewById(R.id.purchase_faq_2_arrow);
        rootView.findViewById(R.id.purchase_faq_2_title).setOnClickListener(this);

        faq3View = rootView.findViewById(R.id.purchase_faq_3_detail);
        faq3ArrowView = (ImageView) rootView.findViewById(R.id.purchase_faq_3_arrow);
        rootView.findViewById(R.id.purchase_faq_3_title).setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shows both arrows, then hides the one pointing past an end. With four testimonials,
        // position 0 hides the left arrow, position 3 hides the right arrow, and positions 1 and 2
        // show both.
        testimonialArrowLeft.setVisibility(View.VISIBLE);
        testimonialArrowRight.setVisibility(View.VISIBLE);

        if (position < 1) {
            testimonialArrowLeft.setVisibility(View.GONE);
        } else if (position >= adapter.getCount() - 1) {
            testimonialArrowRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Arrow taps step the pager one page back or forward. FAQ title taps pass that entry's
        // detail view, arrow and tag string to the toggle.
        if (v.getId() == R.id.purchase_testimonial_arrow_left) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else if (v.getId() == R.id.purchase_testimonial_arrow_right) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (v.getId() == R.id.purchase_faq_1_title) {
            toggleFaqAndLogFlurryEvent(faq1View, faq1ArrowView, "detail_faq_what_do_i_get_");
        } else if (v.getId() == R.id.purchase_faq_2_title) {
            toggleFaqAndLogFlurryEvent(faq2View, faq2ArrowView, "detail_faq_is_noom_worth_it_");
        } else if (v.getId() == R.id.purchase_faq_3_title) {
            toggleFaqAndLogFlurryEvent(faq3View, faq3ArrowView, "detail_faq_how_does_noom_compare_");
        }
    }

    /**
     * Toggles one FAQ entry like an accordion. Opening first collapses the previously open entry,
     * then records this one as current; closing clears the record. Example: with FAQ 1 open,
     * tapping FAQ 2 collapses FAQ 1 and expands FAQ 2 as current. Tapping FAQ 2 again collapses it
     * and leaves no entry current.
     */
    private void toggleFaqAndLogFlurryEvent(View faqView, ImageView faqArrowView, String flurryEventTag) {
        boolean newVisibility = faqView.getVisibility() == View.GONE;
        if (newVisibility) {
            // When nothing is open the current pair is null, and toggleFaq returns early for that
            // case.
            toggleFaq(currentOpenFaqView, currentOpenFaqArrowView, false);
            currentOpenFaqView = faqView;
            currentOpenFaqArrowView = faqArrowView;
        } else {
            currentOpenFaqView = null;
            currentOpenFaqArrowView = null;
        }

        toggleFaq(faqView, faqArrowView, newVisibility);
    }

    /**
     * Sets the visibility and the matching arrow icon: up while expanded, down while collapsed.
     * Null arguments are ignored so callers can pass an empty current-open pair.
     */
    private void toggleFaq(View faqView, ImageView faqArrowView, boolean showFaq) {
        if (faqView == null || faqArrowView == null) {
            return;
        }

        if (showFaq) {
            faqView.setVisibility(View.VISIBLE);
            faqArrowView.setImageResource(R.drawable.arrow_up);
        } else {
            faqView.setVisibility(View.GONE);
            faqArrowView.setImageResource(R.drawable.arrow_down);
        }
    }
}
