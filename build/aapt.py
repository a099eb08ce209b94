#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the classes of the unpacked AARs into target/classes,
copies their res/ under target/aar-res/ with the few constructs Debian's aapt v1 cannot read taken out,
then runs aapt over the app's res and theirs: R.java for the app's packages and for every library
package, the resource apk, and the test_config.properties through which Robolectric loads it."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.wp3', 'com.android.haki']


def unpack_aars():
    src = os.path.join(TARGET, 'aar-files')
    for f in sorted(os.listdir(src)):
        out = os.path.join(AAR, f[:-len('.aar')])
        if f.endswith('.aar') and not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(out)


def aar_dirs():
    return sorted(os.path.join(AAR, d) for d in os.listdir(AAR) if not d.startswith('.'))


def unpack_classes(out):
    marker = os.path.join(out, '.aar-classes')
    if os.path.exists(marker):
        return
    for d in aar_dirs():
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in filter(os.path.isfile, jars):
            with zipfile.ZipFile(jar) as src:
                src.extractall(out, [n for n in src.namelist() if n.endswith(('.class', '.kotlin_module'))])
    open(marker, 'w').close()


ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)">([^<]*)</macro>')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
LSTAR = re.compile(r'\s+(android:)?lStar="[^"]*"')
LSTAR_ATTR = re.compile(r'\s*<attr\s+name="android:lStar"\s*/>')
LSTAR_FIELD = re.compile(r'(\s*public static (final )?int (\w+)_lStar\s*=\s*(\w+);)')
MACRO = re.compile(r'<macro\b.*?</macro>', re.S)
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)">([0-9.]+%)</dimen>')
ID_TAG = re.compile(r'<id\s+name=')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ATTR = re.compile(r'\s*<attr\s+name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def dedupe_attrs(block):
    """Keeps the first declaration of each attr inside one declare-styleable."""
    seen = set()

    def keep(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return ATTR.sub(keep, block.group(0))


def macros_of(src):
    values = os.path.join(src, 'values', 'values.xml')
    text = open(values, encoding='utf-8').read() if os.path.exists(values) else ''
    return dict(MACRO_DEF.findall(text))


def sanitise(src, dst):
    """Copies a library's res/, mending what aapt v1 rejects: format= on android: attrs and an attr
    declared twice in a styleable, android:lStar, <macro> (expanded where used), <id> tags, dimens given as fractions,
    forward @id references in layouts, and folders for v30+."""
    macros = macros_of(src)
    for base, _, files in os.walk(src):
        rel = os.path.relpath(base, src)
        m = re.search(r'-v(\d+)', rel)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            data = open(os.path.join(base, f), 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                text = ANDROID_ATTR.sub(lambda m: FORMAT.sub('', m.group(0)), text)
                text = MACRO_REF.sub(lambda m: macros[m.group(1)], text)
                if rel.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                text = LSTAR.sub('', text)
                text = LSTAR_ATTR.sub('', text)
                text = MACRO.sub('', text)
                text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = ID_TAG.sub('<item type="id" name=', text)
                text = STYLEABLE.sub(dedupe_attrs, text)
                data = text.encode('utf-8')
            open(os.path.join(dst, rel, f), 'wb').write(data)


def alias_lstar(gen):
    """aapt v1 knows no android:lStar, so the styleables lose it: their R gets the field
    <styleable>_android_lStar as an alias of <styleable>_lStar, which the same code reads next."""
    for base, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(base, f)
            text = open(path, encoding='utf-8').read()
            text = LSTAR_FIELD.sub(lambda m: m.group(1) + m.group(1).replace('_lStar', '_android_lStar', 1), text)
            open(path, 'w', encoding='utf-8').write(text)


def main():
    os.makedirs(TARGET, exist_ok=True)
    unpack_aars()
    unpack_classes(os.path.join(TARGET, 'classes'))
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    lib_res, packages = [], []
    for d in aar_dirs():
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            out = os.path.join(res_root, os.path.basename(d))
            sanitise(os.path.join(d, 'res'), out)
            lib_res.append(out)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-m', '-J', gen,
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in lib_res:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(APP_PACKAGES + packages))
    cmd += ['--extra-packages', ':'.join(extra), '-F', apk]
    subprocess.run(cmd, check=True)
    alias_lstar(gen)
    props = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n'
                f'android_merged_manifest={os.path.join(ROOT, "src/main/AndroidManifest.xml")}\n'
                f'android_merged_assets={assets}\n'
                'android_custom_package=com.wallpapers.wallpaper4k.livewallpaper\n')


if __name__ == '__main__':
    sys.exit(main())
