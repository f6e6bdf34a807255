/*
 * Gson model for a feedback reply: Msg plus result, a plain array of strings; either stays null if
 * its key is absent.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

public class FeedbackModule {

	@SerializedName("result")
	public String[] result;

	@SerializedName("Msg")
	public String Msg;

	public String[] getResult(){
		return result;
	}

	public String getMessage(){
		return Msg;
	}

	public void setResult(String[] result){
		this.result = result;
	}

	public void setMessage(String message){
		this.Msg = message;
	}
}
