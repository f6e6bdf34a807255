package com.teltenix.user.sfs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.teltenix.user.sfs.LeaveRequestFrag;
import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;

/**
 * Binding for request_leave with one variable, leave. No expression reads it, so the views are
 * never written.
 */
public class RequestLeaveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leavelist;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public LeaveRequestFrag leave;

    // variables
    public long mDirtyFlags = -1L;
    public RequestLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root ScrollView and 1 leavelist from sViewsWithIds. The count must
        // exceed the highest index.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.leavelist = (RecyclerView) bindings[1];
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag, so bind() on this view a second time throws.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.leave == variableId) {
            // A value for leave that is not a LeaveRequestFrag throws ClassCastException. null is
            // stored as is.
            setLeave((LeaveRequestFrag) variable);
        }
        else {
            // Any other id is refused, and the caller gets false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so this only resets the pending state.
            mDirtyFlags = 0;
        }
    }


    @Nullable
    public LeaveRequestFrag getLeave() {
        return leave;
    }
    @NonNull
    public static RequestLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only keeps the reference. It sets no dirty bit and requests no rebind.
     */
    public void setLeave(@Nullable LeaveRequestFrag leave) {
        this.leave = leave;
    }

    @NonNull
    public static RequestLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<RequestLeaveBinding>inflate(inflater, R.layout.request_leave, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static RequestLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.request_leave, null, false), component);
    }

    @NonNull
    public static RequestLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view lacking this exact tag throws, including an already bound root.
        if (!"layout/request_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestLeaveBinding(component, view);
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leavelist, 1);
    }
}
