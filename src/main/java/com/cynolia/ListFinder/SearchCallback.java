package com.cynolia.ListFinder;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;

// Delivers the matches of a SearchThread on the UI thread.
final class SearchCallback implements Runnable {
  public ArrayList<String> results;
      
  public SearchThread thread;
  
  @Override
  public final void run() {
    // Runs via runOnUiThread, so FoundListAsync fires on the UI thread.
    this.thread.finder.FoundListAsync(YailList.makeList(this.results));
  }
}
