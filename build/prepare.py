#!/usr/bin/env python3
"""Build step run by Maven (generate-sources).

1. Stages the sources: src/main/java and stubs/, into <build>/staged-src, the one folder both
   compilers read.
2. Puts the AARs' classes on the class paths (runtime AARs into <build>/classes, test-only AARs
   into <build>/test-classes) and gathers their res folders.
3. Runs aapt over src/main/res and the AARs' res: the resource apk, com.whxm.map.R, and one R
   class per AAR package, with the final ids of the app's R.txt.
"""
import os, re, shutil, sys, subprocess, zipfile

root, build = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def stage():
    staged = os.path.join(build, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    for src in ("src/main/java", "stubs"):
        top = os.path.join(root, src)
        for dirpath, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), top)
                dest = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(os.path.join(dirpath, f), dest)
    return staged


def fix_values(resdir):
    for d in os.listdir(resdir):
        for f in os.listdir(os.path.join(resdir, d)):
            p = os.path.join(resdir, d, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            if not d.startswith("values"):
                # aapt2 takes forward references to ids; aapt 10 needs them declared
                new = text.replace('="@id/', '="@+id/')
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
                continue
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


# Some AARs (the scwang90 refresh layout) are still built against the support library; Gradle
# would jetify them. The same renaming, done on the class files' constant pools:
JETIFY = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/content/", b"androidx/core/content/"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/", b"androidx/core/widget/"),
    (b"android/support/v4/app/", b"androidx/fragment/app/"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    if b"android/support/" not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])


def unpack(aardir, classes, resroot):
    """Returns [(package, res dir or None, R.txt text)] for each AAR."""
    out = []
    if not os.path.isdir(aardir):
        return out
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aardir)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aardir, name)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(build, "tmp.jar")
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for member in j.namelist():
                            if member.endswith("/") or member == "META-INF/MANIFEST.MF" \
                                    or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", member):
                                continue
                            dest = os.path.join(classes, member)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            data = j.read(member)
                            with open(dest, "wb") as f:
                                f.write(jetify(data) if member.endswith(".class") else data)
                    os.remove(jar)
            res = None
            if resroot and any(e.startswith("res/") and not e.endswith("/") for e in z.namelist()):
                res = os.path.join(resroot, name[:-4])
                shutil.rmtree(res, ignore_errors=True)
                for e in z.namelist():
                    if e.startswith("res/") and not e.endswith("/"):
                        z.extract(e, res)
                res = os.path.join(res, "res")
                fix_values(res)
        out.append((package, res, rtxt))
    return out


def parse_rtxt(text):
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(staged, package, symbols):
    body = {}
    for (kind, name), (jtype, value) in sorted(symbols.items()):
        body.setdefault(kind, []).append(
            "        public static final %s %s = %s;" % (jtype, name, value.replace("{", "{ ").replace("}", " }") if jtype == "int[]" else value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(body):
        lines.append("    public static final class %s {" % kind)
        lines.extend(body[kind])
        lines.append("    }")
    lines.append("}")
    dest = os.path.join(staged, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    staged = stage()
    stamp = os.path.join(build, "aars.done")
    aars = sorted(os.listdir(os.path.join(build, "aars"))) if os.path.isdir(os.path.join(build, "aars")) else []
    key = "\n".join(aars + [str(os.path.getmtime(__file__))])
    fresh = not os.path.exists(stamp) or open(stamp).read() != key
    resroot = os.path.join(build, "aar-res")
    if fresh:
        unpack(os.path.join(build, "test-aars"), os.path.join(build, "test-classes"), None)
    libs = unpack(os.path.join(build, "aars"), os.path.join(build, "classes"), resroot) if fresh else None
    if libs is None:
        # classes are in place already: read the packages and R.txt again, cheaply
        libs = []
        for name in aars:
            with zipfile.ZipFile(os.path.join(build, "aars", name)) as z:
                package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8")).group(1)
                rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
            res = os.path.join(resroot, name[:-4], "res")
            libs.append((package, res if os.path.isdir(res) else None, rtxt))
    open(stamp, "w").write(key)

    gen = os.path.join(build, "aapt")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(root, "src/main/res")]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", staged, "--output-text-symbols", gen, "-F", os.path.join(build, "resources.ap_")]
    subprocess.run(cmd, check=True)
    app = parse_rtxt(open(os.path.join(gen, "R.txt"), encoding="utf-8").read())
    done = {"com.whxm.map"}
    for package, _, rtxt in libs:
        if package in done or not rtxt.strip():
            continue
        done.add(package)
        mine = {k: app[k] for k in parse_rtxt(rtxt) if k in app}
        write_r(staged, package, mine)


main()
