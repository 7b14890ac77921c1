/*
 * Text input field with two switches. preventTyping turns off focus, touch focus and the cursor,
 * so the user cannot place a caret and type. makeEditable turns all three back on. Neither switch
 * touches the text, so setText still changes what the field shows.
 */
package com.alsavik.android.ui;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

/**
 * Text field that shows a value but can be switched to refuse typing.
 */
public class ReadOnlyTextInputEditText extends TextInputEditText {

    public ReadOnlyTextInputEditText(Context context) {
        super(context);
    }

    public ReadOnlyTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadOnlyTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void preventTyping() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
    }

    public void makeEditable() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
    }
}
