// Stand-in for Kawa's list: the argument and type lists a compiled screen builds.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A flat ArrayList; Kawa's list1 to list3 build Pair chains.
 */
public class LList extends ArrayList<Object> {
  private LList(List<Object> items) {
    super(items);
  }

  public static LList list1(Object a) {
    return new LList(Arrays.asList(a));
  }

  public static LList list2(Object a, Object b) {
    return new LList(Arrays.asList(a, b));
  }

  public static LList list3(Object a, Object b, Object c) {
    return new LList(Arrays.asList(a, b, c));
  }
}
