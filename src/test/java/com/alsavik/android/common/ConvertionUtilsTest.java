/*
 * Pins down castNumber. A double is cut to a long, so 3.9 gives 3. Text is trimmed and parsed, a
 * non-numeric target type or a null input gives null, and text that does not parse throws
 * NumberFormatException.
 */
package com.alsavik.android.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ConvertionUtilsTest {

    @Test
    public void numbersAndTextAreCoercedToTheRequestedType() {
        assertEquals(Long.valueOf(3), ConvertionUtils.castNumber(3.9d, long.class));
        assertEquals(Integer.valueOf(12), ConvertionUtils.castNumber(" 12 ", Integer.class));
        assertEquals(Double.valueOf(2.5), ConvertionUtils.castNumber("2.5", Double.class));
        assertNull(ConvertionUtils.castNumber(5, String.class));
        assertNull(ConvertionUtils.castNumber(null, Long.class));
    }

    @Test(expected = NumberFormatException.class)
    public void unparsableTextIsRefused() {
        ConvertionUtils.castNumber("twelve", Long.class);
    }
}
