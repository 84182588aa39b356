package com.mc.session.bean;

/**
 * A voice sample label (get_tag_list): its title and the url of the sample.
 */
public class TagBean {
    /**
     * No setters exist, so both getters return null unless something else fills the fields.
     */
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
