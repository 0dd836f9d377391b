package com.mivorio.dev316928.app312118;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class GeoPermissionChromeClient extends WebChromeClient {
    final Facebook34251 owner;

    private GeoPermissionChromeClient(Facebook34251 owner) {
    	this.owner = owner;
    }

    /**
     * The byte parameter only sets this package-visible constructor apart from the private one.
     */
    GeoPermissionChromeClient(Facebook34251 owner, byte unused) {
    	this(owner);
    }

    @Override
    public final void onExceededDatabaseQuota(String url,
			String databaseIdentifier, long quota, long estimatedDatabaseSize,
			long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// The new quota is twice the estimated database size.
		quotaUpdater.updateQuota(estimatedDatabaseSize * 2L);
	}

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // With retain false the answer is not remembered, so each request prompts again. When
        // geolocation is disabled, the request is denied.
        if (owner.geolocationEnabled)
        	callback.invoke(origin, true, false);
        else callback.invoke(origin, false, false);
    }
}
