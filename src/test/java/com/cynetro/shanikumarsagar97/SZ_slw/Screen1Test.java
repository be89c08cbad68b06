package com.cynetro.shanikumarsagar97.SZ_slw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private final List<Object> calls = new ArrayList<>();
  private final YailList globalList = new YailList();
  /**
   * A new frame per test, since JUnit builds a new instance for each test.
   */
  private final Screen1$frame0 frame = new Screen1$frame0();

  @Before
  public void setUp() {
    // Makes a fresh active form, so bindings from an earlier test are not seen.
    Robolectric.buildActivity(Screen1.class).setup();
    runtime.addToCurrentFormEnvironment(Screen1.globalListName, globalList);
    runtime.addToCurrentFormEnvironment(Screen1.componentName, new Example.Component1());
    // Stores each call's arguments as a list, so assertEquals compares values rather than arrays.
    runtime.addToCurrentFormEnvironment(Screen1.globalProcedureName, (Procedure) args -> calls.add(Arrays.asList(args)));
    frame.captured = "apple";
  }

  @Test
  public void procedureCallsGlobalProcedureWithItemCapitalised() throws Throwable {
    frame.procedure.applyN(2L);
    // Exactly one call is expected: the index 2, and the captured "apple" with its first letter
    // upper-cased.
    assertEquals(List.of(List.of(2L, "Apple")), calls);
  }

  /**
   * Both the error type and the full message, built from the variable name, must match.
   */
  private static void assertUnbound(String variable, ThrowingRunnable call) {
    runtime.YailRuntimeError error = assertThrows(runtime.YailRuntimeError.class, call);
    assertEquals("Unbound Variable", error.errorType);
    assertEquals("The variable " + variable + " is not bound in the current context", error.getMessage());
  }

  @Test
  public void packageIndexOrCapturedValueRaisesUnboundVariable() {
    // The Package is used once as the index and once as captured; each time the test expects the
    // slot it fills to be named in the error.
    Package unbound = String.class.getPackage();
    assertUnbound("index", () -> frame.procedure.applyN(unbound));
    frame.captured = unbound;
    assertUnbound("captured", () -> frame.procedure.applyN(2L));
    // Neither failing call reached the global procedure.
    assertTrue(calls.isEmpty());
  }

  @Test
  public void lambda162procAddsLastPieceOfPathToGlobalList() throws Throwable {
    // Expected: the text after the last slash, or the whole path when it has none, appended in
    // call order.
    Screen1$frame0.lambda162proc("dir/sub/file.txt");
    Screen1$frame0.lambda162proc("notes.txt");
    assertEquals(List.of("file.txt", "notes.txt"), globalList);
  }
}
