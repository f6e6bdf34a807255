/*
 * Exposes the title, id, message and posting date of a notice to data binding. Each is read from
 * or written to the wrapped notice with no copy or conversion. The class, section and message type
 * are not surfaced.
 */
package com.teltenix.user.sfs.ViewModule;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.teltenix.user.sfs.Module.notice;

public class NoticeViewModel extends BaseObservable {

    public notice noticeModel;

    public Context context;


    public NoticeViewModel(notice noticeModel, Context context) {
        this.noticeModel = noticeModel;
        this.context = context;
    }


    /**
     * The bound property is named name, but it returns the notice title.
     */
    @Bindable
    public String getName() {
        return noticeModel.getTitle();
    }

    public void setTitle(String title) {
    	noticeModel.setTitle(title);
    }

    public String getId() {
        return noticeModel.getId();
    }



    public String getMessage() {
        return noticeModel.getMessage();
    }

    public void setMessage(String message) {
    	noticeModel.setMessage(message);
        
    }

    public String getDatePosted() {
        return noticeModel.getDate_posted();
    }

    public void setDatePosted(String date_posted) {
    	noticeModel.setDate_posted(date_posted);
        
    }



}
