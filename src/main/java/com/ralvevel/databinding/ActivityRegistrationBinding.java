/*
 * Holds typed references to the views of the registration layout and offers static factories that
 * either bind an already-inflated view or inflate the layout and then bind it. Each factory ends
 * in a call that takes a DataBindingComponent, and DataBindingUtil's default component fills in
 * when the caller passes none. The constructor receives every view already resolved by a concrete
 * subclass. It also registers the included header binding as contained, so the header is tied to
 * this binding. Every factory uses R.layout.activity_registration, so the views must exist in that
 * layout.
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

/**
 * Abstract: a concrete subclass maps the layout's views and passes them to the constructor.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  /**
   * A binding object for the included header layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layCheckBox;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIsdCode;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtTermsCondition;

  protected ActivityRegistrationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, EditText edtEmail, EditText edtMobileNo,
      EditText edtName, EditText edtPassword, HeaderHomeBinding header, ImageView imgEye,
      ImageView imgSelect, LinearLayout layCheckBox, LinearLayout mainLay, TextView txtEmail,
      TextView txtIsdCode, TextView txtMobileNo, TextView txtName, TextView txtPassword,
      TextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.header = header;
    // Marks the header as a contained child of this binding, tying the included layout's binding
    // to this parent.
    setContainedBinding(this.header);
    this.imgEye = imgEye;
    this.imgSelect = imgSelect;
    this.layCheckBox = layCheckBox;
    this.mainLay = mainLay;
    this.txtEmail = txtEmail;
    this.txtIsdCode = txtIsdCode;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtPassword = txtPassword;
    this.txtTermsCondition = txtTermsCondition;
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited bind looks up the binding for activity_registration, and the result is cast to
    // this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }

  @Nullable
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a hierarchy, for example through setContentView(getRoot()).
    return (ActivityRegistrationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the new views are added to root; with false,
    // root only supplies layout params.
    return (ActivityRegistrationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }
}
