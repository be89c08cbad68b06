/*
 * Runs the same substring match as ListFinder.Search away from the calling thread. It then wraps
 * the matches in a SearchCallback and posts it to the activity's UI thread, where FoundListAsync
 * is raised. The fields are fixed at construction and only run reads them.
 */
package com.cynolia.ListFinder;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;

final class SearchThread extends Thread {
    public final ListFinder finder;
  
  public final YailList items;
  
  public final boolean ignoreCase;
  
  public final String searchText;
  
  public SearchThread(ListFinder finder, YailList items, boolean ignoreCase, String searchText) {
    this.finder = finder;
    this.items = items;
    this.ignoreCase = ignoreCase;
    this.searchText = searchText;
  }
  
  @Override
  public final void run() {
    String[] values = this.items.toStringArray();
    ArrayList<String> matches = new ArrayList<>();
    for (String str : values) {
      if (ignoreCase ? str.toLowerCase().contains(this.searchText.toLowerCase()) : 
        str.contains(this.searchText))
        matches.add(str); 
    } 
    SearchCallback callback = new SearchCallback();
    callback.thread = this;
    callback.results = matches;
    // Posting the callback, rather than raising the event directly, keeps FoundListAsync on the UI
    // thread.
    this.finder.activity.runOnUiThread(callback);
  }
}
