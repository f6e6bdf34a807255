/*
 * Gson model for the reply to a profile update: a response text, the student id and the picture
 * value, all kept as strings.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

public class EditProfileModule {
	@SerializedName("response")
	public String response;

	@SerializedName("student_id")
	public String student_id;

	@SerializedName("picture")
	public String picture;

	public String getPicture ()
	{
		return picture;
	}

	public void setPicture (String picture)
	{
		this.picture = picture;
	}

	public String getResponse ()
	{
		return response;
	}

	public void setResponse (String response)
	{
		this.response = response;
	}

	public String getStudent_id ()
	{
		return student_id;
	}

	public void setStudent_id (String student_id)
	{
		this.student_id = student_id;
	}

	@Override
	public String toString()
	{
		// Puts all three fields into the returned text.
		return "ClassPojo [response = "+response+", student_id = "+student_id+", picture = "+picture+"]";
	}
}
