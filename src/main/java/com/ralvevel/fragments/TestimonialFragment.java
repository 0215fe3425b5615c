/*
 * Lists customer testimonials and leads to the screen for writing one. When the view is created,
 * init either rebinds the list kept from an earlier fetch or asks TestimonialModel to fetch it.
 * The answer arrives in OnSuccess as GET_TESTIMONIAL, where the parsed list is read from
 * TestimonialModel's static holder, or in OnFailure, which shows the error text. bindTestimonial
 * switches between the list and a no-record message.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.adapters.AdpTestimonial;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragTestimonialBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.TestimonialModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class TestimonialFragment extends BaseFragment implements DataObserver {
    private FragTestimonialBinding binding;
    private View mainView;
    /**
     * Kept on the fragment so a recreated view can rebind it without a new request; null until the
     * first successful fetch.
     */
    private ArrayList<TestimonialModel> testimonialModelArrayList;
    private TestimonialModel testimonialModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_testimonial, container, false);
        mainView = binding.getRoot();
        // The title is set before init, which may start the fetch.
        showTitle(mainView, Utils.getAppKeyValue(getActivity(), R.string.TestimonialTitle));
        init();
        return mainView;
    }

    /**
     * Method to init fields
     */
    private void init() {
        updateCartBadge(binding.header);
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.layMain);
        // A non-empty list from an earlier fetch is shown at once; otherwise the request's answer
        // comes back through OnSuccess or OnFailure.
        if (testimonialModelArrayList != null && testimonialModelArrayList.size() > 0) {
            bindTestimonial(testimonialModelArrayList);
        } else {
            testimonialModel = new TestimonialModel();
            testimonialModel.getTestimonial(getActivity(), this);
        }

        //setting messages dyanamically
        setDyanamicMessage();
    }

    /**
     * method to set dyanamic messages
     */
    private void setDyanamicMessage() {
        binding.btnWriteTestimonial.setText(Utils.getAppKeyValue(getActivity(), R.string.write_testimonial));
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case GET_TESTIMONIAL:
                // Stored before binding, so a later view recreation reuses it.
                testimonialModelArrayList = TestimonialModel.getTestimonialModelArrayList();
                bindTestimonial(testimonialModelArrayList);
                break;
        }
    }

    @Override
    public void OnFailure(String strError, RequestCode requestCode) {
        // Every failure, whatever its request code, hides the list and shows the server's error
        // text.
        binding.listTestimonial.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(strError);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.btnWriteTestimonial:
                // Opens the write screen on top of this one.
                myHomeActivity.loadFragment(new WriteTestimonialFragment(),
                        true, true);
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
            // Both dialog buttons only close the dialog.
            case R.id.btnCancel:
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
        }

    }

    /**
     * Bind the data to listview
     *
     * @param testimonialModels arraylist
     */
    private void bindTestimonial(ArrayList<TestimonialModel> testimonialModels) {
        // A null or empty list shows the no-record message instead of an empty list.
        if (testimonialModels != null && testimonialModels.size() > 0) {
            binding.listTestimonial.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
            AdpTestimonial adapter = new AdpTestimonial(getActivity(), testimonialModels);
            binding.listTestimonial.setAdapter(adapter);

        } else {
            binding.listTestimonial.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_record_testimonial));
        }
    }


}
