/*
 * Gson model for a reply that lists classes and divisions side by side, each entry with an id and
 * a name. The two lists are independent: a DivisionList entry carries no class_id, so nothing in
 * this model ties a section to a class. The outer class and both entry types implement
 * Serializable.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassAndDivisionModule  implements Serializable{

	@SerializedName("Msg")
	public String Msg;

	/**
	 * "class" is a Java keyword, so this JSON key is bound to a field with another name.
	 */
	@SerializedName("class")
	public List<ClassList> classList;

	@SerializedName("division")
	public List<DivisionList> divisionList;

	public List<ClassList> getClassList(){
		return classList;
	}

	public List<DivisionList> getDivisionList(){
		return divisionList;
	}

	public String getMsg(){
		return Msg;
	}

	public void setClassList(List<ClassList> classList){
		this.classList = classList;
	}

	public void setDivisionList(List<DivisionList> divisionList){
		this.divisionList = divisionList;
	}

	public void setMsg(String Msg){
		this.Msg = Msg;
	}

	/**
	 * A non-static inner class holds a hidden reference to its ClassAndDivisionModule, so
	 * serializing one element also serializes the outer object; that is why the outer class must
	 * be Serializable too.
	 */
	public class ClassList implements Serializable {
		@SerializedName("class_id")
		public String class_id;

		@SerializedName("class_name")
		public String class_name;

		public String getClass_id() {
			return class_id;
		}

		public String getClass_name() {
			return class_name;
		}

		public void setClass_id(String class_id) {
			this.class_id = class_id;
		}

		public void setClass_name(String class_name) {
			this.class_name = class_name;
		}
	}

	/**
	 * Section ids are kept as strings, as they come in the JSON.
	 */
	public class DivisionList implements Serializable {
		@SerializedName("section_id")
		public String section_id;

		@SerializedName("section_name")
		public String section_name;

		public String getSection_id() {
			return section_id;
		}

		public String getSection_name() {
			return section_name;
		}

		public void setSection_id(String section_id) {
			this.section_id = section_id;
		}

		public void setSection_name(String section_name) {
			this.section_name = section_name;
		}
	}
}
