/*
 * Prepares an app module's Android resources for compiling and for Robolectric tests, with every
 * step run from main in a fixed order. unpack supplies one Lib per AAR, whose res directories,
 * manifests and R.txt files feed the later steps. main then declares every referenced id and, when
 * R.java files are given, pins their ids in generated-res. mergeManifest and frameworkStub prepare
 * the inputs of a single aapt package run, whose R.txt writeR turns into R sources. Any aapt run
 * that exits non-zero throws and ends the step.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of an app module, run by the build before compiling:
 * unpacks the AARs that dependency:list names (classes into the class path, res/ and R.txt aside),
 * links the app's and the libraries' resources with aapt into target/resources.ap_ (under the application
 * id of the module's given BuildConfig, if it has one), writes the R classes from aapt's symbols and the
 * Robolectric test config.
 * Arguments: module dir, app package, framework-res.apk, [given R.java files, comma-separated].
 */
public class Prep {
    /**
     * Matches only plain int fields, since "int[] x" has no space after int. Long.decode reads
     * both hex and decimal literals.
     */
    static final Pattern R_FIELD = Pattern.compile("int (\\w+) = (\\w+);");

    /**
     * name is group:artifact, dir the unpack directory, and pkg the package attribute of the AAR's
     * manifest, or null when there is none.
     */
    record Lib(String name, String scope, Path dir, String pkg) {}

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), target = base.resolve("target");
        String pkg = a[1], framework = a[2];
        List<Path> givenR = new ArrayList<>();
        // Paths are resolved against the module dir, and blank entries are dropped, so
        // "a.java,,b.java" gives two files.
        if (a.length > 3) for (String g : a[3].split(",")) if (!g.isBlank()) givenR.add(base.resolve(g.trim()));

        // Runs first because the id scan, the manifest merge and writeR all read the libraries'
        // unpacked res, manifests and R.txt.
        List<Lib> libs = unpack(target);
        Path gen = target.resolve("generated-res");
        // Wiped on each run so that ids and pins from an earlier run do not carry over.
        deleteTree(gen);
        Files.createDirectories(gen.resolve("values"));

        List<Path> resDirs = new ArrayList<>();
        // The app's res comes first among the -S directories, then the libraries in aars.txt
        // order, and generated-res last.
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res"));
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) resDirs.add(l.dir.resolve("res"));

        // Ids referenced before they are declared (aapt 1 wants every @id declared).
        Set<String> ids = new TreeSet<>();
        // Covers both @id/x and @+id/x, so "@+id/title" and "@id/title" give a single entry; the
        // TreeSet sorts and dedups, which keeps gen_ids.xml stable.
        Pattern idRef = Pattern.compile("@\\+?id/([\\w.]+)");
        for (Path d : resDirs) for (Path f : xmlFiles(d)) {
            Matcher m = idRef.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
        }
        StringBuilder idsXml = new StringBuilder("<resources>\n");
        for (String id : ids) idsXml.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(gen.resolve("values/gen_ids.xml"), idsXml.append("</resources>\n"));

        // Ids pinned by the given R.java files.
        Set<String> givenPackages = new HashSet<>();
        if (!givenR.isEmpty()) {
            // pins is keyed "type/name" and sorted. styles maps the underscore form used in R.java
            // back to the dotted resource name.
            Map<String, String> pins = new TreeMap<>(), styles = new HashMap<>();
            Pattern style = Pattern.compile("<style name=\"([\\w.]+)\"");
            for (Path d : resDirs) for (Path f : xmlFiles(d)) {
                Matcher m = style.matcher(Files.readString(f));
                while (m.find()) styles.put(m.group(1).replace('.', '_'), m.group(1));
            }
            for (Path r : givenR) {
                String src = Files.readString(r);
                Matcher pm = Pattern.compile("package ([\\w.]+);").matcher(src);
                // Packages found here later stop writeR from writing an R class for them.
                if (pm.find()) givenPackages.add(pm.group(1));
                String type = null;
                for (String line : src.split("\n")) {
                    Matcher cm = Pattern.compile("class (\\w+) \\{").matcher(line);
                    // The outer R class is skipped, so fields before the first inner class find
                    // type null and are ignored.
                    if (cm.find() && !line.contains("class R ")) type = cm.group(1);
                    Matcher fm = R_FIELD.matcher(line);
                    // aapt 1 places attrs first by itself, and styleables are no resources.
                    if (type != null && !type.equals("attr") && !type.equals("styleable") && fm.find()) {
                        // Only styles are mapped back to dotted names; other types keep the field
                        // name as it stands.
                        String name = type.equals("style") ? styles.getOrDefault(fm.group(1), fm.group(1)) : fm.group(1);
                        // Normalises the value to eight hex digits, e.g. decimal 2131361793
                        // becomes "0x7f0a0001". A type/name seen in a later file overwrites the
                        // earlier pin.
                        pins.put(type + "/" + name, String.format("0x%08x", Long.decode(fm.group(2)).intValue()));
                    }
                }
            }
            StringBuilder pub = new StringBuilder("<resources>\n");
            pins.forEach((k, v) -> {
                String[] tn = k.split("/");
                pub.append("<public type=\"").append(tn[0]).append("\" name=\"").append(tn[1]).append("\" id=\"").append(v).append("\"/>\n");
            });
            Files.writeString(gen.resolve("values/public.xml"), pub.append("</resources>\n"));
        }
        // Added after both generated files are written, as the last resource directory.
        resDirs.add(gen);

        // The application id the program runs under; R, BuildConfig and the classes stay in pkg.
        Path buildConfig = base.resolve("src/main/java/" + pkg.replace('.', '/') + "/BuildConfig.java");
        // If BuildConfig.java is missing or has no string-literal APPLICATION_ID, nothing matches
        // and appId falls back to pkg.
        Matcher idm = Pattern.compile("APPLICATION_ID = \"([\\w.]+)\";").matcher(Files.exists(buildConfig) ? Files.readString(buildConfig) : "");
        String appId = idm.find() ? idm.group(1) : pkg;
        Path manifest = mergeManifest(base.resolve("src/main/AndroidManifest.xml"), libs, pkg, appId, target);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "-M", manifest.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("-I", framework));
        // Scans the merged manifest and every res directory, including generated-res, for
        // framework names that framework-res.apk lacks.
        Path stub = frameworkStub(manifest, resDirs, framework, target);
        // A second -I is added only when the stub was built.
        if (stub != null) cmd.addAll(List.of("-I", stub.toString()));
        Path rDir = target.resolve("r");
        Files.createDirectories(rDir);
        // writeR reads only the R.txt written by --output-text-symbols into rDir.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        run(cmd);

        // Packages whose R.java was given get no generated R here.
        writeR(rDir.resolve("R.txt"), libs, pkg, givenPackages, target.resolve("generated-sources/r"));

        // Robolectric looks up this classpath resource to find the merged manifest, the resource
        // package and the R package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The custom package is pkg, not appId, because R stays in pkg.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + target.resolve("resources.ap_") + "\nandroid_custom_package=" + pkg + "\n");
    }

    /** Unpacks each AAR of target/aars.txt once: classes to the class path, res (made readable to aapt 1), R.txt, manifest. */
    static List<Lib> unpack(Path target) throws Exception {
        List<Lib> libs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> fresh = new ArrayList<>();
        // Expected lines look like group:artifact:type:version:scope:path. Fields are taken from
        // both ends, so a classifier in the middle does not shift version, scope or path.
        for (String line : Files.readAllLines(target.resolve("aars.txt"))) {
            String[] p = line.trim().split(":");
            // Skips non-AAR dependencies and header lines with fewer than six fields.
            if (p.length < 6 || !p[p.length - 1].endsWith(".aar")) continue;
            Path aar = Paths.get(p[p.length - 1]);
            String scope = p[p.length - 2];
            // e.g. com.x:lib:aar:1.2:compile:/m/lib-1.2.aar unpacks to aar/com.x_lib_1.2.
            Path dir = target.resolve("aar").resolve(p[0] + "_" + p[1] + "_" + p[p.length - 3]);
            // .done is written only after the resource rewrite, so an AAR left half-done is
            // deleted and unpacked again.
            Path done = dir.resolve(".done");
            if (!Files.exists(done)) {
                deleteTree(dir);
                Files.createDirectories(dir);
                // Classes from test-scoped AARs go to test-classes so they stay off the main class
                // path.
                Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(z.getInputStream(e), classes);
                        } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                            Path out = dir.resolve(n);
                            Files.createDirectories(out.getParent());
                            Files.copy(z.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                fresh.add(dir);
            }
            // Runs for every AAR, done or fresh, so libs always lists them all.
            String manifest = Files.exists(dir.resolve("AndroidManifest.xml")) ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
            Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(manifest);
            libs.add(new Lib(p[0] + ":" + p[1], scope, dir, m.find() ? m.group(1) : null));
        }
        // aapt 1 does not know <macro>, <id name/>, formats on android: attrs, or percent dimens.
        for (Path dir : fresh) for (Path f : xmlFiles(dir.resolve("res"))) {
            // Macros are collected only from values* folders of freshly unpacked AARs. They go
            // into one shared map, so a name defined twice keeps the last definition.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path dir : fresh) {
            for (Path f : xmlFiles(dir.resolve("res"))) {
                String s = Files.readString(f), t = s;
                // Replaces both element text and attribute values, e.g. <item>@macro/m</item> with
                // m defined as @string/a becomes <item>@string/a</item>.
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
                // The definitions are dropped only after every use has been substituted.
                t = t.replaceAll("<macro name=\"\\w+\">[^<]*</macro>", "");
                t = t.replaceAll("<id name=\"([\\w.]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Handles format written before the android: name, e.g. <attr format="color"
                // name="android:textColor"/> becomes <attr name="android:textColor"/>.
                t = t.replaceAll("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:)", "$1$2");
                // Handles format written after the android: name. Attrs with non-android names
                // keep their format.
                t = t.replaceAll("(<attr[^>]*name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
                // e.g. <dimen name="w">50%</dimen> becomes a fraction-format dimen item with value
                // 50%.
                t = t.replaceAll("<dimen name=\"([\\w.]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Files are written only when they changed.
                if (!t.equals(s)) Files.writeString(f, t);
            }
            Files.writeString(dir.resolve(".done"), "");
        }
        return libs;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        // Not closed here: the entry stream belongs to the ZipFile that unpack closes.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests, signature files and module-info are kept out of the shared class
            // directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)") || n.endsWith("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies the current entry only. A class already present from another jar is
            // overwritten, so the later jar wins.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The app manifest, under the application id, with the libraries' application children (providers, services, receivers) merged in. */
    static Path mergeManifest(Path appManifest, List<Lib> libs, String pkg, String appId, Path target) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(appManifest.toFile());
        String ns = "http://schemas.android.com/apk/res/android";
        // Relative names such as ".Main" would resolve against the new package attribute, so they
        // are expanded with pkg first, e.g. ".Main" becomes "a.b.Main" for pkg a.b.
        if (!appId.equals(pkg)) {
            NodeList all = doc.getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element e = (Element) all.item(i);
                if (e.getAttributeNS(ns, "name").startsWith(".")) e.setAttributeNS(ns, "android:name", pkg + e.getAttributeNS(ns, "name"));
            }
            doc.getDocumentElement().setAttribute("package", appId);
        }
        // Only the first application element of the app manifest is merged into.
        Element app = (Element) doc.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        for (Node n = app.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) byName.put(e.getTagName() + "|" + e.getAttributeNS(ns, "name"), e);
        for (Lib l : libs) {
            Path m = l.dir.resolve("AndroidManifest.xml");
            // Test-scoped libraries and AARs without a manifest add nothing.
            if (l.scope.equals("test") || !Files.exists(m)) continue;
            Node libApp = f.newDocumentBuilder().parse(m.toFile()).getElementsByTagName("application").item(0);
            if (libApp == null) continue;
            for (Node n = libApp.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element e)) continue;
                String name = e.getAttributeNS(ns, "name");
                // A library's relative names are expanded with that library's own package before
                // the lookup.
                if (name.startsWith(".")) e.setAttributeNS(ns, "android:name", l.pkg + name);
                String key = e.getTagName() + "|" + e.getAttributeNS(ns, "name");
                Element have = byName.get(key);
                if (have == null) {
                    Element copy = (Element) doc.importNode(e, true);
                    app.appendChild(copy);
                    byName.put(key, copy);
                } else {
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                        if (c instanceof Element) have.appendChild(doc.importNode(c, true));
                }
            }
        }
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        Path out = target.resolve("AndroidManifest.xml");
        // The placeholder is replaced in the whole serialized text, so it also works inside merged
        // library attributes such as provider authorities.
        Files.writeString(out, w.toString().replace("${applicationId}", appId));
        return out;
    }

    /** A small "android" package giving framework names newer than framework-res.apk their real (API 35) ids. */
    static Path frameworkStub(Path manifest, List<Path> resDirs, String framework, Path target) throws Exception {
        Set<String> known = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        // Every "spec resource" line of the dump yields a type/name the framework package already
        // defines.
        Matcher km = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+)").matcher(new String(dump.getInputStream().readAllBytes()));
        while (km.find()) known.add(km.group(1) + "/" + km.group(2));
        // Output is read to the end before waiting; the exit code is not checked.
        dump.waitFor();
        Set<String> wanted = new TreeSet<>();
        // Alternatives: 1 is an attribute written android:x=, 2 is name="android:x", 3 is
        // ?android:x or @android:attr/x, and 4 and 5 are @android:type/name.
        // "@android:color/black" fails 3 on its lookahead and falls to 4.
        Pattern use = Pattern.compile("(?:[\\s\"]android:([a-zA-Z]\\w*)=|name=\"android:(\\w+)\"|[@?]android:(?:attr/)?(\\w+)(?=[\"<\\s])|@android:(\\w+)/([\\w.]+))");
        List<Path> files = new ArrayList<>(List.of(manifest));
        for (Path d : resDirs) files.addAll(xmlFiles(d));
        for (Path f : files) {
            Matcher m = use.matcher(Files.readString(f));
            while (m.find()) {
                String key = m.group(4) != null ? m.group(4) + "/" + m.group(5) : "attr/" + (m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
                if (!known.contains(key)) wanted.add(key);
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder();
        for (String k : wanted) {
            String[] tn = k.split("/");
            int id;
            try {
                // Takes the id from android.R on the build's own class path, with dots as
                // underscores. Names it lacks are skipped.
                id = Class.forName("android.R$" + tn[0]).getField(tn[1].replace('.', '_')).getInt(null);
            } catch (ReflectiveOperationException e) {
                continue;
            }
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], id));
            switch (tn[0]) {
                // Placeholder definitions give each <public> id a resource to attach to. An attr
                // gets every format so any use of it is accepted.
                case "attr" -> defs.append("<attr name=\"").append(tn[1]).append("\" format=\"boolean|color|dimension|enum|flags|float|fraction|integer|reference|string\"/>\n");
                case "color" -> defs.append("<color name=\"").append(tn[1]).append("\">#ff808080</color>\n");
                case "dimen" -> defs.append("<dimen name=\"").append(tn[1]).append("\">0dp</dimen>\n");
                case "style" -> defs.append("<style name=\"").append(tn[1]).append("\"/>\n");
                default -> defs.append("<item type=\"").append(tn[0]).append("\" name=\"").append(tn[1]).append("\">@null</item>\n");
            }
        }
        // If nothing was added, main passes no stub to aapt.
        if (defs.length() == 0) return null;
        Path dir = target.resolve("framework-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append(defs).append("</resources>\n"));
        // Uses package "android" so that @android: references resolve inside the stub.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Path apk = dir.resolve("android.apk");
        // -x makes aapt build a non-application package, as framework-res is.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
                "-I", framework, "-F", apk.toString()));
        return apk;
    }

    /** R for the app (every symbol) and for each library package (its own symbols), values from aapt's R.txt. */
    static void writeR(Path rTxt, List<Lib> libs, String pkg, Set<String> givenPackages, Path out) throws IOException {
        Map<String, String> all = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A limit of 4 keeps array values whole. "int[] styleable Foo { 0x1, 0x2 }" becomes
            // key "styleable Foo" with value "int[] { 0x1, 0x2 }".
            String[] p = line.split(" ", 4);
            if (p.length == 4) all.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        Set<String> libStyleables = new HashSet<>();
        for (Lib l : libs) {
            Path r = l.dir.resolve("R.txt");
            if (l.pkg == null || !Files.exists(r)) continue;
            // Libraries sharing a package share one name set. Only names come from library R.txt;
            // every value comes from the app's R.txt.
            Set<String> names = byPackage.computeIfAbsent(l.pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(r)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                names.add(p[1] + " " + p[2]);
                if (p[1].equals("styleable")) libStyleables.add(p[2]);
            }
        }
        deleteTree(out);
        if (!givenPackages.contains(pkg)) {
            Set<String> appNames = new LinkedHashSet<>();
            // substring(10) strips "styleable ". Styleables that a library declares stay out of
            // the app's R and appear only in that library's R.
            for (String k : all.keySet()) if (!k.startsWith("styleable ") || !libStyleables.contains(k.substring(10))) appNames.add(k);
            writeRClass(out, pkg, appNames, all);
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
            if (!e.getKey().equals(pkg) && !givenPackages.contains(e.getKey())) writeRClass(out, e.getKey(), e.getValue(), all);
    }

    static void writeRClass(Path out, String pkg, Set<String> names, Map<String, String> all) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k : names) {
            String v = all.get(k);
            // Names a library declares that the app's R.txt lacks are dropped.
            if (v == null) continue;
            String[] tn = k.split(" "), jv = v.split(" ", 2);
            // "{ 0x1, 0x2 }" becomes "{0x1,0x2}", a valid Java array initializer.
            String value = jv[0].equals("int[]") ? jv[1].replace(" ", "") : jv[1];
            types.computeIfAbsent(tn[0], t -> new StringBuilder()).append("    public static final ").append(jv[0]).append(' ')
                    .append(tn[1]).append(" = ").append(value).append(";\n");
        }
        // Inner classes come out sorted by type name; fields keep the order of names.
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.append("}\n"));
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        // A missing directory gives an empty list. Otherwise it walks recursively and collects
        // every .xml file at any depth.
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts each path after its parent, so files are deleted before their
            // directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor, so a full pipe cannot stall aapt. The output is
        // printed only on failure.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            // The message names only the first two words of the command, e.g. "failed: aapt
            // package".
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }
}
