// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

import com.melrivan.core_network.upload.UploadSource;
import com.melrivan.core_network.upload.UploadSourcePackage;
import com.zhihu.matisse.CropType;

/**
 * This fork's pick request and result: what to pick for which view, how to crop it, what was picked
 * (path, size, type 0 image / 1 video) and where it is uploaded to.
 */
public class MatisseBean implements Cloneable {
    public enum SourceAction {
        ACTION_ADD, ACTION_EDIT
    }

    private final int id;
    private final SourceAction sourceAction;
    private boolean crop;
    private CropType cropType;
    private int width;
    private int height;
    private String path;
    private int type;
    private UploadSource uploadSource;
    private UploadSourcePackage uploadSourcePackage;
    private String source_url;

    public MatisseBean(int id, SourceAction sourceAction) {
        this.id = id;
        this.sourceAction = sourceAction;
    }

    public int getId() {
        return id;
    }

    public SourceAction getSourceAction() {
        return sourceAction;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public CropType getCropType() {
        return cropType;
    }

    public void setCropType(CropType cropType) {
        this.cropType = cropType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UploadSource getUploadSource() {
        return uploadSource;
    }

    public void setUploadSource(UploadSource uploadSource) {
        this.uploadSource = uploadSource;
    }

    public UploadSourcePackage getUploadSourcePackage() {
        return uploadSourcePackage;
    }

    public void setUploadSourcePackage(UploadSourcePackage uploadSourcePackage) {
        this.uploadSourcePackage = uploadSourcePackage;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    @Override
    public MatisseBean clone() {
        try {
            return (MatisseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
