#!/usr/bin/env python3
"""Android side of the Maven build, run in generate-sources.

Unpacks every .aar that maven-dependency-plugin copied into target/aar, puts its
classes (classes.jar and libs/*.jar) into target/classes so that javac and
surefire see them, then runs Debian's aapt over the app's and the libraries'
resources: it writes the R classes into target/generated-sources/r and the
resource apk into target/resources.ap_, and points Robolectric at that apk and
the manifest through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages that the app's code imports beside its own (library modules in the original build)
EXTRA_R_PACKAGES = ['android.field.manage.com.resources', 'com.manage.field.android.messaging']


def unpack(aar, into, classes):
    if not os.path.isdir(into):
        with zipfile.ZipFile(aar) as z:
            z.extractall(into)
    jars = [os.path.join(into, 'classes.jar')]
    libs = os.path.join(into, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith('.class') and not name.startswith('META-INF/'):
                        z.extract(name, classes)


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def main(root):
    target = os.path.join(root, 'target')
    aars = os.path.join(target, 'aar')
    unpacked = os.path.join(target, 'aar-unpacked')
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith('.aar'):
            continue
        into = os.path.join(unpacked, aar[:-4])
        unpack(os.path.join(aars, aar), into, classes)
        res = os.path.join(into, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = os.path.join(into, 'AndroidManifest.xml')
        pkg = package_of(manifest) if os.path.isfile(manifest) else None
        if pkg and pkg not in packages:
            packages.append(pkg)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages + EXTRA_R_PACKAGES),
            '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.'))
