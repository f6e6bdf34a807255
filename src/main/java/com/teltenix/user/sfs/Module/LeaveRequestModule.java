/*
 * Keeps just the Msg status text of a reply; Gson skips any other keys, since no field matches
 * them.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

public class LeaveRequestModule {
    @SerializedName("Msg")
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
