/*
 * Contract for a list group: its child items and whether it starts expanded.
 */
package com.gallaro.customview.model;

import java.util.List;

public interface Parent<C> {

  List<C> getChildList();

  boolean isInitiallyExpanded();
}
