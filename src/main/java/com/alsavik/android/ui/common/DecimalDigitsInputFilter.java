package com.alsavik.android.ui.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold a decimal number with at most the given digits before and after the point.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With 3 and 2: "12.5", "123.45", "." and "" match, while "1234" and "1.234" do not.
        pattern = Pattern.compile("\\d{0," + digitsBeforeZero + "}(\\.\\d{0," + digitsAfterZero + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // null keeps the edit as typed; "" discards the inserted text.
        return pattern.matcher(result).matches() ? null : "";
    }
}
