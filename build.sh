#!/usr/bin/env bash
# Builds the app with Maven, after the step Maven can't do for Android:
#  1. resolves the AARs of pom.xml and merges their classes.jar into target/aar/aar-classes.jar,
#  2. runs Debian's aapt over src/main/res and every AAR's res: R classes for the app and the
#     libraries (target/generated-sources/r) and the resource table Robolectric reads,
#  3. tells Robolectric where the manifest and the resource table are.
# Usage: ./build.sh [maven goals...]   (default: test)      ./build.sh start   (see README.md)
set -euo pipefail
cd "$(dirname "$0")"
T=target/aar
mkdir -p "$T" target/generated-sources/r target/robolectric/com/android/tools
FW=/usr/share/android-framework-res/framework-res.apk

# An empty jar, so that Maven can resolve the pom before the real one exists.
[ -f "$T/aar-classes.jar" ] || python3 -c "import zipfile,sys; zipfile.ZipFile(sys.argv[1],'w').close()" "$T/aar-classes.jar"

if [ ! -f "$T/done" ] || [ pom.xml -nt "$T/done" ]; then
  mvn -q dependency:list -DoutputAbsoluteArtifactFilename=true -DoutputFile="$T/deps.txt" >/dev/null
  python3 - "$T" <<'EOF'
import os, re, sys, zipfile, shutil
t = sys.argv[1]
aars = sorted({m.group(1) for m in re.finditer(r':aar:[^:]+:[^:]+:(/\S+\.aar)', open(f'{t}/deps.txt').read())})
seen, pkgs, res = set(), [], []
with zipfile.ZipFile(f'{t}/aar-classes.jar.tmp', 'w') as out:
    for a in aars:
        d = f'{t}/x/' + os.path.basename(a)[:-4]
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(a).extractall(d)
        pkgs.append(re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1))
        if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
            res.append(f'{d}/res')
            for v in os.listdir(f'{d}/res'):
                if v.startswith('values'):
                    for f in os.listdir(f'{d}/res/{v}'):
                        p = f'{d}/res/{v}/{f}'
                        s = open(p, encoding='utf-8').read()
                        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                        s = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', s)
                        open(p, 'w', encoding='utf-8').write(s)
        jars = [f'{d}/classes.jar'] + [f'{d}/libs/{j}' for j in sorted(os.listdir(f'{d}/libs'))] if os.path.isdir(f'{d}/libs') else [f'{d}/classes.jar']
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n not in seen and not n.endswith('/'):
                        seen.add(n)
                        out.writestr(n, z.read(n))
os.replace(f'{t}/aar-classes.jar.tmp', f'{t}/aar-classes.jar')
open(f'{t}/res-dirs', 'w').write('\n'.join(res))
open(f'{t}/packages', 'w').write(':'.join(p for p in dict.fromkeys(pkgs) if p != 'com.ym.mes'))
EOF
  touch "$T/done"
fi

args=()
while read -r d || [ -n "$d" ]; do [ -n "$d" ] && args+=(-S "$d"); done < "$T/res-dirs"
rm -rf target/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FW" -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$(cat "$T/packages")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.ym.mes\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > target/robolectric/com/android/tools/test_config.properties

if [ "${1:-}" = start ]; then
  shift
  exec mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
fi
exec mvn -q "${@:-test}"
