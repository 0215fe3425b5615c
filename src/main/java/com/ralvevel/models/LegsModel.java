package com.ralvevel.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One leg of a directions route.
 */
public class LegsModel implements Serializable {
    /**
     * Starts empty, so a leg with no steps yields an empty list.
     */
    private ArrayList<StepModel> steps = new ArrayList<>();

    public ArrayList<StepModel> getSteps() {
        return steps;
    }
}
