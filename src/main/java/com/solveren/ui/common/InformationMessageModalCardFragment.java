/*
 * Shows a modal card with a headline, a body and one button that closes the screen, all read from
 * the fragment's starting arguments. Launcher collects the three texts, an optional card depth and
 * an optional Decorator into a Bundle. It then starts SimpleModalCardActivity with this fragment
 * class. The fragment reads that Bundle back and lets the Decorator wrap the inflated view before
 * the texts are filled in.
 */
package com.solveren.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solveren.android.base.BaseFragment;
import com.solveren.common.ui.R;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

import java.io.Serializable;

public class InformationMessageModalCardFragment extends BaseFragment {

    /**
     * Keys shared by Launcher, which writes them, and the fragment, which reads them from its
     * starting arguments.
     */
    private static final String EXTRA_HEADLINE_TEXT = "EXTRA_HEADLINE_TEXT";
    private static final String EXTRA_BODY_TEXT = "EXTRA_BODY_TEXT";
    private static final String EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT";
    private static final String EXTRA_DECORATOR = "EXTRA_DECORATOR";

    private FragmentContext context;
    private Decorator decorator;
    private TextView headlineView;
    private CustomFontView bodyView;
    private TextView continueButton;

    /**
     * Must be Serializable because it travels inside the arguments Bundle; its methods run inside
     * onCreateView and onViewCreated.
     */
    public interface Decorator extends Serializable{

        View onPostCreateView(Context context, View root);

        void onPreViewCreated(Context context, View root, Bundle savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is set first because initializeDecorator reads the starting arguments
        // through it.
        context = new FragmentContext(this);
        View root =  inflater.inflate(R.layout.information_message_modal_card, container, false);
        initializeDecorator();
        if (decorator != null){
            // The view the Decorator returns becomes the fragment's view, so the headline, body
            // and button ids must still be found inside it.
            return decorator.onPostCreateView(context, root);
        }
        return root;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        if (decorator != null){
            // Runs before the texts and click listener are set below, so any text the Decorator
            // puts in these three views is replaced.
            decorator.onPreViewCreated(context, root, savedInstanceState);
        }
        headlineView = root.findViewById(R.id.information_message_modal_headline);
        bodyView = root.findViewById(R.id.information_message_modal_body);
        continueButton = root.findViewById(R.id.information_message_modal_button);

        Bundle arguments = context.getStartingArguments();
        String headlineText = arguments.getString(EXTRA_HEADLINE_TEXT);
        String bodyText = arguments.getString(EXTRA_BODY_TEXT);
        String buttonText = arguments.getString(EXTRA_BUTTON_TEXT);

        headlineView.setText(headlineText);
        bodyView.setText(bodyText, 0, CustomFont.BOLD);
        continueButton.setText(buttonText);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The continue button's only action is to finish through the fragment context.
                context.finish();
            }
        });
    }

    private void initializeDecorator() {
        Bundle arguments = context.getStartingArguments();
        // Without the key the decorator stays null and the inflated layout is used as is.
        if (!arguments.containsKey(EXTRA_DECORATOR)){
            return;
        }
        decorator = (Decorator) arguments.getSerializable(EXTRA_DECORATOR);
    }

    public static class Launcher {

        private final Context context;
        private final Bundle extras;

        public Launcher(Context context) {
            this.context = context;
            extras = new Bundle();
        }

        public Launcher withBody(@StringRes int bodyString) {
            // Resource overloads resolve the text with the launcher's context and store the plain
            // string.
            return withBody(context.getString(bodyString));
        }

        public Launcher withButton(@StringRes int buttonString) {
            return withButton(context.getString(buttonString));
        }

        public Launcher withHeadline(@StringRes int headlineString) {
            return withHeadline(context.getString(headlineString));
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

        public void show() {
            // Checks that the keys exist, not that the values are non-null, so a null string
            // passed to a String overload still passes.
            if  (!extras.containsKey(EXTRA_HEADLINE_TEXT) || !extras.containsKey(EXTRA_BODY_TEXT) || !extras.containsKey(EXTRA_BUTTON_TEXT)) {
                throw new IllegalStateException("Missing headline/body/button text for info modal.");
            }
            Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, InformationMessageModalCardFragment.class, extras);
            context.startActivity(intent);
        }

        public Launcher withCardStackDepth(int depth) {
            // Stored under the enum's name so ModalCardFragment reads it as the card index,
            // defaulting to 0 when absent.
            extras.putInt(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS.name(), depth);
            return this;
        }

        public Launcher withDecorator(Decorator decorator){
            extras.putSerializable(EXTRA_DECORATOR, decorator);
            return this;
        }
    }
}
