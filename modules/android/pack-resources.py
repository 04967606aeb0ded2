#!/usr/bin/env python3
"""Unpacks the Android libraries (AARs) that Maven copied to target/aars: their classes go into
this module's jar, and their res is packed with the project's src/main/res by Debian's aapt.
Usage: pack-resources.py TARGET_DIR
"""
import os, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)
aars = os.path.join(target, 'aars')
for name in sorted(os.listdir(aars)):
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with aar.open(entry) as inner, zipfile.ZipFile(inner) as jar:
                    for c in jar.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep those.
                        if (not c.startswith('META-INF/') or c.endswith('.kotlin_module')) and not c.endswith('/'):
                            jar.extract(c, classes)
