package com.teltenix.user.sfs.Menu;

import android.view.ViewGroup;

/**
 * One entry of the side menu. DrawerAdapter gives each subclass its own view type and asks the
 * item to create and bind its holder.
 */
public abstract class DrawerItem<T extends DrawerAdapter.DrawerViewHolder> {

    public boolean isChecked;

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(T holder);

    public DrawerItem<T> setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSelectable() {
        return true;
    }
}
