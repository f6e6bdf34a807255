/*
 * Holds one student leave request as ten plain strings: the record, class, section and student
 * ids, the from and to dates, the reason, the status, and the class and section display names. The
 * fields are public, so getters, setters and direct field writes all reach the same state. Nothing
 * is parsed or checked, so the dates and the status carry whatever text the caller stored.
 */
package com.teltenix.user.sfs.Module;

public class leave {
    public String id;
    public String class_id;
    public String section_id;

    public String student_id;
    /**
     * Kept as text. No date format is enforced, and nothing checks that leave_from comes before
     * leave_to.
     */
    public String leave_from;
    public String leave_to;
    public String reason;
    public String status;
    public String class_name;
    public String section_name;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    /**
     * Leaves every field null until the caller fills it through setters or field writes.
     */
    public leave() {
    }


    /**
     * Arguments map one to one onto the fields in declaration order, with the two display names
     * last. Two swapped strings therefore compile but land in the wrong fields.
     */
    public leave(String id, String class_id, String section_id, String student_id, String leave_from, String leave_to, String reason, String status, String class_name, String section_name) {
        this.id = id;
        this.class_id = class_id;
        this.section_id = section_id;
        this.student_id = student_id;
        this.leave_from = leave_from;
        this.leave_to = leave_to;
        this.reason = reason;
        this.status = status;
        this.class_name = class_name;
        this.section_name = section_name;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getLeave_from() {
        return leave_from;
    }

    public void setLeave_from(String leave_from) {
        this.leave_from = leave_from;
    }

    public String getLeave_to() {
        return leave_to;
    }

    public void setLeave_to(String leave_to) {
        this.leave_to = leave_to;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
