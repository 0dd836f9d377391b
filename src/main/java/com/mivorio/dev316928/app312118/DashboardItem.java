/*
 * Marker type for dashboard entries; adds no members to ClassNamesProvider.
 */
package com.mivorio.dev316928.app312118;

public interface DashboardItem extends ClassNamesProvider {
}
