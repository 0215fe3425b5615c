package com.ralvevel.listener;

import android.os.Bundle;

import com.ralvevel.fragments.BaseFragment;

/**
 * An abstract base fragment that registers itself with the hosting activity so the activity can pass back presses to it.
 */
public abstract class BackPressHandler extends BaseFragment {
    protected BackHandlerInterface backHandler;
    /**
     * Override this method to implement the expected behavior on back press
     */
    public abstract boolean onBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement BackHandlerInterface, or creating this fragment throws
        // ClassCastException.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            backHandler = (BackHandlerInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the fragment that started most recently is the one the activity
        // passes back presses to.
        backHandler.setSelectedFragment(this);
    }

    /**
     * Implemented by the hosting activity to be told which fragment is currently selected
     */
    public interface BackHandlerInterface {
        /**
         * Passes the fragment that should now get back presses.
         */
        void setSelectedFragment(BackPressHandler backPressEventHandler);
    }
}
