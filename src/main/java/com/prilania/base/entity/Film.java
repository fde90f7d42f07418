/*
 * A read-only record of one film: title, tag, cover, content, image URL and detail URL. It has
 * only getters, so its fields are filled reflectively. Being Serializable, it can be put into an
 * Intent or a Bundle.
 */
package com.prilania.base.entity;

import java.io.Serializable;

/**
 * One film of a category asset, read by Gson.
 */
public class Film implements Serializable {
    private String title;
    private String tag;
    private String cover;
    private String content;
    private String imageUrl;
    private String detailUrl;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
