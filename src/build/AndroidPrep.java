/*
 * Prepares Android library archives so that aapt v1 can compile them together with the app, then
 * runs aapt. main first reads paired options and the two archive lists, and checks that the
 * framework APK exists before it deletes or creates any output directory. It then unpacks the
 * archives: main ones feed classes, resource rewrites and the set of extra R packages, while test
 * ones feed test classes only. The static counters are shared state that fixResources raises and
 * main prints. The aapt command is saved to a file before aapt starts, and a failing aapt exit
 * code becomes this program's exit code.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step for an Android app built by plain Maven with Debian's aapt (v1).
 * Run by exec-maven-plugin as a JDK single-file program: java src/build/AndroidPrep.java --key value ...
 *
 * 1. unpacks every AAR listed (in Maven's order) by dependency:build-classpath into --work/aars/NN-name
 * 2. copies the classes of each AAR (classes.jar and libs/*.jar) into --classes (main AARs) or
 *    --test-classes (test-only AARs), so javac, kotlinc and surefire see them on their usual class paths
 * 3. rewrites the few constructs of aapt2-era AAR resources that aapt v1 rejects
 * 4. runs aapt package: R.java into --gen for the app package and for every package whose
 *    R class the libraries' bytecode refers to, and the binary resources APK (--apk) that Robolectric loads
 */
public class AndroidPrep {
    /**
     * Totals across every library, raised only inside fixResources and printed once by main;
     * declaredIdFiles counts libraries whose R.txt produced an ids file.
     */
    static int idTags, androidAttrFormats, fractionDimens, droppedDirs, declaredIdFiles;
    /**
     * Matches only an empty <id name="x"/> or <id name="x"></id>, with group 1 the name; an <id>
     * with content or other attributes is left as it is.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    /**
     * Isolates each opening <attr> tag, so that format= is removed inside that tag and nowhere
     * else in the file.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    /**
     * The leading whitespace is part of the match, so removing it leaves no double space inside
     * the tag.
     */
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * The value must end in % or %p, for example "50%p" or "-12.5%"; group 1 is the name and group
     * 2 the value.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");
    static final Pattern ID_ITEM = Pattern.compile("<item\\b[^>]*>");
    static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\"");
    /**
     * Bytecode writes class names with slashes, so "com/example/lib/R$string" gives group 1
     * "com/example/lib", which extractClasses turns into "com.example.lib".
     */
    static final Pattern R_REFERENCE = Pattern.compile("([A-Za-z0-9_/]+)/R\\$(?:anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml)\\b");
    /**
     * "values-v31" gives 31 and "drawable-v21" gives 21; a name without a trailing -vNN does not
     * match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Options are read strictly in pairs, so "--work out" stores key "work"; a trailing
        // unpaired argument is ignored, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path work = Paths.get(req(o, "work"));
        Path classes = Paths.get(req(o, "classes"));
        Path testClasses = Paths.get(req(o, "test-classes"));
        Path gen = Paths.get(req(o, "gen"));
        Path apk = Paths.get(req(o, "apk"));
        Path manifest = Paths.get(req(o, "manifest"));
        Path appRes = Paths.get(req(o, "res"));
        Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        // A non-numeric value throws NumberFormatException before any file is touched.
        int maxApi = Integer.parseInt(o.getOrDefault("max-api", "29"));

        if (!Files.isRegularFile(Paths.get(framework))) {
            System.err.println("[android-prep] " + framework + " is missing: apt-get install aapt android-framework-res");
            System.exit(2);
        }
        List<Path> mainAars = readList(Paths.get(req(o, "main-aars")));
        List<Path> testAars = readList(Paths.get(req(o, "test-aars")));
        // An archive on both lists counts as main only, so its classes are copied into --classes
        // once; paths must be spelled identically to match.
        testAars.removeAll(mainAars);

        // Unpacked archives and generated R files from an earlier run are removed, so nothing
        // stale is passed to aapt; the class directories are only created, not cleared.
        deleteTree(work.resolve("aars"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // toAbsolutePath keeps getParent non-null when --apk is a bare file name.
        Files.createDirectories(apk.toAbsolutePath().getParent());

        List<Path> libResDirs = new ArrayList<>();
        Set<String> extraPackages = new LinkedHashSet<>();
        // Null when the manifest is missing or has no package attribute; the comparison below then
        // excludes only "android".
        String appPackage = packageOf(manifest);
        int n = 0;
        for (Path aar : mainAars) {
            // The counter n runs through both loops, so every directory gets a unique ordered
            // prefix: "foo.aar" first becomes "000-foo", and a test "bar.aar" after two main
            // archives becomes "002-test-bar".
            Path dir = work.resolve("aars").resolve(String.format("%03d-%s", n++, aar.getFileName().toString().replaceFirst("\\.aar$", "")));
            unzip(aar, dir);
            Set<String> used = extractClasses(dir, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixResources(res, dir.resolve("R.txt"), maxApi);
                libResDirs.add(res);
            }
            // "android" is excluded because its R comes from the framework given with -I.
            for (String pkg : used) if (!pkg.equals("android") && !pkg.equals(appPackage)) extraPackages.add(pkg);
        }
        for (Path aar : testAars) {
            Path dir = work.resolve("aars").resolve(String.format("%03d-test-%s", n++, aar.getFileName().toString().replaceFirst("\\.aar$", "")));
            unzip(aar, dir);
            // Test archives contribute classes only; their resources and R references never reach
            // aapt.
            extractClasses(dir, testClasses);
        }

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
            "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        // the app's res first: with aapt v1 the first -S directory wins
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // Libraries follow Maven's order, so among libraries the earlier one wins a clash.
        for (Path r : libResDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Packages are joined with ':', for example "a.b:c.d".
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        System.out.println("[android-prep] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, "
            + libResDirs.size() + " resource dirs, R for " + (extraPackages.size() + 1) + " packages");
        System.out.println("[android-prep] aapt v1 fix-ups: " + idTags + " <id> tags, " + androidAttrFormats
            + " format= on android: attrs, " + fractionDimens + " fraction dimens, " + droppedDirs + " res dirs above API "
            + maxApi + " dropped, ids declared for " + declaredIdFiles + " libraries");
        // Saved before aapt runs so the command can be inspected after a failure; arguments are
        // joined with single spaces and not quoted.
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        Process p;
        try {
            // inheritIO sends aapt's output straight to this process's console.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            System.err.println("[android-prep] cannot run " + aapt + " (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            System.exit(2);
            // The return lets the compiler see p as definitely assigned after the catch.
            return;
        }
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[android-prep] aapt failed with exit code " + rc + "; command in " + work.resolve("aapt-command.txt"));
            // Exiting with aapt's own code makes the Maven execution fail.
            System.exit(rc);
        }
    }

    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        // main does not catch this, so a missing required option ends the run with this message.
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return out;
        // Expects one path-separator-joined list, for example "a.aar:b.aar" on Unix; blank entries
        // are skipped and each entry is trimmed.
        for (String e : s.split(java.io.File.pathSeparator)) if (!e.isBlank()) out.add(Paths.get(e.trim()));
        return out;
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        // Only the first package="..." in the text counts.
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // Normalizing before startsWith rejects entries such as "../x" that would land
                // outside dest.
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parents are created here as well, since an archive need not contain directory
                // entries.
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** classes.jar and libs/*.jar of an unpacked AAR, extracted into a class directory. */
    static Set<String> extractClasses(Path aarDir, Path into) throws IOException {
        Set<String> rPackages = new LinkedHashSet<>();
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            // classes.jar comes first, then libs jars sorted by path, so a later jar overwrites an
            // earlier file of the same name.
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Each jar's manifest and signature files are skipped so that no jar's
                    // metadata lands in the shared class directory.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    Path out = into.resolve(name).normalize();
                    if (!out.startsWith(into)) throw new IOException("bad entry " + name + " in " + jar);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = in.readAllBytes();
                    Files.write(out, bytes);
                    if (name.endsWith(".class")) {
                        // which R classes does the library's bytecode use? only those need an R.java
                        Matcher m = R_REFERENCE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
                        while (m.find()) rPackages.add(m.group(1).replace('/', '.'));
                    }
                }
            }
        }
        // Empty when the archive has no jars or its classes name no R class.
        return rPackages;
    }

    /** Rewrites aapt2-era constructs that aapt v1 (Android 10) rejects. */
    static void fixResources(Path res, Path rTxt, int maxApi) throws IOException {
        List<Path> dirs;
        // Only direct subdirectories of res are examined.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        Set<String> declaredIds = new java.util.HashSet<>();
        for (Path d : dirs) {
            // resources only for API levels above framework-res (e.g. -v31 dynamic colours) cannot link against it
            Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
            // With maxApi 29, "values-v31" is deleted and counted while "values-v29" stays.
            if (v.matches() && Integer.parseInt(v.group(1)) > maxApi) { deleteTree(d); droppedDirs++; continue; }
            // Only values directories are rewritten; layouts and other resource directories keep
            // their content.
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    idTags += count(ID_TAG, t);
                    // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                    String u = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    fractionDimens += count(FRACTION_DIMEN, u);
                    // For example, <dimen name="w">50%p</dimen> becomes <item name="w"
                    // type="dimen" format="fraction">50%p</item>.
                    u = FRACTION_DIMEN.matcher(u).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    Matcher m = ATTR_TAG.matcher(u);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String tag = m.group();
                        // Only attributes named android:… lose format=, so <attr
                        // name="android:textColor" format="color"/> becomes <attr
                        // name="android:textColor"/> while the library's own attrs keep theirs.
                        if (tag.contains("name=\"android:") && FORMAT_ATTR.matcher(tag).find()) {
                            tag = FORMAT_ATTR.matcher(tag).replaceAll("");
                            androidAttrFormats++;
                        }
                        // quoteReplacement keeps any $ or \ in the tag from being read as a group
                        // reference.
                        m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                    }
                    m.appendTail(sb);
                    u = sb.toString();
                    // Files are written only when something changed, so untouched files keep their
                    // timestamps.
                    if (!u.equals(t)) Files.write(f, u.getBytes(StandardCharsets.UTF_8));
                    // Scanning the rewritten text lets converted <id> tags count as declared.
                    Matcher items = ID_ITEM.matcher(u);
                    while (items.find()) {
                        String tag = items.group();
                        Matcher nm = NAME_ATTR.matcher(tag);
                        if (tag.contains("type=\"id\"") && nm.find()) declaredIds.add(nm.group(1));
                    }
                }
            }
        }
        // aapt v1 wants every @id/x a library refers to declared before use: declare the ids of its R.txt
        // that its values files do not declare already (a second declaration is an error)
        if (Files.exists(rTxt)) {
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
                // A line such as "int id toolbar" followed by its value splits into the type in
                // p[1] and the name in p[2].
                String[] p = line.trim().split("\\s+");
                if (p.length >= 3 && p[1].equals("id") && !declaredIds.contains(p[2])) ids.append("  <item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
            }
            ids.append("</resources>\n");
            Files.createDirectories(res.resolve("values"));
            // The file is written even when every id is already declared, and then holds an empty
            // resources element.
            Files.write(res.resolve("values").resolve("aapt1-library-ids.xml"), ids.toString().getBytes(StandardCharsets.UTF_8));
            declaredIdFiles++;
        }
    }

    static int count(Pattern p, String s) {
        int n = 0;
        // Counts non-overlapping matches from left to right.
        for (Matcher m = p.matcher(s); m.find(); ) n++;
        return n;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
