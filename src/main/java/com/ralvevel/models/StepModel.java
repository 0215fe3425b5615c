package com.ralvevel.models;

import java.io.Serializable;

/**
 * One step of a directions leg: its instruction (HTML), its distance and its start and end points.
 */
public class StepModel implements Serializable {
    /**
     * Every field starts empty rather than null, so a StepModel that nothing has filled gives ""
     * and empty locations.
     */
    private String html_instructions = "";
    private Distance distance = new Distance();
    private EndLocationModel start_location = new EndLocationModel();
    private EndLocationModel end_location = new EndLocationModel();

    public String getHtml_instructions() {
        return html_instructions;
    }

    public Distance getDistance() {
        return distance;
    }

    public EndLocationModel getStart_location() {
        return start_location;
    }

    public EndLocationModel getEnd_location() {
        return end_location;
    }

    /**
     * A step's length as the directions service words it, e.g. "0.4 km".
     */
    public static class Distance implements Serializable {
        /**
         * Starts as "", so a Distance that nothing has filled reads as empty text.
         */
        private String text = "";

        public String getText() {
            return text;
        }
    }
}
