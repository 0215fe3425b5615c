/*
 * Shows the restaurant's about-us text and logo, both taken from
 * RestaurantModel.getRestaurantModel(). onCreateView inflates the binding, sets the header title,
 * and then runs init. init updates the cart badge. If the about text is non-blank it shows the
 * text panel; otherwise it shows a no-record message. The logo is loaded with Picasso only when
 * its URL is non-blank. onClickEvent handles the back, dialog OK and cart clicks.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragAboutUsBinding;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.utils.Utils;
import com.squareup.picasso.Picasso;

public class AboutUsFragment extends BaseFragment {

    private FragAboutUsBinding binding;

    private void init() {

        updateCartBadge(binding.header);
        RestaurantModel model = RestaurantModel.getRestaurantModel();
        // getAboutUs() is trimmed without a null check, so the model has to return a non-null
        // string here. Text made only of whitespace counts as empty and shows the no-record
        // layout.
        if(model.getAboutUs().trim().length()>0)
        {
            binding.txtAboutUs.setText(model.getAboutUs());
            binding.layAboutUS.setVisibility(View.VISIBLE);
            binding.scrollbar.setVisibility(View.VISIBLE);
            binding.layNoRecord.setVisibility(View.GONE);
        }
        else
        {
            binding.layAboutUS.setVisibility(View.GONE);
            binding.scrollbar.setVisibility(View.GONE);
            binding.layNoRecord.setVisibility(View.VISIBLE);
            // The no-record text is fetched through Utils.getAppKeyValue rather than set directly
            // from the string resource.
            binding.txtNoAboutUs.setText(Utils.getAppKeyValue(getActivity(),R.string.no_about_us));
        }

        // The logo shows or hides on its own; only the about text decides the no-record layout.
        if(model.getLogoURL()!=null && model.getLogoURL().trim().length()>0)
        {
            binding.imgRestLogo.setVisibility(View.VISIBLE);
            // Picasso loads the image in the background and fills imgRestLogo when it arrives.
            Picasso.with(getActivity()).load(model.getLogoURL()).into(binding.imgRestLogo);
        }
        else
        {
            binding.imgRestLogo.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_about_us, container, false);
        // showTitle hides the first view with id imgRestLogo. init runs after it, so if
        // binding.imgRestLogo is that same view, init's logo visibility is the one that stays.
        showTitle(binding.getRoot(), Utils.getAppKeyValue(getActivity(),R.string.AboutUsTitle));
        init();
        return binding.getRoot();
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        switch (id) {
            // Back clicks go to the host activity's back handling, which means myHomeActivity must
            // already be set by BaseFragment.onCreate.
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
            case R.id.imgCart:
                 myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
        }
    }
}
