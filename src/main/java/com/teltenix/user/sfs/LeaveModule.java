package com.teltenix.user.sfs;

/**
 * Plain holder for one leave entry's date, reason and status strings; the no-argument constructor
 * leaves all three null until the setters fill them.
 */
public class LeaveModule {

    public String date;
    public String reason;
    public String status;

    public LeaveModule(String date, String reason, String status) {
        this.date = date;
        this.reason = reason;
        this.status = status;
    }

    public LeaveModule() {
    }

    public String getDate() {
        return date;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
