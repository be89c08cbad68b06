// Stand-in for App Inventor's YAIL runtime (the host is not served here): the current form's
// environment, the calls a compiled screen makes through it, and the block primitives it names.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class runtime {
  private runtime() {}

  /** An error a block raises, with the type App Inventor shows it under. */
  public static class YailRuntimeError extends RuntimeException {
    public final Object errorType;

    YailRuntimeError(Object message, Object errorType) {
      super(String.valueOf(message));
      this.errorType = errorType;
    }
  }

  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** Binds a component, global variable, procedure or event handler ("component$Event"). */
  public static void addToCurrentFormEnvironment(Object name, Object value) {
    Form.getActiveForm().environment.put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    return Form.getActiveForm().environment.getOrDefault(name, defaultValue);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message, errorType);
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, Object name)
      throws Throwable {
    return primitive.applyN(coerce(args, types));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types)
      throws Throwable {
    Object component = lookupGlobalVarInCurrentFormEnvironment(componentName, $Stthe$Mnnull$Mnvalue$St);
    Object[] values = coerce(args, types);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(methodName) && method.getParameterCount() == values.length) {
        try {
          return method.invoke(component, values);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(componentName + "." + methodName);
  }

  /** 'text' gives each value's string form and 'number' a number; other types pass as they are. */
  private static Object[] coerce(LList args, LList types) {
    Object[] values = args.toArray();
    for (int i = 0; i < values.length; i++) {
      if ("text".equals(types.get(i))) {
        values[i] = String.valueOf(values[i]);
      } else if ("number".equals(types.get(i)) && !(values[i] instanceof Number)) {
        String text = String.valueOf(values[i]).trim();
        // Text that is not a number throws NumberFormatException here, where App Inventor signals
        // a bad-arguments runtime error.
        values[i] = text.matches("-?\\d+") ? (Object) Long.valueOf(text) : (Object) Double.valueOf(text);
      }
    }
    return values;
  }

  private static int position(Object number) {
    // Positions get no range check, so an index outside the list or text throws from List.get or
    // substring, where App Inventor signals select list item or segment errors.
    return ((Number) number).intValue();
  }

  public static final Procedure string$Mnto$Mnupper$Mncase = args -> args[0].toString().toUpperCase();

  /** segment(text, start, length), counting from 1. */
  public static final Procedure string$Mnsubstring = args ->
      args[0].toString().substring(position(args[1]) - 1, position(args[1]) - 1 + position(args[2]));

  /** select list item(list, index), counting from 1. */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = args -> ((List<?>) args[0]).get(position(args[1]) - 1);

  /** add items to list(list, item...): changes the list in place. */
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = args -> {
    ((YailList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
    return $Stthe$Mnnull$Mnvalue$St;
  };

  /** split(text, at): cuts at the text itself, not at a pattern, keeping empty pieces. */
  public static final Procedure string$Mnsplit = args ->
      YailList.makeList(Arrays.asList(args[0].toString().split(Pattern.quote(args[1].toString()), -1)));

  public static final Procedure yail$Mnlist$Mnlength = args -> (long) ((List<?>) args[0]).size();
}
