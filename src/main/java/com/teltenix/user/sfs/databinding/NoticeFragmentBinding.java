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

import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;

/**
 * Binding for notice_fragment with one variable, home. executeBindings reads no variable, so
 * setting home changes no view.
 */
public class NoticeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public NoticeFragment home;



    public long mDirtyFlags = -1L;

    public NoticeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root ScrollView and 1 the list from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag checked in bind(), so a repeated bind() on this view throws.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings sets it back to
            // 0.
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
        if (BR.home == variableId) {
            // Any value for home that is not a NoticeFragment throws ClassCastException here. null
            // is passed through.
            setHome((NoticeFragment) variable);
        } else {
            // Ids other than home's are refused, and the caller gets false.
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
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public NoticeFragment getHome() {
        return home;
    }
    @NonNull
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setHome(@Nullable NoticeFragment home) {
        this.home = home;
    }

    @NonNull
    public static NoticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<NoticeFragmentBinding>inflate(inflater, R.layout.notice_fragment, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.notice_fragment, null, false), component);
    }

    @NonNull
    public static NoticeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view without this exact tag throws, including one already bound.
        if (!"layout/notice_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeFragmentBinding(component, view);
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }
}
