package com.ralvevel.interfaces;

/**
 * Interface used to report on image having been shared.
 */
public interface ImageShareCallBack {

    /**
     * Call back for when sharing an image has been triggered.
     */
    void onShareSuccess();
}
