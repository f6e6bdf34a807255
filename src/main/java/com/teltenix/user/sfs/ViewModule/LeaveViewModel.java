/*
 * Adapts a leave record for data binding by forwarding each getter and setter straight to the
 * wrapped object. Only the id, class, section, student, dates, reason and status are forwarded;
 * the display names are not. Only getId is marked Bindable, and no setter raises a change
 * notification.
 */
package com.teltenix.user.sfs.ViewModule;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.teltenix.user.sfs.Module.leave;

public class LeaveViewModel extends BaseObservable {
    /**
     * Shared, not copied: every accessor reads or writes this object, so it must be non-null
     * before any of them runs. A write through the view model changes it for every other holder.
     */
    public leave leaveModel;
    public Context context;
    

    /**
     * Keeps both references as given, with no copy and no null check.
     */
    public LeaveViewModel(leave leaveModel, Context context) {
        this.leaveModel = leaveModel;
        this.context = context;
    }


    @Bindable
    public String getId() {
        return leaveModel.getId();
    }

    public void setId(String id) {
    	leaveModel.setId(id);
    	
    }

    public String getClass_id() {
        return leaveModel.getClass_id();
    }

    public void setClass_id(String class_id) {
    	leaveModel.setClass_id(class_id);
    	
    }

    public String getSection_id() {
        return leaveModel.getSection_id();
    }

    public void setSection_id(String section_id) {
    	leaveModel.setSection_id(section_id);
    	
    }

    public String getStudent_id() {
        return leaveModel.getStudent_id();
    }

    public void setStudent_id(String student_id) {
    	leaveModel.setStudent_id(student_id);
    	
    }

    public String getLeave_from() {
        return leaveModel.getLeave_from();
    }

    public void setLeave_from(String leave_from) {
    	leaveModel.setLeave_from(leave_from);
    	
    }

    public String getLeave_to() {
        return leaveModel.getLeave_to();
    }

    public void setLeave_to(String leave_to) {
    	leaveModel.setLeave_to(leave_to);
    	
    }

    public String getReason() {
        return leaveModel.getReason();
    }

    public void setReason(String reason) {
    	leaveModel.setReason(reason);
    	
    }

    public String getStatus() {
        return leaveModel.getStatus();
    }

    public void setStatus(String status) {
    	leaveModel.setStatus(status);
    	
    }



}
