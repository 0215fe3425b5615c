/*
 * Registration sources, each tied to a fixed integer code from 0 to 3 that getType returns.
 */
package com.ralvevel.enumeration;

public enum RegisterBy {
    APP(0),
    FACEBOOK(1),
    TWITTER(2),
    GOOGLE(3);

    private final int registerType;

    RegisterBy(int registerType) {
        this.registerType = registerType;
    }

    public int getType() {
        return registerType;
    }
}
