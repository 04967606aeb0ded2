/*
 * Swaps the icon beside a text field to match the field's state. The constructor registers this
 * object as both text watcher and focus listener on the field. After each edit, an empty field
 * shows the start image and a non-empty field shows the typing image. Losing focus shows the
 * finished image. If the ImageView or any one image id is null, that particular change is skipped.
 */
package com.solveren.wlc.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class ProfileRow implements TextWatcher, View.OnFocusChangeListener
{

    private Integer startImage;
    private Integer typingImage;
    private Integer finishedImage;
    private ImageView image;

    public ProfileRow(EditText field, ImageView image, Integer startImageResId, Integer typingImageResId, Integer finishedImageResId)
    {
        startImage = startImageResId;
        this.image = image;
        typingImage = typingImageResId;
        finishedImage = finishedImageResId;
        field.setOnFocusChangeListener(this);
        field.addTextChangedListener(this);
    }

    // TextWatcher functions
    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after)
    {
        ;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        ;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if (image != null)
        {
            // Each branch tests the length itself. So when the image id for the current state is
            // null, the previous picture stays rather than falling through to the other state's
            // image.
            if (s.length() == 0 && startImage != null)
            {
                image.setImageResource(startImage);
            }
            else if (s.length() > 0 && typingImage != null)
            {
                image.setImageResource(typingImage);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // Only losing focus sets a picture. Regaining focus changes nothing until the text is
        // edited again.
        if (!hasFocus && finishedImage != null && image != null)
        {
            image.setImageResource(finishedImage);
        }
    }
}
