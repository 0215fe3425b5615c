package com.ralvevel.interfaces;

/**
 * Implemented by whoever wants the day chosen in a date picker, passed as the shown text
 * "dd-MMM-yyyy" and as "yyyy-MM-dd".
 */
public interface TimePickerInterface {
    void onTimeSet(String formattedDate, String date);
}
