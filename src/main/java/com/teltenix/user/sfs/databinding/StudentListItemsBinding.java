/*
 * Ties the student_list_items layout, a ConstraintLayout root with an image and a name text, to
 * typed fields. A static table assigns slots, the constructor casts what mapBindings finds into
 * those fields, and the inflate and bind factories produce instances, with bind refusing a view
 * whose tag names another layout. mDirtyFlags is read and written under the instance lock; since
 * no variable is kept, executeBindings only marks the binding clean.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import com.teltenix.user.sfs.R;

public class StudentListItemsBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout studentListEmp;
    @NonNull
    public final TextView studentNameEmp;
    @NonNull
    public final ImageView studentProfileEmp;
    public long mDirtyFlags;

    public StudentListItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, the profile image at 1 and the name text at 2, matching the
        // indexes in the static block; a mismatch between the image and text slots would surface
        // as a ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.studentListEmp = (ConstraintLayout) bindings[0];
        this.studentListEmp.setTag(null);
        this.studentNameEmp = (TextView) bindings[2];
        this.studentProfileEmp = (ImageView) bindings[1];
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, as there is no variable field.
        return true;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @NonNull
    public static StudentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root is inflated unattached; bind then checks its tag and wraps it.
        return bind(inflater.inflate(R.layout.student_list_items, null, false), bindingComponent);
    }

    @NonNull
    public static StudentListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the root's layout parameters be resolved against it; with
        // attachToRoot true the root is also added to that parent.
        return DataBindingUtil.<StudentListItemsBinding>inflate(inflater, R.layout.student_list_items, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentListItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentListItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/student_list_items_0".equals(view.getTag())) {
            return new StudentListItemsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the super constructor got 0), so no field change is
        // handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.student_profile_emp, 1);
        sViewsWithIds.put(R.id.student_name_emp, 2);
    }
}
