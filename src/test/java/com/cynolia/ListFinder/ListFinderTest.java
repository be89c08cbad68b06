/*
 * Checks ListFinder's three searches against a list with a mixed-case entry, duplicates and the
 * number 42. Handlers bound under ListFinder1$FoundList and ListFinder1$FoundListAsync record the
 * event name, the found list and whether they ran off the main thread, so one string pins the
 * event, content, order and thread. The async test waits on Robolectric's paused main looper to
 * show that the result is posted to it.
 */
package com.cynolia.ListFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cynetro.shanikumarsagar97.SZ_slw.Screen1;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListFinderTest {
  /**
   * The duplicates and 42 test that matches keep list order, repeats and non-text items.
   */
  private final YailList items = YailList.makeList(Arrays.asList("apple", "Apple", "pineapple", "apple", 42));
  private final List<String> events = new ArrayList<>();
  /**
   * Set in setUp because it needs the activity to be built first.
   */
  private ListFinder finder;

  @Before
  public void setUp() {
    finder = new ListFinder(Robolectric.buildActivity(Screen1.class).setup().get());
    // EventDispatcher finds the environment entry holding this finder and uses its key as the
    // prefix for handler names.
    runtime.addToCurrentFormEnvironment("ListFinder1", finder);
    for (String event : new String[] {"FoundList", "FoundListAsync"}) {
      // The expected strings carry no suffix, so every event must run on the main thread.
      runtime.addToCurrentFormEnvironment("ListFinder1$" + event, (Procedure) args ->
          events.add(event + args[0] + (Looper.getMainLooper().isCurrentThread() ? "" : " off the main thread")));
    }
  }

  @Test
  public void searchRaisesFoundListWithMatchesInListOrder() {
    // Expected: case-sensitive "apple" skips "Apple", while ignoring case keeps it; the empty
    // query matches every item; "4" matches 42 through its text.
    finder.Search("apple", items, false);
    finder.Search("APPLE", items, true);
    finder.Search("", items, false);
    finder.Search("4", items, false);
    assertEquals(List.of("FoundList[apple, pineapple, apple]", "FoundList[apple, Apple, pineapple, apple]",
        "FoundList[apple, Apple, pineapple, apple, 42]", "FoundList[42]"), events);
  }

  @Test
  public void searchAsyncRaisesFoundListAsyncOnTheMainThreadOnceTheLooperRuns() throws InterruptedException {
    finder.SearchAsync("APPLE", items, true);
    // Without idling the looper nothing arrives, even after 200 ms.
    Thread.sleep(200);
    assertTrue(events.isEmpty());
    // Polls up to 500 times, about 5 seconds, idling the looper after each 10 ms sleep.
    for (int tries = 0; events.isEmpty() && tries < 500; tries++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(List.of("FoundListAsync[apple, Apple, pineapple, apple]"), events);
  }

  @Test
  public void searchDirectReturnsMatchesAndRaisesNoEvent() {
    assertEquals(List.of("apple", "pineapple", "apple"), finder.SearchDirect("apple", items, false));
    assertEquals(List.of("apple", "Apple", "pineapple", "apple"), finder.SearchDirect("APPLE", items, true));
    // SearchDirect raised neither event.
    assertTrue(events.isEmpty());
  }
}
