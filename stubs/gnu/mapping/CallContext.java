// Stand-in for Kawa's call context: what a module's match1 fills for its apply1.
package gnu.mapping;

public class CallContext {
  public Object value1;
  public Procedure proc;
  public int pc;
}
