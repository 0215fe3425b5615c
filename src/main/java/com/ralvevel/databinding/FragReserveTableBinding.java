/*
 * Declares the typed view holder for the frag_reserve_table layout. It holds final public
 * references to the layout's text inputs, labels, arrow images, layouts and request button, plus
 * the included header binding. A subclass resolves the views and passes them to the protected
 * constructor, which stores each one once. The static bind and inflate overloads without a
 * component fill in the default DataBindingComponent and delegate to the variants that name
 * R.layout.frag_reserve_table.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

/**
 * Abstract so that the slot mapping and binding execution stay in the subclass, while callers use
 * only these fields and factories.
 */
public abstract class FragReserveTableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestReservation;
  @NonNull
  public final EditText edtComment;
  @NonNull
  public final EditText edtEmail;
  @NonNull
  public final EditText edtMobileNo;
  @NonNull
  public final EditText edtName;
  /**
   * Binding of the included header layout, not a View; the header's views are reached through its
   * own fields.
   */
  @NonNull
  public final HeaderHomeBinding header;
  @NonNull
  public final AppCompatImageView imgDownCurrent;
  @NonNull
  public final AppCompatImageView imgarrow;
  @NonNull
  public final LinearLayout layChooseTime;
  /**
   * Also the layout's root view: the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout layReserveParent;
  @NonNull
  public final LinearLayout laySelectDate;
  @NonNull
  public final LinearLayout layTime;
  @NonNull
  public final TextView txtChooseTime;
  @NonNull
  public final TextView txtCode;
  @NonNull
  public final TextView txtContactNo;
  @NonNull
  public final TextView txtDatePicker;
  @NonNull
  public final TextView txtTime;

  /**
   * Parameter order must match the subclass call. With four EditText and five TextView parameters,
   * a swap still compiles but wires the wrong view to a field.
   */
  protected FragReserveTableBinding(DataBindingComponent bindingComponent, View root,
    int localFieldCount, Button btnRequestReservation, EditText edtComment, EditText edtEmail,
    EditText edtMobileNo, EditText edtName, HeaderHomeBinding header, AppCompatImageView imgDownCurrent,
    AppCompatImageView imgarrow, LinearLayout layChooseTime, LinearLayout layReserveParent,
    LinearLayout laySelectDate, LinearLayout layTime, TextView txtChooseTime, TextView txtCode,
    TextView txtContactNo, TextView txtDatePicker, TextView txtTime) {
    super(bindingComponent, root, localFieldCount);
    this.btnRequestReservation = btnRequestReservation;
    this.edtComment = edtComment;
    this.edtEmail = edtEmail;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.header = header;
    // Links the header binding to this one, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.header);
    this.imgDownCurrent = imgDownCurrent;
    this.imgarrow = imgarrow;
    this.layChooseTime = layChooseTime;
    this.layReserveParent = layReserveParent;
    this.laySelectDate = laySelectDate;
    this.layTime = layTime;
    this.txtChooseTime = txtChooseTime;
    this.txtCode = txtCode;
    this.txtContactNo = txtContactNo;
    this.txtDatePicker = txtDatePicker;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragReserveTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragReserveTableBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
   // The cast assumes the binding found for the view belongs to this layout.
   return (FragReserveTableBinding)bind(component, view, R.layout.frag_reserve_table);
  }

  @Nullable
  public static FragReserveTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragReserveTableBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable DataBindingComponent component) {
   // No parent and no attachment: the caller adds the returned root view to a hierarchy.
   return (FragReserveTableBinding)DataBindingUtil.inflate(inflater, R.layout.frag_reserve_table, null, false, component);
  }

  @NonNull
  public static FragReserveTableBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragReserveTableBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
   // root and attachToRoot pass straight to DataBindingUtil.inflate; when attachToRoot is true,
   // the view is added to root during inflation.
   return (FragReserveTableBinding)DataBindingUtil.inflate(inflater, R.layout.frag_reserve_table, root, attachToRoot, component);
  }
}
