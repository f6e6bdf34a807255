/*
 * Holds a Msg status text and a result list of entries, each carrying only a status string, as
 * Gson reads them from a reply.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveAcceptRejectResponse {


    @SerializedName("Msg")
    public String message;
    public String getMessage() {  return message; }
    public void setMessage(String message) { this.message = message; }

    /**
     * Null when the reply omits result; each entry exposes just its status value.
     */
    @SerializedName("result")
    public List<Status> data;
    public List<Status> getData() {
        return data;
    }
    public void setData(List<Status> data) {
        this.data = data;
    }

    public class Status {
        @SerializedName("status")
        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
