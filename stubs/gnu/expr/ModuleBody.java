// Stand-in for Kawa's module body: it refuses the selectors its subclass does not know.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    throw new IllegalArgumentException("no procedure with selector " + method.selector);
  }

  public int match1(ModuleMethod proc, Object value, CallContext context) {
    return -1;
  }
}
