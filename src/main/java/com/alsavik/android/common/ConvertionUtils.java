/*
 * Converts an arbitrary object to a Double, Long or Integer, asked for by either the boxed or the
 * primitive class. castNumber returns the value itself when its class already matches exactly.
 * Otherwise it picks a Converter from NUMBER_TYPES that fits the requested type. Strings and other
 * non-numbers go through the converter's parser after toString and trim, while Number values are
 * widened to double and then narrowed by the converter's final function.
 */
package com.alsavik.android.common;

import com.alsavik.android.api.MyFunction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ConvertionUtils {

    /**
     * Pairs a boxed class and an optional primitive class with a string parser and a function that
     * narrows a double to the target type.
     */
    private static class Converter<T extends Number> {
        private final Class<T> clazz;
        private final Class<?> secondClass;
        private final MyFunction<String, T> fromString;
        private final MyFunction<Double, T> finalMethod;

        public Converter(Class<T> clazz, Class<?> secondClass, MyFunction<String, T> fromString, MyFunction<Double, T> finalMethod) {
            this.clazz = clazz;
            this.secondClass = secondClass;
            this.fromString = fromString;
            this.finalMethod = finalMethod;
        }

        public static <T extends Number> Converter<T> of(Class<T> clazz, Class<?> secondClass, MyFunction<String, T> fromString, MyFunction<Double, T> finalMethod) {
            return new Converter<>(clazz, secondClass, fromString, finalMethod);
        }

        public static <T extends Number> Converter<T> of(Class<T> clazz, MyFunction<String, T> fromString, MyFunction<Double, T> finalMethod) {
            return of(clazz, null, fromString, finalMethod);
        }
    }

    /**
     * This is a HashSet of objects without their own equals, so its iteration order is
     * unspecified. When the type is a supertype such as Number, all three converters match, and
     * the one used depends on that order.
     */
    private static final Set<Converter<? extends Number>> NUMBER_TYPES = new HashSet<Converter<? extends Number>>(Arrays.asList(
            Converter.of(Double.class, double.class, Double::parseDouble, Double::valueOf),
            Converter.of(Long.class, long.class, Long::parseLong, Double::longValue),
            Converter.of(Integer.class, int.class, Integer::parseInt, Double::intValue)
    ));

    @SuppressWarnings("unchecked")
    public static <T> T castNumber(Object value, final Class<T> type) {
        if (value == null) {
            return null;
        }
        // A primitive class like int.class never equals a value's runtime class, so castNumber(5,
        // int.class) goes on to the Integer converter and returns Integer 5.
        if (value.getClass().equals(type)) {
            return (T) value;
        }
        for (Converter<? extends Number> converter : NUMBER_TYPES) {
            // Example: castNumber(" 42 ", int.class) matches Integer's primitive class, and
            // Integer.parseInt("42") gives 42.
            if (type.isAssignableFrom(converter.clazz) || (converter.secondClass != null && type.isAssignableFrom(converter.secondClass))) {
                boolean isNumber = value instanceof Number;
                if (!isNumber) {
                    // An unparsable text such as "abc" makes the parse method throw
                    // NumberFormatException, which propagates to the caller.
                    return (T) converter.fromString.apply(value.toString().trim());
                }
                if (isNumber) {
                    // Example: castNumber(3.9, Long.class) becomes 3.9 as a double, and longValue
                    // truncates it to 3. Longs above 2^53 can lose precision on the way through
                    // double.
                    return (T) converter.finalMethod.apply(((Number) value).doubleValue());
                }
            }
        }
        // Reached when the type is none of Double, Long or Integer, their primitives, or one of
        // their supertypes.
        return null;
    }

    /**
     * Unboxes a Boolean without risk of NullPointerException, treating null like false.
     */
    public static boolean is(Boolean value) {
        return value != null && value;
    }

}
