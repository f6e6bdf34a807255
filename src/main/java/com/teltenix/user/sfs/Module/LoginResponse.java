/*
 * Gson model for a sign-in reply: a Msg status text and a result list of account records. Each
 * record combines fields for a staff member (emp_id, emp_age, date_of_joining) and for a student
 * (stud_id, admission_number, parent names and contacts) with shared ones such as names, address,
 * class, section and school, so which fields are filled depends on the reply. Every record field
 * is marked @Nullable because Gson leaves a field null whenever its key is missing. A caller must
 * null-check getResult before indexing into it, and check each accessor's value before use.
 */
package com.teltenix.user.sfs.Module;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {


    public class LoginData {
        /**
         * user_id and emp_id are separate keys: getUser_id returns this one, while getId returns
         * emp_id.
         */
        @SerializedName("user_id")
        @Nullable
        public String userId;
        @SerializedName("emp_id")
        @Nullable
        public String empId;
        @SerializedName("firstname")
        @Nullable
        public String firstName;
        @SerializedName("middlename")
        @Nullable
        public String middleName;
        @SerializedName("lastname")
        @Nullable
        public String lastName;
        @SerializedName("phone")
        @Nullable
        public String phone;
        /**
         * The account's own email and phone, read from the email and phone keys; the parent values
         * sit under separate keys.
         */
        @SerializedName("email")
        @Nullable
        public String email;
        /**
         * Holds whatever the reply sends under the password key, in the same form; setPassword
         * overwrites only this in-memory copy.
         */
        @SerializedName("password")
        @Nullable
        public String password;
        @SerializedName("address")
        @Nullable
        public String address;
        /**
         * City and state each arrive as an id and a name from separate keys; nothing here links or
         * checks the pair.
         */
        @SerializedName("city_id")
        @Nullable
        public String cityId;
        @SerializedName("city_name")
        @Nullable
        public String cityName;
        @SerializedName("state_id")
        @Nullable
        public String stateId;
        @SerializedName("state_name")
        @Nullable
        public String stateName;
        @SerializedName("pincode")
        @Nullable
        public String pincode;
        /**
         * Age, birthdate and date_of_joining are kept as Strings; nothing here parses them into
         * numbers or dates.
         */
        @SerializedName("emp_age")
        @Nullable
        public String empAge;
        /**
         * The birthdate key and the Date_of_birth key fill separate fields: getBirthdate returns
         * this one, and getStuBirthdate returns dateOfBirth.
         */
        @SerializedName("birthdate")
        @Nullable
        public String birthdate;
        @SerializedName("date_of_joining")
        @Nullable
        public String dateOfJoining;
        /**
         * Class and section ids and names come from their own keys and are returned by getClassid,
         * getClassname, getSectionid and getSectionname.
         */
        @SerializedName("class_id")
        @Nullable
        public String classId;
        @SerializedName("class_name")
        @Nullable
        public String className;
        @SerializedName("section_id")
        @Nullable
        public String sectionId;
        @SerializedName("section_name")
        @Nullable
        public String sectionName;
        @SerializedName("picture")
        @Nullable
        public String picture;
        /**
         * stud_id is returned by getStudent_id; the getter name does not follow the key.
         */
        @SerializedName("stud_id")
        @Nullable
        public String studId;
        @SerializedName("admission_number")
        @Nullable
        public String admissionNumber;
        @SerializedName("fathername")
        @Nullable
        public String fatherName;
        @SerializedName("mothername")
        @Nullable
        public String motherName;
        @SerializedName("gender")
        @Nullable
        public String gender;
        @SerializedName("blood_group")
        @Nullable
        public String bloodGroup;
        @SerializedName("religion")
        @Nullable
        public String religion;
        /**
         * The key starts with a capital D. Gson compares keys case-sensitively, so a lowercase
         * date_of_birth in the reply would leave this null.
         */
        @SerializedName("Date_of_birth")
        @Nullable
        public String dateOfBirth;
        @SerializedName("school_name")
        @Nullable
        public String schoolName;
        /**
         * school_logo and picture hold the values as sent; nothing here loads or checks them.
         */
        @SerializedName("school_logo")
        @Nullable
        public String schoolLogo;
        @SerializedName("student_profile")
        @Nullable
        public String studentProfile;
        /**
         * Parent contact values, kept apart from the account's own email and phone keys.
         */
        @SerializedName("parent_email")
        @Nullable
        public String parentEmail;
        /**
         * parent_mobile is the last key read; Gson ignores any further keys in the record because
         * no field matches them.
         */
        @SerializedName("parent_mobile")
        @Nullable
        public String parentMobile;

        @Nullable
        public String getAddress() { return address; }
        /**
         * Each setter replaces a single field and touches no other; setId, for example, writes
         * empId only.
         */
        public void setAddress(@Nullable String address) { this.address = address; }
        @Nullable
        public String getAdmission_number() { return admissionNumber; }
        public void setAdmission_number(@Nullable String admissionNumber) {this.admissionNumber= admissionNumber;  }
        @Nullable
        public String getBirthdate() {
            return birthdate;
        }
        public void setBirthdate(@Nullable String birthdate) {
            this.birthdate = birthdate;
        }
        @Nullable
        public String getBlood_group() {
            return bloodGroup;
        }
        public void setBlood_group(@Nullable String bloodGroup) {
            this.bloodGroup = bloodGroup;
        }
        @Nullable
        public String getCity_name() {
            return cityName;
        }
        public void setCity_name(@Nullable String cityName) {
            this.cityName = cityName;
        }
        @Nullable
        public String getCityid() {
            return cityId;
        }
        public void setCityid(@Nullable String cityId) {
            this.cityId = cityId;
        }
        @Nullable
        public String getClassid() {
            return classId;
        }
        public void setClassid(@Nullable String classId) {
            this.classId = classId;
        }
        @Nullable
        public String getClassname() {
            return className;
        }
        public void setClassname(@Nullable String className) {
            this.className = className;
        }
        @Nullable
        public String getDateofjoining() {
            return dateOfJoining;
        }
        public void setDateofjoining(@Nullable String dateOfJoining) {
            this.dateOfJoining = dateOfJoining;
        }
        @Nullable
        public String getEmail() {
            return email;
        }
        public void setEmail(@Nullable String email) {
            this.email = email;
        }
        @Nullable
        public String getEmp_age() {
            return empAge;
        }
        public void setEmp_age(@Nullable String empAge) {
            this.empAge = empAge;
        }
        @Nullable
        public String getFathername() {
            return fatherName;
        }
        public void setFathername(@Nullable String fatherName) {
            this.fatherName = fatherName;
        }
        @Nullable
        public String getFirstname() {
            return firstName;
        }
        public void setFirstname(@Nullable String firstName) {
            this.firstName = firstName;
        }
        @Nullable
        public String getGender() {
            return gender;
        }
        public void setGender(@Nullable String gender) {
            this.gender = gender;
        }
        /**
         * Returns emp_id, not user_id or stud_id; a record whose reply lacks emp_id gives null
         * here.
         */
        @Nullable
        public String getId() {
            return empId;
        }
        public void setId(@Nullable String empId) {
            this.empId = empId;
        }
        @Nullable
        public String getLastname() {
            return lastName;
        }
        public void setLastname(@Nullable String lastName) {
            this.lastName = lastName;
        }
        @Nullable
        public String getMiddlename() {
            return middleName;
        }
        public void setMiddlename(@Nullable String middleName) {
            this.middleName = middleName;
        }
        @Nullable
        public String getMothername() {
            return motherName;
        }
        public void setMothername(@Nullable String motherName) {
            this.motherName = motherName;
        }
        @Nullable
        public String getParent_email() {
            return parentEmail;
        }
        public void setParent_email(@Nullable String parentEmail) {
            this.parentEmail = parentEmail;
        }
        @Nullable
        public String getParent_mobile() {
            return parentMobile;
        }
        public void setParent_mobile(@Nullable String parentMobile) {
            this.parentMobile = parentMobile;
        }
        /**
         * Returns the stored value as it is; no masking or encoding happens in this class.
         */
        @Nullable
        public String getPassword() {
            return password;
        }
        public void setPassword(@Nullable String password) {
            this.password = password;
        }
        @Nullable
        public String getPhone() {
            return phone;
        }
        public void setPhone(@Nullable String phone) {
            this.phone = phone;
        }
        @Nullable
        public String getPicture() {
            return picture;
        }
        public void setPicture(@Nullable String picture) {
            this.picture = picture;
        }
        @Nullable
        public String getPincode() {
            return pincode;
        }
        public void setPincode(@Nullable String pincode) {
            this.pincode = pincode;
        }
        @Nullable
        public String getReligion() {
            return religion;
        }
        public void setReligion(@Nullable String religion) {
            this.religion = religion;
        }
        @Nullable
        public String getSchoolLogo() {
            return schoolLogo;
        }
        public void setSchoolLogo(@Nullable String schoolLogo) {
            this.schoolLogo = schoolLogo;
        }
        @Nullable
        public String getSchoolName() {
            return schoolName;
        }
        public void setSchoolName(@Nullable String schoolName) {
            this.schoolName = schoolName;
        }
        @Nullable
        public String getSectionid() {
            return sectionId;
        }
        public void setSectionid(@Nullable String sectionId) {
            this.sectionId = sectionId;
        }
        @Nullable
        public String getSectionname() {
            return sectionName;
        }
        public void setSectionname(@Nullable String sectionName) {
            this.sectionName = sectionName;
        }
        @Nullable
        public String getStateid() {
            return stateId;
        }
        public void setStateid(@Nullable String stateId) {
            this.stateId = stateId;
        }
        @Nullable
        public String getStatename() {
            return stateName;
        }
        public void setStatename(@Nullable String stateName) {
            this.stateName = stateName;
        }
        /**
         * Returns the Date_of_birth value, not the birthdate key read by getBirthdate.
         */
        @Nullable
        public String getStuBirthdate() {
            return dateOfBirth;
        }
        public void setStuBirthdate(@Nullable String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }
        /**
         * Returns stud_id; use getUser_id for user_id and getId for emp_id.
         */
        @Nullable
        public String getStudent_id() {
            return studId;
        }
        public void setStudent_id(@Nullable String studId) {
            this.studId = studId;
        }
        @Nullable
        public String getStudent_profile() {
            return studentProfile;
        }
        public void setStudent_profile(@Nullable String studentProfile) {
            this.studentProfile = studentProfile;
        }
        @Nullable
        public String getUser_id() {
            return userId;
        }
        /**
         * Replaces userId only; setters never keep related fields such as user_id and emp_id in
         * step.
         */
        public void setUser_id(@Nullable String userId) {
            this.userId = userId;
        }
    }
    /**
     * Gson matches fields by key, not by where they are declared, so its place below the nested
     * class has no effect on parsing.
     */
    @SerializedName("result")
    @Nullable
    public List<LoginResponse.LoginData> result;
   @SerializedName("Msg")
   public  String message;

    public String getMessage() { return message; }
    public void setMessage(String message) {this.message = message;}

    /**
     * Returns the parsed list field, which is null when result is absent and may also be empty; a
     * caller must check both before reading index 0.
     */
    @Nullable
    public List<LoginResponse.LoginData> getResult() { return result;}
    public void setResult(@Nullable List<LoginResponse.LoginData> result)
                                                            { this.result = result;}
}
