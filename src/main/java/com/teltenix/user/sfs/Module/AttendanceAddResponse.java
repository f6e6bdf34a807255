/*
 * Gson model for a reply holding a message and a list of attendance count rows, each with present,
 * absent and on-leave totals.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceAddResponse{
	@SerializedName("Msg")
	public String Msg;

	@SerializedName("result")
	public List<AttedanceDetails> result;

	public String getMsg(){
		return Msg;
	}

	public List<AttedanceDetails> getResult(){
		return result;
	}

	public void setMsg(String Msg){
		this.Msg = Msg;
	}

	public void setResult(List<AttedanceDetails> result){
		this.result = result;
	}

	/**
	 * This is a non-static inner class, so each element is tied to an enclosing response object.
	 */
	public class AttedanceDetails {
		/**
		 * A key missing from the JSON leaves its count at 0, so a real zero and an absent key look
		 * the same.
		 */
		@SerializedName("No_of_present")
		public int No_of_present;

		@SerializedName("No_of_absent")
		public int No_of_absent;

		@SerializedName("No_of_onleave")
		public int No_of_onleave;

		public int getNo_of_absent() {
			return No_of_absent;
		}

		public int getNo_of_onleave() {
			return No_of_onleave;
		}

		public int getNo_of_present() {
			return No_of_present;
		}

		public void setNo_of_absent(int no_of_absent) {
			No_of_absent = no_of_absent;
		}

		public void setNo_of_onleave(int no_of_onleave) {
			No_of_onleave = no_of_onleave;
		}

		public void setNo_of_present(int no_of_present) {
			No_of_present = no_of_present;
		}
	}
}
