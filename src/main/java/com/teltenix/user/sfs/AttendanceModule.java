/*
 * Holds one attendance record as plain strings, with a getter and setter for each of its seven
 * fields; nothing is validated or parsed.
 */
package com.teltenix.user.sfs;

public class AttendanceModule {

    /**
     * The fields are public, so a direct write and the matching setter have the same effect; dates
     * and statuses are kept exactly as given.
     */
    public String id, student_id, class_id, section_id, attendance_date, attendance_status, message;

    /**
     * Arguments are stored in declaration order with no checks, so nulls and empty strings pass
     * through.
     */
    public AttendanceModule(String id, String student_id, String class_id, String section_id,
                            String attendance_date, String attendance_status, String message) {
        this.id = id;
        this.student_id = student_id;
        this.class_id = class_id;
        this.section_id = section_id;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
        this.message = message;
    }
    /**
     * Leaves every field null until a setter or direct write fills it.
     */
    public AttendanceModule() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getAttendance_date() {
        return attendance_date;
    }

    public void setAttendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
