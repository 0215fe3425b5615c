/*
 * Holds final references to an offer row's layout, description and title, each set once by the
 * subclass constructor.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for item_offer: one offer or menu item in the offer list: the row, its title and
 * description.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layOffer;
    @NonNull
    public final TextView txtOfferDesc;
    @NonNull
    public final TextView txtOfferTitle;

    /**
     * Parameters come as layOffer, txtOfferDesc, txtOfferTitle, so a subclass that maps the title
     * to a lower slot still passes it last; _localFieldCount is forwarded.
     */
    protected ItemOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layOffer
        , TextView txtOfferDesc
        , TextView txtOfferTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layOffer = layOffer;
        this.txtOfferDesc = txtOfferDesc;
        this.txtOfferTitle = txtOfferTitle;
    }
}
