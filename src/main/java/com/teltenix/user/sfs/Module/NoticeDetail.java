/*
 * A single notice as Gson reads it: id, class and section ids, title, message text, date_posted
 * and image, each a String from its named key. It is a top-level class, so NoticeResponse can list
 * it without a nested type.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

public  class NoticeDetail {
    @SerializedName("id")
    public String id;
    @SerializedName("class_id")
    public  String classId;
    @SerializedName("section_id")
    public String sectionId;
    @SerializedName("title")
    public String title;
    /**
     * This message key holds the notice body and is unrelated to the Msg status text of
     * NoticeResponse.
     */
    @SerializedName("message")
    public  String message;
    @SerializedName("date_posted")
    public  String datePosted;
    @SerializedName("image")
    public String image;

    public String getClass_id() { return classId;   }
    public void setClass_id(String classId) {  this.classId = classId; }

    /**
     * Returns date_posted as sent; no date parsing happens here.
     */
    public String getDate_post() { return datePosted;  }
    public void setDate_post(String datePosted) {  this.datePosted = datePosted; }

    public String getId() { return id; }
    public void setId(String id)  {  this.id = id;  }

    public String getImage() {   return image;  }
    public void setImage(String image)   {  this.image = image;  }

    public String getMessage() { return message; }
    public void setMessage(String message)  {  this.message = message;  }

    public String getSection_id() { return sectionId; }
    public void setSection_id(String sectionId) {  this.sectionId = sectionId; }

    public String getTitle() {return title;}
    public void setTitle(String title) {this.title = title;}

}
