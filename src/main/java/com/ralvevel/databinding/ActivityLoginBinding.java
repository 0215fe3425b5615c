/*
 * Gives typed access to the views of the activity_login layout. Each public final field holds one
 * view, except header, which holds the binding of the included header_home layout. The constructor
 * sets every field once, from arguments a subclass supplies. The static bind overloads wrap a view
 * that is already inflated, and the inflate overloads build the tree from R.layout.activity_login.
 * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() and delegate
 * to the fuller form, so every path ends in the two-argument bind or a component-taking inflate.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final Button btnGoogleLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final LinearLayout layLoginNew;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtNotMember;

  @NonNull
  public final TextView txtPassword;

  /**
   * Parameters come in alphabetical field order, not in view-slot order, so the subclass's casts
   * decide which view lands in which field. _localFieldCount is the number of observed slots the
   * base class reserves.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnFacebookLogin, Button btnGoogleLogin, Button btnLogin, Button btnRegister,
      EditText edtMobileNo, EditText edtPassword, HeaderHomeBinding header, ImageView imgEye,
      LinearLayout layLogin, LinearLayout layLoginNew, TextView txtCode, TextView txtForgotPassword,
      TextView txtMobileNo, TextView txtNotMember, TextView txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.header = header;
    // The header_home binding is handed to setContainedBinding() as soon as it is assigned. It is the only nested
    // binding in this layout.
    setContainedBinding(this.header);
    this.imgEye = imgEye;
    this.layLogin = layLogin;
    this.layLoginNew = layLoginNew;
    this.txtCode = txtCode;
    this.txtForgotPassword = txtForgotPassword;
    this.txtMobileNo = txtMobileNo;
    this.txtNotMember = txtNotMember;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind resolves the binding for this layout id over the existing view.
    // The cast throws ClassCastException if the result is not an ActivityLoginBinding.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }

  @Nullable
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no parent
    // LayoutParams, so the caller must add it to a container.
    return (ActivityLoginBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return (ActivityLoginBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
}
