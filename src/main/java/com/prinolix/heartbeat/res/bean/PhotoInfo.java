/*
 * Mutable record of one photo's file name, local path and remote path plus an item type number;
 * the three strings start null and their setters accept any value, including null.
 */
package com.prinolix.heartbeat.res.bean;

public class PhotoInfo {

    private String fileName;
    private String fileLocalPath;
    private String fileRemotePath;
    /**
     * Marked transient, so serializers that honour the modifier leave it out and a restored object
     * holds the default 0.
     */
    private transient int photoItemType = 0;

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileRemotePath() {
        return fileRemotePath;
    }

    public int getPhotoItemType() {
        return photoItemType;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileRemotePath(String fileRemotePath) {
        this.fileRemotePath = fileRemotePath;
    }

    public PhotoInfo setPhotoItemType(int photoItemType) {
        this.photoItemType = photoItemType;
        // Returning this lets the type be set in the expression that builds the object: new
        // PhotoInfo().setPhotoItemType(1) yields that same instance with type 1.
        return this;
    }
}
