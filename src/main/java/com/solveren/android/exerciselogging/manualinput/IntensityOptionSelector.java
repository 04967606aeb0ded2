/*
 * Three-button control for low, medium or high intensity. The chosen button is marked by
 * setSelected and by a newline plus a suffix string added to its label. Clicks and setIntensity
 * both clear every button first and then select one, so only one label carries the suffix. The
 * optional listener is told about clicks only, not about setIntensity calls.
 */
package com.solveren.android.exerciselogging.manualinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

public class IntensityOptionSelector extends LinearLayout implements View.OnClickListener {

    private final CustomFontView[] buttons = new CustomFontView[3];
	private final String intensitySuffix;
    private OnSelectionChangedListener selectionChangedListener;

    public IntensityOptionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(context, R.layout.manualinput_option_selector, this);
        buttons[0] = (CustomFontView) findViewById(R.id.left_button);
        buttons[1] = (CustomFontView) findViewById(R.id.center_button);
        buttons[2] = (CustomFontView) findViewById(R.id.right_button);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(this);
        }
        // Built once so that selecting and deselecting add and remove exactly the same text. The
        // constructor then starts with the center (medium) button selected.
        intensitySuffix = '\n' + getContext().getString(R.string.manual_input_intensity_suffix);
        selectButton(buttons[1]);
    }
    
    private void deselectButton(CustomFontView button) {
    	button.setSelected(false);
		// Strips the suffix that selectButton added; a label that never had it keeps its text.
		button.setText(button.getText().toString().replaceAll(intensitySuffix, ""));
    }

    private void deselectButtons() {
        for (int i = 0; i < buttons.length; i++) {
            deselectButton(buttons[i]);
        }
    }

    private void selectButton(CustomFontView button) {
    	button.setSelected(true);
		// Callers deselect all buttons first, so the suffix is added to a bare label.
		button.setText(button.getText().toString() + intensitySuffix);
    }
	
	public Intensity getIntensity() {
		if (buttons[0].isSelected()) return Intensity.low;
		if (buttons[1].isSelected()) return Intensity.medium;
		// Falls through to high whenever neither the left nor the center button is selected.
		return Intensity.high;
	}

    public void onClick(View v) {
        deselectButtons();
        selectButton((CustomFontView) v);
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged();
        }
    }

	public void setIntensity(Intensity intensity) {
		deselectButtons();
		if (intensity == Intensity.low) {
			selectButton(buttons[0]);
		} else if (intensity == Intensity.medium) {
			selectButton(buttons[1]);
		} else {
			selectButton(buttons[2]);
		}
	}

    public void setOnSelectionChangedListener(OnSelectionChangedListener selectionChangedListener) {
        this.selectionChangedListener = selectionChangedListener;
    }

    public interface OnSelectionChangedListener {
        public void onSelectionChanged();
    }
}
