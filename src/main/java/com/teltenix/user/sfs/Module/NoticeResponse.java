/*
 * Wraps a Msg status text and a result list of NoticeDetail records; the list stays null when
 * result is missing from the reply.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeResponse {

  @SerializedName("Msg")
  public String message;
  public String getMessage() {  return message; }
  public void setMessage(String message) { this.message = message; }

  @SerializedName("result")
  public List<NoticeDetail> notices;

  public List<NoticeDetail> getNotices() {  return notices; }
  public void setNotices(List<NoticeDetail> noticeDetails) { this.notices = noticeDetails; }
}
