/*
 * Gson model for weekly exam results: a Msg status text and a result list of records. Each record
 * holds exam, student, week and month values, a subject name, obtained, minimum and maximum marks,
 * and a grade, all as Strings.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyResultModule {
  @SerializedName("Msg")
  public String message;

  /**
   * Named getMsg and setMsg, unlike the getMessage pairs in sibling classes, yet bound to the same
   * Msg key.
   */
  public String getMsg() { return message; }
  public void setMsg(String message) {   this.message = message;}

  @SerializedName("result")
  public List<WeeklyData> weeklyData;

  /**
   * Returns the list field, which is null when result is absent.
   */
  public List<WeeklyData> getWeeklyData() {return weeklyData;}
  public void setWeeklyData(List<WeeklyData> weeklyData) {this.weeklyData = weeklyData;}

  public class WeeklyData {
    @SerializedName("exam_id")
    public String examId;
    @SerializedName("student_id")
    public String studentId;
    /**
     * Week and month are kept as sent; nothing here orders or groups records by them.
     */
    @SerializedName("exam_week")
    public String examWeek;
    @SerializedName("exam_month")
    public String examMonth;
    @SerializedName("subject_name")
    public String subjectName;
    /**
     * Marks and grade are separate Strings. The grade is not derived from the marks here, so the
     * two can disagree if the reply's values do.
     */
    @SerializedName("Obtained_marks")
    public String obtainedMarks;
    @SerializedName("Min_marks")
    public String minMarks;
    @SerializedName("max_marks")
    public String maxMarks;
    @SerializedName("grade")
    public String grade;

    public String getExam_id() { return examId; }
    public void setExam_id(String examId) { this.examId = examId;}

    public String getExam_month() {return examMonth;}
    public void setExam_month(String examMonth) {this.examMonth = examMonth;}

    public String getExam_week() { return examWeek;}
    public void setExam_week(String examWeek) {this.examWeek = examWeek;}

    public String getGrade() { return grade;}
    public void setGrade(String grade) {this.grade = grade;}

    public String getMax_marks() { return maxMarks;}
    public void setMax_marks(String maxMarks) {this.maxMarks = maxMarks;}

    public String getMin_marks() { return minMarks;}
    public void setMin_marks(String minMarks) {this.minMarks = minMarks;}

    public String getObtained_marks() { return obtainedMarks;}
    public void setObtained_marks(String obtainedMarks) {this.obtainedMarks = obtainedMarks;}

    public String getStudent_id() { return studentId;}
    public void setStudent_id(String studentId) {this.studentId = studentId;}

    public String getSubject_name() { return subjectName;}
    public void setSubject_name(String subjectName) {this.subjectName = subjectName;}
  }
}
