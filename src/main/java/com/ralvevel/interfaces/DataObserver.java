package com.ralvevel.interfaces;

import com.ralvevel.api.RequestCode;

/**
 * Interface used to get notify on response from server either its fails or success.
 */
public interface DataObserver {
    // On Success
    void OnSuccess(RequestCode requestCode);

    // On Failure
    void OnFailure(String errorMsg, RequestCode requestCode);
}
