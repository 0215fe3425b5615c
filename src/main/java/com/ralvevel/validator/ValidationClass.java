/*
 * Static text checks that each return true when the value fails its rule (blank, too short, too
 * long, or not matching), not when it passes.
 */
package com.ralvevel.validator;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ValidationClass {

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value.trim());
    }

    /**
     * Trims before counting, so "  ab " with minLength 3 has length 2 and returns true.
     */
    public static boolean checkMinLength(String value, int minLength) {
        if (TextUtils.isEmpty(value) && minLength < 1) {
            return false;
        }
        return value.trim().length() < minLength;
    }

    public static boolean checkMaxLength(String value, int maxLength) {
        if (TextUtils.isEmpty(value) && maxLength < 1) {
            return false;
        }
        return value.trim().length() > maxLength;
    }

    // Returns true when the value does not match the pattern.
    public static boolean matchPattern(String value, String pattern) {
        if (TextUtils.isEmpty(value) && pattern.isEmpty()) {
            return false;
        }

        // Pattern.matches needs the whole value to match, not just part of it.
        return !Pattern.matches(pattern, value);
    }

}
