/*
 * Wraps a fees_details view tree. The constructor looks up each view with an id once through
 * mapBindings, keeps it in a final field, tags the root with this binding and calls invalidateAll
 * to mark it dirty and schedule a rebind. The one variable is only stored by setFees and read back
 * by getFees. executeBindings resets the dirty flags without writing to any view. Instances come
 * from the static inflate overloads, which go through DataBindingUtil or the tag-checking bind, or
 * from bind on an already inflated view.
 */
package com.teltenix.user.sfs.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.FeesDetails;
import com.teltenix.user.sfs.BR;
import com.teltenix.user.sfs.R;

/**
 * Binding for layout fees_details: four fee TextViews, five CardViews, two other TextViews, the
 * fees_list RecyclerView and the root ScrollView, plus one variable, fees.
 */
public class FeesDetailsBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order listed, with slot 0 left for the root. So totalfees is
        // slot 3, paidfees 5, balance 7 and remarks 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.totalfees, 3);
        sViewsWithIds.put(R.id.cardView1, 4);
        sViewsWithIds.put(R.id.paidfees, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.cardView3, 8);
        sViewsWithIds.put(R.id.remarks, 9);
        sViewsWithIds.put(R.id.cardView4, 10);
        // The view at cardView9 is cast to TextView, not CardView, in the constructor.
        sViewsWithIds.put(R.id.cardView9, 11);
        sViewsWithIds.put(R.id.fees_list, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView balance;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.v7.widget.CardView cardView1;
    @NonNull
    public final android.support.v7.widget.CardView cardView2;
    @NonNull
    public final android.support.v7.widget.CardView cardView3;
    @NonNull
    public final android.support.v7.widget.CardView cardView4;
    @NonNull
    public final android.widget.TextView cardView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView feesList;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView paidfees;
    @NonNull
    public final android.widget.TextView remarks;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView totalfees;
    // variables
    @Nullable
    public FeesDetails mFees;
    /**
     * Initial all-bits value, replaced by 0x2 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public FeesDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus twelve ids. bindings[7], for instance, is the balance
        // TextView because R.id.balance was given slot 7 above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.balance = (android.widget.TextView) bindings[7];
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView1 = (android.support.v7.widget.CardView) bindings[4];
        this.cardView2 = (android.support.v7.widget.CardView) bindings[6];
        this.cardView3 = (android.support.v7.widget.CardView) bindings[8];
        this.cardView4 = (android.support.v7.widget.CardView) bindings[10];
        this.cardView9 = (android.widget.TextView) bindings[11];
        this.feesList = (android.support.v7.widget.RecyclerView) bindings[12];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared here, so bind on the same root would fail its tag check
        // next time.
        this.mboundView0.setTag(null);
        this.paidfees = (android.widget.TextView) bindings[5];
        this.remarks = (android.widget.TextView) bindings[9];
        this.textView8 = (android.widget.TextView) bindings[2];
        this.totalfees = (android.widget.TextView) bindings[3];
        // Links the root to this binding so code holding only the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value this class sets. Being nonzero, it keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than fees' is ignored and reported as false.
        if (BR.fees == variableId) {
            // Null is passed through; a value of another type throws ClassCastException.
            setFees((FeesDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFees(@Nullable FeesDetails Fees) {
        // Stores the reference only. Nothing is marked dirty, so this call does not refresh the
        // layout.
        this.mFees = Fees;
    }

    @Nullable
    public FeesDetails getFees() {
        return mFees;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered, so field changes cannot
        // schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock; no view is written in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FeesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FeesDetailsBinding>inflate(inflater, R.layout.fees_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fees_details, null, false), bindingComponent);
    }
    @NonNull
    public static FeesDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeesDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fees_details layout tag, including an untagged
        // view. It throws a RuntimeException that names the tag found.
        if (!"layout/fees_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeesDetailsBinding(bindingComponent, view);
    }
}
