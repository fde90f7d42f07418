/*
 * Opens a full-screen preview for one file path. previewFile starts this activity with the path as
 * an extra, and onCreate picks an image, video or audio fragment from the MIME type found for it.
 * It then hands the same path on in the fragment's arguments under the same key.
 */
package io.github.obledor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import d.a.a.a.e;

/**
 * Previews one file by its type: an image, a video, or else an audio file, each in its fragment.
 */
public class FilePreviewActivity extends AppCompatActivity {

    public static final String EXTRA_PATH = "EXTRA_PATH";

    public static void previewFile(Context context, String path) {
        context.startActivity(new Intent(context, FilePreviewActivity.class).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a first creation; after a configuration change the
        // fragment manager restores the existing one, and a second replace would rebuild it and
        // lose its state.
        if (savedInstanceState == null) {
            String path = getIntent().getStringExtra(EXTRA_PATH);
            // String.valueOf turns a null lookup result into the text "null", which starts with
            // neither prefix, so files of unknown type fall through to the audio fragment.
            String mime = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(e.c(path)));
            Fragment fragment = mime.startsWith("image") ? new ImagePreviewFragment()
                    : mime.startsWith("video") ? new VideoPreviewFragment() : new AudioPreviewFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_PATH, path);
            fragment.setArguments(args);
            // android.R.id.content is the activity's root content frame, so the activity needs no
            // layout of its own.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
