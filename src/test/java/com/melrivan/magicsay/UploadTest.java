/*
 * Exercises the app's compressed image upload end to end against the test base's server. Each test
 * signs a user in (or not), writes JPEGs into the cache directory, hands their paths to
 * FilesResourceManager and waits on an Outcome listener until it reports URLs or a failure. The
 * upload token cached under key_third_source_auth_token is shared between uploads, so tests plant
 * or blank it, and an @After hook blanks it again. Results are checked by fetching each returned
 * URL with OkHttp and decoding the size of the image served there.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melrivan.core_common.AppUtils;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_network.upload.FilesResourceManager;
import com.melrivan.core_network.upload.UploadSource;
import com.melrivan.core_network.upload.UploadSourcePackage;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadTest extends AppTestBase {

    /** The upload token cache outlives a test; a token planted by one must not reach the next. */
    @After
    public void forgetUploadToken() {
        // Blanking writes an empty string rather than removing the entry; readThird with a ""
        // default then reads the same value as for an entry never written.
        AppDataManager.INSTANCE.writeThird("key_third_source_auth_token", "");
    }

    /** What reached the upload listener: the URLs or the failure message. */
    static final class Outcome implements FilesResourceManager.OnFilesUploadListener<List<String>> {
        List<String> urls;
        String failure;
        /**
         * Kept apart from failure so that a failure reported with a null message still ends await.
         */
        boolean failed;

        /**
         * Progress is ignored; only the final outcome matters to these tests.
         */
        @Override public void onProgress(int progress) {}

        @Override public void onSuccess(List<String> uploadedFiles) { urls = uploadedFiles; }

        @Override public void onFailure(String errorMessage) { failed = true; failure = errorMessage; }

        /**
         * Polls every 50 ms and lets the test base's idle(100) run queued work between checks. It
         * stops on success, on failure or after 15 s. On a timeout it returns anyway, with urls
         * still null, so the callers' assertions fail instead of hanging.
         */
        Outcome await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15_000;
            while (urls == null && !failed && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                idle(100);
            }
            return this;
        }
    }

    /** A solid-colour JPEG of the given size in the app's cache, as a picker would hand it over. */
    static String photo(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // One flat colour, so only the pixel size tells the test files apart.
        b.eraseColor(color);
        File f = new File(AppUtils.getApp().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    /** Caches, as issued at the given time, an upload token that this server did not sign; returns the cached JSON. */
    static String plantForeignToken(long issued) {
        // A policy whose deadline lies far in the future, Base64url-encoded, so the token's own
        // expiry never decides the outcome.
        String policy = Base64.getUrlEncoder().encodeToString("{\"scope\":\"app-content\",\"deadline\":9999999999}".getBytes());
        // The time field carries the given issue moment; the second test relies on the cache
        // judging the token's age from it.
        String json = "{\"time\":" + issued + ",\"token\":\"local:c2lnbg==:" + policy + "\",\"sourceStr\":\"app-content\"}";
        AppDataManager.INSTANCE.writeThird("key_third_source_auth_token", json);
        return json;
    }

    private String signedInUser(String openId) {
        String token = signedIn(openId, "2000-01-01");
        UserEntity user = new UserEntity();
        // Cast through Number because the server map's numeric type is not fixed here; intValue
        // works for Integer, Long or Double alike.
        user.setId(((Number) server.user(token).get("id")).intValue());
        // A UserEntity holding only the id is enough for the upload path, which the first test
        // expects to contain user/feedback/<id>_.
        AppDataManager.INSTANCE.setUserEntity(user);
        return token;
    }

    private static Outcome upload(List<String> paths) throws InterruptedException {
        Outcome outcome = new Outcome();
        // The listener is attached after the call returns; the test relies on the callbacks
        // arriving later, while await idles the looper.
        FilesResourceManager.getInstance()
                .uploadImagesCompression4Verify(AppUtils.getApp(), paths, UploadSource.APP_BUCKET, UploadSourcePackage.USER_FEEDBACK)
                .setOnFilesUploadListener(outcome);
        return outcome.await();
    }

    /** The size of the image the media host serves at this URL. */
    private static int[] servedSize(String url) throws Exception {
        byte[] bytes;
        // try-with-resources closes the response, and with it the body, once the bytes are read;
        // the URL is the assertion message on a non-200 status.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            bytes = r.body().bytes();
        }
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new int[] {b.getWidth(), b.getHeight()};
    }

    @Test
    public void compressedUploadsComeBackInInputOrderFromTheMediaHost() throws Exception {
        signedInUser("wx-upload");
        int id = AppDataManager.INSTANCE.getUserEntity().getId();
        // Worked sizes: 2000x1000 has a long side over 1280 and comes back as 1280x640; 300x600 is
        // already under it and comes back unchanged. The distinct sizes show which URL belongs to
        // which input.
        List<String> paths = Arrays.asList(photo("wide.jpg", 2000, 1000, 0xFFFF0000), photo("tall.jpg", 300, 600, 0xFF0000FF));
        Outcome outcome = upload(paths);
        assertNull(outcome.failure);
        assertEquals(2, outcome.urls.size());
        for (String url : outcome.urls) {
            assertTrue(url, url.startsWith(server.mediaUrl("user/feedback/" + id + "_")) && url.endsWith(".jpg"));
        }
        // Luban scales the long side down to 1280; the order follows the input.
        assertEquals(Arrays.toString(new int[] {1280, 640}), Arrays.toString(servedSize(outcome.urls.get(0))));
        assertEquals(Arrays.toString(new int[] {300, 600}), Arrays.toString(servedSize(outcome.urls.get(1))));
    }

    @Test
    public void cachedTokenServesAnHourThenAFailedUploadReachesTheListener() throws Exception {
        signedInUser("wx-token");
        // Issued 61 minutes ago, just past the hour the cache serves a token. The upload must
        // fetch a new token, succeed, and leave different JSON in the cache.
        String stale = plantForeignToken(System.currentTimeMillis() - 61 * 60 * 1000L);
        Outcome renewed = upload(Arrays.asList(photo("a.jpg", 20, 20, 0xFF00FF00)));
        assertEquals(1, renewed.urls.size());
        assertNotEquals(stale, AppDataManager.INSTANCE.readThird("key_third_source_auth_token", ""));

        // Issued now, so the cache hands this token over unchanged; the server rejects its
        // signature, and that failure must reach the listener with no URLs.
        plantForeignToken(System.currentTimeMillis());
        Outcome refused = upload(Arrays.asList(photo("b.jpg", 20, 20, 0xFF00FF00)));
        assertTrue(refused.failed);
        assertNull(refused.urls);
    }

    @Test
    public void aRefusedTokenRequestReachesTheListener() throws Exception {
        // Calls the @After hook directly so this test starts with no cached token, whatever ran
        // before.
        forgetUploadToken();
        // Signed out: the server refuses the token, so no upload can start.
        Outcome refused = upload(Arrays.asList(photo("c.jpg", 20, 20, 0xFF00FF00)));
        assertTrue(refused.failed);
        assertNull(refused.urls);
    }
}
