/*
 * Wraps a student record for data binding and forwards id, first-name and picture reads to it. A
 * static binding adapter loads an image URL into an ImageView.
 */
package com.teltenix.user.sfs.ViewModule;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.Module.Student;

public class StudentViewModel extends BaseObservable {
	
    public Student studentModel;
    
    public Context context;
    
    public StudentViewModel(Student studentModel, Context context) {
        this.studentModel = studentModel;
        this.context = context;
	}
    
    @Bindable
	public String getId() {
		return studentModel.getId();
	}

	public void setId(String id) {
		studentModel.setId(id);
		
	}

	public String getFirstname() {
		return studentModel.getFirstname();
	}

	public void setFirstname(String firstname) {
		studentModel.setFirstname(firstname);
		
	}

	public String getPicture() {
        return studentModel.getPicture();
    }
	
	/**
	 * Runs for any view with an imageUrl attribute in a bound layout. It uses the view's own
	 * context, not the stored one. Glide fetches the URL, centre-crops the image to fill the view
	 * and sets it when ready.
	 */
	@BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .centerCrop()
                .into(view);
    }

}
