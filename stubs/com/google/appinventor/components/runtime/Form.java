// Stand-in for App Inventor's host (not served here): a screen, its own container, keeping the
// environment its blocks bind names in (components, globals, procedures and event handlers).
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class Form extends Activity implements ComponentContainer {
  static Form activeForm;
  public final Map<Object, Object> environment = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only records the active form; App Inventor's onCreate also builds the screen through
    // $define.
    activeForm = this;
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }
}
