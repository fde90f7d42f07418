// Stand-in for the permission library's result callback (the library is not served): b gets the
// granted permissions and whether all were granted, a the denied ones and whether the system will
// no longer ask for them.
package a.a.a;

import java.util.List;

public interface j {
    void a(List<String> denied, boolean doNotAskAgain);

    void b(List<String> granted, boolean allGranted);
}
