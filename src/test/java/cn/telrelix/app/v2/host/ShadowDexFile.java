/*
 * Stands in for DexFile under Robolectric, so that listing a dex's classes yields the fully
 * qualified name of each .class file found under the directory entries of the java.class.path
 * property. The constructor and close do nothing, so entries() gives the same list whatever file
 * name was passed, and jar entries on the class path are skipped because only directories are
 * walked.
 */
package cn.telrelix.app.v2.host;

import dalvik.system.DexFile;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host part: an APK's dex lists its classes; under Robolectric the compiled classes on the class path stand for it. */
@Implements(DexFile.class)
public class ShadowDexFile {
  /**
   * No file is opened, so any name, even one that does not exist, is accepted.
   */
  @Implementation protected void __constructor__(String fileName) {}

  @Implementation protected Enumeration<String> entries() {
    List<String> names = new ArrayList<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File root = new File(entry);
      if (root.isDirectory()) collect(root, root, names);
    }
    return Collections.enumeration(names);
  }

  @Implementation protected void close() {}

  private static void collect(File root, File dir, List<String> names) {
    File[] files = dir.listFiles();
    // listFiles gives null for an unreadable directory, which is then skipped instead of failing
    // the whole listing.
    if (files == null) return;
    for (File f : files) {
      if (f.isDirectory()) collect(root, f, names);
      else if (f.getName().endsWith(".class")) {
        String rel = root.toURI().relativize(f.toURI()).getPath();
        // With root build/classes/ and file build/classes/a/b/C.class, the relative path is
        // a/b/C.class; cutting the six characters of ".class" and turning slashes into dots gives
        // a.b.C, and a nested class keeps its $ as in a.b.C$D.
        names.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
      }
    }
  }
}
