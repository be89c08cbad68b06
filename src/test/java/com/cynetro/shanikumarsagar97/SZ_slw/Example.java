/*
 * Runs as a Robolectric test and prints what each part gives: FadedEdge on a TextView,
 * ListFinder's event, async and direct searches, and Screen1$frame0's procedure and lambda162proc.
 * Everything goes through the active form's environment, so the order is fixed: the activity is
 * set up first, then names, handlers and globals are bound, and only then are the calls made. The
 * event handlers and the global procedure are lambdas that record or print their arguments.
 */
package com.cynetro.shanikumarsagar97.SZ_slw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calsanix.kennicholsandroid.FadedEdge.FadedEdge;
import com.cynolia.ListFinder.ListFinder;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does App Inventor's part for Screen1 (opens it, creates and binds its components and
 * handlers) and prints what every job gives. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  /** Stands for the screen's component: its method builds a list from its two arguments. */
  public static class Component1 {
    /**
     * Taking two parameters lets runtime.callComponentMethod pick this method, since it matches by
     * name and argument count.
     */
    public YailList Method(Object first, Object second) {
      return YailList.makeList(Arrays.asList(first, second));
    }
  }

  @Test
  public void run() throws Throwable {
    // setup() runs onCreate, which makes this the active form that every
    // addToCurrentFormEnvironment call below writes into.
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    TextView text = new TextView(screen);
    AndroidViewComponent label = new AndroidViewComponent() {
      @Override
      public View getView() {
        return text;
      }
    };
    FadedEdge fadedEdge = new FadedEdge(screen);
    fadedEdge.VerticalFadedEdge(label, 10);
    System.out.println("VerticalFadedEdge(10): vertical " + text.isVerticalFadingEdgeEnabled()
        + ", length " + text.getVerticalFadingEdgeLength());
    // Android keeps one fading-edge length per view, so the vertical length printed next follows
    // this second call.
    fadedEdge.HorizontalFadedEdge(label, 5);
    System.out.println("HorizontalFadedEdge(5): horizontal " + text.isHorizontalFadingEdgeEnabled()
        + ", length " + text.getHorizontalFadingEdgeLength() + ", vertical length " + text.getVerticalFadingEdgeLength());

    ListFinder finder = new ListFinder(screen);
    List<Object> found = new ArrayList<>();
    // The finder must be bound under ListFinder1. EventDispatcher finds the entry holding this
    // object and then runs the handler at ListFinder1$FoundList or ListFinder1$FoundListAsync.
    runtime.addToCurrentFormEnvironment("ListFinder1", finder);
    runtime.addToCurrentFormEnvironment("ListFinder1$FoundList", (Procedure) args -> found.add(args[0]));
    runtime.addToCurrentFormEnvironment("ListFinder1$FoundListAsync", (Procedure) args -> found.add(args[0]));
    YailList items = YailList.makeList(Arrays.asList("Apple", "banana", "pineapple", "apple", 42));
    System.out.println("items: " + items);
    finder.Search("apple", items, false);
    // Search delivers its event before it returns, so found holds one list here; remove(0) empties
    // it for the async wait below.
    System.out.println("Search(apple): FoundList " + found.remove(0));
    finder.SearchAsync("APPLE", items, true);
    // The async result arrives only once the paused main looper runs, so this loop sleeps 10 ms
    // and then idles the looper. It gives up after 500 tries, about 5 seconds, and if nothing came
    // the remove(0) below throws IndexOutOfBoundsException.
    for (int tries = 0; found.isEmpty() && tries < 500; tries++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    System.out.println("SearchAsync(APPLE, ignoreCase): FoundListAsync " + found.remove(0));
    // Returns the matches without raising an event; "4" matches 42 through its text, as
    // ListFinderTest expects.
    System.out.println("SearchDirect(4): " + finder.SearchDirect("4", items, false));

    YailList globalList = new YailList();
    // lambda162proc appends to the list bound here, so the prints below show this same object
    // growing.
    runtime.addToCurrentFormEnvironment(Screen1.globalListName, globalList);
    runtime.addToCurrentFormEnvironment(Screen1.componentName, new Component1());
    runtime.addToCurrentFormEnvironment(Screen1.globalProcedureName, (Procedure) args -> {
      System.out.println("global procedure got " + Arrays.toString(args));
      return null;
    });
    Screen1$frame0 frame = new Screen1$frame0();
    // Set before applying; per Screen1Test, applying to 2 calls the global procedure with 2 and
    // "Apple".
    frame.captured = "apple";
    System.out.print("procedure(2), captured apple: ");
    frame.procedure.applyN(2L);
    try {
      // Screen1Test expects a Package here to raise Unbound Variable for index; the error is
      // caught so its type and message can be printed.
      frame.procedure.applyN(String.class.getPackage());
    } catch (runtime.YailRuntimeError e) {
      System.out.println("procedure(a Package): " + e.errorType + ": " + e.getMessage());
    }
    // Screen1Test expects "file.txt" for the first path, and the whole name for a path without a
    // slash.
    for (String path : new String[] {"dir/sub/file.txt", "notes.txt"}) {
      Screen1$frame0.lambda162proc(path);
      System.out.println("lambda162proc(" + path + "): global list " + globalList);
    }
  }
}
