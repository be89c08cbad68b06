/*
 * Holds fixed values: environment keys for a global procedure, a global list and a component with
 * its method name, variable names, two 1-based positions, and lists of argument types for each
 * call. A type list goes beside an argument list into runtime.callYailPrimitive or
 * callComponentMethod, whose coerce reads it slot by slot. Tests bind a procedure, a YailList and
 * a Component1 under the three keys before calling Screen1$frame0, because lookups go through the
 * active form's environment.
 */
package com.cynetro.shanikumarsagar97.SZ_slw;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;

/**
 * The app's screen: the names its closures look up in the form's environment, the positions they
 * segment at, and the argument types of each primitive and component call they make.
 */
public class Screen1 extends Form {
  public static final String globalProcedureName = "p$globalProcedure";
  public static final String globalListName = "g$globalList";
  public static final String componentName = "Component1";
  public static final String componentMethodName = "Method";
  /**
   * The same words name the variables in the Unbound Variable messages that Screen1Test expects.
   */
  public static final String indexVariableName = "index";
  public static final String capturedVariableName = "captured";
  public static final String pathVariableName = "path";

  /**
   * These are boxed Longs: runtime.position takes their intValue and the primitives subtract 1, so
   * firstPosition reaches substring as index 0. For example, a segment of "apple" at 1 with length
   * 1 gives "a".
   */
  public static final Object firstPosition = 1L;
  public static final Object secondPosition = 2L;

  /**
   * In runtime.coerce a "number" slot keeps a Number and parses the trimmed text of any other
   * value, so "7" becomes 7L and "2.5" becomes 2.5. A "text" slot becomes String.valueOf, and
   * "any" and "list" slots pass unchanged.
   */
  public static final LList headCallTypes = LList.list2("number", "any");
  /**
   * These aliases point at the same LList instance, which is a mutable ArrayList, so a change to
   * one shows in all of them.
   */
  public static final LList tailCallTypes = headCallTypes;
  public static final LList lengthCallTypes = headCallTypes;
  public static final LList headSelectTypes = LList.list2("list", "number");
  public static final LList tailSelectTypes = headSelectTypes;
  public static final LList lengthSelectTypes = headSelectTypes;
  public static final LList lastItemSelectTypes = headSelectTypes;
  public static final LList headSegmentTypes = LList.list3("text", "number", "number");
  public static final LList tailSegmentTypes = headSegmentTypes;
  public static final LList upcaseTypes = LList.list1("text");
  public static final LList stringLengthTypes = upcaseTypes;
  public static final LList joinTypes = LList.list2("text", "text");
  public static final LList itemSplitTypes = joinTypes;
  public static final LList lengthSplitTypes = joinTypes;
  public static final LList subtractTypes = LList.list2("number", "number");
  public static final LList listLengthTypes = LList.list1("list");
  public static final LList addToListTypes = LList.list2("list", "any");
}
