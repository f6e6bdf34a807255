/*
 * Gson model with a Msg status text, a result list of Student records, and a Subjects list of
 * subject id and name pairs, all parsed from the same reply.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponse {

    @SerializedName("Msg")
    public String message;
    public String getMessage() {  return message; }
    public void setMessage(String message) { this.message = message; }

    @SerializedName("result")
    public List<Student> data;
    public List<Student> getData() { return data;}
    public void setData(List<Student> data) { this.data = data;  }

    /**
     * The key Subjects starts with a capital S and must match exactly. If it is missing, this list
     * stays null while data may still be filled.
     */
    @SerializedName("Subjects")
    public List<Subjects> subjects;

    public List<Subjects> getSubjects() {return subjects; }
    public void setSubjects(List<Subjects> subjects) { this.subjects = subjects; }

    public class Subjects {
        @SerializedName("subject_id")
        public String subjectId;
        @SerializedName("subject_name")
        public String subjectName;

        public String getSubjectId() { return subjectId;}
        public void setSubjectId(String subjectId) {  this.subjectId = subjectId; }

        public String getSubject_name() { return subjectName;}
        public void setSubject_name(String subjectName){ this.subjectName = subjectName; }
    }

}
