/*
 * Binds the accept_leave layout. It maps the root ScrollView and the eleavelist RecyclerView into
 * final fields and holds one variable, an AcceptLeave named leave. The constructor maps the views,
 * tags the root with this binding and calls invalidateAll, which sets a dirty flag and requests a
 * rebind. executeBindings later clears that flag but writes nothing to the views. The static
 * inflate and bind methods each end in DataBindingUtil or in the tag-checking bind.
 */
package com.teltenix.user.sfs.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.AcceptLeave;
import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;

public class AcceptLeaveBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so
        // eleavelist lands in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eleavelist, 1);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView eleavelist;
    // variables
    @Nullable
    public AcceptLeave mLeave;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AcceptLeaveBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and eleavelist at 1, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.eleavelist = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that bind checked, so passing this root to bind again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than leave's is ignored and reported as false.
        if (BR.leave == variableId) {
            // A value that is not an AcceptLeave throws ClassCastException here; null is accepted.
            setLeave((AcceptLeave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeave(@Nullable AcceptLeave Leave) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mLeave = Leave;
    }

    @Nullable
    public AcceptLeave getLeave() {
        return mLeave;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can schedule a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so
        // hasPendingBindings returns false afterwards. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AcceptLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcceptLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AcceptLeaveBinding>inflate(inflater, R.layout.accept_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcceptLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcceptLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied.
        return bind(inflater.inflate(R.layout.accept_leave, null, false), bindingComponent);
    }
    @NonNull
    public static AcceptLeaveBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcceptLeaveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the accept_leave layout tag is accepted. Any other tag, including
        // null, throws with that tag in the message.
        if (!"layout/accept_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcceptLeaveBinding(bindingComponent, view);
    }
}
