/*
 * Fills the offer title and description once, when the view is created, from the fragment
 * arguments; only the header's back and cart taps are handled.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.FragOfferDetailsBinding;
import com.ralvevel.utils.Utils;

/**
 * Shows one offer's title and description, handed over in the arguments by OfferFragment.
 */
public class OfferDetailFragment extends BaseFragment {

    private FragOfferDetailsBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_offer_details, container, false);
        showTitle(binding.getRoot(), Utils.getAppKeyValue(getActivity(), R.string.str_offers));
        updateCartBadge(binding.header);
        // The arguments must be set before the view is created, because getArguments returns null
        // otherwise. A missing key gives null text, which TextView shows as empty.
        binding.txtOfferTitle.setText(getArguments().getString(BaseConstants.KEY_OFFER_TITLE));
        binding.txtOfferDesc.setText(getArguments().getString(BaseConstants.KEY_OFFER_DESC));
        return binding.getRoot();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // Back and cart are both delegated to myHomeActivity; the cart tap opens OrderFragment
            // with the same two flags the other screens pass.
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
        }
    }
}
