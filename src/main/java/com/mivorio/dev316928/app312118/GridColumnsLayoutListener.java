/*
 * Picks the dashboard grid's column count and cell size once the grid has been laid out and its
 * width is known. It then passes the cell size to the adapter and attaches the adapter, removing
 * itself after the first pass so the calculation runs only once.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

final class GridColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final Dashboard_000 dashboard;
	
	GridColumnsLayoutListener(Dashboard_000 dashboard) {
		this.dashboard = dashboard;
	}
	
	@Override
	public final void onGlobalLayout() {
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		if (grid != null) {
	    	// Twice 3dp rounded to pixels: at density 2, 6.5 truncates to 6, so the offset is 12.
	    	int offset = (int) (3 * dashboard.getResources().getDisplayMetrics().density + 0.5f);
	    	offset *= 2;
	    	
	    	int width = grid.getWidth() - offset;
	    	if (dashboard.getResources().getConfiguration().orientation
	    			== Configuration.ORIENTATION_LANDSCAPE) {
	    		Display display = ((WindowManager) dashboard.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        	dashboard.cellSize = Math.min(width / 3, (display.getHeight() - offset) / 3);
	    	} else dashboard.cellSize = Math.min(width / 3, width / 3);
	    	
	        // Rounds to the nearest column count: width 1908 with cell 356 gives 5.36, which stays
	        // 5, and above .5 it would become 6. A 1920-pixel grid then gets cells 1920/5 = 384
	        // wide.
	        dashboard.numColumns = width / dashboard.cellSize;
	        if ((dashboard.numColumns + 0.5) < ((double) width / dashboard.cellSize))
	        	dashboard.numColumns++;
	        
	       	// Recalculate size to try to make the grid fill the available space
	        dashboard.cellSize = grid.getWidth() / dashboard.numColumns;
	    	// Tell the adapter about the grid size
	    	if (dashboard.adapter != null)
	    		dashboard.adapter.setSelectorSize(dashboard.cellSize);
	    	
	    	grid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	        grid.setNumColumns(dashboard.numColumns);
	        grid.setAdapter(dashboard.adapter);
		}
	}
}
