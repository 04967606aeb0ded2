/*
 * Wraps one text field, or two fields read as stones and pounds, as a SelectorController. It swaps
 * an indicator icon between a start and a finished drawable as text is typed. It opens the soft
 * keyboard when a field's focus changes, and turns the text into one whole number. The constructor
 * registers this object as the text and focus listener on each field it is given. validate accepts
 * the input only when that number is readable and not -1.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class TextSelectorController implements TextWatcher, View.OnFocusChangeListener, SelectorController {
    private ImageView imageView;
    private TextView textView1;
    private TextView textView2; // null if only one
    private int startResource;
    private int finishedResource;
    private Context context;

    public TextSelectorController(ImageView imageView, TextView textView1, TextView textView2, int startResource, int finishedResource, Context context) {
        super();
        this.imageView = imageView;
        this.textView1= textView1;
        this.textView2 = textView2;
        this.startResource = startResource;
        this.finishedResource = finishedResource;
        this.context = context;
        textView1.addTextChangedListener(this);
        textView1.setOnFocusChangeListener(this);
        if (textView2 != null) {
            textView2.addTextChangedListener(this);
            textView2.setOnFocusChangeListener(this);
        }
    }

    /**
     * The keyboard is requested on both gaining and losing focus, because hasFocus is not checked.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view == textView1) {
            SoftKeyboardHelper.showKeyboard(context, textView1);
        } else if (view == textView2) {
            SoftKeyboardHelper.showKeyboard(context, textView2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Only the edited field's length is checked. With two fields, the icon follows whichever field
     * changed last.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (imageView != null) {
            if (editable.length() == 0) {
                imageView.setImageResource(startResource);
            } else {
                imageView.setImageResource(finishedResource);
            }
        }
    }

    public void requestFocus() {
        textView1.requestFocus();
    }

    /**
     * Returns -1 for an empty first field. With one field, or a hidden second field, "72.6" rounds
     * to 73. With a visible second field, 10 and 5 give 10 * 14 + 5 = 145 pounds. Text that does
     * not parse, including an empty second field, throws NumberFormatException. Only validate
     * catches it.
     */
    public int getChoice() {
        int selection = -1;

        if (StringUtils.isEmpty(textView1.getText())) {
            selection = -1;
        } else {
            if (textView2 == null || textView2.getVisibility() != View.VISIBLE) {
                selection = (int) Math.round(Double.parseDouble(textView1.getText().toString()));
            } else {
                int stones = Integer.valueOf(textView1.getText().toString());
                int pounds = Integer.valueOf(textView2.getText().toString());
                selection = stones * 14 + pounds;
            }
        }

        return selection;
    }

    public TextView getTextView1() {
        return textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }

    /**
     * Input is invalid when it is empty, does not parse, or works out to exactly -1.
     */
    @Override
    public boolean validate() {
        try {
            return getChoice() != -1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void showError() {
        textView1.setBackgroundResource(R.color.cherry_30);
        if (textView2 != null) {
            textView2.setBackgroundResource(R.color.cherry_30);
        }
    }

    @Override
    public void clearError() {
        textView1.setBackgroundResource(R.color.cherry_transparent);
        if (textView2 != null) {
            textView2.setBackgroundResource(R.color.cherry_transparent);
        }
    }
}
