/*
 * A form for posting a testimonial with name, mobile number, email and comment, filled in from the
 * logged-in user when there is one. Submit checks the fields in order, copies their trimmed values
 * into TestimonialModel and posts them. The result comes back through OnSuccess or OnFailure as an
 * alert. The alert's OK button relies on two fields set earlier: after a successful post
 * (isSuccess) the screen goes back, and otherwise the field remembered by the last failed check
 * (selectedEdittext) gets focus and the keyboard.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Scroller;

import com.ralvevel.R;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.IncludeWriteTestimonialBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.models.TestimonialModel;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

public class WriteTestimonialFragment extends BaseFragment implements DataObserver {
    private TestimonialModel testimonialModel;
    private IncludeWriteTestimonialBinding binding;
    private View rootView;
    /**
     * Field named by the last failed check; read when OK is tapped, and null until a check fails.
     */
    private EditText selectedEdittext;
    /**
     * Set when the post succeeds, so that OK closes the screen; cleared again before going back.
     */
    private boolean isSuccess = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.include_write_testimonial, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    /**
     * Method to init fields
     */
    private void init() {
        updateCartBadge(binding.header);
        // The comment box gets a scroller, a scroll bar and a scrolling movement method, so long
        // text can be scrolled inside it.
        binding.edtComment.setScroller(new Scroller(getActivity()));
        binding.edtComment.setVerticalScrollBarEnabled(true);
        binding.edtComment.setMovementMethod(new ScrollingMovementMethod());
        testimonialModel = new TestimonialModel();
        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.post_testimonial));
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.mainLay);
        // Needs RestaurantModel.getRestaurantModel() to be non-null when the screen opens, because
        // it is dereferenced here.
        binding.txtISDCode.setText(RestaurantModel.getRestaurantModel().getISDCode());
        // Name, phone and email are prefilled only for a logged-in user; the comment always starts
        // empty.
        if (CustomerDetails.isLoggedIn()) {
            binding.edtName.setText(CustomerDetails.getCurrentLoginUser().getFirstname());
            binding.edtMobileNo.setText(CustomerDetails.getCurrentLoginUser().getPhone());
            binding.edtEmail.setText(CustomerDetails.getCurrentLoginUser().getEmailId());
        }
        setDyanamicMessage();

    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case POST_TESTIMONIAL:
                // Set before the alert opens, so the OK handler knows to go back.
                isSuccess = true;
                CustomDialog.getInstance().showAlert(getActivity(), TestimonialModel.getMessage(), false, Utils
                        .getAppKeyValue(getActivity(), R.string.ok));
                break;

        }

    }

    @Override
    public void OnFailure(String strError, RequestCode requestCode) {
        switch (requestCode) {
            case POST_TESTIMONIAL:
                // isSuccess stays false, so OK here takes the focus branch, which refocuses
                // whichever field last failed a check, if any.
                CustomDialog.getInstance().showAlert(getActivity(), strError, false, Utils
                        .getAppKeyValue(getActivity(), R.string.ok));
                break;

        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
            case R.id.btnCancelTestimonial:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
            case R.id.btnSubmit:
                // Nothing is posted unless every check passes; a failed check shows its own alert.
                if (validateForm()) {
                    testimonialModel.setName(binding.edtName.getText().toString().trim());
                    testimonialModel.setPhone(binding.edtMobileNo.getText().toString().trim());
                    testimonialModel.setEmail(binding.edtEmail.getText().toString().trim());
                    testimonialModel.setComment(binding.edtComment.getText().toString().trim());
                    testimonialModel.postTestimonial(getActivity(), this);
                }
                break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                // The flag is cleared before going back, so it cannot carry over to another OK
                // press.
                if (isSuccess) {
                    isSuccess = false;
                    myHomeActivity.onBackPressed();
                } else {
                    requestFocusedtbox();
                }
                break;
        }
    }

    /**
     * Method to set dyanamic messages
     */
    private void setDyanamicMessage() {
        binding.txtName.setText(Utils.getAppKeyValue(getActivity(), R.string.name));
        binding.txtMobileNo.setText(Utils.getAppKeyValue(getActivity(), R.string.mobile_no));
        binding.txtEmail.setText(Utils.getAppKeyValue(getActivity(), R.string.email_id));
        binding.txtComment.setText(Utils.getAppKeyValue(getActivity(), R.string.write_us));
        binding.btnCancelTestimonial.setText(Utils.getAppKeyValue(getActivity(), R.string.cancel));
        binding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.submit));
        binding.edtName.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_name));
        binding.edtMobileNo.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_mobileno));
        binding.edtEmail.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_emailid));
        binding.edtComment.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_comments));
    }

    /**
     * Method to validate the form
     */
    private boolean validateForm() {
        // Checks run in order: name, mobile, email, comment. The first failure shows its message
        // and stops the rest. Email is checked only when something has been typed.
        if (ValidationClass.isEmpty(binding.edtName.getText().toString().trim())) {
            displayErrorAndRequestFocus(binding.edtName, Utils.getAppKeyValue(getActivity(), R.string.add_your_name));
            return false;
        } else if (ValidationClass.isEmpty(binding.edtMobileNo.getText().toString().trim())) {
            displayErrorAndRequestFocus(binding.edtMobileNo, Utils.getAppKeyValue(getActivity(), R.string.add_your_number));
            return false;
        } else if (!ValidationClass.isEmpty(binding.edtEmail.getText().toString().trim())
                && ValidationClass.matchPattern(binding.edtEmail.getText().toString().trim(), Patterns.EMAIL_ADDRESS.pattern())) {
            displayErrorAndRequestFocus(binding.edtEmail, Utils.getAppKeyValue(getActivity(), R.string.email_validation));
            return false;
        } else if (ValidationClass.isEmpty(binding.edtComment.getText().toString().trim())) {
            displayErrorAndRequestFocus(binding.edtComment, Utils.getAppKeyValue(getActivity(), R.string.enter_comment));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Method to display error and request focus
     *
     * @param view  your reference
     * @param error your error to show
     */
    private void displayErrorAndRequestFocus(EditText view, String error) {
        // The field is only remembered here; focus moves to it when OK is tapped, through
        // requestFocusedtbox.
        selectedEdittext = view;
        CustomDialog.getInstance().showAlert(getActivity(), error, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
    }

    /**
     * Method to request focus
     */
    private void requestFocusedtbox() {
        // Focus and the keyboard are posted 100 ms later, after the OK handler has hidden the
        // dialog; with no remembered field, nothing happens.
        if (selectedEdittext != null)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedEdittext.requestFocus();
                    Utils.getInstance().showKeyboard(selectedEdittext);

                }
            }, 100);
    }
}
