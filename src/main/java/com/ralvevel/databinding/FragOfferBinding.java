/*
 * Holds the offer screen's header binding, the offer list, the offers panel, the no-record panel
 * with its text and an edit button as public final fields. A subclass fills them once through the
 * constructor, which also registers the header as contained so that it binds with this binding.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Binding for frag_offer: the included header, the list of offers and menu items, and the panel
 * shown when there is none.
 */
public abstract class FragOfferBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final HeaderHomeBinding header;
    @NonNull
    public final LinearLayout layNoRecord;
    @NonNull
    public final LinearLayout laySpecialOffers;
    @NonNull
    public final ListView offerListView;
    @NonNull
    public final TextView txtNoRecord;

    /**
     * btnEdit comes first and the header second, ahead of the layouts; a subclass must follow this
     * order rather than the layout's.
     */
    protected FragOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnEdit
        , HeaderHomeBinding header
        , LinearLayout layNoRecord
        , LinearLayout laySpecialOffers
        , ListView offerListView
        , TextView txtNoRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.header = header;
        setContainedBinding(this.header);
        this.layNoRecord = layNoRecord;
        this.laySpecialOffers = laySpecialOffers;
        this.offerListView = offerListView;
        this.txtNoRecord = txtNoRecord;
    }
}
