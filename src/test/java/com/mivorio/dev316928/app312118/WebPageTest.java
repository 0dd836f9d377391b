/*
 * Opens the web screen from home cell 6 and checks the WebView that is the only child of its
 * content: the URL comes from R.string.facebook34251_url, JavaScript, DOM storage and database are
 * on, and both clients are set. The second test calls the GeoPermissionChromeClient directly. It
 * expects prompts to be allowed while screen.geolocationEnabled is true and denied once it is
 * false, never retained, and a database quota request to be granted double the estimated size.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    static WebView webView(Facebook34251 screen) {
        return (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void opensThePageWithItsSettings() throws Exception {
        Facebook34251 screen = Screens.openFromHome(6, Facebook34251.class);
        WebView web = webView(screen);
        assertEquals(screen.getString(R.string.facebook34251_url), shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getDatabaseEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
        assertTrue(shadowOf(web).getWebChromeClient() instanceof GeoPermissionChromeClient);
    }

    @Test
    public void geolocationPromptIsGrantedOnlyWhileEnabledAndQuotaDoubles() throws Exception {
        Facebook34251 screen = Screens.openFromHome(6, Facebook34251.class);
        GeoPermissionChromeClient client = (GeoPermissionChromeClient) shadowOf(webView(screen)).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        // Records each answer as "origin allow retain" so the order and the values can be
        // compared.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        client.onGeolocationPermissionsShowPrompt("https://a.example", callback);
        // The flag changes between two prompts to the same client, so the client is expected to
        // read it at the time of each prompt.
        screen.geolocationEnabled = false;
        client.onGeolocationPermissionsShowPrompt("https://b.example", callback);
        assertEquals(2, answers.size());
        assertEquals("https://a.example true false", answers.get(0));
        assertEquals("https://b.example false false", answers.get(1));

        long[] quota = new long[1];
        // In WebChromeClient's signature these are current quota 100, estimated size 300 and total
        // quota 1000, so the expected 600 is twice the estimated size.
        client.onExceededDatabaseQuota("https://a.example", "db", 100, 300, 1000, newQuota -> quota[0] = newQuota);
        assertEquals(600, quota[0]);
    }
}
