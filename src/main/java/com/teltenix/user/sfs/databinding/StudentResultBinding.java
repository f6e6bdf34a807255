/*
 * Instances come from the static inflate and bind factories; the constructor fills the two view
 * fields from the slots mapBindings returns and then marks the binding dirty. The fragment
 * reference can be placed by setResult directly or by setVariable with its id. mDirtyFlags is
 * shared under the instance lock: invalidateAll raises it, hasPendingBindings reads it, and
 * executeBindings zeroes it without touching the views.
 */
package com.teltenix.user.sfs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Fragments.ResultFragment;
import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;

/**
 * Binds the student_result layout: a ConstraintLayout root with one RecyclerView. It holds a
 * ResultFragment variable, result.
 */
public class StudentResultBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only main_recycler, at slot 1; slot 0 goes to the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView mainRecycler;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a pending rebind. invalidateAll stores 2, and executeBindings stores
     * 0.
     */
    public long mDirtyFlags;
    @Nullable
    public ResultFragment mResult;

    public StudentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: rootLayout at 0 and mainRecycler at 1, the index the static block gives
        // main_recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainRecycler = (RecyclerView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 2 and requests a rebind, replacing the -1 set above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only result belongs to this layout. Returning false tells the caller that any other id
        // was not taken.
        if (BR.result != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value that is not a ResultFragment; null passes
        // and clears the reference.
        setResult((ResultFragment) variable);
        return true;
    }

    @Nullable
    public ResultFragment getResult() {
        return this.mResult;
    }

    @NonNull
    public static StudentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.student_result, null, false), bindingComponent);
    }

    @NonNull
    public static StudentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentResultBinding>inflate(inflater, R.layout.student_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for student_result is accepted; any other tag, including none, throws
        // with that tag in the message.
        if ("layout/student_result_0".equals(view.getTag())) {
            return new StudentResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setResult(@Nullable ResultFragment Result) {
        // Stores the reference only; mDirtyFlags is not changed and no rebind is requested.
        this.mResult = Result;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_recycler, 1);
    }
}
