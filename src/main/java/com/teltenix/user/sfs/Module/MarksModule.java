/*
 * Gson model for marks. It holds a Msg status text, a general result list, and six optional mark
 * lists, each under its own key for an Internal1, Internal2 or final exam in a SUMMER or WINTER
 * variant. All seven lists use the same record type, which holds exam id, exam type, subject name,
 * and obtained, minimum and maximum marks as Strings. Any list whose key is missing stays null,
 * which is why each one is marked @Nullable.
 */
package com.teltenix.user.sfs.Module;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarksModule {
    @SerializedName("Msg")
    public String message;
    public String getMessage() {  return message; }
    public void setMessage(String message) { this.message = message; }

    @SerializedName("Internal1_SUMMER")
    @Nullable
    public List<MarksDetaile> internal1Summer;

    @SerializedName("Internal1_WINTER")
    @Nullable
    public List<MarksDetaile> internal1Winter;

    @SerializedName("Internal2_SUMMER")
    @Nullable
    public List<MarksDetaile> internal2Summer;

    @SerializedName("Internal2_WINTER")
    @Nullable
    public List<MarksDetaile> internal2Winter;

    @SerializedName("final_SUMMER")
    @Nullable
    public List<MarksDetaile> finalSummer;

    @SerializedName("final_WINTER")
    @Nullable
    public  List<MarksDetaile> finalWinter;

    /**
     * Getter names keep the JSON key spelling; for example, getFinal_SUMMER returns the
     * final_SUMMER list.
     */
    @Nullable
    public List<MarksDetaile> getFinal_SUMMER() {return finalSummer;}
    public void setFinal_SUMMER(@Nullable List<MarksDetaile> finalSummer) { this.finalSummer = finalSummer;}

    @Nullable
    public List<MarksDetaile> getFinal_WINTER() {return finalWinter;}
    public void setFinal_WINTER(@Nullable List<MarksDetaile> finalWinter) { this.finalWinter = finalWinter;}

    @Nullable
    public List<MarksDetaile> getInternal1_SUMMER() {return internal1Summer; }
    public void setInternal1_SUMMER(@Nullable List<MarksDetaile> internal1Summer) { this.internal1Summer = internal1Summer;}

    @Nullable
    public List<MarksDetaile> getInternal1_WINTER() {return internal1Winter; }
    public void setInternal1_WINTER(@Nullable List<MarksDetaile> internal1Winter) { this.internal1Winter = internal1Winter;}

    @Nullable
    public List<MarksDetaile> getInternal2_SUMMER() {return internal2Summer; }
    public void setInternal2_SUMMER(@Nullable List<MarksDetaile> internal2Summer) { this.internal2Summer = internal2Summer;}

    @Nullable
    public List<MarksDetaile> getInternal2_WINTER() {return internal2Winter;}
    public void setInternal2_WINTER(@Nullable List<MarksDetaile> internal2Winter) { this.internal2Winter = internal2Winter;}

    /**
     * General list under result, separate from the six keyed lists; a reply may fill this, the
     * keyed ones, or neither.
     */
    @SerializedName("result")
    @Nullable
    public List<MarksDetaile> marksDetails;

    @Nullable
    public List<MarksDetaile> getMarksDetailes() { return marksDetails; }
    public void setMarksDetailes(@Nullable List<MarksDetaile> marksDetails) {this.marksDetails = marksDetails;}

    public class MarksDetaile {
        /**
         * Filled from the key spelled Quater_exam_id; getId returns it.
         */
        @SerializedName("Quater_exam_id")
        public String quarterExamId;
        @SerializedName("exam_type")
        public String examType;
        @SerializedName("subject_name")
        public String subjectName;
        /**
         * Marks stay Strings, so comparing obtained marks against Min_marks or max_marks needs
         * parsing first. For example, values of 45 and 100 must be turned into numbers, because
         * string comparison ranks 100 below 45.
         */
        @SerializedName("Obtained_marks")
        public String obtainedMarks;
        @SerializedName("Min_marks")
        public  String minMarks;
        @SerializedName("max_marks")
        public  String maxMarks;

        public String getExam_type() { return examType; }
        public void setExam_type(String examType) {  this.examType = examType; }

        public String getId() {return quarterExamId;}public void setId(String quarterExamId) {this.quarterExamId = quarterExamId;}

        public String getMax_marks() {return maxMarks;}public void setMax_marks(String maxMarks) {this.maxMarks = maxMarks;}

        public String getMin_marks() { return minMarks;}public void setMin_marks(String minMarks) {this.minMarks = minMarks;}

        public String getObtained_marks() { return obtainedMarks; }public void setObtained_marks(String obtainedMarks) {this.obtainedMarks = obtainedMarks;}

        public String getSubject_name() { return subjectName; }public void setSubject_name(String subjectName) {this.subjectName = subjectName;}


    }
}
