package com.ralvevel.interfaces;

/**
 * Implemented by whoever wants the hour and minute chosen in a time picker, both passed as
 * strings.
 */
public interface TimePickerInterface {
    void onTimeSet(String hour, String minute);
}
