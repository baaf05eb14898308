// The device's part under Robolectric: its ShadowCamera (the cameras a run adds with addCameraInfo) hands the picture
// callbacks an empty byte array, where a phone's camera hands over the JPEG it took. This shadow extends it (it replaces
// no app code) so that a picture is a real JPEG: a plain frame of the camera's picture size.
package com.melrivan.host;

import android.graphics.Bitmap;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class ShadowPhotoCamera extends ShadowCamera {
    @RealObject private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        super.takePicture(shutter, raw, null);
        if (jpeg == null) return;
        Camera.Size size = getParameters().getPictureSize();
        Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF808080);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Called before takePicture returns; on a device the JPEG arrives later through the
        // camera's event handler.
        jpeg.onPictureTaken(out.toByteArray(), camera);
    }
}
