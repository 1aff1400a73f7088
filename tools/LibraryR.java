// Build step (tools/aapt-resources.sh): writes the R class of each library package with the names
// listed in that library's R.txt and the values that the app's aapt link gave them.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the app's linked symbol list (first argument) keyed by type and name, then for each
 * "package=file" argument keeps that library's names found there with the app's values. Sorted
 * maps give stable output, one R.java per package under the second argument.
 */
public class LibraryR {
  public static void main(String[] args) throws IOException {
    // "int[] styleable Foo { ... }" or "int attr bar 0x7f010000": key "type name" -> line
    Map<String, String[]> app = new HashMap<>();
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      String[] p = line.split(" ", 4);
      // Lines with fewer than four parts are dropped, and a repeated key keeps the last line.
      if (p.length == 4) app.put(p[1] + " " + p[2], p);
    }
    Map<String, Map<String, TreeMap<String, String>>> packages = new TreeMap<>();
    for (int i = 2; i < args.length; i++) {
      String[] pkgAndFile = args[i].split("=", 2);
      // A package given twice merges both files into one class.
      Map<String, TreeMap<String, String>> types =
          packages.computeIfAbsent(pkgAndFile[0], k -> new TreeMap<>());
      for (String line : Files.readAllLines(Path.of(pkgAndFile[1]))) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        String[] value = app.get(p[1] + " " + p[2]);
        // Names the app never linked are left out.
        if (value == null) continue;
        // The app's line decides the field type, so "int[] styleable Foo { 0x7f010000 }" yields
        // the initializer "{ 0x7f010000 }".
        String field = value[0].equals("int[]")
            ? "public static final int[] " + p[2] + " = " + value[3] + ";"
            : "public static final int " + p[2] + " = " + value[3] + ";";
        types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], field);
      }
    }
    for (Map.Entry<String, Map<String, TreeMap<String, String>>> pkg : packages.entrySet()) {
      if (pkg.getKey().equals("com.galleren.io")) continue;
      StringBuilder java = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> type : pkg.getValue().entrySet()) {
        java.append("  public static final class ").append(type.getKey()).append(" {\n");
        for (String field : type.getValue().values()) java.append("    ").append(field).append('\n');
        java.append("  }\n");
      }
      // Package a.b goes to a/b/R.java under the output directory.
      Path out = Path.of(args[1], pkg.getKey().replace('.', '/'), "R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, java.append("}\n").toString());
    }
  }
}
