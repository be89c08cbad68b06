/*
 * Finds the items of an App Inventor list that contain a search key as a substring, optionally
 * ignoring case by lower-casing both sides. Search reports the matches through the FoundList event
 * on the calling thread, and SearchDirect returns them. SearchAsync hands the work to a
 * SearchThread, which posts a SearchCallback back to the UI thread through the activity field,
 * where FoundListAsync is raised. Matches keep list order and duplicates, and an empty key matches
 * every item.
 */
package com.cynolia.ListFinder;

import android.app.Activity;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

@DesignerComponent(
   version = 1,
   nonVisible = true,
   category = ComponentCategory.EXTENSION,
   description = "Made By Sample Studio, Telegram - <a href=\"https://t.me/samplestudio\">SampleStudio</a> <br>Website - <a href=\"https://samplestudio.example\">Samplestudio.example</a>",
   iconName = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABwAAAAcCAYAAAByDd+UAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsQAAA7EAZUrDhsAAARdSURBVEhLvZZtbJNVFMf/bde9dYwyMwfyYoBhNEQhmg1lmMW3GRMTiXwQIsmiftDED+o+YGLURccwEid+kYSJJkacQBQDxDjHi+iUTIbL3Avgupdz2p0OxtmiUmOpvzSxi8FtDI5AFkAbcPA/yTxl/HgDxhHXv5JzOCCy0VYQX9HiGYtFVUHAE2ovaR/P0shyYyzUQKb5Elv7zNpvGtm/UumhO+HUgw1qyoNtqBPFEEUT0Jk0jPbGJzEuhEYLywTzCQ+2QeEMm7sX5UT5wGHVNwQZrdr0qKX7r0ZDSWNcQAIkpzVp+mmRn5xIsaRWPzGbxRUEBUJlJk8HbEXyNqiRV0XdqbJ4Y4vO9gD9PlVyJ9+7FBQiGwHZXHXdNj7EdZLIlg0fGg2kGw7YIt1zAZpW3w5LPQ0zwDiXqNHeHzUQw1D8HMYg7gMgLrULhxw4nxKwsmNC0ns3W3PCNO9B7zXHhgZwqc1oqyqwRi9uLbLbzbP1Ej8Jd5Ktc4a0c3mQzv8tHiNhRvM5qiJzbZ7Y9KKqRD8xDFw+k5nyZpQ0oR0mfSx3pcNwd8ENe9yCaD50xJqhpdl2GvEyr7b9DLN8VvJy58wpeqeBSNmLRW3ybk8tSpQ7xpzTUzHw2ndGzHjH0J2Bq7O+w0JtzvXz+kWBKP+v6/VFhQVGmY9d8k5GwEBWcmuFO0z2KSPiW9yd+vT4O+3Yv8ozXkfC8jWT8zDN3S9Y+pQqHSE8zI0XHN0IZ1a2xHzp3L/YzBL6SRKrGGJqszx0DMUFiKoN3tkdqRMxlQdOz2D2p6dC02zGvmOhX3T5KJsijZsuSLgPa5t0bFCGKHmh0y0v/9gZq7w9n6ujYVdqaazw2+lIcdvKgZ8jHQCtXgPzz1rk3sbjXPwDeiZVsIGhuGI4Dnvr8FgAAAABJRU5ErkJggg=="
)

@SimpleObject(external = true)
public final class ListFinder extends AndroidNonvisibleComponent {
	/**
	 * Kept so that SearchThread can post its result back to the UI thread with runOnUiThread.
	 */
	public final Activity activity;
	  
	public ListFinder(ComponentContainer container) {
		super(container.$form());
      activity = container.$context();
  }

	@SimpleEvent
      public final void FoundList(YailList results) {
		EventDispatcher.dispatchEvent(this, "FoundList", new Object[] { results });
  }
  
    @SimpleEvent
	public final void FoundListAsync(YailList results) {
		EventDispatcher.dispatchEvent(this, "FoundListAsync", new Object[] { results });
    }
	
	@SimpleFunction
	public final void Search(String key, YailList list, boolean ignoreCase) {
		// Elements are matched by the string form that toStringArray gives them.
		String[] items = list.toStringArray();
		List<String> result = new ArrayList<>();
		for(String item : items) {
			if(ignoreCase) {
				// The key is lower-cased again for each item; with ignoreCase, the key "AB"
				// matches both "cab" and "xaBy".
				if(item.toLowerCase().contains(key.toLowerCase())) {
					result.add(item);
				}
			}else {
				if(item.contains(key)) {
					result.add(item);
				}	
			}	
		}
		// The event fires on the same thread before Search returns.
		FoundList(YailList.makeList(result));
	}
  
    @SimpleFunction
	public final void SearchAsync(String key, YailList list, boolean ignoreCase) {
    // Each call starts its own thread, so the FoundListAsync events of overlapping calls may
    // arrive in any order.
    SearchThread worker = new SearchThread(this, list, ignoreCase, key);
    worker.start();
    }
	
	@SimpleFunction
	public final YailList SearchDirect(String key, YailList list, boolean ignoreCase) {
		String[] items = list.toStringArray();
		List<String> result = new ArrayList<>();
		for(String item : items) {
			if(ignoreCase) {
				if(item.toLowerCase().contains(key.toLowerCase())) {
					result.add(item);
				}
			}else {
				if(item.contains(key)) {
					result.add(item);
				}	
			}	
		}
		return YailList.makeList(result);
	}
}
