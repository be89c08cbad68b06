// Stand-in for App Inventor's component categories (the host is not served here).
package com.google.appinventor.components.common;

/**
 * Only EXTENSION here; App Inventor defines many categories.
 */
public enum ComponentCategory { EXTENSION }
