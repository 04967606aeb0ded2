/*
 * Shows a modal card with a headline, a body and one button, and finishes its host when the button
 * is tapped. The nested Launcher collects the three texts, an optional card-stack depth and an
 * optional Decorator into a Bundle. It refuses to launch unless all three texts are present, then
 * starts SimpleModalCardActivity for this fragment class. When a Decorator is supplied, it can
 * replace the inflated view in onCreateView. It is called again in onViewCreated, before the texts
 * are bound.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.ui.common.ModalCardFragment;
import com.solveren.wlc.ui.R;

import java.io.Serializable;

/**
 * A modal card showing a headline, body and button.
 *
 * It is also possible to provide a custom Decorator at startup to change
 * the view.  See the Decorator below for details.
 *
 * Notes:
 * -> Headline, body and button text must all be passed in via Launcher
 *
 * @see com.solveren.wlc.ui.common.InformationMessageModalCardFragment.Launcher#withBody(String)
 * @see com.solveren.wlc.ui.common.InformationMessageModalCardFragment.Launcher#withButton(String)
 * @see com.solveren.wlc.ui.common.InformationMessageModalCardFragment.Launcher#withHeadline(String)
 */
public class InformationMessageModalCardFragment extends BaseFragment {

	/**
	 * These are the Bundle keys Launcher writes and the fragment reads back from its starting
	 * arguments.
	 */
	private static final String EXTRA_BODY_TEXT = "EXTRA_BODY_TEXT";
	private static final String EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT";
	private static final String EXTRA_DECORATOR = "EXTRA_DECORATOR";
	private static final String EXTRA_HEADLINE_TEXT = "EXTRA_HEADLINE_TEXT";

	private Decorator decorator;
	private FragmentContext context;
	private CustomFontView bodyView;
	private TextView continueButton;
	private TextView headlineView;

	/**
	 * With no decorator extra, decorator stays null and the plain layout is used.
	 */
	private void initializeDecorator() {
		Bundle arguments = context.getStartingArguments();
		if (!arguments.containsKey(EXTRA_DECORATOR)) {
			return;
		}

		decorator = (Decorator) arguments.getSerializable(EXTRA_DECORATOR);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The context is created here because onCreateView is the first of this class's methods to
		// need it.
		context = new FragmentContext(this);

		View view = inflater.inflate(R.layout.information_message_modal_card, container, false);
		initializeDecorator();
		if (decorator == null) {
			return view;
		}

		// The decorator's returned view becomes the root. It must still contain the headline, body
		// and button ids that onViewCreated looks up.
		return decorator.onPostCreateView(context, view);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (decorator != null) {
			// Runs before the texts are bound, so any text the decorator sets on these three views
			// is overwritten below.
			decorator.onPreViewCreated(context, view, savedInstanceState);
		}

		headlineView = (TextView) view.findViewById(R.id.information_message_modal_headline);
		bodyView = (CustomFontView) view.findViewById(R.id.information_message_modal_body);
		continueButton = (TextView) view.findViewById(R.id.information_message_modal_button);

		Bundle startingArguments = context.getStartingArguments();
		// A missing key yields null here; launches through Launcher.show cannot omit any of the
		// three.
		String headline = startingArguments.getString(EXTRA_HEADLINE_TEXT);
		String body = startingArguments.getString(EXTRA_BODY_TEXT);
		String button = startingArguments.getString(EXTRA_BUTTON_TEXT);

		headlineView.setText(headline);
		bodyView.setText(body);
		// The body is always bold, whether or not a decorator is used.
		bodyView.setTypeFace(CustomFont.BOLD);
		continueButton.setText(button);
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.finish();
			}
		});
	}

	public static class Launcher {

		/**
		 * Each with call writes into this Bundle; repeating a call with the same key replaces the
		 * earlier value.
		 */
		final private Bundle extras;
		final private Context context;

		public Launcher(Context context) {
			this.context = context;
			this.extras = new Bundle();
		}

		/**
		 * Only key presence is checked, so a text explicitly set to null still passes. The
		 * decorator and stack depth are optional.
		 */
		public void show() {
			if (!(extras.containsKey(EXTRA_HEADLINE_TEXT) &&
					extras.containsKey(EXTRA_BODY_TEXT) &&
					extras.containsKey(EXTRA_BUTTON_TEXT))) {
				throw new IllegalStateException("Missing headline/body/button text for info modal.");
			}

			Intent activity = SimpleModalCardActivity.getIntentToStartActivity(context,
					InformationMessageModalCardFragment.class, extras);
			context.startActivity(activity);
		}

		/**
		 * The resource overloads resolve their strings at once with the launcher's context, then
		 * delegate to the String versions.
		 */
		public Launcher withBody(@StringRes int bodyId) {
			return withBody(context.getString(bodyId));
		}

		public Launcher withButton(@StringRes int buttonId) {
			return withButton(context.getString(buttonId));
		}

		public Launcher withCardStackDepth(int numberOfExistingCards) {
			// The depth is stored under the name of ModalCardFragment's NUMBER_OF_EXISTING_CARDS
			// extra, beside the card's own extras.
			extras.putInt(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS.name(), numberOfExistingCards);
			return this;
		}

		public Launcher withDecorator(Decorator decorator) {
			extras.putSerializable(EXTRA_DECORATOR, decorator);
			return this;
		}

		public Launcher withHeadline(@StringRes int headlineId) {
			return withHeadline(context.getString(headlineId));
		}

		public Launcher withBody(String body) {
			extras.putString(EXTRA_BODY_TEXT, body);
			return this;
		}

		public Launcher withButton(String button) {
			extras.putString(EXTRA_BUTTON_TEXT, button);
			return this;
		}

		public Launcher withHeadline(String headline) {
			extras.putString(EXTRA_HEADLINE_TEXT, headline);
			return this;
		}
	}

	/**
	 * Must be Serializable because it travels inside the launch Bundle. Any state it holds must
	 * serialize too, and it receives the fragment's FragmentContext as its context.
	 */
	public interface Decorator extends Serializable {
		public void onPreViewCreated(Context context, View view, Bundle savedInstanceState);
		public View onPostCreateView(Context context, View inputView);
	}
}
