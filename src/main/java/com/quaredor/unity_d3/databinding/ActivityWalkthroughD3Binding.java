/*
 * Binds the walkthrough layout's description text and next button to a WalkthroughViewModel and a
 * click listener, which are held in two bindable fields. Static inflate and bind overloads create
 * or attach an instance for R.layout.activity_walkthrough_d3 through ViewDataBinding, and the
 * concrete subclass supplies the setters and the rebinding logic.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough.WalkthroughViewModel;

public abstract class ActivityWalkthroughD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button next;

  @Bindable
  protected WalkthroughViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mNextClick;

  /**
   * The local field count sizes the slots for observed LiveData; the subclass passes 3, one each
   * for message, videoPath and isLastPage.
   */
  protected ActivityWalkthroughD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.next = next;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and schedule a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable WalkthroughViewModel viewModel);

  @Nullable
  public WalkthroughViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNextClick(@Nullable View.OnClickListener nextClick);

  @Nullable
  public View.OnClickListener getNextClick() {
    return mNextClick;
  }

  @NonNull
  public static ActivityWalkthroughD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without one go through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<ActivityWalkthroughD3Binding>inflateInternal(inflater, R.layout.activity_walkthrough_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkthroughD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached.
    return ViewDataBinding.<ActivityWalkthroughD3Binding>inflateInternal(inflater, R.layout.activity_walkthrough_d3, null, false, component);
  }

  public static ActivityWalkthroughD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkthroughD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_walkthrough_d3.
    return (ActivityWalkthroughD3Binding)bind(component, view, R.layout.activity_walkthrough_d3);
  }
}
