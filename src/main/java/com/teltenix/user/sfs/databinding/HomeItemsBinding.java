package com.teltenix.user.sfs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltenix.user.sfs.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one home_items row. It has no variables or expressions, so it only exposes the three
 * views and never writes to them.
 */
public class HomeItemsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout studentList;
    @NonNull
    public final TextView studentName;
    @NonNull
    public final CircleImageView studentProfile;
    // variables
    public long mDirtyFlags = -1L;


    public HomeItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root ConstraintLayout, 1 the profile image and 2 the name, as in
        // sViewsWithIds. A new id needs a new index and a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.studentList = (ConstraintLayout) bindings[0];
        // Clears the layout tag, so calling bind() again on this view throws.
        this.studentList.setTag(null);
        // Index 2, not 1. Each cast follows the index in sViewsWithIds, not the order of the
        // fields.
        this.studentName = (TextView) bindings[2];
        this.studentProfile = (CircleImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Accepts every id without storing it, so callers always get true.
            boolean variableSet = true;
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
            // Nothing is bound, so this only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<HomeItemsBinding>inflate(inflater, R.layout.home_items, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static HomeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.home_items, null, false), component);
    }

    @NonNull
    public static HomeItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view without this exact tag throws, including one this class already bound.
        if (!"layout/home_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemsBinding(component, view);
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.student_profile, 1);
        sViewsWithIds.put(R.id.student_name, 2);
    }
}
