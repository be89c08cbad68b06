// Stand-in for App Inventor's annotation (the host is not served here): the members the extensions set.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares only some of the members that App Inventor's DesignerComponent has.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerComponent {
  int version();
  boolean nonVisible() default false;
  String iconName() default "";
  String description() default "";
  ComponentCategory category();
}
