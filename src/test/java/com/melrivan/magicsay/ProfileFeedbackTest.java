/*
 * Robolectric tests for editing the profile (avatar, nickname, birthday) and for the feedback
 * screen reached from settings. signedInUser signs in and copies the server's user record into
 * AppDataManager, so the edit screen starts from the same fields the server holds. Profile tests
 * act on EditMaterialActivity and wait until the stored UserEntity changes before comparing it
 * with server.user. Feedback tests add photos through a faked system photo picker, submit text
 * with a phone number, and read the history tab back as "content | reply" strings.
 * forgetUploadToken runs after every test so a planted upload token does not reach the next test.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_ui.widget.datepiker.date.DatePicker;
import com.melrivan.core_ui.widget.datepiker.date.DatePickerDialogFragment;
import com.melrivan.core_ui.widget.dialog.AppNormalDialogFragment;
import com.melrivan.magicsay.app.ui.mine.EditMaterialActivity;
import com.melrivan.magicsay.app.ui.setting.FeedBackActivity;
import com.melrivan.magicsay.app.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileFeedbackTest extends AppTestBase {

    /** The upload token cache outlives a test; a token planted by one must not reach the next. */
    @After
    public void forgetUploadToken() {
        AppDataManager.INSTANCE.writeThird("key_third_source_auth_token", "");
    }

    /** A signed-in phone that holds the server's user, as the start stores it. */
    private String signedInUser(String openId) {
        String token = signedIn(openId, "2000-01-01");
        // The Gson round trip turns the server's map into a UserEntity by matching JSON keys to
        // the entity's fields.
        AppDataManager.INSTANCE.setUserEntity(new Gson().fromJson(new Gson().toJson(server.user(token)), UserEntity.class));
        return token;
    }

    /**
     * Checks that a URL lies under the server's media base and returns the path after it; for a
     * base B, B + "user/head/a.jpg" gives "user/head/a.jpg". The URL is the assert message, so a
     * failure shows it.
     */
    private static String stored(String url) {
        assertTrue(url, url.startsWith(server.mediaUrl("")));
        return url.substring(server.mediaUrl("").length());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        String token = signedInUser("wx-avatar");
        EditMaterialActivity edit = Robolectric.buildActivity(EditMaterialActivity.class).setup().get();
        edit.findViewById(R.id.itemAvatar).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        String photo = UploadTest.photo("avatar.jpg", 400, 300, 0xFF336699);
        // The picker's answer is faked with a file URI to a 400×300 photo.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));

        // The upload is done once the local entity reports head_status 1; the server must then
        // hold the uploaded file under user/head/ while the nickname keeps its default.
        waitUntil(() -> AppDataManager.INSTANCE.getUserEntity().getHead_status() == 1);
        Map<String, Object> user = server.user(token);
        assertNotNull(server.uploaded(stored(user.get("head_url").toString())));
        assertTrue(user.get("head_url").toString().contains("user/head/"));
        assertEquals(1, user.get("head_status"));
        assertEquals("魔镜用户", user.get("nick_name"));
        assertEquals(user.get("head_url"), AppDataManager.INSTANCE.getUserEntity().getHead_url());
        assertEquals(1, AppDataManager.INSTANCE.getUserEntity().getHead_status());
    }

    @Test
    public void renameRedrawsTheDefaultAvatarAndAnEmptyNameIsRefused() throws Exception {
        String token = signedInUser("wx-rename");
        EditMaterialActivity edit = Robolectric.buildActivity(EditMaterialActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.etName);
        name.setText("");
        // The name is committed through the IME next action, so an empty name is refused with the
        // nickname hint toast and nothing is saved.
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals(edit.getString(R.string.login_hint_nick), ShadowToast.getTextOfLatestToast());

        name.setText("星星");
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        waitUntil(() -> "星星".equals(AppDataManager.INSTANCE.getUserEntity().getNick_name()));
        Map<String, Object> user = server.user(token);
        // After a rename the server's head_url still points to a stored upload while head_status
        // stays 0, and the local entity takes the same head_url.
        assertNotNull(server.uploaded(stored(user.get("head_url").toString())));
        assertEquals(0, user.get("head_status"));
        assertEquals("星星", AppDataManager.INSTANCE.getUserEntity().getNick_name());
        assertEquals(user.get("head_url"), AppDataManager.INSTANCE.getUserEntity().getHead_url());
    }

    @Test
    public void chosenBirthdayIsSaved() throws Exception {
        String token = signedInUser("wx-born");
        EditMaterialActivity edit = Robolectric.buildActivity(EditMaterialActivity.class).setup().get();
        edit.findViewById(R.id.itemBirthday).performClick();
        idle(100);
        DatePickerDialogFragment picker = null;
        // Of the fragments, the last DatePickerDialogFragment found is used; the test fails if the
        // birthday item opened none.
        for (Fragment f : edit.getSupportFragmentManager().getFragments())
            if (f instanceof DatePickerDialogFragment) picker = (DatePickerDialogFragment) f;
        assertNotNull(picker);
        DatePicker date = picker.getDialog().findViewById(R.id.dayPicker_dialog);
        // Month 3 and day 9 are saved as 1990-03-09, so this picker's month is 1-based.
        date.setDate(1990, 3, 9, 0, 0, false);
        picker.getDialog().findViewById(R.id.btn_dialog_date_decide).performClick();
        waitUntil(() -> "1990-03-09".equals(AppDataManager.INSTANCE.getUserEntity().getBirthday()));
        assertEquals("1990-03-09", server.user(token).get("birthday"));
        assertEquals("1990-03-09", AppDataManager.INSTANCE.getUserEntity().getBirthday());
    }

    // ---------------------------------------------------------------- feedback

    private FeedBackActivity openFeedback() throws Exception {
        // Feedback is entered through the settings item, and the started intent is checked before
        // the screen is built from it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.itemFeedBack).performClick();
        Intent next = nextStarted(settings);
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        idle(100);
        return feedback;
    }

    private static View addImageButton(Activity feedback) {
        ArrayList<View> found = new ArrayList<>();
        // The add-image tile is found by its content description 添加图片 inside the image list; null
        // means the tile is gone, which the limit test expects at 3 images.
        feedback.findViewById(R.id.rvFeedbackUploadImages).findViewsWithText(found, "添加图片", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps "add image" and answers the system photo picker with these photos. */
    private static Intent pickImages(Activity feedback, String... paths) {
        addImageButton(feedback).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        // The first path becomes the ClipData's first item with an empty label, and each further
        // path is added as another item.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        Intent result = new Intent();
        // Asked for no limit, the picker takes a single image and hands it back as the data URI.
        if (pick.intent.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX)) result.setClipData(clip);
        else result.setData(clip.getItemAt(0).getUri());
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, result);
        idle(100);
        // The picker intent is returned so a test can read the image limit it asked for.
        return pick.intent;
    }

    private static void submit(Activity feedback, String content) {
        ((EditText) feedback.findViewById(R.id.etFeedbackContent)).setText(content);
        ((EditText) feedback.findViewById(R.id.etFeedbackPhone)).setText(" 13800000000 ");
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
    }

    /** The history tab's rows as "content | reply". */
    private List<String> history() throws Exception {
        // A new feedback screen is opened for this, and the history tab is selected.
        FeedBackActivity feedback = openFeedback();
        feedback.findViewById(R.id.rbHistory).performClick();
        RecyclerView list = feedback.findViewById(R.id.rvFeedBackList);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // After the first item arrives, a further 500 ms lets the rows be laid out, since only
        // children present on screen are read.
        idle(500);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvAsk)).getText() + " | " + ((TextView) row.findViewById(R.id.tvAnswer)).getText());
        }
        return rows;
    }

    @Test
    public void feedbackWithImagesIsSentAndShownInTheHistoryWithItsReply() throws Exception {
        signedInUser("wx-feedback");
        FeedBackActivity feedback = openFeedback();
        // The copy button puts the kefu_email string on the clipboard.
        feedback.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(feedback.getString(R.string.kefu_email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pickImages(feedback, UploadTest.photo("bug1.jpg", 60, 90, 0xFFAA0000), UploadTest.photo("bug2.jpg", 90, 60, 0xFF00AA00));
        // Two picked images out of a limit of 3 show as 2/3.
        assertEquals("2/3", ((TextView) feedback.findViewById(R.id.feedbackSelectImageSize)).getText().toString());
        submit(feedback, "夜间模式下按钮文字看不清楚");
        waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.app_submit_success_toast), ShadowToast.getTextOfLatestToast());

        // The reply for this entry mentions the 2 images that came with the text.
        assertEquals(List.of("夜间模式下按钮文字看不清楚 | 感谢你的反馈，我们已经收到你的问题描述和 2 张图片，会尽快处理。"), history());
    }

    @Test
    public void tooShortFeedbackIsRefused() throws Exception {
        signedInUser("wx-short");
        FeedBackActivity feedback = openFeedback();
        // The text trimmed is 太短了，还不够十个, nine characters, so the length toast is shown and the
        // screen stays open.
        submit(feedback, "  太短了，还不够十个  ");
        assertEquals(feedback.getString(R.string.question_feed_back_content_length), ShadowToast.getTextOfLatestToast());
        idle(500);
        assertFalse(feedback.isFinishing());
        // The counter shows 9/200, so the spaces around the text are not counted.
        assertEquals("9/200", ((TextView) feedback.findViewById(R.id.tvFeedbackSize)).getText().toString());
    }

    @Test
    public void imagesStopAtTheLimitAndADeleteBringsTheButtonBack() throws Exception {
        signedInUser("wx-limit");
        FeedBackActivity feedback = openFeedback();
        Intent asked = pickImages(feedback, UploadTest.photo("l1.jpg", 20, 20, 0xFF000000));
        // The limit asked for is 3 minus the images already chosen: 3 with none, 2 after one.
        assertEquals(3, asked.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        asked = pickImages(feedback, UploadTest.photo("l2.jpg", 20, 20, 0xFF000000), UploadTest.photo("l3.jpg", 20, 20, 0xFF000000));
        assertEquals(2, asked.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        assertEquals("3/3", ((TextView) feedback.findViewById(R.id.feedbackSelectImageSize)).getText().toString());
        // With 3 of 3 the add-image tile is removed.
        assertNull(addImageButton(feedback));

        feedback.findViewById(R.id.item_feedback_images_delete).performClick();
        idle(100);
        assertEquals("2/3", ((TextView) feedback.findViewById(R.id.feedbackSelectImageSize)).getText().toString());
        asked = pickImages(feedback, UploadTest.photo("l4.jpg", 20, 20, 0xFF000000));
        // With one slot left the picker is asked for no limit and answers with a single data URI,
        // which fills the third slot.
        assertFalse(asked.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX));
        assertEquals("3/3", ((TextView) feedback.findViewById(R.id.feedbackSelectImageSize)).getText().toString());
    }

    @Test
    public void aFailedImageUploadStillSendsTheText() throws Exception {
        signedInUser("wx-nofiles");
        // The planted token makes the image upload fail; the text is still sent, and its reply
        // does not mention images.
        UploadTest.plantForeignToken(System.currentTimeMillis());
        FeedBackActivity feedback = openFeedback();
        pickImages(feedback, UploadTest.photo("lost.jpg", 20, 20, 0xFF000000));
        submit(feedback, "图片没有传上去但文字还在");
        waitUntil(feedback::isFinishing);
        assertEquals(List.of("图片没有传上去但文字还在 | 感谢你的反馈，我们已经收到你的问题描述，会尽快处理。"), history());
    }

    @Test
    public void withNotificationsOffTheSystemSettingsAreOfferedFirst() throws Exception {
        signedInUser("wx-silent");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before the screen opens, so a dialog offering the system
        // settings is already shown.
        shadowOf(nm).setNotificationsEnabled(false);
        FeedBackActivity feedback = openFeedback();
        AppNormalDialogFragment dialog = null;
        for (Fragment f : feedback.getSupportFragmentManager().getFragments())
            if (f instanceof AppNormalDialogFragment) dialog = (AppNormalDialogFragment) f;
        assertNotNull(dialog);
        // Its end button opens the app's own details page in system settings, with a package: URI
        // for this app.
        dialog.getDialog().findViewById(R.id.app_normal_dialog_end_button).performClick();
        Intent settings = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + feedback.getPackageName(), settings.getDataString());
    }
}
