#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): the Android parts that Maven cannot do.

1. Copies src/main/java into target/build-src, leaving out the files named in build-excludes.txt.
2. Puts the classes of every AAR that Maven copied to target/aars onto the class path (target/classes).
3. Unpacks each AAR's res (with the rewrites Debian's aapt 1 needs) and runs aapt over the app's res
   and theirs: R for the app and every library package, and the resource APK.
4. Writes Robolectric's test_config.properties (manifest, resource APK, package).
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.zenrarex.xkeeperMobile'


def copy_sources():
    excluded = set()
    with open(os.path.join(base, 'build-excludes.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    src = os.path.join(base, 'src/main/java')
    out = os.path.join(target, 'build-src')
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, base)
            if rel in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            wanted.add(dest)
            if not os.path.exists(dest) or os.path.getmtime(dest) != os.path.getmtime(path):
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)
    for root, _, files in os.walk(out):
        for name in files:
            path = os.path.join(root, name)
            if path not in wanted:
                os.remove(path)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


def unpack_aars():
    aars = os.path.join(target, 'aars')
    classes = os.path.join(target, 'classes')
    res_root = os.path.join(target, 'aar-res')
    stamp = os.path.join(target, 'aars.stamp')
    names = sorted(os.listdir(aars)) if os.path.isdir(aars) else []
    packages, res_dirs = [], []
    fresh = not os.path.exists(stamp) or open(stamp).read() != '\n'.join(names)
    macros = {}
    if fresh:
        shutil.rmtree(res_root, ignore_errors=True)
    # A library class that stubs/java replaces is not unpacked, so javac's output is the only one.
    stubs = os.path.join(base, 'stubs', 'java')
    stubbed = {os.path.splitext(os.path.relpath(os.path.join(d, f), stubs))[0].replace(os.sep, '/')
               for d, _, files in os.walk(stubs) for f in files if f.endswith(('.java', '.kt'))}
    for name in names:
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            entries = aar.namelist()
            if 'R.txt' in entries and aar.read('R.txt').strip():
                packages.append(pkg)
            res_dir = os.path.join(res_root, name[:-4])
            if any(e.startswith('res/') and not e.endswith('/') for e in entries):
                res_dirs.append(os.path.join(res_dir, 'res'))
            if not fresh:
                continue
            for entry in entries:
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(target, 'aar-jar.tmp')
                    with open(jar, 'wb') as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for member in j.namelist():
                            if member.endswith('.class') and member[:-6].split('$')[0] in stubbed:
                                continue
                            if member.endswith('.class') or member.endswith('.kotlin_module') or (not member.startswith('META-INF/') and not member.endswith('/')):
                                j.extract(member, classes)
                    os.remove(jar)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    folder = entry.split('/')[1]
                    v = re.search(r'-v(\d+)$', folder)
                    if v and int(v.group(1)) > 29:
                        continue
                    data = aar.read(entry)
                    if entry.endswith('.xml'):
                        text = data.decode('utf-8')
                        text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
                        if folder.startswith('values'):
                            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                                macros[m.group(1)] = m.group(2).strip()
                            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                            text = rewrite_values(text)
                        else:
                            text = text.replace('"@id/', '"@+id/')
                        data = text.encode('utf-8')
                    dest = os.path.join(res_dir, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(data)
    if fresh and macros:
        for root, _, files in os.walk(res_root):
            for name in files:
                if name.endswith('.xml'):
                    path = os.path.join(root, name)
                    text = open(path, encoding='utf-8').read()
                    if '@macro/' in text:
                        for _ in range(3):
                            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                        open(path, 'w', encoding='utf-8').write(text)
    with open(stamp, 'w') as f:
        f.write('\n'.join(names))
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-M', manifest, '-I', FRAMEWORK, '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--auto-add-overlay', '--no-version-vectors']
    # kr.co.hs.uiswitch is served by no registry (its widget stands in stubs/); bindings read its R.
    extra = sorted(set(p for p in packages + ['kr.co.hs.uiswitch'] if p != PACKAGE))
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    cmd += ['-J', gen, '-F', apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    # core reads R.styleable.ColorStateListItem_android_lStar on SDK >= 31; lStar was stripped above.
    for root, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(root, name)
            text = open(path, encoding='utf-8').read()
            m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(1))
                open(path, 'w', encoding='utf-8').write(text)
    config = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, PACKAGE))


copy_sources()
run_aapt(*unpack_aars())
