/*
 * Lets the user override an estimated calorie figure through a dialog holding one numeric field.
 * The constructor finds the estimate label in the given root view, builds the dialog and registers
 * this object as its button listener. showEditCaloriesDialog fills the field from currentCalories
 * and opens the dialog. onClick then, for the positive button, writes the entered number, or the
 * calculator's value when the field is blank, to both the label and currentCalories. Callers seed
 * the value with setCurrentCalories and read it back with getCurrentCalories.
 */
package com.solveren.android.exerciselogging.manualinput;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ChangeEstimatedCaloriesController implements DialogInterface.OnClickListener {

   /**
    * Five digits caps an entry at 99999, so with digit-only input the Integer.parseInt call in
    * onClick stays within int range.
    */
   private final static int MAXIMUM_CALORIE_ENTRY_LENGTH = 5;
   private final SimpleDialog changeDialog;
   private final TextView estimatedCalories;
   private final Resources resources;
   private final EditText editCalories;

   private final CalorieCalculator calorieCalculator;

   /**
    * Starts at 0 and changes only through setCurrentCalories or a positive click; the setter does
    * not refresh the label or the field.
    */
   private int currentCalories;
   private final InputMethodManager inputMethodManager;

   public ChangeEstimatedCaloriesController(View rootView, CalorieCalculator calorieCalculator) {
      this.calorieCalculator = calorieCalculator;
      Context context = rootView.getContext();
      resources = context.getResources();
      estimatedCalories = (TextView) rootView.findViewById(R.id.estimated_calories);

      changeDialog = new SimpleDialog(context)
            .withTitle(R.string.change_calories_title)
            .withLayoutAsContent(R.layout.edit_text_dialog_content_layout);
      // The shared layout's message text is hidden so that only the edit field shows.
      changeDialog.getContent().findViewById(R.id.edit_text_dialog_text).setVisibility(View.GONE);
      editCalories = (EditText) changeDialog.getContent().findViewById(R.id.edit_text_dialog_edit_text);
      editCalories.setInputType(InputType.TYPE_CLASS_NUMBER);
      // currentCalories is still 0 here, so this text is replaced each time showEditCaloriesDialog
      // runs.
      editCalories.setText(Integer.toString(currentCalories));
      editCalories.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAXIMUM_CALORIE_ENTRY_LENGTH) });

      editCalories.setHint(R.string.change_calories_hint);
      editCalories.setInputType(InputType.TYPE_CLASS_NUMBER);

      changeDialog.withNegativeButton(R.string.simple_dialog_cancel)
            .withPositiveButton(R.string.simple_dialog_save)
            .withPositiveButton(R.string.change_calories_set)
            .withNegativeButton(R.string.change_calories_cancel)
            .withOnClickListener(this);

      inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      changeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
         @Override
         public void onShow(DialogInterface dialog) {
            //request focus and show soft keyboard when dialog shows
            editCalories.requestFocus();
            inputMethodManager.showSoftInput(editCalories, InputMethodManager.SHOW_IMPLICIT);
         }
      });
   }

   public void showEditCaloriesDialog() {
      String calorieValue = Integer.toString(currentCalories);
      editCalories.setText(calorieValue);
      // Puts the cursor after the last digit, e.g. at index 3 for "250".
      editCalories.setSelection(calorieValue.length());
      changeDialog.show();
      editCalories.requestFocus();
      inputMethodManager.showSoftInput(editCalories, InputMethodManager.SHOW_IMPLICIT);
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Only the positive button saves; any other button just dismisses the dialog.
      if (which == Dialog.BUTTON_POSITIVE) {
         String newCalories = editCalories.getText().toString().trim();
         // A blank or whitespace-only entry falls back to the calculator, and the (int) cast drops
         // any fraction, e.g. 312.8 becomes 312.
         if (newCalories.length() == 0) {
            newCalories = Integer.toString((int)calorieCalculator.getCalories());
         }
         estimatedCalories.setText(resources.getString(R.string.manual_input_estimated, newCalories));
         currentCalories = Integer.parseInt(newCalories);
      }
      dialog.dismiss();
   }

   public int getCurrentCalories() {
      return currentCalories;
   }

   public void setCurrentCalories(int currentCalories) {
      this.currentCalories = currentCalories;
   }
}
