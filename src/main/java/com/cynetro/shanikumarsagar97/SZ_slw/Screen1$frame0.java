/*
 * Holds one Kawa procedure that upper-cases the leading segment of a list item and passes the
 * result on, plus a static helper that records the last segment of a slash-separated path.
 * Applying procedure to an index calls a component method with firstPosition and the captured
 * value, picks the item at that index, upper-cases its head, joins it to the rest of the text, and
 * hands the index and the joined string to a global procedure. The captured field is shared state
 * that must be assigned before the procedure is applied. lambda162proc appends the final path
 * segment to a global list.
 */
package com.cynetro.shanikumarsagar97.SZ_slw;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame0 extends ModuleBody {
  /**
   * Passed as the second argument to the component method on every call; if it holds a Package
   * instance, the call raises an Unbound Variable runtime error instead.
   */
  public Object captured;

  /**
   * Selector 1 routes calls of this procedure to the selector-1 branches of apply1 and match1.
   */
  public final ModuleMethod procedure = new ModuleMethod(this, 1, null, 4097);
  
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // The argument is the index of the item to transform, and a Package argument raises Unbound
    // Variable. The result is join(upcase(segment(item, firstPosition, firstPosition)),
    // segment(item, secondPosition, length(item) - firstPosition)). If firstPosition were 1 and
    // secondPosition 2, the item "apple" would give "A" joined to "pple", which is "Apple". The
    // component method is invoked separately for the head, the tail and the length, so it runs
    // three times per call.
    if (method.selector == 1)
      return Scheme.applyToArgs.apply3(
          runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.globalProcedureName, runtime.$Stthe$Mnnull$Mnvalue$St), 
          ((arg instanceof Package) ? 
            runtime.signalRuntimeError(
              strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.indexVariableName), " is not bound in the current context"), 
              "Unbound Variable") : arg), 
          runtime.callYailPrimitive(
            strings.string$Mnappend, 
            
            LList.list2(
              runtime.callYailPrimitive(
                runtime.string$Mnto$Mnupper$Mncase, 
                LList.list1(
                  runtime.callYailPrimitive(
                    runtime.string$Mnsubstring, 
                    
                    LList.list3(
                      
                      runtime.callYailPrimitive(
                        runtime.yail$Mnlist$Mnget$Mnitem, 
                        LList.list2(
                          runtime.callComponentMethod(Screen1.componentName, Screen1.componentMethodName, 
                            LList.list2(Screen1.firstPosition, ((this.captured instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.capturedVariableName), " is not bound in the current context"), "Unbound Variable") : this.captured)), Screen1.headCallTypes), (
                          
                          (arg instanceof Package) ? 
                          
                          
                          runtime.signalRuntimeError(
                            strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.indexVariableName), " is not bound in the current context"), 
                            "Unbound Variable") : arg)), Screen1.headSelectTypes, "select list item"), Screen1.firstPosition, Screen1.firstPosition), Screen1.headSegmentTypes, "segment")), Screen1.upcaseTypes, "upcase"), 
              runtime.callYailPrimitive(
                runtime.string$Mnsubstring, 
                
                LList.list3(
                  runtime.callYailPrimitive(
                    runtime.yail$Mnlist$Mnget$Mnitem, 
                    LList.list2(
                      runtime.callComponentMethod(Screen1.componentName, Screen1.componentMethodName, 
                        LList.list2(Screen1.firstPosition, ((this.captured instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.capturedVariableName), " is not bound in the current context"), "Unbound Variable") : this.captured)), Screen1.tailCallTypes), (
                      
                      (arg instanceof Package) ? 
                      
                      
                      runtime.signalRuntimeError(
                        strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.indexVariableName), " is not bound in the current context"), 
                        "Unbound Variable") : arg)), Screen1.tailSelectTypes, "select list item"), Screen1.secondPosition, 
                  
                  runtime.callYailPrimitive(AddOp.$Mn, 
                    LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, 
                        LList.list1(
                          runtime.callYailPrimitive(
                            runtime.yail$Mnlist$Mnget$Mnitem, 
                            LList.list2(
                              runtime.callComponentMethod(Screen1.componentName, Screen1.componentMethodName, 
                                LList.list2(Screen1.firstPosition, ((this.captured instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.capturedVariableName), " is not bound in the current context"), "Unbound Variable") : this.captured)), Screen1.lengthCallTypes), (
                              
                              (arg instanceof Package) ? 
                              
                              
                              runtime.signalRuntimeError(
                                strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.indexVariableName), " is not bound in the current context"), 
                                "Unbound Variable") : arg)), Screen1.lengthSelectTypes, "select list item")), Screen1.stringLengthTypes, "length"), Screen1.firstPosition), Screen1.subtractTypes, "-")), Screen1.tailSegmentTypes, "segment")), Screen1.joinTypes, "join"));
    // Any other selector falls through to the default ModuleBody handling.
    return super.apply1(method, arg);
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value, CallContext context) {
    // For selector 1 the single argument is stored in the call context with pc 1, and 0 is
    // returned to report a match, so the later apply reaches apply1 with that value.
    if (proc.selector == 1) {
      context.value1 = value;
      context.proc = proc;
      context.pc = 1;
      return 0;
    } 
    return super.match1(proc, value, context);
  }
  
  /**
   * Splits path on "/" and uses the number of pieces as the 1-based index, which selects the last
   * piece. For "a/b/c.txt" the split gives three items, and item 3, "c.txt", is added to the end
   * of the global list. The path is split twice, once for the item and once for the count, and a
   * Package path raises Unbound Variable.
   */
  public static Object lambda162proc(Object path) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, 
        LList.list2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.globalListName, runtime.$Stthe$Mnnull$Mnvalue$St), 
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, 
            LList.list2(
              runtime.callYailPrimitive(runtime.string$Mnsplit, 
                LList.list2(
                  
                  (path instanceof Package) ? 
                  runtime.signalRuntimeError(
                    strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.pathVariableName), " is not bound in the current context"), 
                    "Unbound Variable") : path, "/"), Screen1.itemSplitTypes, "split"), 
              runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, 
                LList.list1(
                  runtime.callYailPrimitive(runtime.string$Mnsplit, 
                    LList.list2(
                      
                      (path instanceof Package) ? 
                      runtime.signalRuntimeError(
                        strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.pathVariableName), " is not bound in the current context"), 
                        "Unbound Variable") : path, "/"), Screen1.lengthSplitTypes, "split")), Screen1.listLengthTypes, "length of list")), Screen1.lastItemSelectTypes, "select list item")), Screen1.addToListTypes, "add items to list");
  }
}
