/*
 * Holds one student's record as plain string fields, filled either by its constructors and setters
 * or by Gson reading JSON into the public fields. Nothing is validated or parsed: every value,
 * birthdate and id included, stays text and may be null.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

public class Student {


    /**
     * All fields are public, so callers and Gson can write them directly without the setters; any
     * field a constructor or the JSON does not supply stays null.
     */
    public String id,admission_number ,firstname ,lastname ,fathername ,mothername ;
    public String parent_mobile, parent_email, gender,     division_id ,student_profile,birthdate,student_name;
    public String picture, blood_group;
    /**
     * Gson maps the JSON key "STS_no" to this field, both when reading and when writing, instead
     * of using the field name.
     */
    @SerializedName("STS_no")
    public String sts_no;

    /**
     * Sets only the display name; id and every other field stay null, so code reading them from
     * such an object must handle null.
     */
    public Student(String student_name) {
        this.student_name = student_name;
    }


    /**
     * Sets twelve fields but not student_name, picture, blood_group or sts_no, so getStudent_name
     * returns null here until setStudent_name is called.
     */
    public Student(String id, String admission_number, String firstname, String lastname, String fathername, String mothername, String parent_mobile, String parent_email, String gender, String division_id, String student_profile, String birthdate) {
        this.id = id;
        this.admission_number = admission_number;
        this.firstname = firstname;
        this.lastname = lastname;
        this.fathername = fathername;
        this.mothername = mothername;
        this.parent_mobile = parent_mobile;
        this.parent_email = parent_email;
        this.gender = gender;
        this.division_id = division_id;
        this.student_profile = student_profile;
        this.birthdate = birthdate;
    }

    public String getId() {
        return id;
    }

    public String getAdmission_number() {
        return admission_number;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFathername() {
        return fathername;
    }

    public String getMothername() {
        return mothername;
    }

    public String getParent_mobile() {
        return parent_mobile;
    }

    public String getParent_email() {
        return parent_email;
    }

    public String getGender() {
        return gender;
    }


    public String getDivision_id() {
        return division_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_profile() {
        return student_profile;
    }

    /**
     * picture, sts_no and blood_group have getters but no setters, so they change only through the
     * public field or deserialization.
     */
    public String getPicture() {
        return picture;
    }

    public String getSts_no() {
        return sts_no;
    }

    public String getBlood_group() {
        return blood_group;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdmission_number(String admission_number) {
        this.admission_number = admission_number;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public void setParent_mobile(String parent_mobile) {
        this.parent_mobile = parent_mobile;
    }

    public void setParent_email(String parent_email) {
        this.parent_email = parent_email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }


    public void setDivision_id(String division_id) {
        this.division_id = division_id;
    }

    /**
     * student_name is stored apart from firstname and lastname; setting it leaves both unchanged.
     */
    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_profile(String student_profile) {
        this.student_profile = student_profile;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
}
