package com.ralvevel.models;

import java.io.Serializable;

/**
 * One step of a directions leg: its instruction (HTML), its distance and its end point.
 */
public class StepModel implements Serializable {
    private String html_instructions = "";
    private Distance distance = new Distance();
    private EndLocationModel end_location = new EndLocationModel();

    public String getHtml_instructions() {
        return html_instructions;
    }

    public Distance getDistance() {
        return distance;
    }

    public EndLocationModel getEnd_location() {
        return end_location;
    }

    /**
     * A step's length as the directions service words it, e.g. "0.4 km".
     */
    public static class Distance implements Serializable {
        private String text = "";

        public String getText() {
            return text;
        }
    }
}
