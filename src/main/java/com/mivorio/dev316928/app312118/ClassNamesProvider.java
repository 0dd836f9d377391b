/*
 * Supplies an array of class names for a given Android context.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;

public interface ClassNamesProvider {
	public String[] getClassNamesArray(Context context);
}
