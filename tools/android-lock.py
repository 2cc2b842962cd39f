#!/usr/bin/env python3
"""Compute a Gradle-like dependency closure for Android (AAR) libraries and print
it as Maven <dependency> entries with <type> set from each POM's packaging and a
*:* exclusion, so Maven resolves no transitive graph of its own.

Why: Maven cannot resolve Google's Gradle-published POMs by itself: they pin
sibling modules with hard ranges like [2.6.1] (Maven then fails with "Could not
resolve version conflict"), and some list AAR-only modules without <type>aar</type>
(Maven then looks for a .jar that does not exist).

Usage: python3 tools/android-lock.py tools/android-libs.txt [pom.xml]
  android-libs.txt: one top-level g:a:v per line (# comments allowed).
  With pom.xml, the lines between the LOCK:BEGIN and LOCK:END comments are replaced;
  without it, the entries are printed.
  POMs are fetched with `mvn dependency:get` (the ordinary client) when missing.
Resolution: highest requested version wins (as Gradle does), compile+runtime
scopes, optional and test/provided dependencies skipped.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    def one(c):
        g, a, v = c
        subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(one, coords))


def vkey(v):
    out = []
    for t in re.split(r"[.\-]", v):
        if t.isdigit():
            out.append((2, int(t), ""))
        else:
            q = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+$", "", t.lower()), -4)
            n = re.search(r"(\d+)$", t)
            out.append((1, q, int(n.group(1)) if n else 0))
    out.append((1.5, 0, 0))  # release sorts after pre-release qualifiers
    return out


def strip_range(v):
    v = v.strip()
    if v and v[0] in "[(":
        lo = v[1:-1].split(",")[0].strip()
        return lo
    return v


_cache = {}
def load(g, a, v):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([k])
    if not os.path.exists(p):
        raise SystemExit(f"POM not found: {g}:{a}:{v}")
    root = ET.parse(p).getroot()
    def t(e, name, d=None):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else d
    props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    dm = {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = t(par, "groupId"), t(par, "artifactId"), t(par, "version")
        pinfo = load(pg, pa, pv)
        props.update(pinfo["props"]); dm.update(pinfo["dm"])
        props["project.parent.version"] = pv
        props["project.version"] = t(root, "version", pv)
        props["project.groupId"] = g
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    dme = root.find(f"{NS}dependencyManagement/{NS}dependencies")
    own_dm = {}
    if dme is not None:
        for d in dme:
            if t(d, "version") and t(d, "scope") != "import":
                own_dm[(interp(t(d, "groupId")), interp(t(d, "artifactId")))] = strip_range(interp(t(d, "version")))
    dm.update(own_dm)
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de:
            scope = t(d, "scope", "compile")
            if scope not in ("compile", "runtime") or t(d, "optional", "false") == "true":
                continue
            dg, da = interp(t(d, "groupId")), interp(t(d, "artifactId"))
            dv = t(d, "version") or dm.get((dg, da))
            if dv is None:
                raise SystemExit(f"no version for {dg}:{da} in {g}:{a}:{v}")
            deps.append((dg, da, strip_range(interp(dv))))
    pk = t(root, "packaging", "jar")
    info = {"packaging": "jar" if pk == "bundle" else pk, "deps": deps, "props": props, "dm": dm,
            # Gradle-published POMs list their version-aligned siblings here (androidx
            # "constraints"): they only raise the version of a module already in the graph.
            "constraints": own_dm if "published-with-gradle-metadata" in open(p).read() else {}}
    _cache[k] = info
    return info


def main():
    tops = []
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")[:3]
            tops.append((g, a, v))
    fetch(tops)
    sel = {}
    for g, a, v in tops:
        sel[(g, a)] = v
    changed = True
    while changed:  # fixpoint: highest version of each module among reachable requests
        changed = False
        seen, stack, wave = set(), [(g, a) for g, a, _ in tops], []
        while stack:
            ga = stack.pop()
            if ga in seen: continue
            seen.add(ga)
            info = load(ga[0], ga[1], sel[ga])
            fetch([d for d in info["deps"]])
            for dg, da, dv in info["deps"]:
                cur = sel.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    sel[(dg, da)] = dv
                    changed = True
                stack.append((dg, da))
        for ga in list(seen):
            for cga, cv in load(ga[0], ga[1], sel[ga])["constraints"].items():
                if cga in sel and vkey(cv) > vkey(sel[cga]):
                    sel[cga] = cv; changed = True
        # drop modules no longer reachable
        for ga in list(sel):
            if ga not in seen:
                del sel[ga]; changed = True
    out, lines = [], []
    for (g, a), v in sorted(sel.items()):
        pk = load(g, a, v)["packaging"]
        if pk != "pom":  # KMP root POMs with no artifact of their own: their deps are listed
            out.append((g, a, v, pk))
    lines.append(f"    <!-- {len(out)} modules, {sum(1 for o in out if o[3] == 'aar')} of them AARs -->")
    for g, a, v, pk in out:
        typ = "" if pk == "jar" else f"<type>{pk}</type>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    if len(sys.argv) > 2:
        pom = open(sys.argv[2]).read().split("\n")
        b = next(i for i, l in enumerate(pom) if "LOCK:BEGIN" in l)
        b = next(i for i in range(b, len(pom)) if pom[i].rstrip().endswith("-->"))  # end of that comment
        e = next(i for i, l in enumerate(pom) if "LOCK:END" in l)
        open(sys.argv[2], "w").write("\n".join(pom[:b + 1] + lines + pom[e:]))
        print(f"{sys.argv[2]}: {len(out)} locked modules")
    else:
        print("\n".join(lines))


if __name__ == "__main__":
    main()
