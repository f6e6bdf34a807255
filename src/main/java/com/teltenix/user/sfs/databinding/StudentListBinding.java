/*
 * Connects the student_list layout to typed view fields. The static block gives each named view a
 * slot, the constructor casts the slots filled by mapBindings into the fields, and the static
 * inflate and bind methods are the ways to get an instance. No variable is stored, so a rebind
 * writes nothing to the views and only clears mDirtyFlags, which invalidateAll, hasPendingBindings
 * and executeBindings share under the instance lock.
 */
package com.teltenix.user.sfs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentListBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; the root fills slot 0 and is
     * not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatCheckBox checkb;
    @NonNull
    public final CircleImageView profile;
    @NonNull
    public final TextView rno;
    @NonNull
    public final TextView sname;
    @NonNull
    public final LinearLayout studentListEmp;
    /**
     * Nonzero while a rebind is pending. The constructor's -1 is at once replaced by 1 in
     * invalidateAll, and only executeBindings sets it back to 0.
     */
    public long mDirtyFlags;

    public StudentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, the root at 0 and the ids from sViewsWithIds at 1 to 4, so each cast below
        // must read the index its id was given.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkb = (AppCompatCheckBox) bindings[4];
        this.profile = (CircleImageView) bindings[1];
        this.rno = (TextView) bindings[2];
        this.sname = (TextView) bindings[3];
        this.studentListEmp = (LinearLayout) bindings[0];
        // The root's tag was only needed for the check in bind; setRootTag then attaches this
        // binding to the root view.
        this.studentListEmp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as taken and the value is discarded.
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
    public static StudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.student_list, null, false), bindingComponent);
    }

    @NonNull
    public static StudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentListBinding>inflate(inflater, R.layout.student_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check, and the exception
        // shows the tag found.
        if ("layout/student_list_0".equals(view.getTag())) {
            return new StudentListBinding(bindingComponent, view);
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
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 1);
        sViewsWithIds.put(R.id.rno, 2);
        sViewsWithIds.put(R.id.sname, 3);
        sViewsWithIds.put(R.id.checkb, 4);
    }
}
