/*
 * A drawer row that is only blank space of a fixed height in dp; it cannot be selected and has no
 * data to bind.
 */
package com.teltenix.user.sfs.Menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SpaceItem extends DrawerItem<SpaceItem.SpaceViewHolder> {

    public int height;

    public SpaceItem(int height) {
        this.height = height;
    }

    @Override
    public boolean isSelectable() {
        // Returning false makes DrawerAdapter.setSelected ignore taps on this gap.
        return false;
    }

    @Override
    public SpaceViewHolder createViewHolder(ViewGroup parent) {
        Context c = parent.getContext();
        View view = new View(c);
        // Converts dp to px: 48 dp at density 2.0 gives 96 px. The cast drops any fraction, so 48
        // at density 1.33 gives 63.
        int heightInPx = (int) (c.getResources().getDisplayMetrics().density * height);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightInPx));
        return new SpaceViewHolder(view);
    }

    @Override
    public void bindViewHolder(SpaceViewHolder h) {
    }

    static class SpaceViewHolder extends DrawerAdapter.DrawerViewHolder {
        public SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
