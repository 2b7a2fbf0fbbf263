package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A list as the app's blocks see it; here just the items in order (for a table, its rows, each a
 * list of cells).
 */
public class YailList extends ArrayList<Object> {
  private YailList(List<?> items) {
    super(items);
  }

  public static YailList makeList(List<?> items) {
    return new YailList(items);
  }
}
