/*
 * Unpacks each AAR listed in target/aars.txt, copies its jars into target/classes, and records its
 * res folder and, if it has a non-empty R.txt and a manifest package, that package. The app's res
 * folder is then rewritten into target/res-app, and aapt compiles it together with every library
 * res folder into resources.ap_ and one R.java under APP_R. That R.java is edited to add a
 * navigation class, and its nested class names are then used to write a subclassing R for every
 * other package. Last, a properties file points Robolectric at the manifest, the resource apk and
 * APP_R.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the Android libraries (AARs) that Maven
 * resolved, puts their classes on the class paths, compiles the app's and the libraries'
 * resources with Debian's aapt, writes R for the app and every library package, and tells
 * Robolectric where the compiled resources and the manifest are.
 * Usage: java tools/BuildRes.java <project dir>
 */
public class BuildRes {
    /**
     * aapt writes the only real R into this package, and every other generated R extends its
     * nested classes.
     */
    static final String APP_R = "com.app.creative_card_generator";
    /**
     * These packages get an R even when no unpacked AAR declares them.
     */
    static final String[] EXTRA_R = {"com.app.creativecardgenerator"};
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path aarDir = target.resolve("aars");
        Files.createDirectories(classes);
        List<Path> aars = new ArrayList<>();
        // Paths are joined by the platform path separator, and blank pieces are skipped, so an
        // empty file yields no AARs.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libPackages = new LinkedHashMap<>();
        for (Path aar : aars) {
            // For example, foo-1.0.aar unpacks into target/aars/foo-1.0.
            Path out = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path stamp = out.resolve(".unpacked");
            // Unpacking happens only when the stamp is missing or older than the AAR. This way the
            // in-place rewrite runs once per fresh unpack, and unchanged AARs are skipped on
            // reruns.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                unzip(aar, out);
                Path res = out.resolve("res");
                if (Files.isDirectory(res)) rewriteRes(res, res);
                // The stamp is written last, so a failed unzip or rewrite leaves no stamp and the
                // next run unpacks again.
                Files.writeString(stamp, "");
            }
            Path jar = out.resolve("classes.jar");
            // All jars share one classes folder, so a class path present in two jars keeps the
            // copy from the later one.
            if (Files.exists(jar)) copyClasses(jar, classes);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path l : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) copyClasses(l, classes);
                }
            }
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
            Path rtxt = out.resolve("R.txt");
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // Only the keys are used later. A package seen twice keeps its first position in
                // the order.
                if (m.find()) libPackages.put(m.group(1), out);
            }
        }

        Path appRes = target.resolve("res-app");
        // Clearing first keeps files deleted from src/main/res from surviving in res-app.
        deleteTree(appRes);
        rewriteRes(base.resolve("src/main/res"), appRes);

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--custom-package", APP_R, "-S", appRes.toString()));
        // The app folder is passed before the library folders. --auto-add-overlay lets these later
        // folders add resources that the first one lacks.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before waitFor, so aapt cannot stall on a full
        // pipe.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed");
        }

        Path rJava = gen.resolve(APP_R.replace('.', '/')).resolve("R.java");
        // Removing final from the nested classes lets the library R classes below extend them.
        String r = Files.readString(rJava).replace("public static final class", "public static class");
        // aapt v1 has no navigation type: graphs are compiled as xml, and R.navigation aliases them.
        StringBuilder nav = new StringBuilder("    public static class navigation {\n");
        File navSrc = base.resolve("src/main/res/navigation").toFile();
        String[] graphs = navSrc.list();
        if (graphs != null) {
            for (String g : graphs) {
                String n = g.replaceAll("\\.xml$", "");
                nav.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            }
        }
        nav.append("    }\n");
        // The last brace closes R, so the navigation class is spliced in just inside it. For
        // example, main_nav.xml adds "main_nav = xml.main_nav".
        int end = r.lastIndexOf('}');
        r = r.substring(0, end) + nav + "}\n";
        Files.writeString(rJava, r);
        // Names are collected from the edited text, so navigation is included.
        Set<String> nested = new LinkedHashSet<>();
        Matcher cls = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (cls.find()) nested.add(cls.group(1));
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(EXTRA_R));
        packages.addAll(libPackages.keySet());
        // Removing APP_R keeps its real R.java from being overwritten by a subclass.
        packages.remove(APP_R);
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String n : nested) {
                // Each constant reached through a library R, such as R.string.x, is inherited from
                // the app's class.
                sb.append("    public static final class ").append(n).append(" extends ").append(APP_R)
                        .append(".R.").append(n).append(" {}\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }

        // Robolectric reads this file from the test classpath.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_R + "\n");
    }

    static void unzip(Path zip, Path out) throws IOException {
        deleteTree(out);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the output folder are skipped.
                if (!f.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar manifests and module descriptors are skipped because every jar has its own
                // and they would overwrite one another.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path f = classes.resolve(n).normalize();
                if (!f.startsWith(classes)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a res folder, rewriting what aapt v1 rejects but the newer aapt2 accepts. */
    static void rewriteRes(Path from, Path to) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String rel = from.relativize(f).toString();
            // dir is the first path component. For example, "values-v21/attrs.xml" gives
            // "values-v21", and a file at the root gives "".
            String dir = rel.contains(File.separator) ? rel.substring(0, rel.indexOf(File.separatorChar)) : "";
            // Qualifiers carry over, so navigation-land/a.xml becomes xml-land/a.xml.
            String outRel = dir.startsWith("navigation") ? "xml" + rel.substring("navigation".length()) : rel;
            Path dest = to.resolve(outRel);
            Files.createDirectories(dest.getParent());
            if (!rel.endsWith(".xml")) {
                // When from and to are the same folder, a file outside navigation maps to itself,
                // and copying it is skipped.
                if (!dest.equals(f)) Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f);
            String t = s;
            if (dir.startsWith("values")) {
                // Turns <id name="a"/> into <item type="id" name="a"/>.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Removes format from redeclared android: attributes, e.g. <attr name="android:x"
                // format="color"> becomes <attr name="android:x">.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // Does the same for the attribute order in which format comes first.
                t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            } else {
                // Every id reference becomes a declaration, so ids not declared elsewhere still
                // compile.
                t = t.replace("\"@id/", "\"@+id/");
                t = t.replace("@navigation/", "@xml/");
            }
            // When a file is rewritten in place, it is written only if its content changed.
            if (!t.equals(s) || !dest.equals(f)) Files.writeString(dest, t);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent folders, so each directory
            // is empty when it is removed.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
