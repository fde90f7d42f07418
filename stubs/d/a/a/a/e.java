// Stand-in for a small file-name utility that no registry serves: e.b is a path's file name
// without its extension, e.c the extension without the dot.
package d.a.a.a;

import java.io.File;

public class e {
    public static String b(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String c(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
