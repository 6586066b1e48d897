/*
 * Response holder with a status and a list of material items, the list starting empty rather than
 * null.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class SamplePaperResponse {
    private String status;
    private List<MaterialData> sample_info = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<MaterialData> getSample_info() {
        return sample_info;
    }
}
