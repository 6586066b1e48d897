package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.GridSpacingItemDecoration;

/**
 * The grid spacing of GridSpacingItemDecoration for the teacher screens.
 */
public class GridSpacingItemDecorationTeacher extends GridSpacingItemDecoration {
    public GridSpacingItemDecorationTeacher(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
