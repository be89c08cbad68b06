// Stand-in for App Inventor's host (not served here): what holds components.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Lacks App Inventor's $add and child sizing methods.
 */
public interface ComponentContainer {
  Form $form();

  Activity $context();
}
