package com.ralvevel.models;

import java.io.Serializable;

/**
 * Holds only the two private fields with no accessors, so values can only be filled reflectively.
 */
public class CheckCartModel implements Serializable{
        private double distance;
        private float deliveryCharges;

}
