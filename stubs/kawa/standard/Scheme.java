// Stand-in for Kawa's Scheme: applyToArgs applies its first argument to the rest.
package kawa.standard;

import gnu.mapping.Procedure;
import java.util.Arrays;

public final class Scheme {
  private Scheme() {}

  public static final Procedure applyToArgs =
      args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
}
