/*
 * Gives typed access to the views of the frag_rewardpoints layout and creates instances either by
 * inflating that layout or by binding a view that is already inflated. The fields hold the
 * checkout button, the points and title texts, the list, a no-record text, a container layout and
 * the nested header binding. Every static factory ends in DataBindingUtil or the base class bind
 * lookup keyed on R.layout.frag_rewardpoints, and the concrete subclass returned from there fills
 * the fields.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class FragRewardpointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckOut;

  /**
   * Holds the binding of the included header_home layout rather than a single view, so the
   * header's views are reached through its own fields.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final LinearLayout layRewardPoints;

  @NonNull
  public final ListView rewardPointsListView;

  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtTitleRewardPoints;

  /**
   * Receives views already located by a subclass, and _localFieldCount tells the base class how
   * many observed objects it must track.
   */
  protected FragRewardpointsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckOut, HeaderHomeBinding header,
      LinearLayout layRewardPoints, ListView rewardPointsListView, TextView txtNoRecord,
      TextView txtPoints, TextView txtTitleRewardPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOut = btnCheckOut;
    this.header = header;
    // Registering the header as a contained binding links its rebind requests to this binding, and
    // it must come after the assignment above because it reads this.header.
    setContainedBinding(this.header);
    this.layRewardPoints = layRewardPoints;
    this.rewardPointsListView = rewardPointsListView;
    this.txtNoRecord = txtNoRecord;
    this.txtPoints = txtPoints;
    this.txtTitleRewardPoints = txtTitleRewardPoints;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static FragRewardpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRewardpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragRewardpointsBinding>inflate(inflater, R.layout.frag_rewardpoints, root, attachToRoot, component);
  }

  @Nullable
  public static FragRewardpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragRewardpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragRewardpointsBinding>inflate(inflater, R.layout.frag_rewardpoints, null, false, component);
  }

  /**
   * The lookup is keyed on frag_rewardpoints, so the view passed in must be the root of that
   * layout for the cast below to succeed.
   */
  @NonNull
  public static FragRewardpointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRewardpointsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragRewardpointsBinding)bind(component, view, R.layout.frag_rewardpoints);
  }
}
