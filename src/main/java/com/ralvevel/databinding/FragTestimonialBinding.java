/*
 * Gives typed access to the views of the frag_testimonial layout and creates instances by
 * inflating it or by binding an existing view. Its fields cover the write-testimonial button, a
 * sticky-header list from the StickyListHeadersListView library, a no-record text, several
 * container layouts and the nested header binding. Each static factory passes
 * R.layout.frag_testimonial to DataBindingUtil or to the base class bind lookup, which returns the
 * concrete subclass that fills these fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class FragTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWriteTestimonial;

  /**
   * Holds the binding of the included header_home layout, not a view, so header views are reached
   * through it.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layMain;

  /**
   * This list type comes from the StickyListHeadersListView library rather than the platform
   * ListView.
   */
  @NonNull
  public final StickyListHeadersListView listTestimonial;

  @NonNull
  public final LinearLayout relAnimation;

  @NonNull
  public final TextView txtNoRecord;

  /**
   * Takes views already located by a subclass, and _localFieldCount sets how many observed objects
   * the base class tracks.
   */
  protected FragTestimonialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnWriteTestimonial, HeaderHomeBinding header,
      LinearLayout layBtn, LinearLayout layList, LinearLayout layMain,
      StickyListHeadersListView listTestimonial, LinearLayout relAnimation, TextView txtNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteTestimonial = btnWriteTestimonial;
    this.header = header;
    // Registers the header as a contained binding so its rebind requests route through this
    // binding, and it needs this.header to be assigned first.
    setContainedBinding(this.header);
    this.layBtn = layBtn;
    this.layList = layList;
    this.layMain = layMain;
    this.listTestimonial = listTestimonial;
    this.relAnimation = relAnimation;
    this.txtNoRecord = txtNoRecord;
  }

  /**
   * With attachToRoot false, root only provides layout params for the inflated tree.
   */
  @NonNull
  public static FragTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragTestimonialBinding>inflate(inflater, R.layout.frag_testimonial, root, attachToRoot, component);
  }

  @Nullable
  public static FragTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragTestimonialBinding>inflate(inflater, R.layout.frag_testimonial, null, false, component);
  }

  /**
   * The lookup is keyed on frag_testimonial, so the view must be that layout's root or the cast
   * below fails.
   */
  @NonNull
  public static FragTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTestimonialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragTestimonialBinding)bind(component, view, R.layout.frag_testimonial);
  }
}
