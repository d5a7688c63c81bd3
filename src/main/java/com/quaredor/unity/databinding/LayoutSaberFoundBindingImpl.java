/*
 * Keeps the five views of a saber row in step with the bound SaberListing and routes row clicks to
 * the bound SaberClickListener. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock, notifies the property id and requests a rebind. executeBindings later copies and
 * clears those bits and refreshes only the views they cover. The constructor needs invalidateAll:
 * it replaces the all-ones starting value of mDirtyFlags with 0x4. That first pass installs the
 * click handler and fills every text. Clicks go through clickCallback into
 * _internalCallbackOnClick, which reads the fields at click time.
 */
package com.quaredor.unity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrirel.ble_saber_source.models.SaberModel;

public class LayoutSaberFoundBindingImpl extends LayoutSaberFoundBinding implements com.quaredor.unity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerView;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public LayoutSaberFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect five views, which fill bindings[0] through bindings[4] in
        // the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSaberFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.containerView = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after it is read from bindings, and setRootTag then marks the
        // root view.
        this.containerView.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.quaredor.unity.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: executeBindings tests it alone for the click
                // handler and within mask 0x5 for the texts and image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock the setters and executeBindings use, so a
            // pending bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 5 match the ids passed to notifyPropertyChanged in setSaber and
        // setClickListener; any other id leaves both fields untouched and returns false.
        if (28 == variableId) {
            setSaber((com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState.SaberListing) variable);
        }
        else if (5 == variableId) {
            setClickListener((com.quaredor.unity.ui.launch.d1_2_ConnectSaber.SaberClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaber(@Nullable com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState.SaberListing Saber) {
        this.mSaber = Saber;
        synchronized(this) {
            // Bit 0x1 marks a saber change and is inside mask 0x5, so the next executeBindings
            // rewrites all three texts and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quaredor.unity.ui.launch.d1_2_ConnectSaber.SaberClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new listener changes
            // no view; the click handler picks it up from the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String saberVersionLogcat = null;
        java.lang.String saberName = null;
        java.lang.String saberAvailable = null;
        boolean saberAvailable1 = false;
        int saberModelLargeImage = 0;
        boolean saberNameJavaLangStringIsEmpty = false;
        com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState.SaberListing saber = mSaber;
        com.quaredor.unity.ui.launch.d1_2_ConnectSaber.SaberClickListener clickListener = mClickListener;
        java.lang.String saberVersionLogcatSaberDiatiumVersion = null;
        java.lang.String saberVersionLogcat1 = null;
        SaberModel saberModel = null;
        int saberDiatiumVersion = 0;

        // Runs when the saber changed (0x1) or a full refresh is pending (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null saber the defaults stay: available false, model null, version 0,
                // name null.
                if (saber != null) {
                    // read saber.available
                    saberAvailable1 = saber.isAvailable();
                    // read saber.model
                    saberModel = saber.getModel();
                    // read saber.diatiumVersion
                    saberDiatiumVersion = saber.getDiatiumVersion();
                    // read saber.name
                    saberName = saber.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(saberAvailable1) {
                        // Bits 0x8 to 0x40 are set only on the local copy and no later test reads
                        // them, so they do not change which views are updated.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read saber.available ? "Online" : "Offline"
                saberAvailable = ((saberAvailable1) ? "Online" : "Offline");
                // read saber.diatiumVersion + ""
                saberVersionLogcatSaberDiatiumVersion = saberDiatiumVersion + "";
                // read ("D") + (saber.diatiumVersion)
                saberVersionLogcat1 = ("D") + (saberVersionLogcatSaberDiatiumVersion);
                // read saber.model.largeImage
                if (saberModel != null) {
                    // With a null model the image resource stays 0.
                    saberModelLargeImage = saberModel.getLargeImage();
                }
                // read ("D") + (saber.diatiumVersion) + (" ")
                saberVersionLogcat = (saberVersionLogcat1) + (" ");
            // read saber.name.isEmpty()
            if (saberName != null) {
                // A null name is not treated as empty, so it reaches nameText as null; only an
                // empty string becomes "Discovering Saber...".
                saberNameJavaLangStringIsEmpty = saberName.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(saberNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read saber.name.isEmpty() ? "Discovering Saber..." : saber.name
                saberName = (saberNameJavaLangStringIsEmpty) ? ("Discovering Saber...") : (saberName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the full refresh, since the handler reads the current listener and
            // saber itself at click time.
            this.containerView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The version text is "D", the version number and a trailing space: a version of 3
            // gives "D3 ", and a null saber gives "D0 ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, saberVersionLogcat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, saberName);
            // "Online" when available is true, otherwise "Offline", including for a null saber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, saberAvailable);
            // Passes the model's large image resource, or 0 when the saber or its model is null.
            com.calrirel.base.BindingAdaptersKt.setImageRes(this.imageView, saberModelLargeImage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Saber
        com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState.SaberListing saber = mSaber;
        // clickListener
        com.quaredor.unity.ui.launch.d1_2_ConnectSaber.SaberClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the null check and the call use the same
        // listener even if a setter runs in between; a null listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // The saber passed may be null if none is bound.
            clickListener.onClick(saber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
