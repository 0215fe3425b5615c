package com.ralvevel.models;

import java.io.Serializable;

/**
 * Element of LocationModel's locationTimeList; Serializable because a LocationModel travels in a
 * Bundle. No screen reads its members.
 */
public class LocationTimeModel implements Serializable {
}
