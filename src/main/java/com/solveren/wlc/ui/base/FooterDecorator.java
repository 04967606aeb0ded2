/*
 * Builds a Footer for a context and wraps content views in a vertical layout with that footer
 * below them. The button methods forward straight to the Footer, and the overloads that take a
 * text resource id return this for chaining. The footer is created in the constructor. hasFooter
 * checks guard createFooterView, decorateView and setFooterVisibility, while the button methods
 * use the footer directly.
 */
package com.solveren.wlc.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorbebex.common.android.ui.decoration.Footer;
import com.solveren.wlc.ui.R;

public class FooterDecorator
{
    private Context context;
    private Footer footer;

    public FooterDecorator(Context context)
    {
        this.context = context;
        footer = new Footer(this.context);
    }

    public boolean hasFooter()
    {
        return footer != null;
    }

    /**
     * Gives the footer its main button (main_footer_button) with the text and the listener.
     */
    public FooterDecorator addFooter(int textId, View.OnClickListener listener)
    {
        return setFooterButton(R.id.main_footer_button, textId, listener);
    }

    public FooterDecorator setFooterButton(int buttonId, int textId, View.OnClickListener listener)
    {
        // Passes 0 as the drawable id, whereas setButton lets the caller choose one.
        footer.setButton(buttonId, textId, 0, listener);
        return this;
    }

    public void setFooterButton(int buttonId, String text, View.OnClickListener listener)
    {
        // Unlike the int overload, this one returns void, so it cannot sit inside a chain.
        footer.setButton(buttonId, text, 0, listener);
    }

    public View createFooterView()
    {
        return hasFooter() ? footer.getFooter() : null;
    }

    public View decorateView(int layoutResId)
    {
        // Inflated without a parent, so the root element's layout attributes are not applied;
        // decorateView(View) then gives the view its own parameters.
        View innerView = ViewGroup.inflate(context, layoutResId, null);
        return decorateView(innerView);
    }

    public View decorateView(View view)
    {
        if (hasFooter())
        {
            LinearLayout containerView = new LinearLayout(context);
            containerView.setOrientation(LinearLayout.VERTICAL);
            containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            // Height 0 with weight 1 makes the content take whatever height is left after the
            // footer is measured, so the footer stays at the bottom.
            LinearLayout.LayoutParams mainViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            mainViewParams.weight = 1f;
            containerView.addView(view, mainViewParams);

            // Added after the content view, so it sits below it in the vertical container.
            containerView.addView(createFooterView());

            view = containerView;
        }
        // Without a footer, the given view is returned unchanged rather than wrapped.
        return view;
    }

    public FooterDecorator setButton(int buttonId, int textId, int drawableId, View.OnClickListener clickListener)
    {
        footer.setButton(buttonId, textId, drawableId, clickListener);
        return this;
    }

    public FooterDecorator setButton(int buttonId, String text, int drawableId, View.OnClickListener clickListener)
    {
        footer.setButton(buttonId, text, drawableId, clickListener);
        return this;
    }

    public void updateButton(int buttonId, int textId, int drawableId)
    {
        footer.updateButton(buttonId, textId, drawableId);
    }

    public void showButton(int buttonId, boolean visible)
    {
        footer.showButton(buttonId, visible);
    }

    public FooterDecorator setFooterVisibility(boolean visible)
    {
        if (hasFooter())
        {
            footer.setVisibility(visible);
        }
        return this;
    }
}
