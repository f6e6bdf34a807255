/*
 * Gson model for a gallery reply: a Msg status text and a result list of image records. Each
 * record holds gallery, user and album identifiers, an album name and description, and picture and
 * video values, all as Strings filled straight from the JSON keys.
 */
package com.teltenix.user.sfs.Module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageModule {
    @SerializedName("Msg")
    public String message;
    public String getMessage() {  return message; }
    public void setMessage(String message) { this.message = message; }

    @SerializedName("result")
    public List<ImageDetail> details;
    public List<ImageDetail> getDetails() {
        return details;
    }
    public void setDetails(List<ImageDetail> details) {
        this.details = details;
    }

    public class ImageDetail {
        @SerializedName("gallery_id")
        public String galleryId;
        @SerializedName("picture")
        public String picture;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("album_id")
        public  String albumId;
        @SerializedName("video")
        public  String video;
        @SerializedName("album_name")
        public  String albumName;
        /**
         * Filled from album_description; getDescription and setDescription reach it under the
         * shorter name.
         */
        @SerializedName("album_description")
        public String description;



        /**
         * Accessor names differ from the field names (getAlbumID, getUserID, and getId for
         * galleryId). Gson reads the fields directly, so renaming these methods does not change
         * parsing.
         */
        public String getAlbumID() { return albumId;  }
        public void setAlbumID(String albumId) {  this.albumId = albumId; }

        public String getAlbumName() {   return albumName;  }
        public void setAlbumName(String albumName) {  this.albumName = albumName; }

        public String getDescription() {  return description; }
        public void setDescription(String description) { this.description = description; }

        /**
         * Returns the gallery_id value, not the user or album identifier.
         */
        public String getId() {  return galleryId; }
        public void setId(String galleryId) {  this.galleryId = galleryId; }

        public String getPicture() {  return picture;  }
        public void setPicture(String picture) {   this.picture = picture; }

        public String getUserID() {  return userId; }
        public void setUserID(String userId) { this.userId = userId; }

        public String getVideo() {   return video;  }
        public void setVideo(String video)  {  this.video = video; }


    }
}
