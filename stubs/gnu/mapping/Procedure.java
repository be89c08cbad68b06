// Stand-in for Kawa's procedure (the served Kawa jars lack the API App Inventor compiles screens
// against): something that can be applied to arguments.
package gnu.mapping;

/**
 * An interface here; Kawa's Procedure is an abstract class.
 */
@FunctionalInterface
public interface Procedure {
  Object applyN(Object... args) throws Throwable;

  default Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(arg1, arg2, arg3);
  }
}
