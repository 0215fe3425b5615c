/*
 * Callbacks for an API request: success receives the parsed response, failure a message and status
 * code.
 */
package com.ralvevel.api;

public interface RequestListener {

    public void onRequestComplete(RequestCode requestCode,
                                  Object responseObj);

    public void onRequestError(String errorMsg, int statusCode,
                               RequestCode requestCode);

}
