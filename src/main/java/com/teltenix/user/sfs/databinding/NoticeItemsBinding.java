package com.teltenix.user.sfs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.ViewModule.NoticeViewModel;

/**
 * Binding for a notice_items row, driven by one observable NoticeViewModel. Dirty bits: 0x1 means
 * the notice was set or changed as a whole, 0x2 means its property name changed, and 0x4 comes from
 * invalidateAll.
 */
public class NoticeItemsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView noticeDate;
    @NonNull
    public final TextView noticeMessage;
    @NonNull
    public final TextView noticeTitlee;
    @NonNull
    public final ConstraintLayout noticeitem;
    @Nullable
    public NoticeViewModel mNotice;
    // variables
    public long mDirtyFlags = -1L;


    public NoticeItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, index 0. setNotice registers in it, and onFieldChange
        // switches on it.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 to 3 are the three TextViews, which have no entry in
        // sViewsWithIds and so have their lookup tags cleared below, and 4 is imageView3.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView3 = (ImageView) bindings[4];
        this.noticeDate = (TextView) bindings[3];
        this.noticeDate.setTag(null);
        this.noticeMessage = (TextView) bindings[2];
        this.noticeMessage.setTag(null);
        this.noticeTitlee = (TextView) bindings[1];
        this.noticeTitlee.setTag(null);
        this.noticeitem = (ConstraintLayout) bindings[0];
        this.noticeitem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks, 0x7 and 0x5, so the next pass rewrites all three texts.
            mDirtyFlags = 0x4L;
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
        if (BR.notice == variableId) {
            setNotice((NoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only filled by setNotice with a
                // NoticeViewModel.
                return onChangeNotice((NoticeViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings dirty for a change of the whole notice (_all) or of its property name
    public final boolean onChangeNotice(NoticeViewModel Notice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
         // Other property ids are ignored. Returning false triggers no rebind.
         return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
                java.lang.String stringGetMessageNoticeMessage = null;
                java.lang.String stringGetNameNoticeTitlee = null;
                com.teltenix.user.sfs.ViewModule.NoticeViewModel notice = mNotice;
                java.lang.String stringGetDatePostedNoticeDate = null;

                // Worked masks: a change to property name alone gives 0x2. 0x2 & 0x7 is nonzero,
                // so the title is re-read. 0x2 & 0x5 is 0, so message and date keep their text.
                if ((dirtyFlags & 0x7L) != 0) {
                        stringGetNameNoticeTitlee = (notice != null) ? notice.getName() : null;
                        if ((dirtyFlags & 0x5L) != 0) {
                            // A null notice leaves all three strings null, so the TextViews get
                            // null text.
                            if (notice != null) {
                                stringGetMessageNoticeMessage = notice.getMessage();
                                stringGetDatePostedNoticeDate = notice.getDatePosted();
                            }
                        }
                }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.noticeDate, stringGetDatePostedNoticeDate);
            TextViewBindingAdapter.setText(this.noticeMessage, stringGetMessageNoticeMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.noticeTitlee, stringGetNameNoticeTitlee);
        }
    }

    @Nullable
    public NoticeViewModel getNotice() {
        return mNotice;
    }
    @NonNull
    public static NoticeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public void setNotice(@Nullable NoticeViewModel Notice) {
        // Moves the change listener from the previous notice to this one in slot 0. With null, it
        // only drops the old listener.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable notice changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @NonNull
    public static NoticeItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<NoticeItemsBinding>inflate(inflater, R.layout.notice_items, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static NoticeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.notice_items, null, false), component);
    }

    @NonNull
    public static NoticeItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws for any view without this tag, including a root already bound here.
        if (!"layout/notice_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeItemsBinding(component, view);
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
    }
}
