// Stand-in for Kawa's string library: joining and measuring texts.
package kawa.lib;

import gnu.mapping.Procedure;

public final class strings {
  private strings() {}

  public static String stringAppend(Object... parts) {
    StringBuilder text = new StringBuilder();
    for (Object part : parts)
      text.append(part);
    return text.toString();
  }

  public static final Procedure string$Mnappend = strings::stringAppend;
  public static final Procedure string$Mnlength = args -> (long) args[0].toString().length();
}
