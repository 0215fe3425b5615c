package com.ralvevel;

/**
 * Ids of the bindable fields. The layouts declare no variables, so only _all (every field) exists.
 */
public class BR {
    /**
     * Passing this id to a change notification refreshes every bound field.
     */
    public static final int _all = 0;
}
