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

import com.teltenix.user.sfs.R;

/**
 * Binding for the fragment_teacher_notice layout. It declares no variables or expressions, so it
 * only looks up the two views and never writes to them.
 */
public class FragmentTeacherNoticeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTeacherNotice;
    @NonNull
    public final ScrollView scrollView;
    // variables
    public long mDirtyFlags = -1L;


    public FragmentTeacherNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root ScrollView and index 1 the RecyclerView from
        // sViewsWithIds. The count must stay above the highest index used there.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this same view fails
        // that check.
        this.scrollView.setTag(null);
        this.rvTeacherNotice = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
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
            // Accepts every id and stores nothing, so callers always get true.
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
            // Only clears the pending state; there are no expressions, so no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<FragmentTeacherNoticeBinding>inflate(inflater, R.layout.fragment_teacher_notice, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static FragmentTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not applied
        // and the caller must add the view itself.
        return bind(inflater.inflate(R.layout.fragment_teacher_notice, null, false), component);
    }

    @NonNull
    public static FragmentTeacherNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view without this exact tag, including a view already bound, whose tag the
        // constructor cleared.
        if (!"layout/fragment_teacher_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherNoticeBinding(component, view);
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTeacherNotice, 1);
    }
}
