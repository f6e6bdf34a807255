/*
 * Gson model for a list of leave records under result, with a Msg status text. Each record carries
 * its id, class, section and student identifiers and names, the leave_from and leave_to values, a
 * reason and a status. All are kept as the raw Strings the server sent, with no date parsing.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveViewResponse {

    @SerializedName("Msg")
    public String message;
    public String getMessage() {  return message; }
    public void setMessage(String message) { this.message = message; }

    @SerializedName("result")
    public List<LeaveDetail> leaveDetails;
    public List<LeaveDetail> getLeaveDetails() {
        return leaveDetails;
    }
    public void setLeaveDetails(List<LeaveDetail> leaveDetails) {
        this.leaveDetails = leaveDetails;
    }

    public class LeaveDetail {
        @SerializedName("id")
        public String id;
        @SerializedName("class_id")
        public String classId;
        @SerializedName("section_id")
        public String sectionId;
        @SerializedName("student_id")
        public String  studentId;
        /**
         * leave_from and leave_to stay plain strings; nothing here checks their format or that one
         * comes before the other.
         */
        @SerializedName("leave_from")
        public  String leaveFrom;
        @SerializedName("leave_to")
        public String leaveTo;
        @SerializedName("reason")
        public String  reason;
        /**
         * Status is stored as received; this class gives its values no meaning.
         */
        @SerializedName("status")
        public  String status;
        @SerializedName("class_name")
        public  String className;
        @SerializedName("section_name")
        public  String sectionName;
        @SerializedName("student_name")
        public  String studentName;

        public String getClassId() { return classId;   }
        public void setClassId(String classId) {  this.classId = classId; }

        /**
         * Accessors mix naming styles, such as getClass_Name and getResean. Callers must use the
         * names as declared, and the names do not affect which JSON keys Gson reads.
         */
        public String getClass_Name() { return className;   }
        public void setClass_Name(String className) {  this.className = className; }

        public String getId() {   return id; }
        public void setId(String id)  {  this.id = id; }

        public String getLeave_from() { return leaveFrom; }
        public void setLeave_from(String leaveFrom) {  this.leaveFrom = leaveFrom; }

        public String getLeave_to() { return leaveTo; }
        public void setLeave_to(String leaveTo) {  this.leaveTo = leaveTo; }

        /**
         * Returns the value from the reason key.
         */
        public String getResean() { return reason;  }
        public void setResean(String reason) {  this.reason = reason;  }

        public String getSectionId() { return sectionId;   }
        public void setSectionId(String sectionId) {  this.sectionId = sectionId; }

        public String getSection_name() { return sectionName;   }
        public void setSection_name(String sectionName) {  this.sectionName = sectionName; }

        public String getStatus() {   return status;  }
        public void setStatus(String status)   {   this.status = status;  }

        /**
         * Returns student_id, while getStudent_name returns student_name; both come from the same
         * record.
         */
        public String getStudentId() { return studentId; }
        public void setStudentId(String studentId)  {  this.studentId = studentId; }

        public String getStudent_name() { return studentName;  }
        public void setStudent_name(String studentName) {  this.studentName = studentName;  }
    }

}
