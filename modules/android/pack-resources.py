#!/usr/bin/env python3
"""Unpacks the Android libraries (AARs) that Maven copied to target/aars and packs resources.

- Each AAR's classes go into this module's jar.
- The project's src/main/res and src/main/AndroidManifest.xml are packed with every AAR's res by
  Debian's aapt into target/resources.ap_, the resource APK that Robolectric reads
  (com/android/tools/test_config.properties in this module's jar points at it). Ids that
  res/values/public.xml pins keep the first commit's numbers.
- Debian's framework-res.apk (API 29) lacks framework attributes that newer libraries use: such
  attributes are taken out of the libraries' res before packing, and their styleable entries are
  put back into the libraries' R classes with the framework's own ids, read from android-all.
- aapt writes R classes for the libraries' packages (compiled into this jar); the project's own R
  classes are those of the first commit, so aapt's R for the app's package is not compiled.

Usage: pack-resources.py TARGET_DIR PROJECT_ROOT ANDROID_ALL_JAR
"""
import os, re, shutil, subprocess, sys, zipfile

target, root, android_all = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
classes = os.path.join(target, 'classes')
aars = os.path.join(target, 'aars')
lib_res = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
for d in (lib_res, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):', out))


KNOWN = framework_attrs()
dropped = {}  # styleable name -> android attribute names taken out of it


def transform_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # A framework attribute is named in a styleable, not defined again: no format of its own.
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    # Old aapt takes a fraction only as a fraction item, not as a dimen.
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        name, body = m.group(1), m.group(2)

        seen = set()

        def attr(a):
            if a.group(1) in KNOWN and a.group(1) not in seen:
                seen.add(a.group(1))
                return a.group(0)
            if a.group(1) in KNOWN:
                return ''  # a repeat of an attribute already in this styleable
            dropped.setdefault(name, set()).add(a.group(1))
            return ''
        body = re.sub(r'\s*<attr name="android:(\w+)"(?:\s*/>|[^>]*>.*?</attr>)', attr, body, flags=re.S)
        return f'<declare-styleable name="{name}">{body}</declare-styleable>'
    text = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
    return text, macros


def transform_xml(text):
    # Old aapt takes "@id/x" only after x is declared; "@+id/x" declares it where it is named.
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN else '', text)


# 1. classes and res of each AAR
packages = []
all_macros = {}
for name in sorted(os.listdir(aars)):
    res_root = os.path.join(lib_res, name[:-4])
    old_support_res = False
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with aar.open(entry) as inner, zipfile.ZipFile(inner) as jar:
                    for c in jar.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep those.
                        if (not c.startswith('META-INF/') or c.endswith('.kotlin_module')) and not c.endswith('/'):
                            jar.extract(c, classes)
            elif entry.startswith('res/') and not entry.endswith('/'):
                # The old support library's res are AndroidX's under their old names, some in
                # older formats that clash: its packages get R classes from AndroidX's res.
                if name.startswith('com.android.support.'):
                    old_support_res = True
                else:
                    aar.extract(entry, res_root)
            elif entry == 'AndroidManifest.xml':
                package = re.search(r'package="([^"]+)"', aar.read(entry).decode()).group(1)
    if old_support_res:
        packages.append(package)
    if os.path.isdir(os.path.join(res_root, 'res')):
        packages.append(package)
        # Resources for API levels above the framework's (29) name framework resources it lacks.
        for d in os.listdir(os.path.join(res_root, 'res')):
            level = re.search(r'-v(\d+)$', d)
            if level and int(level.group(1)) > 29:
                shutil.rmtree(os.path.join(res_root, 'res', d))
        for dirpath, _, files in os.walk(os.path.join(res_root, 'res')):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                path = os.path.join(dirpath, f)
                text = open(path, encoding='utf-8').read()
                if os.path.basename(dirpath).startswith('values'):
                    text, macros = transform_values(text)
                    all_macros.update(macros)
                else:
                    text = transform_xml(text)
                open(path, 'w', encoding='utf-8').write(text)

# Macros are substitutions: put each value where it is used.
if all_macros:
    for dirpath, _, files in os.walk(lib_res):
        for f in files:
            if f.endswith('.xml'):
                path = os.path.join(dirpath, f)
                text = open(path, encoding='utf-8').read()
                while '@macro/' in text:
                    text = re.sub(r'@macro/([\w.]+)', lambda m: all_macros[m.group(1)], text)
                open(path, 'w', encoding='utf-8').write(text)

# 2. aapt. Its attr type must be the package's first type (0x01), while the first commit's R
#    classes number attrs 0x04 and anims 0x01: pins of the two types are swapped for aapt, and
#    the two type ids are swapped back in what it writes (swap_types below).
ATTR, ANIM = 0x04, 0x01


def swap(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (ATTR, ANIM):
        return (v & 0xff00ffff) | ((ATTR + ANIM - ((v >> 16) & 0xff)) << 16)
    return v


app_res = os.path.join(target, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(root, 'src', 'main', 'res'), app_res)
for dirpath, _, files in os.walk(app_res):
    for f in files:
        path = os.path.join(dirpath, f)
        if os.path.basename(dirpath).startswith('values') and f.endswith('.xml'):
            text = open(path, encoding='utf-8').read()
            if '<public ' in text:
                text = re.sub(r'(<public type="(?:attr|anim)"[^>]*id=")(0x[0-9a-fA-F]+)',
                              lambda m: m.group(1) + '0x%08x' % swap(int(m.group(2), 16)), text)
                open(path, 'w', encoding='utf-8').write(text)

app_manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
app_package = re.search(r'package="([^"]+)"', open(app_manifest).read()).group(1)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '-M', app_manifest,
       '-I', FRAMEWORK, '-F', apk, '-m', '-J', gen, '-S', app_res]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    # Assets opened as file descriptors (the preloaded databases' zips) must be stored uncompressed.
    cmd += ['-0', 'zip', '-A', assets]
for name in sorted(os.listdir(lib_res)):
    if os.path.isdir(os.path.join(lib_res, name, 'res')):
        cmd += ['-S', os.path.join(lib_res, name, 'res')]
libs = sorted(set(packages) - {app_package})
if libs:
    cmd += ['--extra-packages', ':'.join(libs)]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode:
    sys.exit('aapt failed:\n' + result.stderr)
shutil.rmtree(os.path.join(gen, *app_package.split('.')), ignore_errors=True)

import struct


def swap_values(buf, pos, count):
    # Res_value: size u16, res0 u8, dataType u8, data u32; references and attributes carry ids.
    for i in range(count):
        at = pos + i * 8
        if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
            struct.pack_into('<I', buf, at + 4, swap(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_table(buf):
    header_size, = struct.unpack_from('<H', buf, 2)
    pos = header_size
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:  # package
            type_strings, = struct.unpack_from('<I', buf, pos + 268)
            pool = pos + type_strings
            pool_header, = struct.unpack_from('<H', buf, pool + 2)
            offsets = pool + pool_header
            a, b = offsets + (ANIM - 1) * 4, offsets + (ATTR - 1) * 4
            sa, sb = buf[a:a + 4], buf[b:b + 4]
            buf[a:a + 4], buf[b:b + 4] = sb, sa
            inner = pos + hsize
            while inner < pos + size:
                itype, ihsize, isize = struct.unpack_from('<HHI', buf, inner)
                if itype in (0x0201, 0x0202):
                    if buf[inner + 8] in (ATTR, ANIM):
                        buf[inner + 8] = ATTR + ANIM - buf[inner + 8]
                if itype == 0x0201:
                    entry_count, entries_start = struct.unpack_from('<II', buf, inner + 12)
                    for e in range(entry_count):
                        off, = struct.unpack_from('<I', buf, inner + ihsize + e * 4)
                        if off == 0xFFFFFFFF:
                            continue
                        at = inner + entries_start + off
                        esize, flags = struct.unpack_from('<HH', buf, at)
                        if flags & 0x0001:
                            parent, count = struct.unpack_from('<II', buf, at + 8)
                            struct.pack_into('<I', buf, at + 8, swap(parent))
                            for m in range(count):
                                mat = at + esize + m * 12
                                struct.pack_into('<I', buf, mat, swap(struct.unpack_from('<I', buf, mat)[0]))
                                swap_values(buf, mat + 4, 1)
                        else:
                            swap_values(buf, at + esize, 1)
                inner += isize
        pos += size


def swap_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map
            for at in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', buf, at, swap(struct.unpack_from('<I', buf, at)[0]))
        elif ctype == 0x0102:  # start element
            ext = pos + hsize
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_values(buf, ext + start + i * asize + 12, 1)
        pos += size


def swap_types(apk_path):
    staged = apk_path + '.tmp'
    with zipfile.ZipFile(apk_path) as src, zipfile.ZipFile(staged, 'w') as dst:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == 'resources.arsc':
                swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            dst.writestr(info, bytes(data))
    os.replace(staged, apk_path)


swap_types(apk)
for dirpath, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(dirpath, f)
        text = re.sub(r'0x7f0[14][0-9a-fA-F]{4}', lambda m: '0x%08x' % swap(int(m.group(0), 16)), open(path).read())
        open(path, 'w').write(text)

# 3. Styleable entries of the attributes taken out, back with the framework's ids.
if dropped:
    out = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                         capture_output=True, text=True).stdout
    fw = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}

    def patch(text):
        for styleable, attrs in dropped.items():
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(styleable), text)
            if not m:
                continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            new = sorted(old + [fw[a] for a in attrs if a in fw])
            text = re.sub(r'(public static int %s_\w+\s*=\s*)(\d+);' % re.escape(styleable),
                          lambda f: f'{f.group(1)}{new.index(old[int(f.group(2))])};', text)
            extra = ''.join(f'\n        public static int {styleable}_android_{a}={new.index(fw[a])};'
                            for a in sorted(attrs) if a in fw)
            text = text[:m.start()] + 'public static final int[] %s = {%s};' % (
                styleable, ', '.join('0x%08x' % i for i in new)) + extra + text[m.end():]
        return text

    for dirpath, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(dirpath, f)
            text = patch(open(path).read())
            open(path, 'w').write(text)

# 4. A library R class that the first commit holds itself (src/main/java/<package>/R$<type>.java)
#    is built from the tree's file, with its pinned numbers, in place of that class of aapt's R.
for dirpath, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(dirpath, f)
        package_dir = os.path.relpath(dirpath, gen)
        text = open(path).read()
        for t in re.findall(r'public static final class (\w+) \{', text):
            held = os.path.join(root, 'src', 'main', 'java', package_dir, f'R${t}.java')
            if os.path.exists(held):
                shutil.copy(held, dirpath)
                start = text.index(f'public static final class {t} {{')
                depth, i = 0, text.index('{', start)
                while True:
                    depth += {'{': 1, '}': -1}.get(text[i], 0)
                    i += 1
                    if depth == 0:
                        break
                text = text[:start] + text[i:]
        open(path, 'w').write(text)

# 5. Where Robolectric finds the resources.
config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={app_manifest}\n'
            f'android_custom_package={app_package}\n')
    if os.path.isdir(assets):
        f.write(f'android_merged_assets={assets}\n')
