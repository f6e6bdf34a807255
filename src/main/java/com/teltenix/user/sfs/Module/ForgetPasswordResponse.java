/*
 * Holds the one text of a password-reset reply, read from the lowercase key message and not the
 * Msg key the other replies here use.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordResponse {
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
