/*
 * Gives typed access to the views of the testimonial form layout and creates that binding by
 * inflating the layout or binding an already-inflated view. Every factory overload without a
 * component argument passes the default component from DataBindingUtil to its full overload. The
 * full overloads go through the data binding library, which builds the concrete subclass and fills
 * these fields. The nested header binding is linked to this one, so rebind requests from the
 * header reach this binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

/**
 * Holds one final reference per id-bearing view in the layout. The fields are set once in the
 * constructor and never change.
 */
public abstract class IncludeWriteTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelTestimonial;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtName;

  /**
   * A nested binding for the included header layout, not a plain view. Its pending state and
   * lifecycle owner are managed through this binding.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtISDCode;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  /**
   * Subclasses pass the views already found in the inflated tree. _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected IncludeWriteTestimonialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelTestimonial, Button btnSubmit, EditText edtComment,
      EditText edtEmail, EditText edtMobileNo, EditText edtName, HeaderHomeBinding header,
      LinearLayout mainLay, TextView txtComment, TextView txtEmail, TextView txtISDCode,
      TextView txtMobileNo, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTestimonial = btnCancelTestimonial;
    this.btnSubmit = btnSubmit;
    this.edtComment = edtComment;
    this.edtEmail = edtEmail;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.header = header;
    // Marks the header as contained in this binding, so a rebind requested by the header is routed
    // here instead of being scheduled on its own.
    setContainedBinding(this.header);
    this.mainLay = mainLay;
    this.txtComment = txtComment;
    this.txtEmail = txtEmail;
    this.txtISDCode = txtISDCode;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
  }

  @NonNull
  public static IncludeWriteTestimonialBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWriteTestimonialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from include_write_testimonial. The cast holds only
    // when the view's tree came from that layout.
    return (IncludeWriteTestimonialBinding)bind(component, view, R.layout.include_write_testimonial);
  }

  @Nullable
  public static IncludeWriteTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWriteTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is created detached, and no parent
    // layout params are applied to it.
    return (IncludeWriteTestimonialBinding)DataBindingUtil.inflate(inflater, R.layout.include_write_testimonial, null, false, component);
  }

  @NonNull
  public static IncludeWriteTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWriteTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (IncludeWriteTestimonialBinding)DataBindingUtil.inflate(inflater, R.layout.include_write_testimonial, root, attachToRoot, component);
  }
}
