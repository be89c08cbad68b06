// Stand-in for Kawa's arithmetic: subtraction, whole when the difference is whole.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public final class AddOp {
  private AddOp() {}

  public static final Procedure $Mn = args -> {
    double difference = ((Number) args[0]).doubleValue() - ((Number) args[1]).doubleValue();
    // Subtracts in double, unlike Kawa's exact integer arithmetic.
    return difference == Math.rint(difference) ? (Object) (long) difference : (Object) difference;
  };
}
