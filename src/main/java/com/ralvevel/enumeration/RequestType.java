/*
 * Names seven GET and POST request kinds; the constants carry no values or behavior.
 */
package com.ralvevel.enumeration;

public enum RequestType{
	GET,POST,POSTPAIR,STRING_REQUEST_GET,STRING_REQUESTPOST,JSON_REQUEST_GET,JSON_REQUEST_POST
}
