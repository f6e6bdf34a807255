/*
 * Gson model for one reply that carries every kind of exam result for a student, plus a message.
 * Weekly rows are placed by exam month and week and carry a grade. Term rows are told apart by
 * exam_type and id instead. The getters and setters only pass the lists through, so any totals or
 * pass checks must be worked out by the caller.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for all of a student's results. The weekly exam list uses WeeklyExamMark, and the
 * six term lists share TermExamMark. Any key missing from the JSON leaves that list null, so check
 * before iterating.
 */
public class CompleteResultModule {

	@SerializedName("Msg")
	public String Msg;

	/**
	 * Gson matches the annotation value, not the field name, so this key must be spelled exactly
	 * as the server sends it.
	 */
	@SerializedName("Weekyexam")
	public List<WeeklyExamMark> Weekyexam;

	/**
	 * Gson compares key names with case, so keys such as Internal1_WINTER and final_WINTER must
	 * arrive with exactly this capitalisation.
	 */
	@SerializedName("Internal1_WINTER")
	public List<TermExamMark> Internal1_WINTER;

	@SerializedName("Internal2_WINTER")
	public List<TermExamMark> Internal2_WINTER;

	@SerializedName("final_WINTER")
	public List<TermExamMark> final_WINTER;

	@SerializedName("Internal1_SUMMER")
	public List<TermExamMark> Internal1_SUMMER;

	@SerializedName("Internal2_SUMMER")
	public List<TermExamMark> Internal2_SUMMER;

	@SerializedName("final_SUMMER")
	public List<TermExamMark> final_SUMMER;

	public List<TermExamMark> getFinal_SUMMER() {
		return final_SUMMER;
	}

	public List<TermExamMark> getFinal_WINTER() {
		return final_WINTER;
	}

	public List<TermExamMark> getInternal1_SUMMER() {
		return Internal1_SUMMER;
	}

	public List<TermExamMark> getInternal1_WINTER() {
		return Internal1_WINTER;
	}

	public List<TermExamMark> getInternal2_SUMMER() {
		return Internal2_SUMMER;
	}

	public List<TermExamMark> getInternal2_WINTER() {
		return Internal2_WINTER;
	}

	/**
	 * Named getMessage although both the field and the key are Msg.
	 */
	public String getMessage() {
		return Msg;
	}

	public List<WeeklyExamMark> getWeekyexam() {
		return Weekyexam;
	}

	public void setFinal_SUMMER(List<TermExamMark> final_SUMMER) {
		this.final_SUMMER = final_SUMMER;
	}

	public void setFinal_WINTER(List<TermExamMark> final_WINTER) {
		this.final_WINTER = final_WINTER;
	}

	public void setInternal1_SUMMER(List<TermExamMark> internal1_SUMMER) {
		Internal1_SUMMER = internal1_SUMMER;
	}

	public void setInternal1_WINTER(List<TermExamMark> internal1_WINTER) {
		Internal1_WINTER = internal1_WINTER;
	}

	public void setInternal2_SUMMER(List<TermExamMark> internal2_SUMMER) {
		Internal2_SUMMER = internal2_SUMMER;
	}

	public void setInternal2_WINTER(List<TermExamMark> internal2_WINTER) {
		Internal2_WINTER = internal2_WINTER;
	}

	public void setMessage(String msg) {
		Msg = msg;
	}

	public void setWeekyexam(List<WeeklyExamMark> weekyexam) {
		Weekyexam = weekyexam;
	}

	/**
	 * One weekly test row. exam_month and exam_week place it in time, and grade is stored as sent
	 * rather than worked out here.
	 */
	public class WeeklyExamMark {

		@SerializedName("exam_id")
		public String exam_id;

		@SerializedName("max_marks")
		public String max_marks;

		@SerializedName("grade")
		public String grade;

		@SerializedName("student_id")
		public String student_id;

		@SerializedName("exam_month")
		public String exam_month;

		@SerializedName("subject_name")
		public String subject_name;

		/**
		 * Obtained_marks, Min_marks and max_marks are strings, so parse them before comparing: as
		 * strings "9" sorts after "45".
		 */
		@SerializedName("Obtained_marks")
		public String Obtained_marks;

		@SerializedName("Min_marks")
		public String Min_marks;

		@SerializedName("exam_week")
		public String exam_week;

		public String getExam_id() {
			return exam_id;
		}

		public String getExam_month() {
			return exam_month;
		}

		public String getExam_week() {
			return exam_week;
		}

		public String getGrade() {
			return grade;
		}

		public String getMax_marks() {
			return max_marks;
		}

		public String getMin_marks() {
			return Min_marks;
		}

		public String getObtained_marks() {
			return Obtained_marks;
		}

		public String getStudent_id() {
			return student_id;
		}

		public String getSubject_name() {
			return subject_name;
		}

		public void setExam_id(String exam_id) {
			this.exam_id = exam_id;
		}

		public void setExam_month(String exam_month) {
			this.exam_month = exam_month;
		}

		public void setExam_week(String exam_week) {
			this.exam_week = exam_week;
		}

		public void setGrade(String grade) {
			this.grade = grade;
		}

		public void setMax_marks(String max_marks) {
			this.max_marks = max_marks;
		}

		public void setMin_marks(String min_marks) {
			Min_marks = min_marks;
		}

		public void setObtained_marks(String obtained_marks) {
			Obtained_marks = obtained_marks;
		}

		public void setStudent_id(String student_id) {
			this.student_id = student_id;
		}

		public void setSubject_name(String subject_name) {
			this.subject_name = subject_name;
		}
	}

	/**
	 * Row of an internal or final exam. It shares WeeklyExamMark's mixed-case mark keys, and its
	 * marks are also strings that need parsing.
	 */
	public class TermExamMark {

		@SerializedName("max_marks")
		public String max_marks;

		/**
		 * exam_type and id take the place of the weekly month and week fields.
		 */
		@SerializedName("exam_type")
		public String exam_type;

		@SerializedName("subject_name")
		public String subject_name;

		@SerializedName("id")
		public String id;

		@SerializedName("Obtained_marks")
		public String Obtained_marks;

		@SerializedName("Min_marks")
		public String Min_marks;

		public String getExam_type() {
			return exam_type;
		}

		public String getId() {
			return id;
		}

		public String getMax_marks() {
			return max_marks;
		}

		public String getMin_marks() {
			return Min_marks;
		}

		public String getObtained_marks() {
			return Obtained_marks;
		}

		public String getSubject_name() {
			return subject_name;
		}

		public void setExam_type(String exam_type) {
			this.exam_type = exam_type;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setMax_marks(String max_marks) {
			this.max_marks = max_marks;
		}

		public void setMin_marks(String min_marks) {
			Min_marks = min_marks;
		}

		public void setObtained_marks(String obtained_marks) {
			Obtained_marks = obtained_marks;
		}

		public void setSubject_name(String subject_name) {
			this.subject_name = subject_name;
		}

	}

}
