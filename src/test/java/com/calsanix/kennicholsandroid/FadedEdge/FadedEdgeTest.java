/*
 * Checks under Robolectric that FadedEdge enables fading edges on the TextView an
 * AndroidViewComponent wraps and sets their length in pixels. The hdpi qualifier fixes the density
 * at 1.5, and the expected lengths are twice the argument: 10 gives 20 and 4 gives 8.
 */
package com.calsanix.kennicholsandroid.FadedEdge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cynetro.shanikumarsagar97.SZ_slw.Screen1;
import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class FadedEdgeTest {
  /**
   * JUnit builds a new instance per test, so each test gets its own activity, view and FadedEdge.
   * The activity is built first because the next two fields take it.
   */
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
  private final TextView view = new TextView(screen);
  private final FadedEdge fadedEdge = new FadedEdge(screen);
  /**
   * It only hands FadedEdge the TextView, so the test can read the view's fading-edge state
   * directly.
   */
  private final AndroidViewComponent component = new AndroidViewComponent() {
    @Override
    public View getView() {
      return view;
    }
  };

  @Test
  public void verticalFadedEdgeScalesLengthByRoundedDensity() {
    fadedEdge.VerticalFadedEdge(component, 10);
    assertTrue(view.isVerticalFadingEdgeEnabled());
    assertFalse(view.isHorizontalFadingEdgeEnabled());
    // Android reports a vertical length only while the vertical edge is enabled; otherwise it
    // gives 0.
    assertEquals(20, view.getVerticalFadingEdgeLength());
  }

  @Test
  public void horizontalFadedEdgeAlsoResizesEarlierVerticalFade() {
    fadedEdge.VerticalFadedEdge(component, 10);
    fadedEdge.HorizontalFadedEdge(component, 4);
    assertTrue(view.isHorizontalFadingEdgeEnabled());
    assertEquals(8, view.getHorizontalFadingEdgeLength());
    // Android keeps one fading-edge length per view, so the later 4, scaled to 8, also replaces
    // the vertical 20.
    assertEquals(8, view.getVerticalFadingEdgeLength());
  }
}
