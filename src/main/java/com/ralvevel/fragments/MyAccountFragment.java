/*
 * Routes two service calls through the same DataObserver callbacks, told apart by RequestCode: the
 * customer fetch started on every resume, and the logout started from its button. A successful
 * fetch copies the fetched fields into the stored login user, saves it and redraws. A successful
 * logout clears the Facebook session if there is one, clears the stored user, raises the
 * logged-out flag and finishes the activity. Any failure shows the service message in an alert.
 */
package com.ralvevel.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.activity.RegistrationActivity;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragMyaccountBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.LogOutModel;
import com.ralvevel.models.UpdateCustomerModel;
import com.ralvevel.socialIntegration.FacebookIntegration;
import com.ralvevel.utils.Utils;

/**
 * Shows the logged-in customer, refreshed from the service; edit profile opens the registration
 * form in edit mode and log out ends the session and returns to the dashboard.
 */
public class MyAccountFragment extends BaseFragment implements DataObserver {

    private FragMyaccountBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_myaccount, container, false);
        showTitle(binding.getRoot(), Utils.getAppKeyValue(getActivity(), R.string.my_account));
        updateCartBadge(binding.header);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored user is shown at once and then refreshed, so an edit made in the
        // registration form appears on return.
        showCustomer();
        new UpdateCustomerModel().getCustomerDetails(getActivity(), this, false);
    }

    /**
     * Returns without touching the views when no user is stored. String.valueOf turns the points
     * into text, since setText given a bare int would treat it as a string resource id.
     */
    private void showCustomer() {
        CustomerDetails customer = CustomerDetails.getCurrentLoginUser();
        if (customer == null)
            return;
        binding.txtName.setText(customer.getFirstname());
        binding.txtPhone.setText(customer.getPhone());
        binding.txtEmail.setText(customer.getEmailId());
        binding.txtRewardPoints.setText(String.valueOf(customer.getTotalRewardPoints()));
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
            // Hides whatever the shared CustomDialog instance is showing, such as the alert from
            // OnFailure.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
            case R.id.btnEditProfile:
                Intent intent = new Intent(getActivity(), RegistrationActivity.class);
                intent.putExtra(BaseConstants.IS_FROM_MY_ACCOUNT, true);
                startActivity(intent);
                break;
            case R.id.btnLogout:
                // The reply comes back through OnSuccess with LOGOUT, or through OnFailure.
                new LogOutModel().CallLogOutApi(getActivity(), this);
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case GET_CUSTOMER:
                UpdateCustomerModel updated = UpdateCustomerModel.getUpdateCustomerModel();
                CustomerDetails customer = CustomerDetails.getCurrentLoginUser();
                // Both the fetched model and the stored user must exist; otherwise the screen
                // keeps what showCustomer drew on resume.
                if (updated == null || customer == null)
                    return;
                customer.setFirstname(updated.getFirstname());
                customer.setPhone(updated.getPhone());
                customer.setEmailId(updated.getEmailId());
                customer.setVerified(updated.isVerified());
                customer.setTotalRewardPoints(updated.getTotalRewardPoints());
                customer.setLoyaltynumber(updated.getLoyaltynumber());
                // The verified flag and loyalty number are merged and saved too, though this
                // screen does not show them.
                CustomerDetails.saveLoginUserCredentials(customer);
                showCustomer();
                break;
            case LOGOUT:
                FacebookIntegration facebook = FacebookIntegration.getInstance(getActivity());
                // Facebook sign-out runs only when a Facebook session exists; an ordinary login
                // skips it.
                if (facebook.isLoggedInWithFacebook())
                    facebook.logoutToFacebook();
                CustomerDetails.logoutUser();
                // The dashboard shows the service's logout message when it comes back to the front.
                BaseConstants.IS_USERLOGGED_OUT = true;
                getActivity().finish();
                break;
        }
    }

    @Override
    public void OnFailure(String errorMsg, RequestCode requestCode) {
        CustomDialog.getInstance().showAlert(getActivity(), errorMsg, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
    }
}
