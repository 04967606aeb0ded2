/*
 * A three-button selector for low, medium or high intensity, where the left, center and right
 * buttons map to those levels in order. The selected button is marked with setSelected and gets an
 * intensity label appended on a new line, which is stripped again when it is deselected. Both
 * clicks and setIntensity clear every button before selecting one, so at most one button carries
 * the label. Only user clicks notify the listener; setIntensity does not.
 */
package com.lorbebex.CardioTrainer.manualinput;

import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class IntensityOptionSelector extends LinearLayout implements View.OnClickListener {
    /**
     * Indexes 0, 1 and 2 match low, medium and high in both getIntensity and setIntensity.
     */
    private final CustomFontView buttons[] = new CustomFontView[3];
    private final String intensitySuffix;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    private OnSelectionChangedListener selectionChangedListener;

    public IntensityOptionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        LinearLayout.inflate(context, R.layout.manualinput_option_selector, this);

        buttons[0] = findViewById(R.id.left_button);
        buttons[1] = findViewById(R.id.center_button);
        buttons[2] = findViewById(R.id.right_button);

        for (int i = 0; i < buttons.length; ++i) {
            buttons[i].setOnClickListener(this);
        }

        // Built once, so appending and removing the label always use the same text.
        intensitySuffix = "\n" + getContext().getString(R.string.manual_input_intensity_suffix);

        // By default middle intensity is selected
        selectButton(buttons[1]);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener selectionChangedListener) {
        this.selectionChangedListener = selectionChangedListener;
    }

    @Override
    public void onClick(View view) {
        // Clearing every button first keeps the label from being appended twice when the
        // already-selected button is clicked again.
        deselectButtons();
        selectButton((CustomFontView) view);

        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged();
        }
    }

    private void selectButton(CustomFontView btn) {
        btn.setSelected(true);
        btn.setText(btn.getText().toString() + intensitySuffix);
    }

    private void deselectButton(CustomFontView btn) {
        btn.setSelected(false);
        btn.setText(btn.getText().toString().replaceAll(intensitySuffix, ""));
    }

    public Intensity getIntensity() {
        // Checks left, then center; anything else, including no selection at all, reads as high.
        return buttons[0].isSelected() ? Intensity.low
                : buttons[1].isSelected() ? Intensity.medium : Intensity.high;
    }

    private void deselectButtons() {
        for (int i = 0; i < buttons.length; ++i) {
            deselectButton(buttons[i]);
        }
    }

    public void setIntensity(Intensity state) {
        deselectButtons();
        if (state == Intensity.low) {
            selectButton(buttons[0]);
        } else if (state == Intensity.medium) {
            selectButton(buttons[1]);
        } else {
            selectButton(buttons[2]);
        }
    }
}
