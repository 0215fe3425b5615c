/*
 * Holds the offer-details header binding and the offer's title and description text views as
 * public final fields, set once by a subclass; the header is registered as contained so it binds
 * with this binding.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for frag_offer_details: the included header and the offer's title and description.
 */
public abstract class FragOfferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final HeaderHomeBinding header;
    @NonNull
    public final TextView txtOfferDesc;
    @NonNull
    public final TextView txtOfferTitle;

    /**
     * The description comes before the title here, so a subclass must pass the slots in that
     * order.
     */
    protected FragOfferDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HeaderHomeBinding header
        , TextView txtOfferDesc
        , TextView txtOfferTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.txtOfferDesc = txtOfferDesc;
        this.txtOfferTitle = txtOfferTitle;
    }
}
