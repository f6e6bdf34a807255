/*
 * Turns a student_result_item view tree into typed fields and tracks when its single view model
 * needs rebinding. The static block assigns slots 1 to 19, mapBindings fills a 20-slot array, and
 * the constructor casts each slot into its field. Changes reported by the base class arrive in
 * onFieldChange and go on to onLeaveItemChanged; that method and invalidateAll raise bits in
 * mDirtyFlags, hasPendingBindings reads them and executeBindings clears them, all under the
 * instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.ViewModule.LeaveViewModel;

/**
 * Binds the student_result_item layout, which has 19 named views under a ConstraintLayout root. It
 * holds one variable, a LeaveViewModel under leaveItem, which is also local observed field 0.
 */
public class StudentResultItemBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 19 named view ids to its slot; the root ConstraintLayout is not listed and
     * takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView finalddate;
    @NonNull
    public final TextView finalmarks;
    @NonNull
    public final TextView finalresult;
    @NonNull
    public final TextView firstinternal;
    @NonNull
    public final TextView firstinternalmarks;
    @NonNull
    public final TextView fisrtdate;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final LinearLayout linearLayout15;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final TextView seconddate;
    @NonNull
    public final TextView secondinternal;
    @NonNull
    public final TextView secondinternalmarks;
    @NonNull
    public final ConstraintLayout studentResult;
    @NonNull
    public final TextView subjectName;
    @NonNull
    public final TextView subjectNametext;
    @NonNull
    public final TextView totalmarks;
    /**
     * Bit 0 is set by a whole-object change to leaveItem, and invalidateAll stores 2; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;
    @Nullable
    public LeaveViewModel mLeaveItem;

    public StudentResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives one local observable field, the id 0 that onFieldChange expects.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Twenty slots: the root at 0 and the 19 ids at 1 to 19. Each index below must match the
        // static block, for example slot 17 is finalddate and slot 19 is finalmarks.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[6];
        this.finalddate = (TextView) bindings[17];
        this.finalmarks = (TextView) bindings[19];
        this.finalresult = (TextView) bindings[18];
        this.firstinternal = (TextView) bindings[11];
        this.firstinternalmarks = (TextView) bindings[12];
        this.fisrtdate = (TextView) bindings[10];
        this.itemImage = (ImageView) bindings[3];
        this.linearLayout15 = (LinearLayout) bindings[4];
        this.linearLayout5 = (LinearLayout) bindings[1];
        this.linearLayout6 = (LinearLayout) bindings[5];
        this.linearLayout7 = (LinearLayout) bindings[9];
        this.linearLayout8 = (LinearLayout) bindings[13];
        this.seconddate = (TextView) bindings[14];
        this.secondinternal = (TextView) bindings[15];
        this.secondinternalmarks = (TextView) bindings[16];
        this.studentResult = (ConstraintLayout) bindings[0];
        this.studentResult.setTag(null);
        this.subjectName = (TextView) bindings[2];
        this.subjectNametext = (TextView) bindings[7];
        this.totalmarks = (TextView) bindings[8];
        setRootTag(root);
        // Swaps the -1 set above for 2 and asks for a rebind.
        invalidateAll();
    }

    public void setLeaveItem(@Nullable LeaveViewModel LeaveItem) {
        // Stores the reference only; it leaves mDirtyFlags unchanged and requests no rebind.
        this.mLeaveItem = LeaveItem;
    }

    @Nullable
    public LeaveViewModel getLeaveItem() {
        return this.mLeaveItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit rather than OR-ing, so the bit 0 from onLeaveItemChanged is
            // dropped and only 2 remains, which still counts as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads all bits at once, so 2 straight after construction and 1 after a whole-object
        // change both give true; only 0 gives false.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than leaveItem's is refused with false. A non-LeaveViewModel value passed
        // under leaveItem throws ClassCastException.
        if (BR.leaveItem != variableId) {
            return false;
        }
        setLeaveItem((LeaveViewModel) variable);
        return true;
    }

    public final boolean onLeaveItemChanged(LeaveViewModel LeaveItem, int fieldId) {
        // _all is the library's id for a change to the whole object. Only that case sets bit 0,
        // while a change to a single property is reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @NonNull
    public static StudentResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent gives an unattached root, so its layout parameters are not
        // resolved against any container before bind checks the tag.
        return bind(inflater.inflate(R.layout.student_result_item, null, false), bindingComponent);
    }

    @NonNull
    public static StudentResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation here and returns the binding for this layout; with
        // attachToRoot true the root is also added to root.
        return DataBindingUtil.<StudentResultItemBinding>inflate(inflater, R.layout.student_result_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentResultItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not student_result_item's, or that has none, is rejected with a
        // RuntimeException naming that tag.
        if ("layout/student_result_item_0".equals(view.getTag())) {
            return new StudentResultItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All bits are cleared and none of the views is updated, so a rebind only marks the
            // binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the leave item, is watched; any other id returns false as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        // A non-LeaveViewModel object here would throw ClassCastException.
        return onLeaveItemChanged((LeaveViewModel) object, fieldId);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.subject_name, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.linearLayout15, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.subject_nametext, 7);
        sViewsWithIds.put(R.id.totalmarks, 8);
        sViewsWithIds.put(R.id.linearLayout7, 9);
        sViewsWithIds.put(R.id.fisrtdate, 10);
        sViewsWithIds.put(R.id.firstinternal, 11);
        sViewsWithIds.put(R.id.firstinternalmarks, 12);
        sViewsWithIds.put(R.id.linearLayout8, 13);
        sViewsWithIds.put(R.id.seconddate, 14);
        sViewsWithIds.put(R.id.secondinternal, 15);
        sViewsWithIds.put(R.id.secondinternalmarks, 16);
        sViewsWithIds.put(R.id.finalddate, 17);
        sViewsWithIds.put(R.id.finalresult, 18);
        sViewsWithIds.put(R.id.finalmarks, 19);
    }
}
