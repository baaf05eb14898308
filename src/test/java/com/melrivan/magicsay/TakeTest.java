/*
 * Drives the mirror take flow on the main screen with a shadowed camera and face detector. Opening
 * the take tab starts the camera, and a shot holding exactly one face is sent to the test server,
 * which answers with a pager of result pages, some free and some behind a purchase. Setup
 * registers a back camera as id 0 and a front camera as id 1 and pauses the choreographer.
 * openTake must run before take and pages, because it stores the token and user, grants the
 * camera, and creates the preview surface. Teardown destroys the main activity and clears camera
 * info, the payment status, the pay observer and the stored source token.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.DialogBean;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_model.event.EventPayResult;
import com.melrivan.host.ShadowFaceDetector;
import com.melrivan.host.ShadowPhotoCamera;
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity;
import com.melrivan.magicsay.app.ui.dialog.MaxTakeDialog;
import com.melrivan.magicsay.app.ui.dialog.MutableDialogActivity;
import com.melrivan.magicsay.app.ui.main.MagicTakeFragment;
import com.melrivan.magicsay.app.ui.main.MagicVoiceFragment;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.melrivan.magicsay.app.widget.FrontBackCameraView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPhotoCamera.class, ShadowFaceDetector.class})
public class TakeTest extends AppTestBase {
    // These ids match the order in which phone() registers the cameras; the take tab opens FRONT
    // first, and the switch moves to BACK.
    private static final int BACK = 0, FRONT = 1;
    // Kept so quiet() can pause, stop and destroy the main activity the test built; it stays null
    // in tests that never open main.
    private ActivityController<MainActivity> mainController;
    private final List<EventPayResult> paid = new ArrayList<>();
    // A single observer instance collects pay events into paid, so quiet() can remove exactly the
    // observer a test added.
    private final androidx.lifecycle.Observer<EventPayResult> onPaid = paid::add;

    /** A phone with a back and a front camera; frames follow the clock. */
    @Before
    public void phone() {
        ShadowChoreographer.setPaused(true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // 90 and 270 are the sensor rotations in degrees reported for the back and front cameras.
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(BACK, back);
        ShadowCamera.addCameraInfo(FRONT, front);
    }

    @After
    public void quiet() {
        // Destroying main after each test ends its camera use before the camera info is cleared
        // for the next test.
        if (mainController != null) mainController.pause().stop().destroy();
        ShadowCamera.clearCameraInfo();
        PayTask.setTestResultStatus(null);
        LiveEventBus.get("EVENT_PAY_SUCCESS", EventPayResult.class).removeObserver(onPaid);
        // Blanks the stored source auth token so nothing stored during this test carries into the
        // next one.
        AppDataManager.INSTANCE.writeThird("key_third_source_auth_token", "");
    }

    private static Fragment page(MainActivity main) {
        // Main shows its tabs inside fragmentContainerView, so the fragment found there tells
        // which tab is current.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /** The main screen flipped to its take tab; the person allows the camera and the preview surface shows. */
    private MainActivity openTake(String token) {
        // Consent, token and a user with a birthday are stored before main is built, so main
        // starts signed in.
        AppDataManager.INSTANCE.writeThird(AppDataManager.KEY_THIRD_PRIVACY_SHOWED, true);
        AppDataManager.INSTANCE.writeUser(AppDataManager.KEY_USER_ACCESS_TOKEN, token);
        UserEntity user = new UserEntity();
        user.setBirthday("2000-01-01");
        AppDataManager.INSTANCE.setUserEntity(user);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The first click of the take button only flips to the take tab; later clicks through
        // take() shoot a photo.
        main.findViewById(R.id.ivMagicMirrorTake).performClick();
        pass(100);
        assertTrue(page(main) instanceof MagicTakeFragment);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The request is answered only when the camera is not yet granted, granting it both on the
        // shadow application and through the result callback.
        if (main.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
            pass(16);
        }
        // Clears intents started during setup, so a later nextStarted sees only what the shot
        // opens.
        shadowOf(main).clearNextStartedActivities();
        ShadowSurfaceView.FakeSurfaceHolder screen = shadowOf((SurfaceView) main.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        // The fake holder does not announce its surface by itself, so each registered callback is
        // told the surface was created, and the camera preview can start.
        for (SurfaceHolder.Callback c : screen.getCallbacks()) c.surfaceCreated(screen);
        return main;
    }

    /** Takes a photo holding this many faces. */
    private static void take(MainActivity main, int faces) {
        // The face detector shadow reports this count for the photo taken by the click that
        // follows.
        ShadowFaceDetector.setFaceCount(faces);
        main.findViewById(R.id.ivMagicMirrorTake).performClick();
        pass(16);
    }

    /** The result pages the take opened. */
    private MutableDialogActivity pages(MainActivity main) throws InterruptedException {
        Intent next = nextStarted(main);
        assertEquals(MutableDialogActivity.class.getName(), next.getComponent().getClassName());
        // The pages are built from the very intent the shot started, so its extras (KEY_PATH,
        // KEY_BEAN_LIST) are the ones under test.
        MutableDialogActivity pages = Robolectric.buildActivity(MutableDialogActivity.class, next).setup().get();
        pass(100);
        return pages;
    }

    /** The page in view: the pager resumes only that one. */
    private static View current(MutableDialogActivity pages) {
        // Fails with NoSuchElementException when no page is resumed with a view.
        return pages.getSupportFragmentManager().getFragments().stream().filter(f -> f.isResumed() && f.getView() != null)
                .findFirst().get().getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void oneFaceSendsTheShotAndOpensOnePagePerReading() throws Exception {
        String token = server.addUser("take-one", "魔镜用户", "2000-01-01");
        MainActivity main = openTake(token);
        // The front camera opens first; the switch must reopen the back one.
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
        main.findViewById(R.id.ivMagicMirrorSwitch).performClick();
        assertEquals(BACK, ShadowCamera.getLastOpenedCameraId());
        take(main, 1);
        MutableDialogActivity pages = pages(main);
        // A single accepted shot counts once on the server, the photo saved at KEY_PATH is
        // non-empty, and the pager holds three pages.
        assertEquals(1, server.shotsTaken(token));
        assertTrue(new File(pages.getIntent().getStringExtra("KEY_PATH")).length() > 0);
        assertEquals(3, ((ViewPager) pages.findViewById(R.id.viewPager)).getAdapter().getCount());
        // The take controls show again behind the pages, ready for another shot.
        assertEquals(View.VISIBLE, main.findViewById(R.id.groupTake).getVisibility());
    }

    /** Taps the window at this point of the view, as a finger does: the view gets it only where it lies within the window. */
    private static void tap(Activity activity, View view, float x, float y) {
        // The tap goes to the decor view, not the target, so the window's own hit-testing decides
        // who receives it.
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The point is relative to the view and shifted by the view's window location; for
        // example, a view at (40, 900) tapped at (10, 5) gets the event at (50, 905).
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        // Advancing 500 ms lets click handlers and animations run before the caller asserts.
        pass(500);
    }

    /** Taps the indicator bar of this page (of three), as drawn on the screen. */
    private static void showPage(MutableDialogActivity pages, int index) {
        View window = pages.getWindow().getDecorView();
        // Drawing the whole window into a bitmap, as the screen would, runs the indicator's draw
        // pass before it is tapped.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        View bars = pages.findViewById(R.id.vpIndicator);
        // The bar is split into three equal parts and the tap hits the centre of one: index 0
        // lands at width/6, 1 at width/2, 2 at 5·width/6, each vertically centred.
        tap(pages, bars, bars.getWidth() * (index * 2 + 1) / 6f, bars.getHeight() / 2f);
        assertEquals(index, ((ViewPager) pages.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void freePagesOpenAndClosingReturnsToTheVoiceTab() throws Exception {
        MainActivity main = openTake(server.addUser("take-free", "魔镜用户", "2000-01-01"));
        take(main, 1);
        MutableDialogActivity pages = pages(main);
        // Page i shows beans.get(i).getContent() once unlocked, which the checks below compare
        // against.
        ArrayList<DialogBean> beans = pages.getIntent().getParcelableArrayListExtra("KEY_BEAN_LIST");
        View face = current(pages);
        // The first page starts locked with an open-for-free button; clicking it unlocks the page
        // and shows the first reading.
        assertEquals(View.VISIBLE, face.findViewById(R.id.layoutLocked).getVisibility());
        assertEquals(pages.getString(R.string.open_free), text(face, R.id.btnCardOpen));
        face.findViewById(R.id.btnCardOpen).performClick();
        pass(100);
        assertEquals(View.GONE, face.findViewById(R.id.layoutLocked).getVisibility());
        assertEquals(beans.get(0).getContent(), text(face, R.id.tvContent));
        // The animated indicator must stay hidden while the plain one is used.
        assertEquals(View.GONE, pages.findViewById(R.id.gifVpIndicator).getVisibility());

        showPage(pages, 1);
        View card = current(pages);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutLocked).getVisibility());
        // The second page is locked behind a fixed teaser text; its buy button unlocks it here
        // with no payment step and shows the second reading.
        assertEquals("六道轮回之一", text(card, R.id.tvCardContentLocked));
        card.findViewById(R.id.btnCardBuy).performClick();
        pass(100);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutUnlocked).getVisibility());
        assertEquals(beans.get(1).getContent(), text(card, R.id.tvContent));
        // The third page must be reachable too before the pages close.
        showPage(pages, 2);

        View close = pages.findViewById(R.id.ivBackCircle);
        // The close button is tapped at its centre through the window, as a finger would.
        tap(pages, close, close.getWidth() / 2f, close.getHeight() / 2f);
        assertTrue(pages.isFinishing());
        pass(100);
        // Closing the pages leaves main on the voice tab, not the take tab.
        assertTrue(page(main) instanceof MagicVoiceFragment);
    }

    /** Taps the add-Ta icon and answers the photo picker with a photo holding this many faces. */
    private static void pickTa(MutableDialogActivity pages, View card, int faces) throws Exception {
        // The card icon starts the system photo picker for a result, which the test answers with
        // RESULT_OK and a file URI of a generated 300×300 photo.
        card.findViewById(R.id.ivCardIcon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pages).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        // The face count is set before the result arrives, so the card judges the picked photo
        // with it.
        ShadowFaceDetector.setFaceCount(faces);
        String photo = UploadTest.photo("ta-" + faces + ".jpg", 300, 300, 0xFF996633);
        shadowOf(pages).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        pass(100);
    }

    @Test
    public void paidCardTakesTaPhotoAndOpensWithTheBoughtReading() throws Exception {
        String token = server.addUser("take-paid", "魔镜用户", "2000-01-01");
        MainActivity main = openTake(token);
        take(main, 1);
        MutableDialogActivity pages = pages(main);
        LiveEventBus.get("EVENT_PAY_SUCCESS", EventPayResult.class).observeForever(onPaid);
        showPage(pages, 2);
        View card = current(pages);
        // The third page is the paid one; its buy button shows the price text.
        assertEquals("0.9元开启", text(card, R.id.btnCardBuy));
        card.findViewById(R.id.btnCardBuy).performClick();
        // Buying before any Ta photo is picked only toasts the upload prompt.
        assertEquals("请先上传Ta的图片", ShadowToast.getTextOfLatestToast());
        pickTa(pages, card, 0);
        // A picked photo with no face is refused with the no-face hint.
        assertEquals(pages.getString(R.string.hint_no_face), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        pickTa(pages, card, 1);

        // PayTask's test hook returns status "9000" for the payment started below.
        PayTask.setTestResultStatus("9000");
        card.findViewById(R.id.btnCardBuy).performClick();
        // The pay type dialog opens asynchronously, so await polls until it is showing.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(R.id.layoutSelectPayAlipay).performClick();
        payType.findViewById(R.id.btnConfirmPay).performClick();
        // After the Alipay confirmation the card must unlock, which also happens asynchronously.
        assertTrue(await(() -> card.findViewById(R.id.layoutUnlocked).getVisibility() == View.VISIBLE));
        Map<String, Object> order = server.orders(token).get(0);
        assertEquals("12", order.get("goods_type"));
        // The order's goods type must be "12", and its image must sit under the server's media
        // URL, so the Ta photo was uploaded before ordering.
        assertTrue(order.get("image").toString().startsWith(server.mediaUrl("")));
        // The pay success event carries the same goods type as the order.
        assertEquals("12", paid.get(0).getGoodsType());
        Map<String, Object> reading = server.historyRecords(token, "fiveCard").get(0);
        // The fiveCard history record holds the reading shown on the card and the same image as
        // the order.
        assertEquals(reading.get("firstCard"), text(card, R.id.tvContent));
        assertEquals(order.get("image"), reading.get("image"));
    }

    @Test
    public void noFaceOrSeveralFacesGiveAHintAndTheCameraAgain() throws Exception {
        String token = server.addUser("take-faces", "魔镜用户", "2000-01-01");
        MainActivity main = openTake(token);
        take(main, 0);
        // A shot with no faces gives the no-face hint, and the take controls stay visible for
        // another try.
        assertEquals(main.getString(R.string.hint_no_face), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.groupTake).getVisibility());
        Thread.sleep(2000);
        take(main, 2);
        // Two faces give the several-faces hint instead.
        assertEquals(main.getString(R.string.hint_more_face), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.groupTake).getVisibility());
        Thread.sleep(500);
        pass(500);
        // Neither refused shot opens pages or reaches the server.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, server.shotsTaken(token));
    }

    @Test
    public void offlineTakesNoPhoto() throws Exception {
        String token = server.addUser("take-offline", "魔镜用户", "2000-01-01");
        MainActivity main = openTake(token);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION tells the app's
        // listeners the device went offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        pass(100);
        // The toast record is reset so only the toast from the shot below is read.
        ShadowToast.reset();
        take(main, 1);
        assertEquals(main.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        // No photo path is kept and nothing reaches the server.
        assertNull(((FrontBackCameraView) main.findViewById(R.id.frontBackCameraView)).getPhotoPath());
        assertEquals(0, server.shotsTaken(token));
    }

    @Test
    public void pastTheDaysShotsTheLimitDialogShowsThePhotoAndLeadsBackToVoice() throws Exception {
        String token = server.addUser("take-limit", "魔镜用户", "2000-01-01");
        MainActivity main = openTake(token);
        // Three accepted shots use up the day's allowance, as the refused fourth shot below shows.
        for (int shot = 1; shot <= 3; shot++) {
            take(main, 1);
            assertEquals(MutableDialogActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            Thread.sleep(2000);
        }
        assertEquals(3, server.shotsTaken(token));
        take(main, 1);
        Fragment takeTab = page(main);
        // The limit dialog is a child fragment of the take tab and appears asynchronously, so
        // await polls for it.
        assertTrue(await(() -> takeTab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MaxTakeDialog)));
        MaxTakeDialog limit = (MaxTakeDialog) takeTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaxTakeDialog).findFirst().get();
        assertEquals("今天的照镜次数已用完，明天再来吧", text(limit.getDialog().getWindow().getDecorView(), R.id.tvContent));
        // The refused fourth shot does not count on the server.
        assertEquals(3, server.shotsTaken(token));
        limit.getDialog().findViewById(R.id.ivHeadIcon).performClick();
        // The head icon opens a preview of the refused photo, passed as the same path the camera
        // view kept.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(((FrontBackCameraView) main.findViewById(R.id.frontBackCameraView)).getPhotoPath(),
                preview.getStringExtra("KEY_PATH"));
        limit.getDialog().findViewById(R.id.ivBackCircle).performClick();
        pass(100);
        // Back from the limit dialog returns main to the voice tab.
        assertTrue(page(main) instanceof MagicVoiceFragment);
    }

    @Test
    public void previewShowsThePhotoATapSlidesTheBarAndBackCloses() throws Exception {
        // A 400×300 photo file is generated for the preview to load.
        String photo = UploadTest.photo("preview.jpg", 400, 300, 0xFF336699);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePreviewActivity.Companion.startAction(host, photo);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        ImageViewTouch image = preview.findViewById(R.id.ivPhoto);
        // The preview loads the image asynchronously, so await polls until a drawable is set.
        assertTrue(await(() -> image.getDrawable() != null));
        View bar = preview.findViewById(R.id.layoutBack);
        long now = SystemClock.uptimeMillis();
        // A down and up at (100, 100) 50 ms apart reads as a single tap on the image.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        pass(1000);
        // After the tap, the back bar must have slid down by exactly its own height, within 0.01.
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.01f);
        preview.findViewById(R.id.ivBackCircle).performClick();
        // The back button finishes the preview.
        assertTrue(preview.isFinishing());
    }
}
