/*
 * Lists leave requests, one row per entry. Each row shows a one-based count from its position, the
 * status, the date range as "from - to" text, and the reason. All values are shown as the response
 * gives them, without formatting.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltenix.user.sfs.LeaveRequestFrag;
import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.R;

import java.util.List;

public class LeaveRequestAdapter extends RecyclerView.Adapter<LeaveRequestAdapter.LeaveViewHolder> {

    public Context context;
    public List<LeaveViewResponse.LeaveDetail> leaves;
    public LeaveRequestFrag fragment;

    class LeaveViewHolder extends RecyclerView.ViewHolder {
        public TextView reasonText;
        public TextView countText;
        public TextView statusText;
        public TextView dateText;

        public LeaveViewHolder(View itemView) {
            super(itemView);
            // The view ids do not match the field names: reasonText uses textView2 and statusText
            // uses leavereason, so check the layout before changing either.
            reasonText = itemView.findViewById(R.id.textView2);
            countText = itemView.findViewById(R.id.count_number);
            statusText = itemView.findViewById(R.id.leavereason);
            dateText = itemView.findViewById(R.id.leavedate);
        }
    }


    public LeaveRequestAdapter(Context context, LeaveRequestFrag fragment, List<LeaveViewResponse.LeaveDetail> leaves){
        this.context = context;
        this.fragment = fragment;
        this.leaves= leaves;
    }



    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_items, parent, false);
        return  new LeaveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaveViewHolder holder, int position) {


        LeaveViewResponse.LeaveDetail leave = leaves.get(position);
        holder.statusText.setText(leave.getStatus());
        // Both ends are joined with " - ", so from A and to B give "A - B"; a null end prints as
        // "null".
        holder.dateText.setText(leave.getLeave_from()+" - "+leave.getLeave_to());
        holder.reasonText.setText(leave.getResean());
        // The first row reads 1. String.valueOf is needed because setText with a bare int would
        // treat it as a string resource id.
        holder.countText.setText(String.valueOf(position+1));


    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }
}
