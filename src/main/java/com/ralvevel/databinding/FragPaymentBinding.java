package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

/**
 * Binding for frag_payment: the web page of the card payment (the header is a plain include).
 */
public abstract class FragPaymentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * Stores the view handed in by the subclass; the Impl passes a local field count of 0, so
     * nothing is observed.
     */
    protected FragPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
