/*
 * RecyclerView adapter that lists leave requests and lets each pending one be accepted or
 * rejected. onBindViewHolder picks the row's look from the status string, and only rows with any
 * other status get click listeners. Those listeners receive this adapter and the row's leave, and
 * sendLeaveResponse posts the answer with the leave id and the current time; LeaveResponseCallback
 * is given the adapter.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AcceptClickListener;
import unnamed.LeaveResponseCallback;
import unnamed.RejectClickListener;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveHolder> {

    public Context context;
    public List<LeaveViewResponse.LeaveDetail> leaveDetails;
    public AcceptLeave acceptLeave;
    public LeaveRequestListner listener;
    /**
     * Callback contract with a single dataUpdate method; the instance is stored in listener when
     * the adapter is built.
     */
    public interface LeaveRequestListner{
        void dataUpdate();

    }
    public LeaveAdapter(Context context, AcceptLeave acceptLeave, List<LeaveViewResponse.LeaveDetail> leaveDetails,LeaveRequestListner listner) {
        this.context = context;
        this.acceptLeave = acceptLeave;
        this.leaveDetails = leaveDetails;
        this.listener=listner;
    }

    public static Context contextOf(LeaveAdapter adapter) {
        // Static accessor so helper classes can reach the adapter's context.
        return adapter.context;
    }

    @Override
    public LeaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaveletters, parent, false);
        return new LeaveHolder(view);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in, so changes to that list show only after the
        // adapter is notified.
        return leaveDetails.size();

    }

    public class LeaveHolder extends RecyclerView.ViewHolder {

        public TextView reasonView, dateView, takenView, acceptView, rejectView, studentNameView;


        public LeaveHolder(View itemView) {
            super(itemView);
            reasonView = (TextView) itemView.findViewById(R.id.leavereason);
            acceptView = (TextView) itemView.findViewById(R.id.accept);
            rejectView = (TextView) itemView.findViewById(R.id.reject);
            dateView = (TextView) itemView.findViewById(R.id.leavedate);
            takenView = (TextView) itemView.findViewById(R.id.takenleave);
            studentNameView = (TextView) itemView.findViewById(R.id.requested_stu_name);
        }
    }

    public void sendLeaveResponse(String response, LeaveViewResponse.LeaveDetail leave) {
        // The response time is sent as Date.toString() text, in the form "EEE MMM dd HH:mm:ss zzz
        // yyyy" in the device's time zone.
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        String response_date = String.valueOf(date);
        RetrofitConfiguration.getRetrofitObj()
                .leaveRequestResponse(leave.getId(), response, response_date)
                .enqueue(new LeaveResponseCallback(this));
    }

    @Override
    public void onBindViewHolder(LeaveHolder holder, int position) {
        final LeaveViewResponse.LeaveDetail leave = leaveDetails.get(position);

        holder.reasonView.setText(leave.getResean());
        // dateView shows leave_to and takenView shows leave_from.
        holder.dateView.setText(leave.getLeave_to());
        holder.takenView.setText(leave.getLeave_from());
        holder.studentNameView.setText("Student Name  : " + leave.getStudent_name());

        // Status is compared case-insensitively. An accepted leave shows only the accept view; a
        // rejected leave shows only the reject view. A recycled row drops its earlier listeners.
        holder.acceptView.setOnClickListener(null);
        holder.rejectView.setOnClickListener(null);
        // getStatus() must not be null here, or equalsIgnoreCase throws.
        if (leave.getStatus().equalsIgnoreCase("accepted")) {
            holder.acceptView.setVisibility(View.VISIBLE);
            holder.rejectView.setVisibility(View.GONE);
            // No listener is attached in this branch, so the clickable flag alone does nothing
            // when the view is tapped.
            holder.acceptView.setClickable(true);
            holder.rejectView.setClickable(true);
            holder.acceptView.setText("ACCEPTED");
        } else if(leave.getStatus().equalsIgnoreCase("rejected")) {
            holder.acceptView.setVisibility(View.GONE);
            holder.rejectView.setVisibility(View.VISIBLE);
            holder.acceptView.setClickable(false);
            holder.rejectView.setClickable(false);
            holder.rejectView.setText("REJECTED");
        } else{
            {
                // Any status other than accepted or rejected, including an empty one, is treated
                // as pending and gets both buttons and listeners.
                holder.acceptView.setVisibility(View.VISIBLE);
                holder.rejectView.setVisibility(View.VISIBLE);
                holder.acceptView.setText("ACCEPT");
                holder.rejectView.setText("REJECT");
                holder.acceptView.setOnClickListener(new AcceptClickListener(this, leave));
                holder.rejectView.setOnClickListener(new RejectClickListener(this, leave));
            }}


    }
}
