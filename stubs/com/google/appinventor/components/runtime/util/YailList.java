// Stand-in for App Inventor's list (the host is not served here): the list a block sees.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain ArrayList here; App Inventor's YailList is a Kawa Pair list.
 */
public class YailList extends ArrayList<Object> {
  public static YailList makeList(List<?> items) {
    YailList list = new YailList();
    list.addAll(items);
    return list;
  }

  public String[] toStringArray() {
    return stream().map(String::valueOf).toArray(String[]::new);
  }
}
