// Stand-in for the permission library's request builder (the library is not served). It hands
// on to androidx: a hidden fragment asks the system through ActivityResultContracts, and the
// settings pages open through Settings intents.
package a.a.a;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class g0 {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private String[] permissions = new String[0];
    private i interceptor;

    private g0(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static g0 n(Activity activity) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        return new g0(fragmentActivity, fragmentActivity.getSupportFragmentManager());
    }

    public static g0 o(Fragment fragment) {
        return new g0(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public g0 h(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public g0 c(i interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void i(j callback) {
        List<String> all = Arrays.asList(permissions);
        if (f(activity, permissions)) {
            callback.b(all, true);
            return;
        }
        if (interceptor != null) {
            interceptor.a(activity, all);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.callback = callback;
        fragmentManager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitNow();
    }

    private void onResult(RequestFragment fragment, Map<String, Boolean> result, j callback) {
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission)) || f(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            if (interceptor != null) {
                interceptor.b(activity, denied, doNotAskAgain);
            }
            callback.a(denied, doNotAskAgain);
        }
    }

    /** Whether every permission is granted. */
    public static boolean f(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system page where the permissions are granted by hand. */
    public static void m(Context context, String... permissions) {
        boolean manageStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(manageStorage ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Asks the system once it is added, and hands the answer back. */
    public static class RequestFragment extends Fragment {
        private g0 request;
        private j callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> request.onResult(this, result, callback));

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher.launch(request.permissions);
        }
    }
}
