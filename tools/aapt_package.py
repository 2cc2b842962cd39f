#!/usr/bin/env python3
"""Run Debian's aapt (v1, Android 10) over the app's res/ plus every unpacked AAR's res/.

Writes R.java for the app package, R.java for each library package (holding just the
symbols of that library's R.txt, with the app's final values, as the Android Gradle Plugin
does), and the compiled resource apk that Robolectric loads (android_resource_apk).

Libraries built with today's Android Gradle Plugin use resource syntax that aapt v1 and
the API 29 framework-res.apk of Debian do not know, so each library's res/ is copied to
--work and rewritten first:
  * <id name="x"/>                        -> <item type="id" name="x"/>
  * <macro name="m">v</macro>, @macro/m   -> removed, every @macro/m replaced by v
  * <attr name="android:x" format=".."/>  -> format dropped (aapt v1: "already defined")
  * <dimen name="d">30%</dimen>           -> <item name="d" type="dimen" format="fraction">
  * android:x that API 29 lacks (lStar..) -> in a declare-styleable it becomes a local attr
                                              "android_x", so R.styleable.S_android_x still exists
                                              (androidx.core reads ColorStateListItem_android_lStar);
                                              an <item name="android:x"> or XML attribute is dropped
  * res/<type>-v30 and newer folders       -> skipped (they name API 30+ framework resources)
  * every id used as @id/x or @+id/x       -> declared in values/aapt1_ids.xml (aapt v1 does not
                                              accept an @id/x that comes before its @+id/x)
The app's own res/ gets the same treatment (it is copied first, so it still overrides).
"""
import argparse, os, re, shutil, subprocess, sys


def framework_attrs(aapt, framework, cache):
    if os.path.exists(cache):
        return set(open(cache).read().split())
    out = subprocess.run([aapt, "dump", "resources", framework], capture_output=True,
                         text=True, check=True).stdout
    names = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):", out))
    with open(cache, "w") as f:
        f.write("\n".join(sorted(names)))
    return names


ID_RE = re.compile(r"<id\s+name=\"([^\"]+)\"\s*(/>|>\s*</id>)")
COMPAT_ATTRS = set()  # android attrs unknown to API 29, declared as local attrs android_<name>
DROPPED = set()       # android attrs unknown to API 29 whose values (style items, XML attributes) were dropped
ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction"
FRACTION_DIMEN_RE = re.compile(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([\d.]+%p?)\s*</dimen>")
MACRO_RE = re.compile(r"[ \t]*<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>[ \t]*\n?", re.S)
ATTR_ANDROID_RE = re.compile(r"<attr\s+([^>]*?)name=\"android:(\w+)\"([^>]*?)/>")
ITEM_ANDROID_RE = re.compile(r"[ \t]*<item\s+name=\"android:(\w+)\"[^>]*>.*?</item>[ \t]*\n?", re.S)
XML_ATTR_RE = re.compile(r"\s+android:(\w+)=\"[^\"]*\"")


def fix_values(text, known, macros):
    text = ID_RE.sub(r'<item type="id" name="\1"/>', text)
    text = FRACTION_DIMEN_RE.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    def macro(m):
        macros[m.group(1)] = m.group(2).strip()
        return ""
    text = MACRO_RE.sub(macro, text)
    def attr(m):
        name = m.group(2)
        if name not in known:
            COMPAT_ATTRS.add(name)
            return f'<attr name="android_{name}"/>'
        rest = re.sub(r"\s*format=\"[^\"]*\"", "", m.group(1) + " " + m.group(3))
        return f'<attr name="android:{name}" {rest.strip()}/>'.replace(" />", "/>")
    text = ATTR_ANDROID_RE.sub(attr, text)
    def item(m):
        if m.group(1) in known:
            return m.group(0)
        DROPPED.add(m.group(1))
        return ""
    return ITEM_ANDROID_RE.sub(item, text)


def fix_xml(text, known):
    def a(m):
        if m.group(1) in known:
            return m.group(0)
        DROPPED.add(m.group(1))
        return ""
    return XML_ATTR_RE.sub(a, text)


VERSION_DIR_RE = re.compile(r"-v(\d+)$")
ID_USE_RE = re.compile(r"@\+?id/([\w.]+)")


def bump(stats, key, n=1):
    if n:
        stats[key] = stats.get(key, 0) + n


def copy_res(res, dst, known, macros, stats):
    """Copy one res/ tree to dst with the aapt v1 fixes; return dst."""
    used, declared = set(), set()
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        top = rel.split(os.sep)[0]
        m = VERSION_DIR_RE.search(top)
        if m and int(m.group(1)) >= 30:
            bump(stats, "api30+ folders skipped", 1 if rel == top else 0)
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            src, out = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, out)
                continue
            t0 = open(src, encoding="utf-8").read()
            if top.startswith("values"):
                t = fix_values(t0, known, macros)
                declared.update(re.findall(r"<item\s+type=\"id\"\s+name=\"([\w.]+)\"", t))
                declared.update(re.findall(r"<item\s+name=\"([\w.]+)\"\s+type=\"id\"", t))
            else:
                t = fix_xml(t0, known)
            used.update(ID_USE_RE.findall(t))
            if t != t0:
                bump(stats, "files rewritten")
            open(out, "w", encoding="utf-8").write(t)
    extra = sorted(used - declared)
    if extra:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "aapt1_ids.xml"), "w") as f:
            f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
            f.writelines(f'    <item type="id" name="{i}"/>\n' for i in extra)
            f.write("</resources>\n")
    return dst


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--framework", required=True)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True, action="append", help="the app's res/, then stand-ins' res folders")
    ap.add_argument("--aars", required=True, help="folder of unpacked AARs, one folder each")
    ap.add_argument("--work", required=True)
    ap.add_argument("--java", required=True, help="output folder for R.java files")
    ap.add_argument("--apk", required=True, help="output resource apk")
    ap.add_argument("--assets", help="the app's assets/ (packed into the apk)")
    ap.add_argument("--min-sdk", default="24")
    ap.add_argument("--target-sdk", default="34")
    a = ap.parse_args()

    os.makedirs(a.work, exist_ok=True)
    known = framework_attrs(a.aapt, a.framework, os.path.join(a.work, "framework-attrs.txt"))
    app_pkg = re.search(r"\spackage=\"([^\"]+)\"", open(a.manifest).read()).group(1)

    libs, lib_symbols, macros, stats = [], {}, {}, {}
    res_out = os.path.join(a.work, "res")
    shutil.rmtree(res_out, ignore_errors=True)
    app_res = copy_res(a.res[0], os.path.join(res_out, "_app"), known, macros, stats)
    for i, extra in enumerate(a.res[1:]):
        libs.append(copy_res(extra, os.path.join(res_out, f"_extra{i}"), known, macros, stats))
    for name in sorted(os.listdir(a.aars)):
        d = os.path.join(a.aars, name)
        res, manifest = os.path.join(d, "res"), os.path.join(d, "AndroidManifest.xml")
        if not os.path.isdir(res) or not os.path.exists(manifest):
            continue
        pkg = re.search(r"\spackage=\"([^\"]+)\"", open(manifest).read()).group(1)
        rtxt = os.path.join(d, "R.txt")
        if pkg != app_pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_symbols.setdefault(pkg, []).append(rtxt)
        libs.append(copy_res(res, os.path.join(res_out, name), known, macros, stats))

    if COMPAT_ATTRS:
        with open(os.path.join(app_res, "values", "aapt1_compat_attrs.xml"), "w") as f:
            f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
            f.writelines(f'    <attr name="android_{n}" format="{ANY_FORMAT}"/>\n' for n in sorted(COMPAT_ATTRS))
            f.write("</resources>\n")
        bump(stats, "android attrs newer than API 29 declared locally", len(COMPAT_ATTRS))

    if macros:  # inline macro values (they may refer to other macros)
        def sub(t):
            for _ in range(5):
                t2 = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                if t2 == t:
                    break
                t = t2
            return t
        for lib in [app_res] + libs:
            for root, _, files in os.walk(lib):
                for f in files:
                    if f.endswith(".xml"):
                        p = os.path.join(root, f)
                        t = open(p, encoding="utf-8").read()
                        if "@macro/" in t:
                            open(p, "w", encoding="utf-8").write(sub(t))

    os.makedirs(a.java, exist_ok=True)
    os.makedirs(os.path.dirname(os.path.abspath(a.apk)), exist_ok=True)
    symbols = os.path.join(a.work, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay",
           "--min-sdk-version", a.min_sdk, "--target-sdk-version", a.target_sdk,
           "-M", a.manifest, "-I", a.framework, "-S", app_res]
    for lib in libs:
        cmd += ["-S", lib]
    if a.assets and os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    cmd += ["-J", a.java, "-F", a.apk, "--output-text-symbols", symbols]
    rc = subprocess.run(cmd).returncode
    if rc:
        sys.exit(rc)

    # R.java of each library package: its own R.txt symbols, valued from the app's R.txt
    final = {}
    for line in open(os.path.join(symbols, "R.txt")):
        jt, typ, name, val = line.rstrip("\n").split(" ", 3)
        final[(typ, name)] = (jt, val)
    missing = 0
    for pkg, rtxts in sorted(lib_symbols.items()):
        by_type = {}
        for rtxt in rtxts:
            for line in open(rtxt):
                parts = line.split(" ", 3)
                if len(parts) < 3:
                    continue
                key = (parts[1], parts[2])
                if key in final:
                    by_type.setdefault(parts[1], {})[parts[2]] = final[key]
                else:
                    missing += 1
        out = os.path.join(a.java, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write(f"/* Generated by tools/aapt_package.py from the library's R.txt. */\npackage {pkg};\n\n"
                    "public final class R {\n    private R() {}\n")
            for typ in sorted(by_type):
                f.write(f"    public static final class {typ} {{\n        private {typ}() {{}}\n")
                for name, (jt, val) in sorted(by_type[typ].items()):
                    f.write(f"        public static final {jt} {name} = {val};\n")
                f.write("    }\n")
            f.write("}\n")
    print(f"aapt: app res + {len(libs)} library res folders; R for {app_pkg} and for "
          f"{len(lib_symbols)} library packages ({missing} library symbols absent from the "
          f"final table); rewritten for aapt v1: {stats}; values dropped for android:"
          f"{','.join(sorted(DROPPED)) or '-'}")


if __name__ == "__main__":
    main()
