// Stand-in for App Inventor's host (not served here): runs the handler that the component's form
// binds under "<component's name>$<event name>", and says whether one ran.
package com.google.appinventor.components.runtime;

import gnu.mapping.Procedure;
import java.util.Map;

public final class EventDispatcher {
  private EventDispatcher() {}

  /**
   * Scans the form's environment by name, unlike App Inventor, which uses handlers registered for
   * delegation.
   */
  public static boolean dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args) {
    Map<Object, Object> environment = component.form.environment;
    for (Map.Entry<Object, Object> entry : environment.entrySet()) {
      if (entry.getValue() == component
          && environment.get(entry.getKey() + "$" + eventName) instanceof Procedure handler) {
        try {
          handler.applyN(args);
        } catch (RuntimeException | Error e) {
          throw e;
        } catch (Throwable e) {
          throw new RuntimeException(e);
        }
        return true;
      }
    }
    return false;
  }
}
