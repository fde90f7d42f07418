// Stand-in for the permission library's request interceptor (the library is not served): told
// when a request starts and when permissions are denied.
package a.a.a;

import android.app.Activity;

import java.util.List;

public interface i {
    void a(Activity activity, List<String> permissions);

    void b(Activity activity, List<String> denied, boolean doNotAskAgain);
}
