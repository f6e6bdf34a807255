/*
 * Stores login state and user, student and school details in the private SharedPreferences file
 * "mypref". Each setter puts one key and applies it at once, and each getter reads the same key. A
 * getter returns an empty string, or false for the login status, when nothing was saved. Instances
 * hold no values of their own, so a value set through one instance is read by any other.
 * MyFirebaseMessagingService uses it to check login status and type and to save the device token.
 */
package com.teltenix.user.sfs.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceUtil {
    public Context context;
    /**
     * The constant values are the stored key names; changing one leaves data saved under the old
     * name unread.
     */
    public static final String   LOGIN_STATUS="login_status";
    public static final String   LOGIN_TYPE="login_type";

    public static final String SECTION_ID="section_id";
    public static final String CLASS_ID="class_id";
    private static final String EMP_ID="EMP_ID";
    private static final String   SCHOOL_NAME="SCHOOL_NAME";
    public static final String   Mobile_Number="Mobile_Number";
    private static final String  MOBILE_PARENT="MOBILE_PARENT";
    public static final String PROFILE_URL="profile_url";
    public static final String SCHOOL_LOGO_URL="school_logo_url";
    public static final String CLASS_NAME="classname";
    public static final String SectionName="Section_Name";
    public static final String Religion="religion";
    public static final String MontherName="motherName";
    public static final String BLOOD_GROUP="blood_group";
    public static final String DOB="dob";
    public static final String GENDER="gender";
    public static final String   DeviceTocken="device_tocken";
    public static final String   USER_EMAIL="userEmail";
    public static final String   User_id         = "user_Id";
    public static final String   USER_NAME="userName";
    private static final String   admimmision_number="admission_number";
    /**
     * File name passed to getSharedPreferences; every instance reads and writes this one file.
     */
    public static final String mypreference = "mypref";
    public   SharedPreferences preferences;
    /**
     * One editor serves all setters; since each put is followed by apply, each setter's apply
     * commits just the value it put.
     */
    public SharedPreferences.Editor editor;
    public static final int PRIVATE_MODE = Context.MODE_PRIVATE;


    /**
     * If getSharedPreferences throws, the exception is logged and preferences and editor stay
     * null, so later getters and setters throw NullPointerException.
     */
    public PreferenceUtil(Context context)
    {
        this.context = context;
        try
        {
            // MODE_PRIVATE keeps the file readable only by this app.
            preferences = context.getSharedPreferences(mypreference, PRIVATE_MODE);
            editor = preferences.edit();
        }
        catch(Exception e)
        {
            Log.e("Preference Ex  ",e.getMessage());
        }

    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a getter
     * called right after sees the new value.
     */
    public void setLoginStatus(boolean value)
    {
        editor.putBoolean(LOGIN_STATUS,value).apply();
    }

    public void setAdmissionNumber(String admissionNumber){
        editor.putString(admimmision_number,admissionNumber).apply();
    }

    /**
     * Returns an empty string if no admission number was saved.
     */
    public String getAdmissionNumber(){
           return preferences.getString(admimmision_number,"");
    }

    public void setLoginType(String type)
    {
        editor.putString(LOGIN_TYPE,type).apply();
    }


    public void setUserName(String userName)
    {
        editor.putString(USER_NAME,userName).apply();
    }

    public void setUserEmail(String email)
    {
        editor.putString(USER_EMAIL,email).apply();
    }

    public void setParentMobile(String mobile)
    {
        editor.putString(MOBILE_PARENT, mobile).apply();
    }


    public void setUser(String user)
    {
        editor.putString(User_id,user).apply();
    }


    public void setMobile_Number(String mobile)
    {
        editor.putString(Mobile_Number,mobile).apply();
    }

    public void setSchoolName(String school)
    {
        editor.putString(SCHOOL_NAME,school).apply();
    }

    public void setSchoolURL(String logoUrl)
    {
        editor.putString(SCHOOL_LOGO_URL,logoUrl).apply();
    }
    public void setProfileUrl(String url)
    {
        editor.putString(PROFILE_URL,url).apply();
    }

    public void setClassName(String className)
    {
        editor.putString(CLASS_NAME,className).apply();
    }

    public void setSectionName(String sectionName)
    {
        editor.putString(SectionName,sectionName).apply();
    }

    public void setRelogiom(String religion)
    {
        editor.putString(Religion,religion).apply();
    }

    public void setBloodGroup(String group)
    {
        editor.putString(BLOOD_GROUP,group).apply();
    }

    public void setMontherName(String motherName)
    {
        editor.putString(MontherName,motherName).apply();
    }
    public void setDOB(String dob)
    {
        editor.putString(DOB,dob).apply();
    }

    public void setgender(String gender)
    {
        editor.putString(GENDER,gender).apply();
    }


    public void setSectionId(String sectionId)
    {
        editor.putString(SECTION_ID,sectionId).apply();
    }

    public void setClassId(String classID)
    {
        editor.putString(CLASS_ID,classID).apply();
    }


    /**
     * Called from MyFirebaseMessagingService.onNewToken with each new token; the latest value
     * overwrites the previous one.
     */
    public void setDeviceTocken(String deviceTocken)
    {
        editor.putString(DeviceTocken,deviceTocken).apply();
    }

    public void setEmpID(String empID)
    {
        editor.putString(EMP_ID,empID).apply();
    }

    /**
     * False until setLoginStatus(true) is called; MyFirebaseMessagingService posts nothing while
     * this is false.
     */
    public boolean getLoginStatus()
    {
        return preferences.getBoolean(LOGIN_STATUS,false);
    }

    /**
     * Returns an empty string when unset, which matches neither "Employee" nor "Parent" in the
     * messaging service.
     */
    public String getLoginType()
    {
        return preferences.getString(LOGIN_TYPE,"");
    }

    public String getUserName()
    {
        return preferences.getString(USER_NAME,"");
    }

    public String getUserEmail()
    {
        return preferences.getString(USER_EMAIL,"");
    }

    public String getMontherName()
    {
        return preferences.getString(MontherName,"");
    }

    public String getParentMobile()
    {
        return preferences.getString(MOBILE_PARENT,"");
    }

    public String getUserid()
    {
        return preferences.getString(User_id,"");
    }

    public String getMobile_Number()
    {
        return preferences.getString(Mobile_Number,"");
    }

    public String getSchoolName()
    {
        return preferences.getString(SCHOOL_NAME,"");
    }

    public String getSchoolURL()
    {
        return preferences.getString(SCHOOL_LOGO_URL,"");
    }

    public String getProfileUrl()
    {
        return preferences.getString(PROFILE_URL,"");
    }
    public String getReligion()
    {
        return preferences.getString(Religion,"");
    }
    public String getBlood()
    {
        return preferences.getString(BLOOD_GROUP,"");
    }
    public String getDOB()
    {
        return preferences.getString(DOB,"");
    }
    /**
     * Reads the value saved by setgender under the "gender" key.
     */
    public String getgetnder()
    {
        return preferences.getString(GENDER,"");
    }

    public String getClassName()
    {
        return preferences.getString(CLASS_NAME,"");
    }
    public String getSectionName()
    {
        return preferences.getString(SectionName,"");
    }

    public String getSectionId()
    {
        return preferences.getString(SECTION_ID,"");
    }

    public String getClassId()
    {
        return preferences.getString(CLASS_ID,"");
    }

    public String getEmpID()
    {
        return preferences.getString(EMP_ID,"");
    }

    /**
     * Empty until a token has been saved by setDeviceTocken.
     */
    public String getDeviceTocken()
    {
        return preferences.getString(DeviceTocken,"");
    }
}
