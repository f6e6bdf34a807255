/*
 * Shows the drawer rows in a RecyclerView and moves a single check mark between the selectable
 * rows. Each distinct DrawerItem class gets its own view type. The first item of each class
 * creates the view holders for all rows of that type, while each row's own item binds it. A click
 * on a holder goes back through its adapter reference to setSelected, which updates the checked
 * flags, refreshes the affected rows and then notifies the listener.
 */
package com.teltenix.user.sfs.Menu;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    public List<DrawerItem> items;

    /**
     * Types are numbered by first appearance in the list. For the side menu SimpleItem is 0 and
     * SpaceItem is 1, and itemsByType keeps the first item of each class as the maker of its
     * holders.
     */
    public Map<Class<? extends DrawerItem>, Integer> itemTypes;
    public SparseArray<DrawerItem> itemsByType;

    public OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
        itemTypes = new HashMap<>();
        itemsByType = new SparseArray<>();
        registerItemTypes();
    }

    /**
     * Runs once, from the constructor, so the type numbers reflect the list as it was then.
     */
    public final void registerItemTypes() {
        int type = 0;
        for (DrawerItem item : items) {
            if (!itemTypes.containsKey(item.getClass())) {
                itemTypes.put(item.getClass(), type);
                itemsByType.put(type, item);
                type++;
            }
        }
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DrawerItem item = itemsByType.get(viewType);
        // The prototype item's createViewHolder builds the view, and bindAdapter then gives the
        // holder the back-reference its onClick needs.
        DrawerViewHolder vh = item.createViewHolder(parent);
        DrawerViewHolder.bindAdapter(vh, this);
        return vh;
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(items.get(position).getClass());
    }

    public void setSelected(int position) {
        DrawerItem item = items.get(position);
        // Non-selectable rows such as the spacer are ignored: nothing is unchecked and the
        // listener is not called.
        if (!item.isSelectable()) {
            return;
        }
        // Only the first checked row found is cleared, which is enough while at most one row is
        // checked. Selecting the row that is already checked clears and rechecks it, and the
        // listener is still called.
        for (int i = 0; i < items.size(); i++) {
            DrawerItem drawerItem = items.get(i);
            if (drawerItem.isChecked()) {
                drawerItem.setChecked(false);
                notifyItemChanged(i);
                break;
            }
        }
        item.setChecked(true);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    static abstract class DrawerViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public DrawerAdapter adapter;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public static DrawerAdapter bindAdapter(DrawerViewHolder vh, DrawerAdapter adapter) {
            vh.adapter = adapter;
            return adapter;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the list, which is the index
            // setSelected works with.
            adapter.setSelected(getAdapterPosition());
        }
    }
}
