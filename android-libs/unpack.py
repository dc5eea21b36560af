#!/usr/bin/env python3
"""Unpacks each AAR in <target>/aar: its classes (and libs/*.jar) into <target>/classes, its res/ and
AndroidManifest.xml into <target>/aar-res/<name>/."""
import io
import os
import shutil
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "aar-res")
shutil.rmtree(res_root, ignore_errors=True)


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class"):
                jar.extract(entry, classes)


for name in sorted(os.listdir(os.path.join(target, "aar"))):
    if not name.endswith(".aar"):
        continue
    out = os.path.join(res_root, name[:-4])
    with zipfile.ZipFile(os.path.join(target, "aar", name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(aar.read(entry))
            elif entry == "AndroidManifest.xml" or (entry.startswith("res/") and not entry.endswith("/")):
                aar.extract(entry, out)
