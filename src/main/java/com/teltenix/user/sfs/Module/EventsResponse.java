/*
 * Gson model for an event listing: a message plus a list of events. Each event has an id, a name,
 * start and end dates, a description, a place and a photo, all as strings. The outer accessors
 * rename the key, so getEventDetails and setEventDetails work on the result list.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsResponse {

	@SerializedName("Msg")
	public String Msg;

	@SerializedName("result")
	public List<EventDetail> result;

	public List<EventDetail> getEventDetails(){
		return result;
	}

	public String getMessage(){
		return Msg;
	}

	public void setEventDetails(List<EventDetail> eventDetails){
		this.result = eventDetails;
	}

	public void setMessage(String message){
		this.Msg = message;
	}

	public class EventDetail{
		@SerializedName("event_id")
		public String event_id;

		@SerializedName("event_name")
		public String event_name;

		/**
		 * Dates are kept as raw strings; nothing in this model parses or orders them.
		 */
		@SerializedName("start_date")
		public String start_date;

		@SerializedName("end_date")
		public String end_date;

		@SerializedName("event_description")
		public String eventDescription;

		@SerializedName("event_place")
		public String eventPlace;

		/**
		 * The photo value is stored as received; this class does not build a URL from it.
		 */
		@SerializedName("event_photo")
		public String eventPhoto;

		public String getEnd_date() {
			return end_date;
		}

		public String getEventDescription() {
			return eventDescription;
		}

		public String getEventPhoto() {
			return eventPhoto;
		}

		public String getEventPlace() {
			return eventPlace;
		}

		public String getEvent_id() {
			return event_id;
		}

		public String getEvent_name() {
			return event_name;
		}

		public String getStart_date() {
			return start_date;
		}

		public void setEnd_date(String end_date) {
			this.end_date = end_date;
		}

		public void setEventDescription(String eventDescription) {
			this.eventDescription = eventDescription;
		}

		public void setEventPhoto(String eventPhoto) {
			this.eventPhoto = eventPhoto;
		}

		public void setEventPlace(String eventPlace) {
			this.eventPlace = eventPlace;
		}

		public void setEvent_id(String event_id) {
			this.event_id = event_id;
		}

		public void setEvent_name(String event_name) {
			this.event_name = event_name;
		}

		public void setStart_date(String start_date) {
			this.start_date = start_date;
		}
	}
}
