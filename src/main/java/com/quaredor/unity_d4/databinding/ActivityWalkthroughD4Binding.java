/*
 * Declares the walkthrough layout's view handles and its two bindable variables: a view model and
 * the next button's click listener. It also provides static entry points that inflate or bind the
 * layout. Every inflate overload ends in inflateInternal with R.layout.activity_walkthrough_d4,
 * and the shorter forms use DataBindingUtil's default component. A subclass must implement both
 * setters.
 */
package com.quaredor.unity_d4.databinding;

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

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough.WalkthroughViewModel;

public abstract class ActivityWalkthroughD4Binding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final Button next;
    /**
     * Supplies the message, video path and last-page state that the subclass observes.
     */
    @Bindable
    protected WalkthroughViewModel mViewModel;
    /**
     * Kept separate from the view model, so the caller decides what the next button does.
     */
    @Bindable
    protected View.OnClickListener mNextClick;

    /**
     * The two view arguments come from the mapped layout tree, in the order description, then
     * next.
     */
    protected ActivityWalkthroughD4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Button next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.next = next;
    }

    public abstract void setViewModel(@Nullable WalkthroughViewModel viewModel);

    @Nullable
    public WalkthroughViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWalkthroughD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalkthroughD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed straight to inflateInternal; the non-deprecated
        // overloads pass DataBindingUtil's default here.
        return ViewDataBinding.<ActivityWalkthroughD4Binding>inflateInternal(inflater, R.layout.activity_walkthrough_d4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalkthroughD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalkthroughD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root.
        return ViewDataBinding.<ActivityWalkthroughD4Binding>inflateInternal(inflater, R.layout.activity_walkthrough_d4, null, false, component);
    }

    public static ActivityWalkthroughD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalkthroughD4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (ActivityWalkthroughD4Binding)bind(component, view, R.layout.activity_walkthrough_d4);
    }

    /**
     * In the subclass, a null listener reaches next.setOnClickListener on the next rebind and
     * clears the handler.
     */
    public abstract void setNextClick(@Nullable View.OnClickListener NextClick);

    @Nullable
    public View.OnClickListener getNextClick() {
        return mNextClick;
    }
}
