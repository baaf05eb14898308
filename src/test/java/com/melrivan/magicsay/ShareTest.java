/*
 * Exercises the share screen. A reading (jump type 1 with a title and content) can be saved to the
 * gallery and sent to a platform as an image, while an empty bundle hides the save button and
 * shares an invitation link instead. Platform results come from ShareAction's test hook:
 * setTestAnswer picks "result" or "cancel", with no answer the share fails, and getLastShare
 * exposes the platform and media last sent. The hook is reset after each test so one test's answer
 * does not leak into the next. Every screen is opened through ShareActivity.startAction, so the
 * intent it builds is the one under test.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.Gson;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_ui.widget.dialog.AppNormalDialogFragment;
import com.melrivan.magicsay.app.ui.share.ShareActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestBase {

    @After
    public void uninstallPlatformApps() {
        // Resetting the answer to null returns sharing to its failing default for the next test.
        ShareAction.setTestAnswer(null);
    }

    /** Opens the share screen as the reading dialogs do: type 1 with the reading's title and content. */
    private ShareActivity open(Bundle bundle) {
        // A bare Activity calls startAction, and the intent it starts is then used to build and
        // set up the ShareActivity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity.startAction(from, bundle);
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private ShareActivity openReading() {
        Bundle bundle = new Bundle();
        // Jump type 1 selects the reading path, which shows the save button and shares an image;
        // an empty bundle takes the invitation path.
        bundle.putInt("KEY_JUMP_TYPE", 1);
        bundle.putString("KEY_TITLE", "本周运势");
        bundle.putString("KEY_CONTENT", "好运藏在你没留意的小事里。");
        return open(bundle);
    }

    private String toastAfterClick(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets posted toasts and callbacks run before the latest toast is read.
        idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void readingIsSavedToTheGalleryAndSharedThenTheScreenCloses() {
        ShareActivity share = openReading();
        assertEquals(View.VISIBLE, share.findViewById(R.id.btnShareSave).getVisibility());
        assertEquals(share.getString(R.string.save_in_system_album), toastAfterClick(share, R.id.btnShareSave));
        // The first insert the content resolver recorded must put the image under the relative
        // path "Pictures/MagicSay".
        assertEquals("Pictures/MagicSay", shadowOf(share.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));

        // With the answer "result", the QQ share must report success, send a UMImage with a
        // thumbnail, and close the screen.
        ShareAction.setTestAnswer("result");
        assertEquals(share.getString(R.string.share_success), toastAfterClick(share, R.id.btnShareQQ));
        ShareAction sent = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.QQ, sent.getPlatform());
        assertTrue(sent.getMedia() instanceof UMImage);
        assertNotNull(sent.getMedia().getThumb());
        assertTrue(share.isFinishing());
    }

    @Test
    public void withoutThePlatformAppTheShareFailsAndTheScreenStaysUntilCancelled() {
        ShareActivity share = openReading();
        // No answer is set, so the WeChat share fails; the screen must stay open so another
        // platform can still be tried.
        assertEquals(share.getString(R.string.share_failed), toastAfterClick(share, R.id.btnShareWechat));
        assertFalse(share.isFinishing());
        // A cancelled share toasts the cancel text and still closes the screen, and the last share
        // records Sina as its platform.
        ShareAction.setTestAnswer("cancel");
        assertEquals(share.getString(R.string.share_cancel), toastAfterClick(share, R.id.btnShareSina));
        assertEquals(SHARE_MEDIA.SINA, ShareAction.getLastShare().getPlatform());
        assertTrue(share.isFinishing());
    }

    @Test
    public void douyinPublishesTheReadingFromShareData() {
        ShareActivity share = openReading();
        // The Douyin path writes the reading image as shareToPublish.jpg in the app's shareData
        // external files folder; the file must be absent before the click and non-empty after it.
        File published = new File(share.getExternalFilesDir("shareData"), "shareToPublish.jpg");
        assertFalse(published.exists());
        share.findViewById(R.id.btnShareTiktok).performClick();
        assertTrue(published.length() > 0);
    }

    @Test
    public void belowQSavingAsksForStorageAndPointsToSettingsWhenRefused() {
        ShareActivity share = openReading();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to P to take the below-Q path that asks for storage permission; the
        // finally block restores the real level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            share.findViewById(R.id.btnShareSave).performClick();
            idle(100);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(share).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Denying the permission must open the normal dialog pointing to the storage setting, and
        // nothing may be inserted into the gallery.
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle(100);
        AppNormalDialogFragment prompt = (AppNormalDialogFragment) share.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof AppNormalDialogFragment).findFirst().orElse(null);
        assertEquals(share.getString(R.string.privacy_setting_store), prompt.getContentText());
        assertTrue(shadowOf(share.getContentResolver()).getInsertStatements().isEmpty());
    }

    private void storedUser(String openId) {
        String token = signedIn(openId, "1999-01-01");
        Gson gson = new Gson();
        // Round-trips the server's user through Gson JSON into a UserEntity, so the stored user
        // carries the server's fields, including the id used in the invitation link.
        AppDataManager.INSTANCE.setUserEntity(gson.fromJson(gson.toJson(server.user(token)), UserEntity.class));
    }

    @Test
    public void otherTypesShareTheInvitationLink() {
        storedUser("share-invite");
        UserEntity me = AppDataManager.INSTANCE.getUserEntity();
        // An empty bundle has no jump type, which selects the invitation-link path and hides
        // saving.
        ShareActivity share = open(new Bundle());
        assertEquals(View.GONE, share.findViewById(R.id.btnShareSave).getVisibility());
        share.findViewById(R.id.btnShareWechatCircle).performClick();
        ShareAction sent = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, sent.getPlatform());
        UMWeb web = (UMWeb) sent.getMedia();
        // The link is the server base URL plus the invitation route, with an empty photo, the
        // nickname and the user's id; for example, id 7 ends the URL with "&id=7".
        assertEquals(server.baseUrl() + "h5/#/invitation?profile_photo=&nick_name=魔镜用户&id=" + me.getId(), web.getUrl());
        assertEquals(share.getString(R.string.app_name), web.getTitle());
        assertEquals(share.getString(R.string.share_link_des), web.getDescription());
        assertNotNull(web.getThumb());
    }

    @Test
    public void douyinWithoutContactSharingSaysSo() {
        ShareActivity share = open(new Bundle());
        // On the invitation path the Douyin button only toasts the not-supported text and leaves
        // the screen open.
        assertEquals(share.getString(R.string.tiktok_version_not_support), toastAfterClick(share, R.id.btnShareTiktok));
        assertFalse(share.isFinishing());
    }
}
