// Stand-in for App Inventor's host (not served here): a component shown by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Has no constructor taking a container, unlike App Inventor's.
 */
public abstract class AndroidViewComponent {
  public abstract View getView();
}
