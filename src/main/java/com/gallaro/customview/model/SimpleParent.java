/*
 * Parent whose child list can be swapped at any time and which always starts collapsed; subclasses
 * create it through the protected constructor.
 */
package com.gallaro.customview.model;

import java.util.List;

public class SimpleParent<C> implements Parent<C> {
  private List<C> mChildList;

  protected SimpleParent(List<C> childList) {
    mChildList = childList;
  }

  @Override
  public List<C> getChildList() {
    return mChildList;
  }

  public void setChildList(List<C> childList) {
    mChildList = childList;
  }

  @Override
  public boolean isInitiallyExpanded() {
    return false;
  }
}
