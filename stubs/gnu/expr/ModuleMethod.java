// Stand-in for Kawa's module method: a procedure applied through its module, which first matches
// the argument into a call context (0 is a match) and then runs apply1 on the matched value.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod implements Procedure {
  public final ModuleBody module;
  public final int selector;

  /**
   * Drops name and numArgs, which Kawa keeps as name and arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
  }

  @Override
  public Object applyN(Object... args) throws Throwable {
    CallContext context = new CallContext();
    if (args.length != 1 || module.match1(this, args[0], context) != 0)
      throw new IllegalArgumentException("wrong arguments to procedure " + selector);
    return module.apply1(this, context.value1);
  }
}
