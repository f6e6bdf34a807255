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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.R;

/**
 * Binding for the leaveletters layout: a root ConstraintLayout with seven views that have ids, and
 * no variables or expressions.
 */
public class LeavelettersBinding extends ViewDataBinding {
    @NonNull
    public final TextView accept;
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final TextView leavedate;
    @NonNull
    public final ConstraintLayout leavehistory;
    @NonNull
    public final TextView leavereason;
    @NonNull
    public final TextView reject;
    @NonNull
    public final TextView requestedStuName;
    @NonNull
    public final TextView takenleave;
    // variables
    public long mDirtyFlags = -1L;


    public LeavelettersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots. Index 0 is the root and 1 to 7 come from sViewsWithIds. Each cast below
        // must use the index given to its id there, for example accept is 6 and reject is 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accept = (TextView) bindings[6];
        this.card = (LinearLayout) bindings[2];
        this.leavedate = (TextView) bindings[4];
        this.leavehistory = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are found by id. After this,
        // calling bind() again on the root throws.
        this.leavehistory.setTag(null);
        this.leavereason = (TextView) bindings[5];
        this.reject = (TextView) bindings[7];
        this.requestedStuName = (TextView) bindings[1];
        this.takenleave = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
            // Every id is accepted and ignored, so the result is always true.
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
            // There are no expressions, so this only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LeavelettersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeavelettersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeavelettersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeavelettersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<LeavelettersBinding>inflate(inflater, R.layout.leaveletters, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static LeavelettersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent the root's layout_ attributes are dropped. The caller attaches the
        // view.
        return bind(inflater.inflate(R.layout.leaveletters, null, false), component);
    }

    @NonNull
    public static LeavelettersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws for any view without this tag, including an already bound root.
        if (!"layout/leaveletters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeavelettersBinding(component, view);
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requested_stu_name, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.takenleave, 3);
        sViewsWithIds.put(R.id.leavedate, 4);
        sViewsWithIds.put(R.id.leavereason, 5);
        sViewsWithIds.put(R.id.accept, 6);
        sViewsWithIds.put(R.id.reject, 7);
    }
}
