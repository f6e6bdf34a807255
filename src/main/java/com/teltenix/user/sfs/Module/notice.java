/*
 * Carries one posted notice as strings: its id, target class and section ids, title, message text,
 * message type and posting date. It extends BaseObservable for data binding and is Serializable.
 * Its setters only assign and never call a notify method, so bound views pick up a change only
 * when they read the value again.
 */
package com.teltenix.user.sfs.Module;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class notice extends BaseObservable implements Serializable {

	
    public String id;
    public String class_id;
    public String section_id;
    public String title;
    public String message;
    public String message_type;
    public String date_posted;


    /**
     * Stores each argument in the field of the same name, in declaration order. No value is
     * checked, so null or empty strings are kept as given.
     */
    public notice(String id, String class_id, String section_id, String title, String message, String message_type, String date_posted) {
        this.id = id;
        this.class_id = class_id;
        this.section_id = section_id;
        this.title = title;
        this.message = message;
        this.message_type = message_type;
        this.date_posted = date_posted;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getDate_posted() {
        return date_posted;
    }

    public void setDate_posted(String date_posted) {
        this.date_posted = date_posted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every field null.
     */
    public notice() {
    }


}
