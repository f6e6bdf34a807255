/*
 * Binds the employee_home_screen layout. Twelve views with ids under a root ScrollView are looked
 * up once in the constructor and kept in final fields, and one variable, an EmployeeHomeScreen
 * named emphome, is held. The constructor maps the views, tags the root with this binding and
 * calls invalidateAll to set a dirty flag and schedule a rebind. executeBindings only clears that
 * flag, and setEmphome stores its value without scheduling anything. The static inflate and bind
 * overloads create instances, each reaching DataBindingUtil or the tag-checking bind.
 */
package com.teltenix.user.sfs.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.EmployeeHomeScreen;
import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;

public class EmployeeHomeScreenBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot in the mapBindings array. Slot 0 is reserved for the root, so the
        // twelve ids take slots 1 to 12 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFlipperlayout, 1);
        sViewsWithIds.put(R.id.viewFlipper, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        // Field types follow the views in the layout, so button2 is cast to a BarChart and button6
        // to a LinearLayout in the constructor.
        sViewsWithIds.put(R.id.button2, 8);
        sViewsWithIds.put(R.id.button6, 9);
        sViewsWithIds.put(R.id.sectionname, 10);
        sViewsWithIds.put(R.id.classname, 11);
        sViewsWithIds.put(R.id.idRecyclerViewHorizontalList, 12);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart button2;
    @NonNull
    public final android.widget.LinearLayout button6;
    @NonNull
    public final android.widget.TextView classname;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRecyclerViewHorizontalList;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView sectionname;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    @NonNull
    public final android.widget.LinearLayout viewFlipperlayout;
    // variables
    @Nullable
    public EmployeeHomeScreen mEmphome;
    /**
     * -1L marks every bit dirty until invalidateAll narrows it to 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public EmployeeHomeScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve ids. For example, R.id.classname maps to 11, so
        // bindings[11] is cast to TextView below. If the view at that id had another type, that
        // cast would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.button2 = (com.github.mikephil.charting.charts.BarChart) bindings[8];
        this.button6 = (android.widget.LinearLayout) bindings[9];
        this.classname = (android.widget.TextView) bindings[11];
        this.idRecyclerViewHorizontalList = (android.support.v7.widget.RecyclerView) bindings[12];
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView2 = (android.widget.ImageView) bindings[4];
        this.imageView3 = (android.widget.ImageView) bindings[5];
        this.imageView4 = (android.widget.ImageView) bindings[6];
        this.imageView5 = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag from the root after mapping, so this class's bind rejects the
        // same root on a second call.
        this.mboundView0.setTag(null);
        this.sectionname = (android.widget.TextView) bindings[10];
        this.viewFlipper = (android.widget.ViewFlipper) bindings[2];
        this.viewFlipperlayout = (android.widget.LinearLayout) bindings[1];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules the executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than emphome's is ignored and reported as false.
        if (BR.emphome == variableId) {
            // Throws ClassCastException for any non-null value that is not an EmployeeHomeScreen.
            setEmphome((EmployeeHomeScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmphome(@Nullable EmployeeHomeScreen Emphome) {
        // Does not touch mDirtyFlags or request a rebind, so this call leaves the views unchanged.
        this.mEmphome = Emphome;
    }

    @Nullable
    public EmployeeHomeScreen getEmphome() {
        return mEmphome;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor passed zero local fields to the base class and none
        // are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending flags under the same lock invalidateAll uses; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static EmployeeHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmployeeHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EmployeeHomeScreenBinding>inflate(inflater, R.layout.employee_home_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmployeeHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmployeeHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.employee_home_screen, null, false), bindingComponent);
    }
    @NonNull
    public static EmployeeHomeScreenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmployeeHomeScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for employee_home_screen. A missing or different tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/employee_home_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmployeeHomeScreenBinding(bindingComponent, view);
    }
}
