/*
 * Gson model for a message plus a list of per-day attendance rows. The accessors rename the JSON
 * keys: getAttendanceDetails and setAttendanceDetails work on the result list, and getMessage and
 * setMessage work on Msg.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceModule {

	@SerializedName("Msg")
	public String Msg;

	@SerializedName("result")
	public List<AttendanceDetail> result;

	public List<AttendanceDetail> getAttendanceDetails(){
		return result;
	}

	public String getMessage(){
		return Msg;
	}

	public void setAttendanceDetails(List<AttendanceDetail> result){
		this.result = result;
	}

	public void setMessage(String message){
		this.Msg = message;
	}

	/**
	 * Dates and statuses stay raw strings, and nothing here parses them. The row's own message
	 * field is separate from the outer Msg.
	 */
	public class AttendanceDetail {
		@SerializedName("attendance_date")
		public String attendance_date;

		@SerializedName("message")
		public String message;

		@SerializedName("id")
		public String id;

		@SerializedName("attendance_status")
		public String attendance_status;

		/**
		 * Builds a row in code from only an id and a status; the date and message stay null until
		 * set.
		 */
		public AttendanceDetail(String id, String attendance_status) {
			this.id = id;
			this.attendance_status = attendance_status;
		}

		public String getAttendance_date() {
			return attendance_date;
		}

		public String getAttendance_status() {
			return attendance_status;
		}

		public String getId() {
			return id;
		}

		public String getMessage() {
			return message;
		}

		public void setAttendance_date(String attendance_date) {
			this.attendance_date = attendance_date;
		}

		public void setAttendance_status(String attendance_status) {
			this.attendance_status = attendance_status;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		@Override
		public String toString() {
			// Leaves out the date and the message.
			return "id "+id+", status:"+attendance_status;
		}
	}
}
