/*
 * Feeds a spinner or list with pairs of a visible label and a hidden value of any type.
 * ArrayAdapter draws each item through toString, which returns the label. getItemValue and
 * getSelectionFromSpinner hand back the value, so callers work with values while users see labels.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class DisplayableStringAdapter<V> extends ArrayAdapter<DisplayableStringAdapter.DisplayableValue<V>>
{
    public DisplayableStringAdapter(Context context, int textViewResourceId)
    {
        super(context, textViewResourceId);
    }

    public V getItemValue(int position)
    {
        DisplayableValue<V> pair = super.getItem(position);
        // An out-of-range position fails inside ArrayAdapter.getItem before the value is read.
        return (pair.getValue());
    }

    public void addItem(String displayString, V value)
    {
        super.add(new DisplayableValue<V>(displayString, value));
    }

    public static<E> E getSelectionFromSpinner(Spinner spinner, Class<E> expectedClass)
    {
        E value = null;
        Object candidate = spinner.getSelectedItem();
        // Returns null when nothing is selected or when the selected item is not a
        // DisplayableValue, for example when the spinner uses another adapter.
        if (candidate != null && candidate instanceof DisplayableValue)
        {
            DisplayableValue<E> valueHolder = (DisplayableValue<E>)candidate;
            value = valueHolder.getValue();
        }
        return value;
    }


    protected static class DisplayableValue<V>
    {
        private String displayString;
        private V value;

        public DisplayableValue(String displayString, V value)
        {
            this.displayString = displayString;
            this.value = value;
        }

        public V getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            // ArrayAdapter renders items with toString, so this label is the text shown for each
            // row.
            return displayString;
        }
    }

}
