package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the travijuu NumberPicker library (not served by any registry here): a value
 * between min and max with a minus and a plus button that change it by the unit.
 */
public class NumberPicker extends LinearLayout {

    private final TextView display;
    private int min;
    private int max;
    private int unit = 1;
    private int value;

    public NumberPicker(Context context, AttributeSet attrs) {
        // Layout attributes are ignored; the library reads min, max, value and unit.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> setValue(value - unit));
        display = new TextView(context);
        display.setGravity(Gravity.CENTER);
        display.setMinEms(3);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> setValue(value + unit));
        addView(minus);
        addView(display);
        addView(plus);
        setValue(0);
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        display.setText(String.valueOf(this.value));
    }

    public int getValue() {
        return value;
    }
}
