#!/usr/bin/env python3
"""Links src/main/res with every AAR's res/ through Debian's aapt against the framework's resources: writes R.java
for com.quanotec and for each AAR package whose R a library class reads, the resources apk that Robolectric loads,
and the test_config.properties that points Robolectric at it.

Usage: link_resources.py <project root> <android-libs target> <app target>"""
import os
import re
import subprocess
import sys

root, libs, target = (os.path.abspath(p) for p in sys.argv[1:4])
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
gen = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.apk")
aar_res = os.path.join(libs, "aar-res")
classes = os.path.join(libs, "classes")


def class_bytes():
    """The bytes of every library class, read once."""
    for folder, _, files in os.walk(classes):
        for name in files:
            if name.endswith(".class"):
                with open(os.path.join(folder, name), "rb") as f:
                    yield f.read()


library_classes = list(class_bytes())


def reads_own_r(package):
    """True when a library class refers to the package's R."""
    needle = (package.replace(".", "/") + "/R$").encode()
    return any(needle in data for data in library_classes)


res_dirs, packages = [], []
for name in sorted(os.listdir(aar_res)):
    folder = os.path.join(aar_res, name)
    if os.path.isdir(os.path.join(folder, "res")):
        res_dirs.append(os.path.join(folder, "res"))
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    if package not in packages and reads_own_r(package):
        packages.append(package)

os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
           "-J", gen, "-F", apk, "-S", os.path.join(root, "src/main/res"), "-A", os.path.join(root, "src/main/assets")]
for folder in res_dirs:
    command += ["-S", folder]
command += ["--extra-packages", ":".join(packages)]
subprocess.run(command, check=True)

config = os.path.join(target, "generated-test-resources/com/android/tools/test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.quanotec\n"
            % (apk, manifest))
