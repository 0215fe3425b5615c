/*
 * Shows the offers of one location passed in by the caller, either as a vertical list or as a
 * no-record message naming the location. init reads the intent extras, adds item spacing, then
 * binds the offers once. The DataObserver callbacks do nothing here. The visit-now button replaces
 * this screen with NavigationActivity.
 */
package com.ralvevel.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpRestOffers;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivityOfferBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.LocationModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

public class OfferActivity extends GlobalActivity implements DataObserver {
    ActivityOfferBinding binding;
    LinearLayoutManager layoutManager;
    LocationModel offerLocation;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer);
        // The cart badge in the shared header is hidden on this screen.
        binding.header.layBadge.setVisibility(View.INVISIBLE);
        init();
    }

    private void bindOffers(LocationModel location) {

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listOffer.setLayoutManager(layoutManager);

        // A null or empty offer list shows the no-record message.
        if (location.getOfferList() != null && !location.getOfferList().isEmpty()) {
            AdpRestOffers adpOffers = new AdpRestOffers(OfferActivity.this, location.getOfferList());
            binding.listOffer.setAdapter(adpOffers);
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.listOffer.setVisibility(View.VISIBLE);
        } else {
            binding.listOffer.setVisibility(View.GONE);
            String strMsg = Utils.getAppKeyValue(this, R.string.no_offers_available);
            // Each "%@" in the localized message is replaced by the name from
            // Utils.getLocationName, not by a field of the passed location.
            strMsg = strMsg.replace("%@", Utils.getLocationName());
            binding.txtNoRecord.setText(strMsg);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
        }
    }

    private void init() {

        showTitle(Utils.getAppKeyValue(this, R.string.strOffers));
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(BaseConstants.KEY_OFFER_LIST))
                offerLocation = (LocationModel) intent.getSerializableExtra(BaseConstants.KEY_OFFER_LIST);
            if (intent.hasExtra(BaseConstants.KEY_POSITION))
                position = intent.getIntExtra(BaseConstants.KEY_POSITION, 0);
        }

        int itemPaddingInPixel = getResources().getDimensionPixelOffset(R.dimen.activity_margin_5);
        // The spacing is added once here, before bindOffers sets the adapter, using the
        // activity_margin_5 dimension converted to pixels.
        binding.listOffer.addItemDecoration(new SpaceItemDecoration(itemPaddingInPixel));

        bindOffers(offerLocation);
    }

    @Override
    public void OnFailure(String statusCode, RequestCode requestCode) {

    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

    }

    public void onClickEvent(View mView) {

        if (!SClick.check("sclick:button-click"))
            return;

        switch (mView.getId()) {

            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;

            // Both back controls share the same exit path and its animation.
            case R.id.btnBack:
            case R.id.layBack:
                onBackPressed();
                break;

            case R.id.btnVisitNow:
                Intent intent = new Intent(this, NavigationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                // finish removes this screen, so pressing back in NavigationActivity does not
                // return to the offers.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The right-slide animations play on the way out, the reverse of the left slide used when
        // this class opens a screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
