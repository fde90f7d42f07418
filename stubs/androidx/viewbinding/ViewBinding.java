// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, which no registry
// serves): the one member that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
