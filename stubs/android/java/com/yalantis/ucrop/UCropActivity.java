// Stand-in for the uCrop library's UCropActivity: crops without user interaction. It decodes the
// source Uri, cuts the largest centred rectangle of the requested aspect ratio, scales it down to
// the maximum result size if one was given, writes it as JPEG to the output Uri and finishes with
// RESULT_OK (output Uri in the result) or UCrop.RESULT_ERROR (the Throwable in the result).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap cropped = crop(decode(source),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream out = open(output)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Could not write " + output);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception | OutOfMemoryError e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("No input Uri");
        }
        try (InputStream in = "file".equals(source.getScheme())
                ? new FileInputStream(new File(source.getPath()))
                : getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Could not decode " + source);
            }
            return bitmap;
        }
    }

    private OutputStream open(Uri output) throws IOException {
        if (output == null) {
            throw new IOException("No output Uri");
        }
        return "file".equals(output.getScheme())
                ? new FileOutputStream(new File(output.getPath()))
                : getContentResolver().openOutputStream(output);
    }

    /** The largest centred rectangle of ratio x:y (whole image if no ratio), then fitted into maxW x maxH. */
    static Bitmap crop(Bitmap src, float x, float y, int maxW, int maxH) {
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = h;
        if (x > 0 && y > 0) {
            if (w * y > h * x) {
                cw = Math.max(1, Math.round(h * x / y));
            } else {
                ch = Math.max(1, Math.round(w * y / x));
            }
        }
        Bitmap result = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (maxW > 0 && maxH > 0 && (cw > maxW || ch > maxH)) {
            float scale = Math.min((float) maxW / cw, (float) maxH / ch);
            result = Bitmap.createScaledBitmap(result,
                    Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        }
        return result;
    }
}
