/*
 * Turns on a vertical or horizontal fading edge on the view behind an App Inventor component and
 * sets the fade length, scaling the caller's length by the screen density read from the hosting
 * Activity. Each function works on its own, and the component keeps no state beyond the container
 * and Activity taken in the constructor.
 */
package com.calsanix.kennicholsandroid.FadedEdge;

import android.app.Activity;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1, nonVisible = true, iconName="http://calsaNix.com/extensions/icons/extension.png", description = "This Extension was created with the CalsaNix Code Editor.<br>Create your own here:<br><a href='https://editor.calsanix.com' target='_blank'>https://editor.calsanix.com</a><br>", category = ComponentCategory.EXTENSION)
@SimpleObject(external = true)
public class FadedEdge extends AndroidNonvisibleComponent {
	public final ComponentContainer container;
	public final Activity context;
	
    public FadedEdge(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
    }

	@SimpleFunction(description = "VerticalFadedEdge")
	public void VerticalFadedEdge(AndroidViewComponent component,int length) {
		float density=context.getResources().getDisplayMetrics().density;
		View v =component.getView();
		// Only the vertical flag is switched on here; any horizontal fading-edge setting on the
		// view is left as it was.
		v.setVerticalFadingEdgeEnabled(true);
		// the density is rounded to a whole factor before scaling
		v.setFadingEdgeLength(Math.round(density)*length);
    }
	
	@SimpleFunction(description = "HorizontalFadedEdge")
	public void HorizontalFadedEdge(AndroidViewComponent component,int length) {
		float density=context.getResources().getDisplayMetrics().density;
		View v =component.getView();
		v.setHorizontalFadingEdgeEnabled(true);
		// With a density of 1.5, Math.round gives 2, so a length of 10 sets a 20-pixel fade rather
		// than 15. The view holds one fading-edge length for both directions, so a later call to
		// either function overwrites the earlier length.
		v.setFadingEdgeLength(Math.round(density)*length);
    }
}
