package com.lorbebex.noom.trainer.debug;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

/**
 * Filters a list as the user types: every change of the search box's text is handed to the
 * list's filter.
 */
public class SearchTextWatcher implements TextWatcher {

    private final Filter filter;

    public SearchTextWatcher(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        filter.filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
