/*
 * Holds one employee record as plain strings, covering names, contact details, location and the
 * assigned class and section, with public fields and matching getters and setters. Nothing is
 * parsed or validated: ids, age, pincode and dates stay text exactly as supplied. Because the
 * fields are public, callers can change them directly as well as through the accessors.
 */
package com.teltenix.user.sfs;

public class EmployeeModule {
    /**
     * Identifier kept as text. Nothing here checks its format or uniqueness.
     */
    public String id;

    public String firstname;
    public String middlename;
    public String lastname;
    public String phone;
    public String email;
    public String password;
    public String address;
    /**
     * Each location id is paired with its name, but nothing keeps a pair in step, so setting one
     * leaves the other unchanged.
     */
    public String cityid;
    public String city_name;
    public String stateid;
    public String statename;
    public String pincode;
    /**
     * Age and the two dates are raw strings, so any arithmetic or date handling is left to
     * callers.
     */
    public String emp_age;
    public String birthdate;
    public String dateofjoining;
    /**
     * Class and section, like city and state, are id and name pairs that are set independently.
     */
    public String classid;
    public String classname;
    public String sectionid;
    public String sectionname;
    public String picture;

    /**
     * Leaves every field null, for code that fills the object field by field or through the
     * setters.
     */
    public EmployeeModule(){
    }

    /**
     * Assigns all twenty-one fields in declaration order. Every parameter is a String, so swapped
     * arguments still compile and land in the wrong field.
     */
    public EmployeeModule(String id, String firstname, String middlename, String lastname, String phone, String email, String password, String address, String cityid, String city_name, String stateid, String statename, String pincode, String emp_age, String birthdate, String dateofjoining, String classid, String classname, String sectionid, String sectionname, String picture) {
        this.id = id;
        this.firstname = firstname;
        this.middlename = middlename;
        this.lastname = lastname;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.address = address;
        this.cityid = cityid;
        this.city_name = city_name;
        this.stateid = stateid;
        this.statename = statename;
        this.pincode = pincode;
        this.emp_age = emp_age;
        this.birthdate = birthdate;
        this.dateofjoining = dateofjoining;
        this.classid = classid;
        this.classname = classname;
        this.sectionid = sectionid;
        this.sectionname = sectionname;
        this.picture = picture;
    }

    /**
     * The accessors below each read or replace a single field, with no checks or conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getEmp_age() {
        return emp_age;
    }

    public void setEmp_age(String emp_age) {
        this.emp_age = emp_age;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getDateofjoining() {
        return dateofjoining;
    }

    public void setDateofjoining(String dateofjoining) {
        this.dateofjoining = dateofjoining;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
