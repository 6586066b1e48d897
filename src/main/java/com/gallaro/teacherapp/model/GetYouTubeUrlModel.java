/*
 * Plain holder for a status string and a YouTube URL string, with getters and setters and no
 * parceling or checks.
 */
package com.gallaro.teacherapp.model;

public class GetYouTubeUrlModel {
    private String status;
    private String youtube_url;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }
}
