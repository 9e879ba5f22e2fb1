// Build helper run by Maven (exec-maven-plugin) as a JDK single-file program.
// "main": unpacks each AAR, puts its classes into target/classes and runs Debian's aapt over the
// app's res and the AARs' res, making R for the app and each AAR package and the resource package
// Robolectric loads. "test": puts the test-only AARs' classes into target/test-classes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Expects a mode, the project base directory and an optional list of AAR paths joined by the
     * platform path separator. Any mode other than "main" is handled as test mode. A missing mode
     * or base makes the array access throw.
     */
    public static void main(String[] args) throws Exception {
        String mode = args[0];
        Path base = Paths.get(args[1]);
        // With no list, split yields one empty string, which the ".aar" check skips. In main mode,
        // aapt then still runs over the app's own resources.
        String list = args.length > 2 ? args[2] : "";
        Path target = base.resolve("target");
        Path classes = target.resolve(mode.equals("main") ? "classes" : "test-classes");
        // Insertion order is kept and duplicate packages are dropped, so --extra-packages names
        // each package once, in list order.
        Set<String> packages = new LinkedHashSet<>();
        List<String> resDirs = new ArrayList<>();
        for (String aar : list.split(File.pathSeparator)) {
            if (!aar.endsWith(".aar")) continue;
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            // The hash of the full path is appended, so two AARs with the same file name in
            // different places unpack into separate directories.
            Path dir = target.resolve("aar").resolve(name + "-" + Integer.toHexString(aar.hashCode()));
            unzip(Paths.get(aar), dir);
            // The glob picks the top-level classes.jar and the libs directory. All their entries
            // land in the same classes directory, and a later jar's file replaces an earlier one
            // with the same name.
            try (DirectoryStream<Path> jars = Files.newDirectoryStream(dir, "{classes.jar,libs}")) {
                for (Path p : jars) {
                    if (Files.isDirectory(p)) {
                        try (DirectoryStream<Path> libs = Files.newDirectoryStream(p, "*.jar")) {
                            for (Path lib : libs) unzip(lib, classes);
                        }
                    } else {
                        unzip(p, classes);
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package attribute in the manifest's raw text. A manifest without
                // one adds no package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
        }
        // Test mode stops here, having only copied classes. No R sources or resource package are
        // made.
        if (!mode.equals("main")) return;
        Path r = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(r);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", r.toString(), "-F", target.resolve("resources.ap_").toString()));
        // Each extra package gets its own R class next to the app's. The packages are joined with
        // ":", for example "a.b:c.d".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to the build console, and a non-zero exit fails the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the target directory, such as
                // "../x", are skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // This copies only the current entry, because the zip stream stops at the entry's
                // end. Existing files are overwritten.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
