/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.ralvevel.models;

import java.io.Serializable;

public class MenuStatusListModel implements Serializable{
}
