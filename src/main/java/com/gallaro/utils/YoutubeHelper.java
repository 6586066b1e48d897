package com.gallaro.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the video id in the usual YouTube link forms (watch?v=, youtu.be/, embed/, v/, shorts/).
 */
public class YoutubeHelper {
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})");

    /**
     * The 11 character id, or null when the url holds none.
     */
    public String extractVideoIdFromUrl(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url.trim());
        return matcher.find() ? matcher.group(1) : null;
    }
}
