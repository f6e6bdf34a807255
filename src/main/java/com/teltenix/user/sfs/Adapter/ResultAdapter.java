/*
 * Shows a list of leave entries as data-bound rows, each bound to a LeaveViewModel built from the
 * entry and the context. At most one row is expanded at a time. activePosition holds its position,
 * or -1 when no row is open, and each bind reads it to show or hide the row's detail layout. A tap
 * rewrites activePosition and asks the list to rebind, so the old row collapses as the new one
 * opens.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Fragments.ResultFragment;
import com.teltenix.user.sfs.Module.leave;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.ViewModule.LeaveViewModel;
import com.teltenix.user.sfs.databinding.StudentResultItemBinding;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.BindingHolder> {

    public Context context;
    public ResultFragment fragment;
    public String searchQuery = "";
    public int selectedPosition = -1;
    public List<leave> leaves;
    /**
     * -1 means no row is expanded. A value from 0 to leaves.size()-1 names the one open row.
     */
    public int activePosition = -1;

    public ResultAdapter(Context context, ResultFragment fragment, List<leave> leaves) {
        this.context=context;
        this.fragment=fragment;
        this.leaves=leaves;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StudentResultItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.student_result_item, parent, false);

        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        StudentResultItemBinding binding = BindingHolder.getBinding(holder);
        binding.setLeaveItem(new LeaveViewModel(leaves.get(position),context));

        // This value is captured when the row is bound, so a tap acts on the state the row was
        // last drawn with. The rebind after each tap keeps that state current.
        final boolean isExpanded = (activePosition == position);
        binding.linearLayout15.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.itemView.setActivated(isExpanded);
        if(isExpanded){
            // selectedPosition is only written here, so it keeps the last expanded position even
            // after that row collapses.
            selectedPosition = position;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tapping the expanded item collapses it, tapping another one expands that one
                if(isExpanded) {
                    activePosition = -1;
                } else {
                    activePosition = position;
                }
                notifyItemChanged(position);
                // notifyDataSetChanged rebinds every row, so the row that was open before is
                // redrawn collapsed. Example: row 2 is open and row 5 is tapped, so activePosition
                // goes from 2 to 5. Row 2 is then bound with isExpanded false and row 5 with
                // isExpanded true.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public StudentResultItemBinding binding;

        public BindingHolder(StudentResultItemBinding binding) {
            // The holder's item view is the binding's studentResult root, so clicks and the
            // activated state apply to the whole row.
            super(binding.studentResult);
            this.binding = binding;
        }

        public static StudentResultItemBinding getBinding(BindingHolder bindingHolder) {
            return bindingHolder.binding;
        }
    }
}
