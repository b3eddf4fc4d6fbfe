// Stand-in for the image cropper's crop screen. The real one lets the user pick and adjust the
// crop window; this one crops at once, with no UI: it takes the source image URI from its intent
// (CropImage.CROP_IMAGE_EXTRA_SOURCE, else the intent's data). With none given it asks for one, as
// the real screen does: it starts a picker for result (ACTION_GET_CONTENT, image/*) and crops the
// URI that comes back; a cancelled pick returns RESULT_CANCELED. It decodes the source, crops the
// largest centred window of the requested aspect ratio (the whole image when none is fixed), makes
// the outside of the oval transparent for the OVAL shape, writes a PNG to the cache dir and returns
// its file URI as the result's data. A failure returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with
// the exception. Needs a manifest entry.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null) {
            source = request.getData();
        }
        if (source != null) {
            cropAndFinish(source);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            cropAndFinish(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void cropAndFinish(Uri source) {
        Intent request = getIntent();
        try {
            Uri output = crop(source,
                    CropImageView.CropShape.OVAL.name().equals(
                            request.getStringExtra(CropImage.CROP_IMAGE_EXTRA_SHAPE)),
                    request.getBooleanExtra(CropImage.CROP_IMAGE_EXTRA_FIX_ASPECT, false),
                    request.getIntExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_X, 1),
                    request.getIntExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_Y, 1));
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Uri source, boolean oval, boolean fixAspect, int aspectX, int aspectY)
            throws IOException {
        Bitmap image;
        try (InputStream in = open(source)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("not an image: " + source);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (fixAspect && aspectX > 0 && aspectY > 0) {
            // The largest window of aspectX:aspectY that fits, centred.
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = Math.max(1, (int) ((long) height * aspectX / aspectY));
            } else {
                cropHeight = Math.max(1, (int) ((long) width * aspectY / aspectX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2,
                (height - cropHeight) / 2, cropWidth, cropHeight);
        if (oval) {
            Bitmap masked = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(masked).drawOval(new RectF(0, 0, cropWidth, cropHeight), paint);
            cropped = masked;
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("could not write " + file);
            }
        }
        return Uri.fromFile(file);
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
